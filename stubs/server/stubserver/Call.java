// Part of the replacement server for the app's backend: one request's merged parameters and caller.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Wraps one request: the Db, the caller's user row, which is null when anonymous, and a JSON
 * object of parameters, read through typed getters for which JSON null, empty text and the text
 * null all count as absent; need turns absence into an error.
 */
public final class Call {
    private final Db db;
    private final JsonObject user;
    private final JsonObject params;
    private final String baseUrl;

    Call(Db db, JsonObject user, JsonObject params, String baseUrl) {
        this.db = db; this.user = user; this.params = params; this.baseUrl = baseUrl;
    }

    public Db db() { return db; }
    public JsonObject user() { return user; }
    public String userId() { return user == null || !user.has("communityUserId") ? null : user.get("communityUserId").getAsString(); }
    public JsonObject params() { return params; }
    public String baseUrl() { return baseUrl; }

    public JsonElement get(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    public String str(String key) {
        JsonElement e = get(key);
        if (e == null) return null;
        // Objects and arrays come back as their JSON text.
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() || s.equals("null") ? null : s;
    }

    public String need(String key) {
        String s = str(key);
        // Absence is a 400, unlike the 500 used for refusals.
        if (s == null) throw new ApiError(400, "缺少参数 " + key);
        return s;
    }

    /**
     * The long is cast to int, so values beyond int range wrap.
     */
    public int num(String key, int def) { return (int) lng(key, def); }

    public long lng(String key, long def) {
        String s = str(key);
        if (s == null) return def;
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) {
            // A decimal is truncated, so 3.7 gives 3; text that is neither kind of number gives
            // def.
            try { return (long) Double.parseDouble(s.trim()); } catch (NumberFormatException e2) { return def; }
        }
    }

    public boolean bool(String key, boolean def) {
        String s = str(key);
        // Only true and 1 count as true; any other present value, such as yes, is false.
        return s == null ? def : s.equals("true") || s.equals("1");
    }
}
