package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class JsonUtils {

    private JsonUtils() {
    }

    /** The array's items as strings; none when there is no array. */
    static List<String> parseArray(JSONArray array) {
        List<String> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.optString(i));
        }
        return items;
    }
}
