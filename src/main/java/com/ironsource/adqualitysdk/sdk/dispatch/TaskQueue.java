/*
 * Lets only one Session run at a time. run either marks the queue busy and submits a QueueTask, or
 * parks a retry in pending. process runs the session and then, even if it throws, clears the busy
 * flag and signals the QueueFlusher. The flusher object also serves as the lock for the running
 * flag.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Runs one Session at a time; what arrives meanwhile waits in pending. */
final class TaskQueue {
    private final List<Runnable> pending = new ArrayList<>();
    private final QueueFlusher flusher = new QueueFlusher(this);
    private boolean running;

    void run(final Session session, final Listener listener) {
        synchronized (flusher) {
            if (running) {
                // Holds a fresh call to run, so a replayed entry goes through the busy check
                // again.
                pending.add(new Runnable() {
                    @Override
                    public void run() {
                        TaskQueue.this.run(session, listener);
                    }
                });
                return;
            }
            running = true;
        }
        TaskRunner.submit(new QueueTask(this, session, listener));
    }

    static List<Runnable> pending(TaskQueue queue) {
        return queue.pending;
    }

    static void process(TaskQueue queue, Session session, Listener listener) {
        try {
            session.load(listener);
        } finally {
            synchronized (queue.flusher) {
                // Cleared before onDone, so a retry replayed there is not parked again.
                queue.running = false;
            }
            queue.flusher.onDone();
        }
    }
}
