/*
 * Tests reporting from a TrackerManager wired to the core's callbacks, and the segment path. A
 * screen that is tracked and then finished must reach the registered ad listener as an
 * interstitial displayed, then closed, and must post an event carrying its ad id. A set segment
 * must reach the segment listener, but not while no network is active.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdReportTest extends SdkTestBase {
    /**
     * A thread-safe list, since callbacks may arrive on background threads while the test reads
     * it.
     */
    private final List<Object> received = new CopyOnWriteArrayList<>();

    private TrackerManager trackerManager() {
        InitCallbacks callbacks = new InitCallbacks(core);
        // All three wrappers share one InitCallbacks over the test's core, so reports go to
        // whatever listeners are set on that core.
        return new TrackerManager(new AdListenerProxy(callbacks), new EventRelay(callbacks),
                new EventForwarder(callbacks));
    }

    @Test
    public void trackedAdScreenIsReportedShownThenClosed() throws Exception {
        core.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adId, ISAdQualityAdType adType) {
                received.add("displayed " + adId + " " + adType);
            }

            @Override
            public void adClosed(String adId, ISAdQualityAdType adType) {
                received.add("closed " + adId + " " + adType);
            }
        });
        TrackerManager manager = trackerManager();
        // A null content view is accepted, because onTracked puts null in place of its class name.
        manager.onTracked("ad-1", null, Collections.emptyList(), new JSONObject());
        manager.onFinished("ad-1");

        assertEquals(Arrays.asList("displayed ad-1 INTERSTITIAL", "closed ad-1 INTERSTITIAL"), received);
        // Waits up to ten seconds for the posted body; its "event" object holds the data that
        // onTracked filled.
        JSONObject event = new JSONObject(server.next("/events", 10)).getJSONObject("event");
        assertEquals("ad-1", event.getString("adId"));
    }

    @Test
    public void withoutAdListenerReportsGoNowhere() {
        TrackerManager manager = trackerManager();
        manager.onTracked("ad-2", null, Collections.emptyList(), new JSONObject());
        manager.onFinished("ad-2");
        // No listener was set on the core, so no callback can add to received.
        assertTrue(received.isEmpty());
    }

    @Test
    public void segmentReachesTheSegmentListener() throws Exception {
        ISAdQualitySegment segment = new ISAdQualitySegment();
        core.setSegmentListener(received::add);
        core.setSegment(segment);
        await(() -> received.contains(segment));
    }

    @Test
    public void segmentStaysWhenTheNetworkIsDown() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting a null active network info makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        core.setSegmentListener(received::add);
        core.setSegment(new ISAdQualitySegment());
        // settle drains the queued work first, so an empty list means the segment was held back,
        // not merely late.
        settle();
        assertTrue(received.isEmpty());
    }
}
