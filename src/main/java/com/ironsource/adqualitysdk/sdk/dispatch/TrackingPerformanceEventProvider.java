/*
 * Holds the event name that forwarded events are posted under; the class cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class TrackingPerformanceEventProvider {
    static final String EVENT = "tracking_performance";

    private TrackingPerformanceEventProvider() {
    }
}
