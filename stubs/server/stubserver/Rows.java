// Part of the replacement server for the app's backend: small row helpers shared by the part-1 domain classes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class Rows {
    private Rows() {}

    /** {k1:v1, k2:v2, ...}; values may be String, Number, Boolean, JsonElement or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.remove(k);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        try { return v == null ? 0 : Long.parseLong(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    static long now() { return System.currentTimeMillis(); }

    /** Copies the given request params into the row (absent params leave the row's value). */
    static void take(Call c, JsonObject row, String... keys) {
        for (String k : keys) if (c.get(k) != null) row.add(k, c.get(k).deepCopy());
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (p.test(r)) out.add(r);
        return out;
    }

    /** Newest first by the numeric field. */
    static List<JsonObject> newest(List<JsonObject> rows, String timeField) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong((JsonObject r) -> l(r, timeField)).reversed());
        return out;
    }

    /** One page (pageIndex from 1, pageSize) of the list; no paging params = everything. */
    static <T> List<T> page(Call c, List<T> all) {
        int size = c.num("pageSize", Integer.MAX_VALUE), index = Math.max(1, c.num("pageIndex", 1));
        if (size <= 0) return all;
        long from = (long) (index - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** The caller's own row in a table, or ApiError when absent / someone else's. */
    static JsonObject own(Call c, String table, String idField, String id) {
        JsonObject r = c.db().find(table, idField, id);
        if (r == null) throw new ApiError(500, "内容不存在或已删除");
        if (!c.userId().equals(s(r, "communityUserId"))) throw new ApiError(500, "无权操作");
        return r;
    }

    static String newId(Db db) { return String.valueOf(db.nextId()); }

    /** The seed's addresses are paths on this server ("files/…"): made absolute for the app. */
    static void served(Call c, JsonObject row, String... keys) {
        for (String k : keys) if (s(row, k) != null && !s(row, k).contains("://")) put(row, k, c.baseUrl() + s(row, k));
    }
}
