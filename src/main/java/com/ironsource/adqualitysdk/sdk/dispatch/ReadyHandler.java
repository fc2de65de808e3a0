package com.ironsource.adqualitysdk.sdk.dispatch;

final class ReadyHandler implements Callback {
    private InitCallbacks callbacks;

    ReadyHandler(InitCallbacks InitCallbacks) {
        this.callbacks = InitCallbacks;
    }

    @Override
    public final void onReady() {
        Reporter.getInstance().start(SdkCore.getAppId(callbacks.core));
    }
}
