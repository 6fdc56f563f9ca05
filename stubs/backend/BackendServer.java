package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend and its upload service, for the JVM only (tests and the start
 * command). Every endpoint is a POST with a JSON body, answered with HTTP 200 and {code, success,
 * message, data}; pages, files and the file upload registered with get() answer the request
 * themselves. State is the top-level entries of every *.json file in the seed folder (system property backend.seed,
 * stubs/backend by default), held in memory as JSON, its dates moved to the current month.
 */
public class BackendServer {

    /** Handles one path; returns the data part of the reply or throws Failure. */
    interface Handler {
        Object handle(JsonObject body, Session session);
    }

    /** Answers a request (a page, a file, an upload) itself, on the exchange. */
    interface Getter {
        void handle(HttpExchange ex) throws IOException;
    }

    static class Failure extends RuntimeException {
        final int code;

        Failure(String message) {
            this(500, message);
        }

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Session {
        final String id;
        final JsonObject user;

        Session(String id, JsonObject user) {
            this.id = id;
            this.user = user;
        }
    }

    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "/login", "/notify/sendSms", "/user/resetLoginPwd", "/others/getOmsAppVersion"));

    final Gson gson = new Gson();
    final JsonObject data;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, Getter> getters = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        data = new JsonObject();
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(
                Paths.get(System.getProperty("backend.seed", "stubs/backend")), "*.json")) {
            for (Path seed : seeds) {
                JsonObject part = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : part.entrySet()) data.add(entry.getKey(), entry.getValue());
            }
        }
        // The seed is written as of its seedMonth: its dates move by whole months into this one.
        shift(data, ChronoUnit.MONTHS.between(YearMonth.parse(str(data, "seedMonth")), YearMonth.now()));
        UserHandlers.register(this);
        OrderHandlers.register(this);
        DetailHandlers.register(this);
        AuthHandlers.register(this);
        SignHandlers.register(this);
        FinanceHandlers.register(this);
        OtherHandlers.register(this);
        ReportHandlers.register(this);
        ReleaseHandlers.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The port of the app's AppConfig.json entry "local" (app.config.type 2). */
    public static final int PORT = 18080;

    /**
     * Starts the backend on PORT and points the upload service's hosts at it: its upload host
     * (qiniu.upload.url, which App reads) and, as Java's HTTP proxy, its download host; loopback
     * is reached directly.
     */
    public static BackendServer start() {
        System.setProperty("qiniu.upload.url", "http://127.0.0.1:" + PORT + "/qiniu/upload");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(PORT));
        try {
            return new BackendServer(PORT);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start();
        System.out.println("backend listening on 127.0.0.1:" + s.port());
    }

    /** Moves each date (yyyy-MM, or yyyy-MM-dd and what follows) in the element by the months. */
    private static JsonElement shift(JsonElement e, long months) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(shift(m.getValue(), months));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, shift(e.getAsJsonArray().get(i), months));
        } else if (e.isJsonPrimitive() && e.getAsString().matches("\\d{4}-\\d{2}(-\\d{2}.*)?")) {
            String date = e.getAsString();
            return new JsonPrimitive(date.length() == 7 ? YearMonth.parse(date).plusMonths(months).toString()
                    : LocalDate.parse(date.substring(0, 10)).plusMonths(months) + date.substring(10));
        }
        return e;
    }

    void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    void get(String path, Getter getter) {
        getters.put(path, getter);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        log(ex.getRequestMethod() + " " + ex.getRequestURI());
        // A request for another host comes as to its proxy: one for the upload service's download host.
        if (ex.getRequestURI().getHost() != null) path = "/qiniu/download";
        if (getters.containsKey(path)) {
            synchronized (this) {
                getters.get(path).handle(ex);
            }
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            Handler h = handlers.get(path);
            if (h == null || !"POST".equals(ex.getRequestMethod())) {
                throw new Failure(404, "接口不存在: " + path);
            }
            String text = read(ex.getRequestBody()).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            Object result;
            synchronized (this) {
                Session session = sessions.get(cookie(ex.getRequestHeaders().get("Cookie")));
                if (session == null && !OPEN.contains(path)) {
                    throw new Failure(10004, "登录已过期，请重新登录");
                }
                result = h.handle(body, session);
                if (result instanceof Session) {
                    ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + ((Session) result).id + "; Path=/");
                    result = login(((Session) result).user);
                }
            }
            reply.addProperty("code", 200);
            reply.addProperty("success", true);
            reply.addProperty("message", "操作成功");
            reply.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        } catch (Failure f) {
            reply.addProperty("code", f.code);
            reply.addProperty("success", false);
            reply.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("code", 500);
            reply.addProperty("success", false);
            reply.addProperty("message", "服务器错误: " + e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String cookie(List<String> headers) {
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    part = part.trim();
                    if (part.startsWith("SESSION=")) {
                        return part.substring(8);
                    }
                }
            }
        }
        return null;
    }

    /** Starts a session for the user; a handler returns it to have the cookie set. */
    Session newSession(JsonObject user) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), user);
        sessions.put(s.id, s);
        return s;
    }

    /** The login info the app stores for a user. */
    static JsonObject login(JsonObject user) {
        return pick(user, "userId", "loginName", "userName", "realName", "mobile", "mchCode", "userType",
                "marktype", "headUrl");
    }

    // ---- helpers for handlers ----

    static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) {
            if (from.has(n)) {
                o.add(n, from.get(n));
            }
        }
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int num(JsonObject o, String name, int def) {
        String s = str(o, name);
        return s.isEmpty() ? def : Integer.parseInt(s);
    }

    static String required(JsonObject o, String name) {
        String s = str(o, name);
        if (s.isEmpty()) {
            throw new Failure(name + "不能为空");
        }
        return s;
    }

    JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** First object in the named list whose field equals value, or null. */
    JsonObject find(String listName, String field, String value) {
        for (JsonElement e : list(listName)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** BasicPageResult: the body's page (from 1) and rows (page size) cut out of all. */
    static JsonObject page(JsonArray all, JsonObject body) {
        int page = Math.max(1, num(body, "page", 1));
        int size = Math.max(1, num(body, "rows", 10));
        int total = all.size();
        int pages = Math.max(1, (total + size - 1) / size);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", total);
        o.addProperty("page", page);
        o.addProperty("pages", pages);
        o.addProperty("firstPage", page == 1);
        o.addProperty("lastPage", page >= pages);
        return o;
    }
}
