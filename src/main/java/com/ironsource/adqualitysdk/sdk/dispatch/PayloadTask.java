package com.ironsource.adqualitysdk.sdk.dispatch;

/**
 * Task that deletes a payload's stored entry: it derives the key with RequestHandler.keyOf from
 * the handler and payload, then removes that key from the handler's storage.
 */
final class PayloadTask extends Task {
    private RequestHandler handler;
    private Payload payload;

    PayloadTask(RequestHandler requestHandler, Payload payload) {
        this.handler = requestHandler;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        RequestHandler.storage(this.handler).remove(RequestHandler.keyOf(this.handler, this.payload));
    }
}
