// Part of the replacement server for the app's backend: result documents (PDF list), closing items (bimu).
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class ResultApi {
    private ResultApi() {}

    /** Result files must be ones uploaded to this server. */
    static String local(Call c, String url) {
        if (url == null || !url.startsWith(c.baseUrl() + "files/")) throw new ApiError(500, "请先上传文件");
        return url;
    }

    static void register(Routes r) {
        r.auth("sport/api/myCompetitionScoreInfo", c -> {
            String code = c.str("applyCode");
            JsonObject comp;
            if (code != null) {
                JsonObject a = SignupApi.apply(c);
                if (!SignupApi.member(a, c.userId())) throw new ApiError(500, "报名信息不存在");
                comp = comp(c, s(a, "pid"));
            } else comp = comp(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : list(comp, "scoreFiles")) {
                String n = s(f, "scoreName");
                out.add(o("title", n == null ? null : n.replaceAll("\\.pdf$", ""), "itemName", n, "url", s(f, "scoreUrl"), "itemUrl", s(f, "scoreUrl"), "totalNum", 0));
            }
            return o("title", s(comp, "title"), "scoreList", arr(out));
        });
        r.auth("sport/api/competitionScoreUpload", c -> {
            JsonObject comp = organizer(c, comp(c));
            JsonArray files = new JsonArray();
            if (c.get("scoreList") != null && c.get("scoreList").isJsonArray())
                for (var e : c.get("scoreList").getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    files.add(o("scoreName", s(f, "scoreName"), "scoreUrl", local(c, s(f, "scoreUrl"))));
                }
            if (files.size() == 0) throw new ApiError(500, "请选择pdf");
            comp.add("scoreFiles", files);
            return null;
        });
        r.auth("sport/api/competitionResultItem", c -> {
            JsonObject comp = organizer(c, comp(c));
            return o("title", s(comp, "title"), "auditStatus", i(comp, "auditStatus", 0), "itemList", arr(items(comp)));
        });
        r.auth("sport/api/competitionResultItemupload", c -> {
            JsonObject comp = organizer(c, comp(c));
            List<JsonObject> want = items(comp), sent = c.get("itemList") != null && c.get("itemList").isJsonArray() ? list(c.params(), "itemList") : new ArrayList<>();
            for (JsonObject w : want) {
                for (JsonObject x : sent) if (eq(s(x, "itemId"), s(w, "itemId")) && s(x, "url") != null) w.addProperty("url", local(c, s(x, "url")));
                if (s(w, "url") == null) throw new ApiError(500, "请上传" + s(w, "itemName"));
            }
            comp.add("closingItems", arr(want));
            comp.addProperty("auditStatus", 1); // submitted, waiting for the platform's review
            return null;
        });
    }

    /** The closing items the platform asks for (seeded), with what was uploaded so far. */
    static List<JsonObject> items(JsonObject comp) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : list(CompetitionApi.catalogue(), "closingItems")) {
            JsonObject x = it.deepCopy();
            for (JsonObject d : list(comp, "closingItems")) if (eq(s(d, "itemId"), s(it, "itemId"))) x.addProperty("url", s(d, "url"));
            out.add(x);
        }
        return out;
    }
}
