/*
 * Lets a class override only the activity lifecycle calls it cares about. LifecycleRegistry
 * forwards each Application callback here, and drops the Bundle for the pre-created and
 * post-created calls.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.app.Activity;
import android.os.Bundle;

/** Hears an activity's lifecycle; each call does nothing unless overridden. */
interface ActivityListener {
    default void onActivityPreCreated(Activity activity) {
    }

    default void onActivityCreated(Activity activity, Bundle bundle) {
    }

    default void onActivityPostCreated(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    /**
     * outState is the Bundle the activity saves into. LifecycleRegistry passes the same object to
     * every listener, so a write by one listener is seen by the next.
     */
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    default void onActivityDestroyed(Activity activity) {
    }
}
