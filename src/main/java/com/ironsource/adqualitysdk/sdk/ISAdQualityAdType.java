package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    /** A full-screen ad shown in an activity of its own. */
    INTERSTITIAL
}
