/*
 * Maps the public init listener interface onto the core. A failure is passed on with its error
 * code and message unchanged, and success goes to the core's success path.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerProxy implements ISAdQualityInitListener {
    private InitCallbacks callbacks;

    InitListenerProxy(InitCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        SdkCore.notifyInitFailed(callbacks.core, error, message);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        SdkCore.notifyInitSuccess(callbacks.core);
    }
}
