/*
 * Runs posted tasks one at a time, in the order they were posted, on a single background thread
 * that every caller shares.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Threads {
    private static final ExecutorService TRACKING = Executors.newSingleThreadExecutor();

    private Threads() {
    }

    static void post(Runnable task) {
        TRACKING.execute(task);
    }
}
