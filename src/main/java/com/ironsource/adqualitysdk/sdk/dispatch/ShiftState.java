/*
 * A lock object and one static index shared process-wide; it cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class ShiftState {
    static final Object lock = new Object();
    static int index;

    private ShiftState() {
    }
}
