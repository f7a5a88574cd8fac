// Part of the replacement server for the app's backend: shared helpers of the competition domains (rows, roles, views).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tables: "competition" (pid), "apply" (applyCode), "judge" (pid + secretUserId + type 1 chief / 2 referee / 4 level
 * referee), "schedule" (scheduleId; kind normal / revival / arena / challenge), "entry" (one entrant in one schedule),
 * "seat" (arena host seats), "contest" (arena bouts). Competition rows keep SaishiBean keys, dates as epoch ms.
 */
final class Sport {
    private Sport() {}

    static long now() { return System.currentTimeMillis(); }

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], el(kv[i + 1]));
        return r;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        throw new IllegalArgumentException(String.valueOf(v));
    }

    static JsonArray arr(Collection<?> items) { return (JsonArray) el(items); }

    static String s(JsonObject r, String k) {
        JsonElement e = r == null ? null : r.get(k);
        if (e == null || e.isJsonNull()) return null;
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.isEmpty() ? null : v;
    }

    static long l(JsonObject r, String k, long def) {
        String v = s(r, k);
        if (v == null) return def;
        try { return (long) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static int i(JsonObject r, String k, int def) { return (int) l(r, k, def); }

    static boolean b(JsonObject r, String k) { String v = s(r, k); return "true".equals(v) || "1".equals(v); }

    static double d(String v) {
        try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    /** The array of objects under k, created if absent. */
    static List<JsonObject> list(JsonObject r, String k) {
        if (!(r.get(k) instanceof JsonArray)) r.add(k, new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.getAsJsonArray(k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        } else {
            for (String p : e.getAsString().replace("[", "").replace("]", "").split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    static boolean has(List<String> ids, String id) { return id != null && ids.contains(id); }

    /** "yyyy-MM-dd HH:mm:ss" (or shorter) or epoch-ms text to epoch ms; 0 when absent. */
    static long date(String v) {
        if (v == null) return 0;
        if (v.matches("\\d{9,}")) return Long.parseLong(v);
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try { return new SimpleDateFormat(f).parse(v).getTime(); } catch (ParseException ignored) { }
        }
        throw new ApiError(400, "日期格式错误: " + v);
    }

    static <T> List<T> page(Call c, List<T> all) {
        int size = c.num("pageSize", 0), index = Math.max(1, c.num("pageIndex", 1));
        if (size <= 0) return all;
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- users ----

    static JsonObject user(Db db, String uid) { return uid == null ? null : db.find("user", "communityUserId", uid); }

    static String name(JsonObject u) {
        String n = s(u, "realName");
        return n != null ? n : s(u, "nickName");
    }

    static String pic(JsonObject u) { return s(u, "headPic"); }

    static String idCard(JsonObject u) { String v = s(u, "idCard"); return v != null ? v : s(u, "idcard"); }

    // ---- competitions, roles ----

    static JsonObject comp(Call c, String pid) {
        JsonObject r = pid == null ? null : c.db().find("competition", "pid", pid);
        if (r == null) throw new ApiError(500, "赛事不存在");
        return r;
    }

    static JsonObject comp(Call c) { return comp(c, c.need("pid")); }

    static boolean isOrganizer(JsonObject comp, String uid) { return uid != null && uid.equals(s(comp, "userSecretId")); }

    static JsonObject organizer(Call c, JsonObject comp) {
        if (!isOrganizer(comp, c.userId())) throw new ApiError(500, "只有主办方可以操作");
        return comp;
    }

    /** 2 chief referee, 3 referee, 4 level referee, 0 none (the best role the user holds in the competition). */
    static int judgeRole(Db db, String pid, String uid) {
        int best = 0;
        for (JsonObject j : db.where("judge", "pid", pid)) {
            if (!uid.equals(s(j, "secretUserId"))) continue;
            int t = i(j, "type", 0) == 1 ? 2 : i(j, "type", 0) == 2 ? 3 : 4;
            if (best == 0 || t < best) best = t;
        }
        return best;
    }

    /** The role shown to the screens: 1 organizer, 2 chief, 3 referee (level referees count as referees). */
    static int roleType(Db db, JsonObject comp, String uid) {
        if (uid == null) return 0;
        int j = judgeRole(db, s(comp, "pid"), uid);
        return j == 2 ? 2 : j > 0 ? 3 : isOrganizer(comp, uid) ? 1 : 0;
    }

    // ---- schedules, entries ----

    static JsonObject sched(Call c, String id) {
        JsonObject r = id == null ? null : c.db().find("schedule", "scheduleId", id);
        if (r == null) throw new ApiError(500, "赛程不存在");
        return r;
    }

    static JsonObject sched(Call c) { return sched(c, c.need("scheduleId")); }

    static JsonObject compOf(Call c, JsonObject sched) { return comp(c, s(sched, "pid")); }

    static List<JsonObject> schedules(Db db, String pid, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.where("schedule", "pid", pid)) if (kind == null || kind.equals(s(s, "kind"))) out.add(s);
        return out;
    }

    /** The schedule that follows: the one named by nextScheduleId, else the next of the same kind, project and type. */
    static JsonObject next(Db db, JsonObject sc) {
        String n = s(sc, "nextScheduleId");
        if (n != null) return db.find("schedule", "scheduleId", n);
        String kind = s(sc, "kind");
        if (!"normal".equals(kind) && !"challenge".equals(kind)) return null;
        boolean after = false;
        for (JsonObject x : schedules(db, s(sc, "pid"), kind)) {
            if (after && eq(s(x, "projectId"), s(sc, "projectId")) && eq(s(x, "type"), s(sc, "type"))) return x;
            if (x == sc) after = true;
        }
        return null;
    }

    static JsonObject previous(Db db, JsonObject sc) {
        for (JsonObject x : schedules(db, s(sc, "pid"), null)) if (x != sc && next(db, x) == sc && !"revival".equals(s(x, "kind"))) return x;
        return null;
    }

    static boolean eq(String a, String b) { return a == null ? b == null : a.equals(b); }

    static List<JsonObject> entries(Db db, JsonObject sc) { return db.where("entry", "scheduleId", s(sc, "scheduleId")); }

    static JsonObject entry(Db db, JsonObject sc, String uid) {
        for (JsonObject e : entries(db, sc)) if (eq(uid, s(e, "secretUserId"))) return e;
        return null;
    }

    static JsonObject entryByCode(Db db, JsonObject sc, String code) {
        String n = code == null ? null : code.replace("#", "").trim();
        for (JsonObject e : entries(db, sc)) if (eq(n, s(e, "competitionNo"))) return e;
        return null;
    }

    /** The application of a competition with the given entry number (a scanned "pid,code" gives the code). */
    static JsonObject applyByCode(Db db, String pid, String code) {
        if (code == null) return null;
        String n = code.contains(",") ? code.substring(code.lastIndexOf(',') + 1) : code;
        n = n.replace("#", "").trim();
        for (JsonObject a : db.where("apply", "pid", pid)) if (n.equals(s(a, "competitionNo"))) return a;
        return null;
    }

    static JsonObject newEntry(Db db, JsonObject sc, JsonObject apply) {
        JsonObject e = o("scheduleId", s(sc, "scheduleId"), "pid", s(sc, "pid"), "applyCode", s(apply, "applyCode"),
                "secretUserId", s(apply, "communityUserId"), "competitionNo", s(apply, "competitionNo"), "status", 0);
        return db.insert("entry", e);
    }

    static SimpleDateFormat ymd() { return new SimpleDateFormat("yyyy-MM-dd"); }
}
