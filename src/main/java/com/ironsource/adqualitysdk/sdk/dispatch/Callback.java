/*
 * Two optional signals, ready and done, each a no-op unless overridden.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

interface Callback {
    default void onReady() {
    }

    default void onDone() {
    }
}
