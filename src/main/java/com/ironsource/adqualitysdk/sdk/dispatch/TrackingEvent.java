/*
 * Pairs an event name with its JSON body; both fields are set once, in the constructor.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import org.json.JSONObject;

final class TrackingEvent {
    final String name;
    final JSONObject json;

    TrackingEvent(String name, JSONObject json) {
        this.name = name;
        this.json = json;
    }
}
