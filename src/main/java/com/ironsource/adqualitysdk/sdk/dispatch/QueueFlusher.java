package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.ArrayList;

/**
 * Callback that, on onDone, drains the TaskQueue's pending runnables and runs them in list order.
 */
final class QueueFlusher implements Callback {
    private TaskQueue taskQueue;

    QueueFlusher(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    @Override
    public final void onDone() {
        ArrayList<Runnable> tasks;
        // Snapshot and clear under the lock, then run outside it, so runnables added while these
        // run stay pending for a later onDone.
        synchronized (this) {
            tasks = new ArrayList<>(TaskQueue.pending(this.taskQueue));
            TaskQueue.pending(this.taskQueue).clear();
        }
        for (final Runnable task : tasks) {
            task.run();
        }
    }
}
