/*
 * Holds a shared lock and two static int counters; it cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class TableDecoderState {
    static final Object lock = new Object();
    static int index;
    static int length;

    private TableDecoderState() {
    }
}
