/*
 * Hands each JSON event it receives to Events.send unchanged, along with the core's context and
 * the tracking-performance event key.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import org.json.JSONObject;

class EventForwarder implements JsonEventListener {
    private InitCallbacks callbacks;

    EventForwarder(InitCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onEventReceived(JSONObject eventJson) {
        Events.send(SdkCore.getContext(callbacks.core),
                TrackingPerformanceEventProvider.EVENT, eventJson);
    }
}
