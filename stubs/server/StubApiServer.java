// Stand-in for the video API behind api.ApiClient/api.ApiService (and the remote configuration's
// key/value source): a small HTTP server on 127.0.0.1 that answers from the videos in videos.json,
// serves config.json under /config and the media files under /files/.
// Start: java stubs/server/StubApiServer.java [port]   (from the project directory; port 8089
// unless given, or -Dstub.port=N; -Dstub.server.dir=DIR where the data files are, default
// stubs/server).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StubApiServer {
    /** The value of R.string.token; a call without it is refused. */
    public static final String TOKEN = "local-token";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dir;
    private final List<Map<String, String>> videos;
    private final String config;

    private StubApiServer(HttpServer http, ExecutorService executor, Path dir) throws IOException {
        this.http = http;
        this.executor = executor;
        this.dir = dir;
        this.videos = new ArrayList<>();
        for (Object video : (List<?>) new JsonReader(Files.readString(dir.resolve("videos.json"))).value()) {
            @SuppressWarnings("unchecked")
            Map<String, String> fields = (Map<String, String>) video;
            videos.add(fields);
        }
        this.config = Files.readString(dir.resolve("config.json"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        StubApiServer server = start(port);
        System.out.println("Stub API server on " + server.baseUrl());
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static StubApiServer start(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("stub.server.dir", "stubs/server"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        StubApiServer server = new StubApiServer(http, executor, dir);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            if (path.equals("/config")) {
                send(exchange, 200, "application/json", config.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!TOKEN.equals(query.get("token"))) {
                sendJson(exchange, 401, "{\"status\":0,\"message\":\"bad token\"}");
                return;
            }
            String language = query.get("language");
            String category = query.get("category");
            Predicate<Map<String, String>> inLanguage = v -> language == null || language.equals(v.get("language"));
            switch (path) {
                case "/videos":
                case "/videos/category":
                case "/category/videos":
                case "/videos/other":
                    answer(exchange, select(inLanguage.and(v -> category == null || category.equals(v.get("category"))), null));
                    return;
                case "/search": {
                    String text = query.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
                    answer(exchange, select(v -> !text.isEmpty() && v.get("title").toLowerCase(Locale.ROOT).contains(text), null));
                    return;
                }
                case "/trending":
                    answer(exchange, select(inLanguage, Comparator.comparing((Map<String, String> v) -> Integer.parseInt(v.get("view"))).reversed()));
                    return;
                case "/latest":
                    answer(exchange, select(inLanguage, Comparator.comparing((Map<String, String> v) -> Integer.parseInt(v.get("id"))).reversed()));
                    return;
                default:
                    sendJson(exchange, 404, "{\"status\":0,\"message\":\"no such endpoint\"}");
            }
        }
    }

    private List<Map<String, String>> select(Predicate<Map<String, String>> filter, Comparator<Map<String, String>> order) {
        List<Map<String, String>> matches = new ArrayList<>();
        for (Map<String, String> video : videos) {
            if (filter.test(video)) {
                matches.add(video);
            }
        }
        if (order != null) {
            matches.sort(order);
        }
        return matches;
    }

    /** {"status":1,"videos":[...]} with the media paths made into this server's URLs, or {"status":0,"videos":[]}. */
    private void answer(HttpExchange exchange, List<Map<String, String>> matches) throws IOException {
        StringBuilder json = new StringBuilder("{\"status\":").append(matches.isEmpty() ? 0 : 1).append(",\"videos\":[");
        for (int i = 0; i < matches.size(); i++) {
            Map<String, String> item = new LinkedHashMap<>(matches.get(i));
            item.put("url", baseUrl() + item.get("url"));
            item.put("thumb", baseUrl() + item.get("thumb"));
            json.append(i == 0 ? "{" : ",{");
            boolean first = true;
            for (Map.Entry<String, String> field : item.entrySet()) {
                json.append(first ? "" : ",").append(quote(field.getKey())).append(':').append(quote(field.getValue()));
                first = false;
            }
            json.append('}');
        }
        sendJson(exchange, 200, json.append("]}").toString());
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path files = dir.resolve("files").normalize();
        Path file = files.resolve(name).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void sendJson(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    /** Reads the data files' JSON: arrays, objects and string values (no numbers or literals). */
    private static final class JsonReader {
        private final String text;
        private int pos;

        JsonReader(String text) {
            this.text = text;
        }

        Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    skipSpace();
                    if (text.charAt(pos++) == ']') {
                        return list;
                    }
                }
            }
            if (c == '{') {
                Map<String, Object> object = new LinkedHashMap<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == '}') {
                    pos++;
                    return object;
                }
                while (true) {
                    skipSpace();
                    String key = string();
                    skipSpace();
                    pos++; // ':'
                    object.put(key, value());
                    skipSpace();
                    if (text.charAt(pos++) == '}') {
                        return object;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            throw new IllegalArgumentException("unexpected '" + c + "' at " + pos);
        }

        private String string() {
            StringBuilder out = new StringBuilder();
            pos++; // opening quote
            while (true) {
                char c = text.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                if (c == '\\') {
                    char e = text.charAt(pos++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }
    }
}
