/*
 * Bundles a Storage with a tag and a count limit, and builds keys as the tag, a dot, then a name.
 * A payload with id "x1" under tag "Requester" gets the key "Requester.x1". buildKey with an empty
 * name gives the prefix that all such keys share.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

/** Keeps requests in a Storage, each under a key of its own, up to a limit. */
final class RequestHandler {
    private final Storage storage;
    private final String tag;
    private final int limit;

    RequestHandler(Storage storage, String tag, int limit) {
        this.storage = storage;
        this.tag = tag;
        this.limit = limit;
    }

    static Storage storage(RequestHandler handler) {
        return handler.storage;
    }

    static String tag(RequestHandler handler) {
        return handler.tag;
    }

    static int limit(RequestHandler handler) {
        return handler.limit;
    }

    static String buildKey(RequestHandler handler, String name) {
        return handler.tag + '.' + name;
    }

    static String keyOf(RequestHandler handler, Payload payload) {
        return buildKey(handler, payload.id);
    }

    /**
     * Told a count of stored requests. Requester's onResult flushes when that count reaches the
     * limit.
     */
    interface Receiver {
        void onResult(int count);
    }
}
