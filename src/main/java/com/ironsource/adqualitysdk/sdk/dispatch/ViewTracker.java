/*
 * Base for screen trackers. A subclass says how to find a tracked object's web views and content
 * view. trackWithData collects both and hands them, with the id and extra data, to the
 * TrackerManager, which reports the ad displayed. The last tracked id is kept so that
 * onPauseInternal can report that same id finished. applyConfig stores a BaseConfig whose setters
 * only fill fields; nothing in this class reads them.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/** Tracks a screen: what it shows when tracked, and when it ends, reported to the TrackerManager. */
abstract class ViewTracker implements PageProvider<WebView, Activity> {
    private final TrackerManager manager;
    private BaseConfig config;
    /**
     * Each track overwrites this id, so a pause reports whichever id was tracked last, or null if
     * nothing was tracked yet.
     */
    private String trackedId;

    ViewTracker(TrackerManager manager) {
        this.manager = manager;
    }

    abstract TrackerAdapter createAdapter();

    abstract PageProvider<WebView, Activity> asPageProvider();

    abstract void onReportWebViews(Object tracked, List pages);

    abstract View onGetContentView(Object tracked);

    final void applyConfig(BaseConfig config) {
        this.config = config;
    }

    void onTrack(Object tracked, String id) {
        // Tracking without extra data starts from an empty JSON object, which the manager then
        // fills with the ad id and view details.
        trackWithData(new JSONObject(), tracked, id);
    }

    final void trackWithData(JSONObject data, Object tracked, String id) {
        trackedId = id;
        List<WebView> webViews = new ArrayList<>();
        // The subclass fills this fresh list, and its size becomes the "webViews" count in the
        // reported event.
        onReportWebViews(tracked, webViews);
        manager.onTracked(id, onGetContentView(tracked), webViews, data);
    }

    void onPauseInternal(Object tracked) {
        manager.onFinished(trackedId);
    }

    abstract static class BaseConfig {
        /**
         * Starts as an empty list rather than null. setRules stores the caller's list itself, so
         * later changes to that list show here.
         */
        List<String> viewFilters = Collections.emptyList();
        String sourceName;
        List<String> keywords;
        boolean captureEnabled;
        boolean autoStart;
        boolean active;
        boolean deepScan;
        boolean strictMode;
        boolean reportEnabled;
        boolean collectMetadata;
        boolean ignoreHidden;

        final void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        final void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        final void setCaptureEnabled(boolean captureEnabled) {
            this.captureEnabled = captureEnabled;
        }

        final void setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
        }

        final void setActive(boolean active) {
            this.active = active;
        }

        final void setDeepScan(boolean deepScan) {
            this.deepScan = deepScan;
        }

        final void setStrictMode(boolean strictMode) {
            this.strictMode = strictMode;
        }

        final void setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
        }

        final void setCollectMetadata(boolean collectMetadata) {
            this.collectMetadata = collectMetadata;
        }

        final void setIgnoreHidden(boolean ignoreHidden) {
            this.ignoreHidden = ignoreHidden;
        }

        /** The rules name the view classes whose subtrees the search for pages leaves out. */
        final void setRules(List<String> rules) {
            this.viewFilters = rules;
        }
    }
}
