package com.ironsource.adqualitysdk.sdk.dispatch;

final class XorDecoderState {
    static final Object lock = new Object();
    static int index;
    static int position;

    private XorDecoderState() {
    }

    // Placeholder: decodes nothing, the characters come back as they are.
    static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
