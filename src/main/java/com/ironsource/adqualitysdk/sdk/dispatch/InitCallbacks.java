/*
 * One is made per start call and passed to every handler SdkCore.start builds, so all of them
 * share the same core.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class InitCallbacks {
    final SdkCore core;

    InitCallbacks(SdkCore core) {
        this.core = core;
    }
}
