package com.ironsource.adqualitysdk.sdk;

/** The app's user segment, handed to the SDK and back to the app's segment listener. */
public class ISAdQualitySegment {
}
