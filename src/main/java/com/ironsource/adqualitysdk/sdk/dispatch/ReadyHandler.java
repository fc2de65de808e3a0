/*
 * When told it is ready, starts the shared Reporter instance with the core's app id.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class ReadyHandler implements Callback {
    private InitCallbacks callbacks;

    ReadyHandler(InitCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onReady() {
        Reporter.getInstance().start(SdkCore.getAppId(callbacks.core));
    }
}
