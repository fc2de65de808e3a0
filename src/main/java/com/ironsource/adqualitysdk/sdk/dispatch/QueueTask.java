package com.ironsource.adqualitysdk.sdk.dispatch;

/**
 * Task that, when run, calls TaskQueue.process with the queue, session and listener captured at
 * construction, deferring that processing until the task executes.
 */
final class QueueTask extends Task {
    private TaskQueue taskQueue;
    private Session session;
    private Listener listener;

    QueueTask(TaskQueue taskQueue, Session session, Listener listener) {
        this.taskQueue = taskQueue;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        TaskQueue.process(this.taskQueue, this.session, this.listener);
    }
}
