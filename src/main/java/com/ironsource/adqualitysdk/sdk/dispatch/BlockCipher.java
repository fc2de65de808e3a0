package com.ironsource.adqualitysdk.sdk.dispatch;

final class BlockCipher {
    static final Object LOCK = new Object();
    static int index;
    static int left;
    static int right;

    private BlockCipher() {
    }

    // Placeholder: decodes nothing, the round function is not part of this code.
    static int round(int value) {
        return value;
    }

    // Placeholder: decodes nothing, the keys stay as they are.
    static void shuffleKeys(int[] keys) {
    }
}
