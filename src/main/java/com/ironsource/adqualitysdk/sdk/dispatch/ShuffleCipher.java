/*
 * A lock object and one static index shared process-wide; it cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class ShuffleCipher {
    static final Object LOCK = new Object();
    static int index;

    private ShuffleCipher() {
    }
}
