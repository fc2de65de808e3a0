package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.List;

/**
 * Task that, when run, passes the list it was built with to the deliver method of the
 * EventLoader's loader; the reference is stored, not copied.
 */
final class DeliverTask extends Task {
    private EventLoader eventLoader;
    private List list;

    DeliverTask(EventLoader eventLoader, List list) {
        this.eventLoader = eventLoader;
        this.list = list;
    }

    @Override
    public final void execute() {
        this.eventLoader.loader.deliver(this.list);
    }
}
