/*
 * Process-wide lock with an index, a char and a rotation; it cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class ShiftDecoderState {
    static final Object lock = new Object();
    static int index;
    static char current;
    static int rotation;

    private ShiftDecoderState() {
    }
}
