/*
 * Receives one event as a parsed JSON object.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import org.json.JSONObject;

interface JsonEventListener {
    void onEventReceived(JSONObject event);
}
