package com.ironsource.adqualitysdk.sdk.dispatch;

final class XorCipher {
    static final Object LOCK = new Object();
    static int index;
    static int offset;

    private XorCipher() {
    }

    // Placeholder: decodes nothing, the characters come back as they are.
    static char[] prepare(long seed, char[] chars, int size) {
        return chars;
    }
}
