// Part of the replacement server for the app's backend: posts (dongtai / dynamic circle), their links to venues and competitions, likes.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class PostApi {
    static void register(Routes r) {
        r.open("content/api/dynamicCircleList", c -> list(c, filter(all(c), p -> l(p, "status") == 2)));
        r.open("content/api/dynamicCircleBusinessList", c -> {
            String type = c.need("type"), bid = c.need("bid");
            return list(c, filter(all(c), p -> l(p, "status") == 2 && linked(p, type, bid)));
        });
        r.auth("content/api/myDynamicCircle", c -> list(c, filter(all(c), p -> c.userId().equals(s(p, "communityUserId")))));
        r.auth("content/api/saveModifyDynamicCircle", c -> {
            JsonObject p = c.str("id") == null ? null : own(c, "post", "id", c.str("id"));
            String text = c.need("contentInfo");
            if (p == null) {
                p = c.db().insert("post", obj("id", newId(c.db()), "communityUserId", c.userId(), "publishDateTime", now(), "status", 2));
                if (c.num("source", 0) == 1) LuckApi.addChance(c, "post");
            }
            put(p, "contentInfo", text);
            take(c, p, "attachmentType", "converVideoUrl", "videoDuration", "syncList");
            JsonArray att = new JsonArray();
            JsonElement in = c.get("attachmentList");
            if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray())
                att.add(obj("url", e.isJsonObject() ? s(e.getAsJsonObject(), "url") : e.getAsString()));
            put(p, "attachmentList", att);
            return null;
        });
        r.auth("content/api/deleteDynamicCircle", c -> {
            String id = c.need("id");
            own(c, "post", "id", id);
            c.db().delete("post", "id", id);
            CommentApi.dropAll(c.db(), "post", id);
            return null;
        });
        r.auth("content/api/dynamicCircleZan", c -> {
            String id = c.need("businessId");
            if (c.num("type", 1) == 1 && c.db().find("post", "id", id) == null) throw new ApiError(500, "动态不存在或已删除");
            CommentApi.zan(c, c.num("type", 1) == 1 ? "post" : "postComment", id);
            return null;
        });
    }

    private static List<JsonObject> all(Call c) { return newest(c.db().table("post"), "publishDateTime"); }

    /** Whether the post was synced to this venue (type 1) or competition (type 2). */
    private static boolean linked(JsonObject p, String type, String bid) {
        JsonElement sl = p.get("syncList");
        if (sl == null || !sl.isJsonArray()) return false;
        for (JsonElement e : sl.getAsJsonArray())
            if (e.isJsonObject() && type.equals(s(e.getAsJsonObject(), "type")) && bid.equals(s(e.getAsJsonObject(), "bid"))) return true;
        return false;
    }

    private static JsonArray list(Call c, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject p : page(c, rows)) {
            JsonObject o = SocialApi.author(c, p.deepCopy());
            String id = s(p, "id");
            put(o, "zanNum", CommentApi.zanNum(c.db(), "post", id));
            put(o, "zanFlag", CommentApi.zanned(c, "post", id));
            put(o, "commentNum", CommentApi.count(c.db(), "post", id));
            put(o, "advertisingFlag", false);
            put(o, "shareUrl", c.baseUrl() + "web/post?id=" + id);
            a.add(o);
        }
        return a;
    }
}
