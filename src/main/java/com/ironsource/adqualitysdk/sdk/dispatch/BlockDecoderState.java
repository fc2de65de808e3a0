/*
 * A lock object and a static index shared process-wide; it cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class BlockDecoderState {
    static final Object lock = new Object();
    static int index;

    private BlockDecoderState() {
    }
}
