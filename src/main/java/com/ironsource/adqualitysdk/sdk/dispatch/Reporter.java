/*
 * Process-wide singleton that fetches the app's config. init stores the core and three callbacks.
 * start copies them and, on the background executor, checks the network, GETs /config with the
 * URL-encoded app id, and stores the parsed JSON on core.settings. It then reports success and
 * completion. init must come before start, because start uses whatever the fields hold at that
 * moment.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.net.SocketTimeoutException;
import java.net.URLEncoder;

import org.json.JSONObject;

/** Loads the app's config from the server and reports how the init went. */
final class Reporter {
    private static final Reporter INSTANCE = new Reporter();

    private SdkCore core;
    private Listener listener;
    private ISAdQualityInitListener initListener;
    private CompletionCallbacks.Listener completion;

    private Reporter() {
    }

    static Reporter getInstance() {
        return INSTANCE;
    }

    synchronized void init(SdkCore core, Listener listener, ISAdQualityInitListener initListener,
            CompletionCallbacks.Listener completion) {
        this.core = core;
        this.listener = listener;
        this.initListener = initListener;
        this.completion = completion;
    }

    synchronized void start(final String appId) {
        // Copied under the lock, so a later init does not change which callbacks this run uses.
        final SdkCore core = this.core;
        final Listener listener = this.listener;
        final ISAdQualityInitListener initListener = this.initListener;
        final CompletionCallbacks.Listener completion = this.completion;
        TaskRunner.submit(new Task() {
            @Override
            final void execute() throws Exception {
                // With no active network nothing is requested, and only the no-network handler is
                // told.
                if (!SdkCore.isNetworkAvailable(core)) {
                    listener.onNoNetwork();
                    return;
                }
                try {
                    // The app id is URL-encoded, so "my app" becomes "my+app". Other IOExceptions
                    // and JSON errors leave execute and are logged by Task.run.
                    core.settings = new JSONObject(Requester.request("GET",
                            SdkCore.getUrl() + "/config?appId=" + URLEncoder.encode(appId, "UTF-8"), null));
                } catch (SocketTimeoutException e) {
                    // A timeout leaves core.settings unchanged and skips both success and
                    // completion.
                    listener.onConfigTimeout();
                    return;
                }
                // The success callback runs on the executor thread, and completion follows only
                // after it returns.
                initListener.adQualitySdkInitSuccess();
                completion.onComplete();
            }
        });
    }

    interface Listener {
        void onConfigTimeout();

        void onNoNetwork();
    }
}
