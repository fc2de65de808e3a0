package com.ironsource.adqualitysdk.sdk.dispatch;

import org.json.JSONObject;

/** What a request tells the server: whether its config loaded, and the app's settings. */
final class RequestParams {
    final String url;
    final boolean success;
    final JSONObject settings;

    private RequestParams(String url, boolean success, JSONObject settings) {
        this.url = url;
        this.success = success;
        this.settings = settings;
    }

    static RequestParams create(String url, Tracker tracker, boolean success, JSONObject settings) {
        return new RequestParams(url, success, settings);
    }
}
