/*
 * Holds a JSON key name as a constant; it cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class JsonKeys {
    static final String REPEATED = "repeated";

    private JsonKeys() {
    }
}
