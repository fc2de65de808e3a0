package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.ArrayList;

/**
 * Task that, when run, calls the EventLoader's loader deliver method with a new empty ArrayList,
 * created fresh on each execution.
 */
final class EmptyDeliverTask extends Task {
    private EventLoader eventLoader;

    EmptyDeliverTask(EventLoader eventLoader) {
        this.eventLoader = eventLoader;
    }

    @Override
    public final void execute() {
        this.eventLoader.loader.deliver(new ArrayList());
    }
}
