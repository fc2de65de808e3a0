/*
 * One request in a form that survives a round trip through JSON. toJson writes five fields, and
 * the JSONObject constructor reads them back, so a stored request can be rebuilt from Storage.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** One request, as it is kept until sent. */
final class Payload {
    final String id;
    final String name;
    final String url;
    final boolean success;
    final JSONObject settings;

    Payload(String name, RequestParams params) {
        // A fresh random UUID for each new request gives it a storage key of its own through
        // RequestHandler.keyOf.
        this(UUID.randomUUID().toString(), name, params.url, params.success, params.settings);
    }

    Payload(JSONObject json) {
        // A null or missing url comes back as Java null, so Requester falls back to SdkCore's url.
        // A missing success reads as false, and missing settings read as null.
        this(json.optString("id"), json.optString("name"), json.isNull("url") ? null : json.optString("url"),
                json.optBoolean("success"), json.optJSONObject("settings"));
    }

    private Payload(String id, String name, String url, boolean success, JSONObject settings) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.success = success;
        this.settings = settings;
    }

    JSONObject toJson() throws JSONException {
        // When url is null, put drops the key, which the isNull check in the JSON constructor then
        // maps back to null.
        return new JSONObject().put("id", id).put("name", name).put("url", url).put("success", success)
                .put("settings", settings);
    }
}
