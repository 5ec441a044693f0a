// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP side: a small router on the JDK server. Areas register handlers by method and path
 * (relative to the base URL, "{name}" for a path variable); a handler returns the "data" of the
 * envelope { ok, code, message, data }, or throws ApiError for { ok:false, code, message }.
 */
public class Http {
    public static final ObjectMapper JSON = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed request: HTTP status plus the app's error code (framework ErrorCode). */
    public static class ApiError extends RuntimeException {
        public final int status, code;

        public ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        static ApiError bad(String message) {
            return new ApiError(400, 41003, message);
        }
    }

    /** A handler result sent as is (a stored file), not wrapped in the envelope. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final class Part {
        public final String name, fileName, contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request as handlers see it; session/user are set on routes that need a login. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> query, vars = new HashMap<>();
        public final byte[] body;
        final HttpExchange ex;
        public State.Session session;
        public State.User user;
        private JsonNode json;
        private Map<String, Part> parts;

        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.body = body;
            this.query = form(ex.getRequestURI().getRawQuery());
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The token of "Authorization: Bearer <token>", or null. */
        public String bearer() {
            String h = header("Authorization");
            if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            String t = h.substring(7).trim();
            return t.isEmpty() ? null : t;
        }

        /** The JSON body (an empty object when the body is empty or not JSON). */
        public JsonNode json() {
            if (json == null) {
                String type = header("Content-Type");
                boolean isJson = body.length > 0 && (type == null || type.contains("json"));
                try {
                    json = isJson ? JSON.readTree(body) : JSON.createObjectNode();
                } catch (IOException e) {
                    throw new ApiError(400, 41001, "请求参数错误");
                }
                if (json == null || json.isMissingNode()) json = JSON.createObjectNode();
            }
            return json;
        }

        /** A parameter from the JSON body, the query or a multipart text field; null if absent. */
        public String param(String key) {
            JsonNode v = json().get(key);
            if (v != null && !v.isNull()) return v.isValueNode() ? v.asText() : v.toString();
            if (query.containsKey(key)) return query.get(key);
            Part p = parts().get(key);
            return p != null && p.fileName == null ? new String(p.bytes, StandardCharsets.UTF_8) : null;
        }

        /** The multipart/form-data parts by name (empty for other bodies). */
        public Map<String, Part> parts() {
            if (parts == null) parts = multipart(header("Content-Type"), body);
            return parts;
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segs = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(String[] p, Map<String, String> vars) {
            if (p.length != segs.length) return false;
            for (int i = 0; i < p.length; i++) {
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), p[i]);
                else if (!segs[i].equals(p[i])) return false;
            }
            return true;
        }
    }

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;

    Http(State state) {
        this.state = state;
    }

    /** A route that needs a valid access token (52202/52203/52204 otherwise). */
    public void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    /** A route anyone may call; method "*" matches every method. */
    public void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "maoyou-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) server.stop(0);
        if (pool != null) {
            pool.shutdownNow();
            try {
                pool.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        server = null;
        pool = null;
    }

    private void serve(HttpExchange ex) throws IOException {
        java.net.URI uri = ex.getRequestURI(); // "//posts/1" (a base ending in "/" plus "/posts/1") parses as authority "posts"
        String path = ((uri.getScheme() == null && uri.getAuthority() != null ? uri.getAuthority() : "") + uri.getPath())
                .replaceAll("^/+", "").replaceAll("/+$", "");
        int status;
        try (InputStream in = ex.getRequestBody()) {
            Req r = new Req(ex, path, in.readAllBytes());
            Object result = dispatch(r);
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                send(ex, 200, raw.contentType, raw.bytes);
                status = 200;
            } else {
                ObjectNode env = JSON.createObjectNode().put("ok", true).put("code", "0").put("message", "success");
                env.set("data", JSON.valueToTree(result));
                send(ex, status = 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(env));
            }
        } catch (ApiError e) {
            sendError(ex, status = e.status, e.code, e.getMessage());
        } catch (JsonProcessingException e) {
            sendError(ex, status = 400, 41001, "请求参数错误");
        } catch (Exception e) {
            e.printStackTrace();
            sendError(ex, status = 500, 50000, "未知错误");
        }
        System.out.println("[http] " + ex.getRequestMethod() + " /" + path + " -> " + status);
    }

    private Object dispatch(Req r) throws Exception {
        String[] p = r.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            r.vars.clear();
            if (!route.matches(p, r.vars)) continue;
            pathKnown = true;
            if (!route.method.equals("*") && !route.method.equalsIgnoreCase(r.method)) continue;
            if (route.auth) {
                r.session = state.authenticate(r.bearer());
                r.user = state.user(r.session.userId);
            }
            return route.handler.handle(r);
        }
        throw pathKnown ? new ApiError(405, 41002, "请求方法不支持") : new ApiError(404, 41002, "接口不存在: /" + r.path);
    }

    private static void sendError(HttpExchange ex, int status, int code, String message) throws IOException {
        ObjectNode env = JSON.createObjectNode().put("ok", false).put("code", code).put("message", message);
        env.putArray("params");
        env.putNull("extra_param");
        send(ex, status, "application/json; charset=utf-8", JSON.writeValueAsBytes(env));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Parses a multipart/form-data body: each part's name, file name, type and bytes. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) return parts;
        String b = null;
        for (String attr : contentType.split(";")) {
            attr = attr.trim();
            if (attr.toLowerCase().startsWith("boundary=")) b = attr.substring(9).replace("\"", "");
        }
        if (b == null) throw new ApiError(400, 41001, "请求参数错误");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + b).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || next < 0 || headEnd > next) throw new ApiError(400, 41001, "请求参数错误");
            String name = null, fileName = null, type = null;
            for (String h : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-type:")) type = h.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(h, "name");
                    fileName = attr(h, "filename");
                }
            }
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null) parts.put(name, new Part(name, fileName, type, data));
            pos = next + 2;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
