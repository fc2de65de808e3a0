package com.ironsource.adqualitysdk.sdk.dispatch;

final class CompleteHandler implements CompletionCallbacks.Listener {
    private InitCallbacks callbacks;

    CompleteHandler(InitCallbacks InitCallbacks) {
        this.callbacks = InitCallbacks;
    }

    @Override
    public final void onComplete() {
        SdkCore.onInitComplete(callbacks.core);
    }
}
