/*
 * Turns a config lookup result into a ConfigSendTask on the background executor, and passes this
 * callback along with it.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class ConfigLoadCallback {
    final ConfigLoadTask loadTask;

    ConfigLoadCallback(ConfigLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    void onLoaded(boolean success) {
        TaskRunner.submit(new ConfigSendTask(this, success));
    }
}
