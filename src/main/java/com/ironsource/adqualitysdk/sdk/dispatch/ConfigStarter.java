/*
 * Holds the settings for one configuration run: core, enable flag, context, secure flag, optional
 * URL and debug flag. When it is told it is ready, it submits a ConfigTask that carries this
 * object, so every later stage reads these same values.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;

final class ConfigStarter implements Callback {
    final boolean isEnabled;
    final String url;
    final boolean isSecure;
    final SdkCore service;
    final boolean isDebug;
    final Context context;

    ConfigStarter(SdkCore service, boolean isEnabled, Context context, boolean isSecure, String url, boolean isDebug) {
        this.service = service;
        this.isEnabled = isEnabled;
        this.context = context;
        this.isSecure = isSecure;
        this.url = url;
        this.isDebug = isDebug;
    }

    @Override
    public final void onReady() {
        TaskRunner.submit(new ConfigTask(this));
    }
}
