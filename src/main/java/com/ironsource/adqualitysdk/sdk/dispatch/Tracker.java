/*
 * Keeps the app context given to load and sends a named list of events, wrapped as a JSON object
 * whose "events" key holds the list as an array.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Tracks named events once loaded with the app's context. */
final class Tracker {
    private volatile Context context;

    void load(Context context, Task task) {
        // The context is stored before the task is handed to the runner, so anything the task does
        // can already use it.
        this.context = context;
        TaskRunner.submit(task);
    }

    void track(String name, List events) {
        Events.send(context, name, new JSONObject(Collections.singletonMap("events", new JSONArray(events))));
    }
}
