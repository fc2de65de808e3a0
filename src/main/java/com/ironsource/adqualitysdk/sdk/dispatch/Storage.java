/*
 * Keeps strings in a private SharedPreferences file named at construction. Writes use apply, and
 * reads scan every entry for a key prefix.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Strings kept on SharedPreferences, read back by key prefix. */
final class Storage {
    private final SharedPreferences preferences;

    Storage(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    void put(String key, String value) {
        // apply updates memory at once and writes to disk later, so a values call right after this
        // one already sees the change.
        preferences.edit().putString(key, value).apply();
    }

    void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    int count(String prefix) {
        return values(prefix).size();
    }

    List<String> values(String prefix) {
        List<String> values = new ArrayList<>();
        // getAll gives no fixed order, so values come back unordered. String.valueOf turns a
        // non-string entry into text.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                values.add(String.valueOf(entry.getValue()));
            }
        }
        return values;
    }
}
