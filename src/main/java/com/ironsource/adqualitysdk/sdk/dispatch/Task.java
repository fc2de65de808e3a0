/*
 * Base for background work: run calls execute and logs any Throwable under the subclass's name, so
 * a failure does not escape to the thread.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

abstract class Task implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            Logger.logWarn(getClass().getName(), String.valueOf(t));
        }
    }

    void execute() throws Exception {
    }
}
