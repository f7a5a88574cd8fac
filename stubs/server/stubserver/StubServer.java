// Part of the replacement server for the app's backend: HTTP front (routes, envelope, token, upload, file serving, main).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new Gson();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Db db = new Db();
    private final Routes routes = new Routes();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        routes.auth("integrate/api/uploadAliyunOss", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("ossUrl", c.baseUrl() + "files/" + c.need("file"));
            return o;
        });
        AccountApi.register(routes);
        SocialApi.register(routes);
        VideoApi.register(routes);
        CommentApi.register(routes);
        PostApi.register(routes);
        ExhibitionApi.register(routes);
        MessageApi.register(routes);
        WalletApi.register(routes);
        LuckApi.register(routes);
        VenueApi.register(routes);
        MiscApi.register(routes);
        CompetitionApi.register(routes);
        SignupApi.register(routes);
        RefereeApi.register(routes);
        ScheduleApi.register(routes);
        ScoringApi.register(routes);
        ArenaApi.register(routes);
        LevelsApi.register(routes);
        ResultApi.register(routes);
        Pages.register(routes);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public Db db() { return db; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] a) throws IOException {
        StubServer s = start(Integer.getInteger("stub.port", 8089));
        System.out.println("stub server listening on " + s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = Routes.norm(ex.getRequestURI().getPath());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (db) { f = db.files.get(path.substring(6)); }
                if (f == null) f = Db.shipped(path.substring(6));
                if (f == null) { send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain"); return; }
                send(ex, 200, f, "application/octet-stream");
                return;
            }
            JsonObject out = new JsonObject();
            try {
                Routes.Route r = routes.get(path);
                if (r == null) throw new ApiError(404, "no such endpoint: " + path);
                JsonObject params = query(ex.getRequestURI().getRawQuery());
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                Object data;
                synchronized (db) {
                    if (ct.startsWith("multipart/")) multipart(ct, body, params);
                    else if (body.length > 0) {
                        JsonElement b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                        if (b.isJsonObject()) for (String k : b.getAsJsonObject().keySet()) params.add(k, b.getAsJsonObject().get(k));
                    }
                    JsonObject user = db.userByToken(token(ex));
                    if (r.auth && user == null) throw new ApiError(1007, "用户登录已失效，请重新登陆");
                    data = r.h.handle(new Call(db, user, params, baseUrl()));
                    if (data instanceof Pages.Page) {
                        send(ex, 200, ((Pages.Page) data).html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                        return;
                    }
                    out.addProperty("errorCode", 200);
                    out.addProperty("errorMsg", "ok");
                    if (data != null) out.add("data", data instanceof JsonElement ? ((JsonElement) data).deepCopy() : GSON.toJsonTree(data));
                }
            } catch (ApiError e) {
                out = new JsonObject();
                out.addProperty("errorCode", e.code);
                out.addProperty("errorMsg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = new JsonObject();
                out.addProperty("errorCode", 500);
                out.addProperty("errorMsg", "服务器错误: " + e);
            }
            send(ex, 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if ((t == null || t.isEmpty()) && a != null) t = a.startsWith("Bearer ") ? a.substring(7) : a;
        return t;
    }

    private static JsonObject query(String raw) {
        JsonObject o = new JsonObject();
        if (raw == null) return o;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            o.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    /** Stores the part named "file" under a new name (param "file" = that name); text parts become params. */
    private void multipart(String ct, byte[] body, JsonObject params) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw new ApiError(400, "multipart without boundary");
        String bd = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + bd).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd < 0 || hEnd > next) break;
            String head = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, next - 2));
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                String stored = db.nextId() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                db.files.put(stored, content);
                params.addProperty(name == null ? "file" : name, stored);
            } else if (name != null) {
                params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }
}
