/*
 * A single-method callback that receives one event as a string.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

interface EventCallback {
    void onEvent(String event);
}
