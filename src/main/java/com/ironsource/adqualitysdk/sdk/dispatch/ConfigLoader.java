package com.ironsource.adqualitysdk.sdk.dispatch;

/** Looks a named part up in the config that the init loaded. */
final class ConfigLoader {
    private final SdkCore core;

    ConfigLoader(SdkCore core) {
        this.core = core;
    }

    void load(String name, ConfigLoadCallback callback) {
        callback.onLoaded(SdkCore.getSettings(core).has(name));
    }
}
