/*
 * A TrackingController.Loader that wraps its name and JSON into a new TrackingEvent on each load
 * call.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import org.json.JSONObject;

final class SendTask implements TrackingController.Loader {
    private final JSONObject json;
    private final String name;

    SendTask(JSONObject json, String name) {
        this.json = json;
        this.name = name;
    }

    @Override
    public TrackingEvent load() {
        return new TrackingEvent(name, json);
    }
}
