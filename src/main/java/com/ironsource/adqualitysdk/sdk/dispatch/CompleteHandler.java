/*
 * Answers the completion callback by telling the core that initialization has finished, using the
 * core reference in the shared callbacks object.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class CompleteHandler implements CompletionCallbacks.Listener {
    private InitCallbacks callbacks;

    CompleteHandler(InitCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onComplete() {
        SdkCore.onInitComplete(callbacks.core);
    }
}
