/*
 * Builds one TrackingController on the first send and reuses it after that. synchronized keeps two
 * concurrent first calls from making two controllers.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;

import org.json.JSONObject;

/** Sends events through the one TrackingController of the app. */
final class Events {
    private static TrackingController controller;

    private Events() {
    }

    /**
     * Only the first call's context ever reaches the TrackingController constructor.
     */
    static synchronized void send(Context context, String name, JSONObject json) {
        if (controller == null) {
            controller = new TrackingController(context);
        }
        controller.send(name, json, new EventData());
    }
}
