/*
 * Stand-in for the app's ad-service server, for runs and tests on this machine only. It listens on loopback,
 * answers GET /config with stubs/config.json, and takes the JSON posted to any other path (requests, events),
 * keeping each body for the caller to read back. It is not the real service.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class StubServer implements AutoCloseable {
    private final HttpServer server;
    private final byte[] config;
    private final Map<String, BlockingQueue<String>> posted = new ConcurrentHashMap<>();

    public StubServer() throws IOException {
        config = Files.readAllBytes(Paths.get("stubs", "config.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base url to give the SDK's start. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The next body posted to path, waiting up to the given seconds; null when none came. */
    public String next(String path, int seconds) throws InterruptedException {
        return queue(path).poll(seconds, TimeUnit.SECONDS);
    }

    private BlockingQueue<String> queue(String path) {
        return posted.computeIfAbsent(path, key -> new LinkedBlockingQueue<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer = new byte[0];
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            queue(path).add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else if ("/config".equals(path)) {
            answer = config;
        } else {
            status = 404;
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
