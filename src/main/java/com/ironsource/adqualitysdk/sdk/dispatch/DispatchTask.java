/*
 * Background task that sends one tracked event. When it runs, it asks the loader for the event and
 * hands it, together with its EventData, to the controller's tracker.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class DispatchTask extends Task {
    private final TrackingController controller;
    private final EventData eventData;
    private final TrackingController.Loader loader;

    DispatchTask(TrackingController controller, EventData eventData, TrackingController.Loader loader) {
        this.controller = controller;
        this.eventData = eventData;
        this.loader = loader;
    }

    @Override
    final void execute() throws Exception {
        // The loader is called only here, on the executor thread. Anything it throws ends up in
        // Task.run and is logged there.
        TrackingController.trackerOf(controller).track(loader.load(), eventData);
    }
}
