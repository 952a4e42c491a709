/*
 * Stand-in for the app's backend, written for this project (the real backend can't be had here).
 * A small JDK-only HTTP server on 127.0.0.1: it answers the paths the app calls with the
 * {"status":0,"message":...,"data":...} envelope (HTTP 200), keeps what the app posts in memory
 * and reads its content (channels, news, subjects, ...) from stubs/server/data.json.
 * Start: java -cp <classes> backend.BackendServer <port> [data.json]
 */
package backend;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One path handler: reads the request, returns the "data" of the envelope. */
    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    /** A non-zero status with the message the app shows; sent with HTTP 200. */
    static class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final Store store;
    final Map<String, Handler> routes = new HashMap<>();
    private final Http http;
    private final LiveSocket live;
    private final QiniuUpload qiniu;

    private BackendServer(int port, Path dataFile) throws IOException {
        store = new Store(Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
        FeedApi.register(this);
        UserApi.register(this);
        TopicApi.register(this);
        live = new LiveSocket(store);
        qiniu = new QiniuUpload(store);
        http = new Http(port, this::serve, live::session);
    }

    /** Starts the server on the given port (0 = any free port) with the given data file. */
    public static BackendServer start(int port, String dataFile) throws IOException {
        return new BackendServer(port, Paths.get(dataFile));
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, "stubs/server/data.json");
    }

    public int getPort() {
        return http.port();
    }

    /** The last SMS code sent to the mobile (the code the log prints), or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    public void stop() {
        http.stop();
        live.stop();
    }

    /** For tests: a copy of what the server keeps for a caller ("guest" or a user id) under a list name, e.g. "records". */
    public List<Map<String, Object>> kept(String who, String name) {
        synchronized (store) {
            return new ArrayList<>(store.ulist(who, name));
        }
    }

    /** For tests: a copy of the device reports (setDeviceInfo, saveDeviceInfo, ...) and of what the stats senders sent. */
    public List<Map<String, Object>> reports(boolean stats) {
        synchronized (store) {
            return new ArrayList<>(stats ? store.statsReports : store.reports);
        }
    }

    /** For tests: puts an item first in one of the data file's lists, as if it was published now, e.g. ("news", item). */
    public void addFirst(String key, Map<String, Object> item) {
        synchronized (store) {
            store.list(key).add(0, item);
        }
    }

    /** For tests: sets a field of one of the data file's objects, e.g. ("version", "version_code", 2). */
    public void setData(String key, String field, Object value) {
        synchronized (store) {
            Map<String, Object> m = store.obj(key);
            m.put(field, value);
            store.data.put(key, m);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <port> [data.json]");
            System.exit(2);
        }
        BackendServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("backend listening on http://127.0.0.1:" + s.getPort() + "/");
    }

    void on(Handler h, String... paths) {
        for (String p : paths) routes.put(p, h);
    }

    // ---------------------------------------------------------------- transport

    private Http.Response serve(Http.Request q) {
        try {
            int qm = q.target.indexOf('?');
            String path = (qm < 0 ? q.target : q.target.substring(0, qm)).replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            String base = "http://" + q.headers.getOrDefault("Host", "127.0.0.1:" + getPort()) + "/";
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (store) {
                    f = store.files.get(path.substring(6));
                }
                return new Http.Response(f == null ? 404 : 200, guessType(path), f == null ? new byte[0] : f);
            }
            if (path.equals("qiniu") || path.startsWith("qiniu/")) {
                return qiniu.serve(q, path.substring(5));
            }
            if (path.startsWith("media/")) {
                byte[] m = Media.make(path.substring(6));
                return new Http.Response(m == null ? 404 : 200, path.endsWith(".wav") || path.endsWith(".mp3") ? "audio/wav" : "image/png", m == null ? new byte[0] : m);
            }
            if (path.startsWith("logfile/") || path.startsWith("api/")) {
                return json(stats(path, new String(q.body, StandardCharsets.UTF_8), q.headers.get("token")), base);
            }
            Req r = new Req(path, base, q.headers.get("token"), q.headers.get("Content-Type"));
            parseForm(r.params, qm < 0 ? null : q.target.substring(qm + 1));
            String ct = r.contentType == null ? "" : r.contentType;
            if (ct.startsWith("multipart/")) {
                Http.multipart(q.body, ct, r.params, r.files);
            } else {
                parseForm(r.params, new String(q.body, StandardCharsets.UTF_8));
            }
            if (path.equals("buildCreditsURL") || path.startsWith("share/")) {
                String html;
                synchronized (store) {
                    html = path.equals("buildCreditsURL") ? UserApi.creditsPage(store, r) : FeedApi.sharePage(store, path);
                }
                return new Http.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
            Handler h = routes.get(path);
            Map<String, Object> env;
            try {
                if (h == null) throw new ApiError(404, "接口不存在: " + path);
                synchronized (store) {
                    r.user = store.userByToken(r.token);
                    Object data = h.handle(r);
                    env = Api.m("status", 0, "message", r.message, "data", data);
                }
            } catch (ApiError e) {
                env = Api.m("status", e.status, "message", e.getMessage(), "data", null);
            }
            System.out.println("[backend] " + path + " " + r.params.keySet() + " -> " + env.get("status") + " " + env.get("message"));
            return json(env, base);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(Api.m("status", 500, "message", "服务器错误", "data", null), null);
        }
    }

    /**
     * The stats senders: the province log sender (logfile/...) and stats2's api/auth (the app key and
     * secret of data.json's stats_apps give a token) and api/report (an event array sent with that token).
     */
    @SuppressWarnings("unchecked")
    private Object stats(String path, String body, String token) {
        System.out.println("[backend] stats " + path + " " + body.length() + " bytes");
        synchronized (store) {
            if (path.startsWith("logfile/")) {
                store.statsReports.add(Api.m("path", path, "body", body, "time", System.currentTimeMillis()));
                return Api.m("message", 200, "code", "success", "page", 0, "total", 0, "count", 0, "data", null);
            }
            try {
                if (path.equals("api/auth")) {
                    Map<String, Object> b = (Map<String, Object>) Json.parse(body);
                    for (Map<String, Object> app : store.list("stats_apps")) {
                        if (app.get("app_key").equals(b.get("app_key")) && app.get("app_secret").equals(b.get("app_secret"))) {
                            String t = Store.newToken();
                            store.statsTokens.add(t);
                            return Api.m("code", 200, "message", "success", "data", Api.m("token", t));
                        }
                    }
                    return Api.m("code", 403, "message", "应用鉴权失败", "data", null);
                }
                if (path.equals("api/report")) {
                    if (!store.statsTokens.contains(token)) return Api.m("code", 401, "message", "token无效", "data", null);
                    for (Map<String, Object> e : (List<Map<String, Object>>) Json.parse(body)) {
                        store.statsReports.add(Api.m("path", path, "event", e, "time", System.currentTimeMillis()));
                    }
                    return Api.m("code", 200, "message", "success");
                }
            } catch (RuntimeException e) {
                return Api.m("code", 400, "message", "参数格式错误", "data", null);
            }
            return Api.m("code", 404, "message", "接口不存在: " + path, "data", null);
        }
    }

    static void parseForm(Map<String, String> into, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static Http.Response json(Object v, String base) {
        return new Http.Response(200, "application/json; charset=utf-8", Json.write(v, base).getBytes(StandardCharsets.UTF_8));
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- request

    /** One API request: path, the form and query fields, uploaded files and the caller. */
    static class Req {
        final String path;
        final String base;
        final String token;
        final String contentType;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {fieldName, fileName, bytes}
        Map<String, Object> user;
        String message = "成功";

        Req(String path, String base, String token, String contentType) {
            this.path = path;
            this.base = base;
            this.token = token;
            this.contentType = contentType;
        }

        boolean has(String k) {
            String v = params.get(k);
            return v != null && !v.isEmpty();
        }

        String str(String k, String def) {
            return has(k) ? params.get(k) : def;
        }

        String need(String k) throws ApiError {
            if (!has(k)) throw new ApiError(400, "缺少参数: " + k);
            return params.get(k);
        }

        long num(String k, long def) throws ApiError {
            if (!has(k)) return def;
            try {
                return (long) Double.parseDouble(params.get(k));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误: " + k);
            }
        }

        long needNum(String k) throws ApiError {
            need(k);
            return num(k, 0);
        }

        boolean bool(String k) {
            String v = params.get(k);
            return "true".equals(v) || "1".equals(v);
        }

        /** Sets the message the app shows and returns the data. */
        Object done(String message, Object data) {
            this.message = message;
            return data;
        }

        /** The logged-in account; a call that needs a login without a token fails here. */
        Map<String, Object> login() throws ApiError {
            if (user == null) throw new ApiError(401, "请先登录");
            return user;
        }

        /** Key of the caller's own state: the account id, or "guest" without a login. */
        String who() {
            return user == null ? "guest" : String.valueOf(user.get("user_id"));
        }
    }
}
