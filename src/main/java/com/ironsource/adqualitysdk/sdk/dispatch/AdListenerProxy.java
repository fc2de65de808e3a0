/*
 * Passes ad closed and ad displayed events on to the ad listener the core holds at the moment of
 * the event, and drops them when no listener is set.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerProxy implements ISAdQualityAdListener {
    private InitCallbacks callbacks;

    AdListenerProxy(InitCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void adClosed(String adId, ISAdQualityAdType adType) {
        // The listener is looked up again on every event, so a listener set or replaced after this
        // proxy was built still gets the call.
        if (SdkCore.getAdListener(callbacks.core) != null) {
            SdkCore.getAdListener(callbacks.core).adClosed(adId, adType);
        }
    }

    @Override
    public final void adDisplayed(String adId, ISAdQualityAdType adType) {
        if (SdkCore.getAdListener(callbacks.core) != null) {
            SdkCore.getAdListener(callbacks.core).adDisplayed(adId, adType);
        }
    }
}
