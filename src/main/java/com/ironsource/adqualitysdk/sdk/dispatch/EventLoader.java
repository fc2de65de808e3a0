/*
 * A Session that reads every request stored under its handler's tag and parses each one back into
 * a Payload. It then delivers them before load returns.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the stored requests and hands them to its loader. */
final class EventLoader implements Session {
    Listener loader;
    private final RequestHandler handler;

    EventLoader(RequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void load(Listener listener) {
        loader = listener;
        List<Payload> payloads = new ArrayList<>();
        // With an empty name the key is just the tag and a dot, for example "Requester.", so the
        // prefix matches every request this handler stored.
        for (String json : RequestHandler.storage(handler).values(RequestHandler.buildKey(handler, ""))) {
            try {
                payloads.add(new Payload(new JSONObject(json)));
            } catch (JSONException e) {
                Logger.logWarn(RequestHandler.tag(handler), "unreadable request: " + e);
            }
        }
        // runNow runs the task on the calling thread, so delivery finishes inside load, as Session
        // requires.
        TaskRunner.runNow(payloads.isEmpty() ? new EmptyDeliverTask(this) : new DeliverTask(this, payloads));
    }
}
