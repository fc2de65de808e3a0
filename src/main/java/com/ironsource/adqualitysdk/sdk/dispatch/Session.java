package com.ironsource.adqualitysdk.sdk.dispatch;

/** One run of the TaskQueue: it hands what it loads to the listener before it returns. */
interface Session {
    void load(Listener listener);
}
