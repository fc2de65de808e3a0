/*
 * Persists outgoing requests and sends them in batches. send stores a Payload through a StoreTask
 * followed by a SyncTask on the background executor, and onResult flushes once the reported count
 * reaches LIMIT. flush runs an EventLoader through the TaskQueue, which reads every stored request
 * and passes them to deliver. deliver POSTs each one to /requests. request is the shared HTTP
 * helper, which Reporter and EventTracker also use.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;

/** Keeps requests for the server and sends what is kept when flushed. */
final class Requester implements Listener, RequestHandler.Receiver {
    /**
     * A reported count of 100 triggers a flush in onResult; a count of 99 does not.
     */
    private static final int LIMIT = 100;
    /**
     * Applies to connecting and to each read on its own, so a slow answer can take longer than
     * this in total.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    final RequestHandler handler;
    /**
     * Runs one EventLoader at a time, so two flushes never read and deliver at once.
     */
    final TaskQueue queue = new TaskQueue();

    Requester(Context context) {
        handler = new RequestHandler(new Storage(context, "requests"), "Requester", LIMIT);
    }

    void send(String name, RequestParams params) {
        TaskRunner.submit(new StoreTask(handler, new Payload(name, params), new SyncTask(handler, this)));
    }

    void flush() {
        queue.run(new EventLoader(handler), this);
    }

    @Override
    public void onResult(int count) {
        if (count >= RequestHandler.limit(handler)) {
            flush();
        }
    }

    @Override
    public void deliver(List payloads) {
        for (Object item : payloads) {
            Payload payload = (Payload) item;
            try {
                // A payload's own url wins. Without one, SdkCore's url at delivery time is used,
                // so a base B gives B/requests.
                request("POST", (payload.url != null ? payload.url : SdkCore.getUrl()) + "/requests",
                        payload.toJson().toString());
                // Queued only after the POST returns. A payload whose POST throws is logged
                // instead, and the loop moves on to the next one.
                TaskRunner.submit(new PayloadTask(handler, payload));
            } catch (IOException | JSONException e) {
                Logger.logWarn(RequestHandler.tag(handler), "not sent: " + e);
            }
        }
    }

    /** Sends one HTTP request; answers the response body, or throws when the server does not answer 2xx. */
    static String request(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Integer division keeps only 200–299: 204 / 100 is 2 and passes, while 304 gives 3
            // and throws.
            if (code / 100 != 2) {
                throw new IOException(method + " " + url + ": HTTP " + code);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, and the > 0 test ends the loop there.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return answer.toString("UTF-8");
        } finally {
            // Runs even when the status check throws, so the connection is released on both paths.
            connection.disconnect();
        }
    }
}
