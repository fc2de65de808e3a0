/*
 * One process-wide instance, which SdkCore.start registers on the Application. It passes each
 * activity lifecycle callback to every ActivityListener added through register. The list is
 * copy-on-write, so a listener may register or unregister from inside a callback without
 * disturbing the loop already running. Such a change takes effect from the next callback.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Registered on the Application; hands each registered ActivityListener the activity lifecycle. */
final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static final LifecycleRegistry INSTANCE = new LifecycleRegistry();

    /**
     * Duplicates are allowed: registering one listener twice makes it hear each call twice, and
     * unregister removes only one copy.
     */
    private final List<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    private LifecycleRegistry() {
    }

    static LifecycleRegistry getInstance() {
        return INSTANCE;
    }

    void register(ActivityListener listener) {
        listeners.add(listener);
    }

    void unregister(ActivityListener listener) {
        listeners.remove(listener);
    }

    private void each(Consumer<ActivityListener> call) {
        // Iterates a snapshot taken when the loop starts. A listener that throws stops the
        // listeners after it from hearing this call.
        for (ActivityListener listener : listeners) {
            call.accept(listener);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // ActivityListener's pre-created call takes only the activity, so the Bundle is dropped.
        // The platform sends pre-created and post-created calls only on newer API levels.
        each(listener -> listener.onActivityPreCreated(activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        each(listener -> listener.onActivityCreated(activity, bundle));
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        each(listener -> listener.onActivityPostCreated(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        each(listener -> listener.onActivityStarted(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        each(listener -> listener.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        each(listener -> listener.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        each(listener -> listener.onActivityStopped(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The same outState object goes to each listener in turn.
        each(listener -> listener.onActivitySaveInstanceState(activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        each(listener -> listener.onActivityDestroyed(activity));
    }
}
