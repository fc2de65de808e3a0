package com.ironsource.adqualitysdk.sdk.dispatch;

class EventRelay
        implements EventCallback
{
    final InitCallbacks callbacks;

    EventRelay(InitCallbacks paramInitCallbacks)
    {
        callbacks = paramInitCallbacks;
    }

    @Override
    public void onEvent(String paramString)
    {
        TaskRunner.execute(new EventTask(this, paramString));
    }
}
