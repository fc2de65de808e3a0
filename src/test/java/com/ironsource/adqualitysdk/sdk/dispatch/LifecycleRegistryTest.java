/*
 * Checks that a listener registered with the LifecycleRegistry singleton hears an activity's
 * pre-create, create, resume and pause in that order, and hears nothing after it is unregistered.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class LifecycleRegistryTest extends SdkTestBase {

    @Test
    public void registeredListenerHearsTheLifecycleUntilUnregistered() {
        List<String> calls = new CopyOnWriteArrayList<>();
        ActivityListener listener = new ActivityListener() {
            @Override
            public void onActivityPreCreated(Activity activity) {
                calls.add("preCreated");
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                calls.add("created");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                calls.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                calls.add("paused");
            }
        };
        LifecycleRegistry.getInstance().register(listener);
        // setup takes the activity through create and resume, which produces the first three
        // recorded calls.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause();
        LifecycleRegistry.getInstance().unregister(listener);
        // These steps run after unregistering, so the list must not grow past the first pause.
        controller.resume().pause().stop().destroy();

        // Only the four overridden methods add entries, so start, stop and destroy would leave no
        // trace even while registered.
        assertEquals(Arrays.asList("preCreated", "created", "resumed", "paused"), calls);
    }
}
