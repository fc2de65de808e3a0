/*
 * When the starter is enabled, asks the core's tracker to load with the starter's context and
 * chains a ConfigLoadTask. When it is disabled, nothing further runs.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class ConfigTask
        extends Task
{
    final ConfigStarter starter;

    ConfigTask(ConfigStarter starter)
    {
        this.starter = starter;
    }

    @Override
    public final void execute()
    {
        if (starter.isEnabled) {
            SdkCore.getTracker(starter.service).load(starter.context, new ConfigLoadTask(this));
        }
    }
}
