// Part of the replacement server for the app's backend: the one in-memory model (tables of JSON rows, tokens, seed).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Db {
    private long id;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();   // token -> communityUserId
    final Map<String, byte[]> files = new HashMap<>();           // uploaded files by name
    private static JsonObject seedData;
    private static Path seedDir;                                  // stubs/server when the seed came from there

    /** A new model holding the seed's rows ("tables": accounts and what they published). */
    public Db() {
        JsonObject t = seed("tables");
        for (String name : t.keySet()) for (JsonElement r : t.getAsJsonArray(name)) insert(name, r.getAsJsonObject());
    }

    public long nextId() { return ++id; }

    public List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId());
        table(table).add(row);
        return row;
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonObject r : table(table)) if (eq(r, field, value)) return r;
        return null;
    }

    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (eq(r, field, value)) out.add(r);
        return out;
    }

    public boolean delete(String table, String field, String value) {
        return table(table).removeIf(r -> eq(r, field, value));
    }

    private static boolean eq(JsonObject r, String field, String value) {
        JsonElement e = r.get(field);
        if (e == null || e.isJsonNull()) return value == null;
        return value != null && (e.isJsonPrimitive() ? e.getAsString() : e.toString()).equals(value);
    }

    public String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.get("communityUserId").getAsString());
        return t;
    }

    public JsonObject userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find("user", "communityUserId", uid);
    }

    public void dropTokens(String userId) { tokens.values().removeIf(v -> v.equals(userId)); }

    /** One top-level object of stubs/server/seed.json (a copy; empty object if absent). */
    public static synchronized JsonObject seed(String name) {
        if (seedData == null) seedData = loadSeed();
        JsonElement e = seedData.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** A file shipped beside the seed (stubs/server/files), for what the seed links to; null if absent. */
    public static synchronized byte[] shipped(String name) {
        if (seedData == null) seedData = loadSeed();
        Path f = seedDir == null || name.contains("..") ? null : seedDir.resolve("files").resolve(name);
        try {
            return f != null && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static JsonObject loadSeed() {
        try {
            String prop = System.getProperty("stub.seed");
            Path p = prop != null ? Paths.get(prop) : null;
            for (Path dir = Paths.get("").toAbsolutePath(); p == null && dir != null; dir = dir.getParent()) {
                Path c = dir.resolve("stubs/server/seed.json");
                if (Files.exists(c)) p = c;
            }
            if (p != null) {
                seedDir = p.toAbsolutePath().getParent();
                return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            try (InputStream in = Db.class.getResourceAsStream("/seed.json")) {
                if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        return new JsonObject();
    }
}
