package server;

import com.calsavan.daily.affirmations.wallpapers.utils.TestHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's three servers (remote config, wallpaper list with its images, more-apps
 * list): serves the files of stubs/server/data on 127.0.0.1, at the port of the addresses in
 * stub-settings.properties. A request's path, without its query, names the file; a missing file
 * answers 404.
 *
 * <p>The files come from the class path (server/data, copied there from stubs/server/data by the
 * build). {@link #hidden} makes a path answer 404 as if its file were missing, and
 * {@link #replaced} answers a path with the given text instead of its file.
 */
public final class StubServer {
    /** Paths (such as "/config.json") answered with 404. */
    public static final Set<String> hidden = ConcurrentHashMap.newKeySet();
    /** Paths answered with this text (UTF-8) instead of their file. */
    public static final Map<String, String> replaced = new ConcurrentHashMap<>();

    private static HttpServer server;

    private StubServer() {
    }

    /** Starts serving the files at the port of the addresses in stub-settings.properties, unless already running. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        int port = URI.create(TestHelper.sAIFromJNI()).getPort();
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", StubServer::handle);
        created.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        created.start();
        server = created;
    }

    /** Stops the server; the hidden and replaced paths are cleared. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        hidden.clear();
        replaced.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            byte[] body = hidden.contains(path) ? null : read(path);
            if (body == null) {
                byte[] message = ("Not found: " + path).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(404, message.length);
                exchange.getResponseBody().write(message);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(path));
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }

    /** The body for path, or null when there is no such file. */
    private static byte[] read(String path) throws IOException {
        String text = replaced.get(path);
        if (text != null) {
            return text.getBytes(StandardCharsets.UTF_8);
        }
        if (!path.startsWith("/") || path.endsWith("/") || path.contains("..")) {
            return null;
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/server/data" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }
}
