/*
 * Reads the "trackers" array of a config and builds one activity lifecycle tracker per entry,
 * bound to the activity class that entry names, with this manager set as its listener. When a
 * tracked screen is reported, the ad listener hears that an interstitial was displayed. The
 * screen's data is then filled with the ad id, the web view count and the content view's class
 * name, and forwarded as a JSON event. When the screen finishes, the ad listener hears the ad
 * closed and the id goes to the event callback.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Starts a tracker for each entry of the config and turns what they track into ad reports and events. */
final class TrackerManager implements ActivityListener {
    private static final String TAG = "TrackerManager";

    private final ISAdQualityAdListener adListener;
    private final EventCallback eventCallback;
    private final JsonEventListener jsonListener;

    TrackerManager(ISAdQualityAdListener adListener, EventCallback eventCallback, JsonEventListener jsonListener) {
        this.adListener = adListener;
        this.eventCallback = eventCallback;
        this.jsonListener = jsonListener;
    }

    /** Each entry of the config's "trackers" names the activity class its tracker follows. */
    void load(JSONObject config) {
        JSONArray entries = config.optJSONArray("trackers");
        // A missing "trackers" array skips the loop. A failing entry, such as bad JSON or a class
        // name that cannot be loaded, is caught, logged with its index and skipped, so later
        // entries still start.
        for (int i = 0; entries != null && i < entries.length(); i++) {
            try {
                ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(entries.getJSONObject(i), this);
                ActivityLifecycleTracker.setTrackedClass(tracker, Class.forName(
                        ActivityLifecycleTracker.Config.getNameOf(ActivityLifecycleTracker.getConfig(tracker))));
                tracker.setListener(this);
            } catch (Throwable t) {
                Logger.logWarn(TAG, "tracker " + i + " not started: " + t);
            }
        }
    }

    void onTracked(String id, View contentView, List webViews, JSONObject data) {
        adListener.adDisplayed(id, ISAdQualityAdType.INTERSTITIAL);
        try {
            jsonListener.onEventReceived(data.put("adId", id).put("webViews", webViews.size())
                    .put("contentView", contentView == null ? null : contentView.getClass().getName()));
        } catch (JSONException e) {
            Logger.logWarn(TAG, String.valueOf(e));
        }
    }

    void onFinished(String id) {
        adListener.adClosed(id, ISAdQualityAdType.INTERSTITIAL);
        eventCallback.onEvent(id);
    }
}
