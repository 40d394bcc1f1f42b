package firebasestub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the Firebase Realtime Database server, which cannot be had here: a small HTTP
 * server on 127.0.0.1 over one JSON tree, answering its REST paths. GET &lt;path&gt;.json answers the
 * subtree at that path, or null; PUT &lt;path&gt;.json sets it (null removes it) and answers it. Query
 * parameters such as auth are accepted and ignored. The tree starts as a copy of a catalogue file
 * (stubs/catalogue.json) and lives in memory.
 */
public class DatabaseServer {

    private final JsonObject tree;
    private HttpServer server;

    public DatabaseServer(String catalogue) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(catalogue), StandardCharsets.UTF_8)) {
            tree = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /**
     * Listens on the given port (0 picks a free one) and returns the base URL, with its trailing
     * slash.
     */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonElement body;
        if (!path.endsWith(".json")) {
            status = 404;
            body = JsonNull.INSTANCE;
        } else {
            String[] keys = path.substring(1, path.length() - ".json".length()).split("/");
            if ("GET".equals(exchange.getRequestMethod())) {
                body = get(keys);
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = new JsonParser().parse(reader);
                }
                put(keys, body);
            } else {
                status = 405;
                body = JsonNull.INSTANCE;
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonElement get(String[] keys) {
        JsonElement node = tree;
        for (String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node.deepCopy();
    }

    private synchronized void put(String[] keys, JsonElement value) {
        JsonObject parent = tree;
        String last = null;
        for (String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            if (last != null) {
                JsonElement child = parent.get(last);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    parent.add(last, child);
                }
                parent = child.getAsJsonObject();
            }
            last = key;
        }
        if (last == null) {
            for (String key : tree.deepCopy().keySet()) {
                tree.remove(key);
            }
            if (value.isJsonObject()) {
                for (String key : value.getAsJsonObject().keySet()) {
                    tree.add(key, value.getAsJsonObject().get(key));
                }
            }
        } else if (value.isJsonNull()) {
            parent.remove(last);
        } else {
            parent.add(last, value);
        }
    }
}
