/*
 * Posts each tracked event to the server's /events path as JSON holding its name, its event body
 * and its time, until stop is called.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;

import org.json.JSONObject;

/** Posts each tracked event to the server until stopped. */
public final class EventTracker {
    /**
     * volatile so that a stop made on one thread is seen by the tracking thread. Only stop writes
     * it, and only to true.
     */
    private volatile boolean stopped;

    EventTracker(Context context) {
    }

    void track(TrackingEvent event, EventData data) throws Exception {
        if (stopped) {
            return;
        }
        JSONObject body = new JSONObject().put("name", event.name).put("event", event.json).put("time", data.time);
        Requester.request("POST", SdkCore.getUrl() + "/events", body.toString());
    }

    void stop() {
        stopped = true;
    }
}
