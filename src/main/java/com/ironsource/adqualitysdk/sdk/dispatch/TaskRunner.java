/*
 * Sends work to one of three places. submit, execute and schedule all go to a single background
 * thread, so those tasks run one at a time in submission order. post and enqueue go to the main
 * looper, and runNow runs on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class TaskRunner {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    static void submit(Runnable task) {
        BACKGROUND.execute(task);
    }

    static void execute(Runnable task) {
        submit(task);
    }

    static void schedule(Runnable task) {
        submit(task);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static void enqueue(Runnable task) {
        post(task);
    }

    static void runNow(Runnable task) {
        task.run();
    }
}
