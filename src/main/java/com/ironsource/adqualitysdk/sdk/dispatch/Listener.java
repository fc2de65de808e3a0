package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.List;

/** Takes the requests that a Session loaded. */
interface Listener {
    void deliver(List payloads);
}
