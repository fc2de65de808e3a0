package com.ironsource.adqualitysdk.sdk.dispatch;

/** What a ViewTracker makes for the kind of screen it tracks. */
abstract class TrackerAdapter {
}
