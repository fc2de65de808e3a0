/*
 * Holds the Listener that Reporter calls after the config loads and init success is reported.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

interface CompletionCallbacks {
    interface Listener {
        void onComplete();
    }
}
