package com.ironsource.adqualitysdk.sdk.dispatch;

import org.json.JSONObject;

class EventForwarder implements JsonEventListener {
    private InitCallbacks callbacks;

    EventForwarder(InitCallbacks InitCallbacks) {
        this.callbacks = InitCallbacks;
    }

    @Override
    public void onEventReceived(JSONObject eventJson) {
        Events.send(SdkCore.getContext(callbacks.core),
                TrackingPerformanceEventProvider.EVENT, eventJson);
    }
}
