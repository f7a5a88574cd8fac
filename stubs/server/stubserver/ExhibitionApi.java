// Part of the replacement server for the app's backend: exhibition hall (zhanting) and its four-level classification catalogue.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class ExhibitionApi {
    static void register(Routes r) {
        r.open("content/api/exhibitionDataList", c -> list(c, filter(all(c), e -> l(e, "status") == 2)));
        r.auth("content/api/myExhibitionList", c -> list(c, filter(all(c), e -> c.userId().equals(s(e, "communityUserId")))));
        r.open("content/api/exhibitionDetail", c -> {
            JsonObject e = c.db().find("exhibition", "id", c.need("id"));
            if (e == null) throw new ApiError(500, "展品不存在或已删除");
            return out(c, e);
        });
        r.auth("content/api/exhibitionSaveModify", c -> {
            JsonObject e = c.str("id") == null ? null : own(c, "exhibition", "id", c.str("id"));
            String name = c.need("exhibitionName");
            if (e == null) {
                e = c.db().insert("exhibition", obj("id", newId(c.db()), "communityUserId", c.userId(), "publishDateTime", now(), "status", 2));
                if (c.num("source", 0) == 1) LuckApi.addChance(c, "exhibition");
            }
            put(e, "exhibitionName", name);
            take(c, e, "exhibitionDesc", "fid", "sid", "tid", "fclassificationName", "sclassificationName", "tclassificationName", "specificationList");
            JsonArray att = new JsonArray();
            JsonElement in = c.get("attachmentList");
            if (in != null && in.isJsonArray()) for (JsonElement x : in.getAsJsonArray())
                att.add(obj("url", x.isJsonObject() ? s(x.getAsJsonObject(), "url") : x.getAsString()));
            put(e, "attachmentList", att);
            return null;
        });
        r.auth("content/api/deleteExhibition", c -> {
            String id = c.need("id");
            own(c, "exhibition", "id", id);
            c.db().delete("exhibition", "id", id);
            CommentApi.dropAll(c.db(), "exhibition", id);
            return null;
        });
        // Catalogue (seed): first level; second by fid; third (material) by sid; specifications by tid (= a second-level id).
        r.open("content/api/firstClassificationList", c -> catalogue("first", null));
        r.open("content/api/secondClassificationList", c -> catalogue("second", c.need("fid")));
        r.open("content/api/thirdClassificationList", c -> catalogue("third", c.need("sid")));
        r.open("content/api/fourClassificationList", c -> catalogue("four", c.need("tid")));
    }

    private static JsonElement catalogue(String level, String parent) {
        JsonElement e = Db.seed("classification").get(level);
        if (e != null && parent != null) e = e.getAsJsonObject().get(parent);
        return e == null ? new JsonArray() : e;
    }

    private static List<JsonObject> all(Call c) { return newest(c.db().table("exhibition"), "publishDateTime"); }

    private static JsonArray list(Call c, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject e : page(c, rows)) a.add(out(c, e));
        return a;
    }

    private static JsonObject out(Call c, JsonObject e) {
        JsonObject o = SocialApi.author(c, e.deepCopy());
        put(o, "commentNum", String.valueOf(CommentApi.count(c.db(), "exhibition", s(e, "id"))));
        put(o, "shareUrl", c.baseUrl() + "web/exhibit?id=" + s(e, "id"));
        return o;
    }
}
