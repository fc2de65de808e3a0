/*
 * Tells the app when an ad, given by id and type, shows or closes.
 */
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adDisplayed(String adId, ISAdQualityAdType adType);

    void adClosed(String adId, ISAdQualityAdType adType);
}
