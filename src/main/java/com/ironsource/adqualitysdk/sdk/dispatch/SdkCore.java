/*
 * Entry point and shared state of the SDK. start sets the process-wide server url and builds a
 * core with its Requester. It wires init handlers around one InitCallbacks, hands them to the
 * Reporter singleton, registers the LifecycleRegistry on the Application, and signals ready.
 * Listeners and settings are volatile because background tasks write values that other threads
 * read. Package-level static getters give the other classes access to them. Init results reach the
 * app on the main looper, and onInitComplete loads the trackers with the fetched settings before
 * it starts the config.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class SdkCore {
    /**
     * Static, so the last start call in the process decides where requests go, for every core.
     */
    private static volatile String url;

    private final Context context;
    private final String appId;
    /**
     * Copy-on-write, so the main-thread loop in notifyInitFailed can run while other code changes
     * the list that getInitListeners hands out.
     */
    private final List<ISAdQualityInitListener> initListeners = new CopyOnWriteArrayList<>();
    private final Tracker tracker = new Tracker();
    private final ConfigLoader configLoader = new ConfigLoader(this);
    private final Requester requester;
    private ConfigStarter configStarter;
    private TrackerManager trackerManager;
    private volatile ISAdQualityAdListener adListener;
    private volatile SegmentListener segmentListener;
    /**
     * Written by Reporter's background task after the config loads. It stays null until then, so
     * read it only after init succeeds.
     */
    volatile JSONObject settings;

    private SdkCore(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        this.requester = new Requester(context);
    }

    /**
     * Starts the SDK: the url points every request at the server; the init listener hears whether the config loaded.
     */
    public static SdkCore start(Context appContext, String appId, ISAdQualityInitListener initListener,
            boolean enabled, boolean secure, String url, boolean debug) {
        SdkCore.url = url;
        // Keeps the application context so the core does not hold an Activity. The Application
        // cast below depends on this.
        Context context = appContext.getApplicationContext();
        SdkCore core = new SdkCore(context, appId);
        core.initListeners.add(initListener);
        // One InitCallbacks is shared by every handler built below, so they all reach this core.
        InitCallbacks callbacks = new InitCallbacks(core);
        core.configStarter = new ConfigStarter(core, enabled, context, secure, url, debug);
        core.trackerManager = new TrackerManager(new AdListenerProxy(callbacks), new EventRelay(callbacks),
                new EventForwarder(callbacks));
        // Reporter is a singleton, so a second start replaces the handlers from the first core.
        Reporter.getInstance().init(core, new ConfigHandler(callbacks), new InitListenerProxy(callbacks),
                new CompleteHandler(callbacks));
        ((Application) context).registerActivityLifecycleCallbacks(LifecycleRegistry.getInstance());
        new ReadyHandler(callbacks).onReady();
        return core;
    }

    public void setAdListener(ISAdQualityAdListener listener) {
        // Only the latest listener is kept, and passing null clears it.
        adListener = listener;
    }

    public void setSegmentListener(SegmentListener listener) {
        segmentListener = listener;
    }

    public void setSegment(ISAdQualitySegment segment) {
        // Posted to the main looper, so the segment is handled on the main thread and not inside
        // this call.
        TaskRunner.post(new SegmentTask(this, segment));
    }

    static String getUrl() {
        return url;
    }

    static String getAppId(SdkCore core) {
        return core.appId;
    }

    static Context getContext(SdkCore core) {
        return core.context;
    }

    static List<ISAdQualityInitListener> getInitListeners(SdkCore core) {
        return core.initListeners;
    }

    static ISAdQualityAdListener getAdListener(SdkCore core) {
        return core.adListener;
    }

    static SegmentListener getSegmentListener(SdkCore core) {
        return core.segmentListener;
    }

    static Tracker getTracker(SdkCore core) {
        return core.tracker;
    }

    static ConfigLoader getConfigLoader(SdkCore core) {
        return core.configLoader;
    }

    static Requester getRequester(SdkCore core) {
        return core.requester;
    }

    static JSONObject getSettings(SdkCore core) {
        return core.settings;
    }

    static boolean isNetworkAvailable(SdkCore core) {
        // getActiveNetworkInfo is null when no network is up, and that case counts as offline.
        ConnectivityManager manager = (ConnectivityManager) core.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    static void notifyInitSuccess(SdkCore core) {
        // Posted, so init listeners run on the main thread even though the config loads on the
        // executor.
        TaskRunner.post(new InitSuccessTask(core));
    }

    static void notifyInitFailed(final SdkCore core, final ISAdQualityInitError error, final String message) {
        TaskRunner.post(new Task() {
            @Override
            public final void execute() {
                // Every registered init listener hears the failure, in the order they were added.
                for (ISAdQualityInitListener listener : core.initListeners) {
                    listener.adQualitySdkInitFailed(error, message);
                }
            }
        });
    }

    static void onInitComplete(SdkCore core) {
        // The tracker manager gets whatever settings holds at this moment, so this must follow a
        // successful config load.
        core.trackerManager.load(core.settings);
        core.configStarter.onReady();
    }

    public interface SegmentListener {
        void onSegment(ISAdQualitySegment segment);
    }
}
