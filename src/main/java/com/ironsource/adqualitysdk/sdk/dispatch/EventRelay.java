/*
 * Wraps each string event in an EventTask bound to this relay and passes it to TaskRunner.execute
 * instead of tracking it inline.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

class EventRelay
        implements EventCallback
{
    final InitCallbacks callbacks;

    EventRelay(InitCallbacks callbacks)
    {
        this.callbacks = callbacks;
    }

    @Override
    public void onEvent(String event)
    {
        TaskRunner.execute(new EventTask(this, event));
    }
}
