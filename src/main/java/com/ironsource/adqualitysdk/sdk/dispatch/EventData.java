package com.ironsource.adqualitysdk.sdk.dispatch;

/** When an event was sent. */
final class EventData {
    final long time = System.currentTimeMillis();
}
