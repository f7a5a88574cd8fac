// Part of the replacement server for the app's backend: help, report, feedback, advertising, version, certificates, system parameters, hot keywords.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MiscApi {
    static void register(Routes r) {
        r.open("integrate/api/helpDocList", c -> arr(page(c, objects(Db.seed("help").getAsJsonArray("docs")))));
        r.open("integrate/api/reportReasonList", c -> {
            JsonElement e = Db.seed("report").getAsJsonObject("reasons").get(c.need("type"));
            return e == null ? new JsonArray() : e;
        });
        r.auth("integrate/api/reportSave", c -> {
            JsonObject row = obj("communityUserId", c.userId(), "time", now(), "reasonId", c.need("reasonId"), "type", c.need("type"),
                    "businessId", c.need("businessId"));
            take(c, row, "reasonDesc", "description", "imageList");
            c.db().insert("report", row);
            return null;
        });
        r.auth("integrate/api/functionFeedback", c -> {
            JsonObject row = obj("communityUserId", c.userId(), "time", now(), "feedbackContent", c.need("feedbackContent"));
            take(c, row, "picAddress", "phoneNum");
            c.db().insert("feedback", row);
            return null;
        });
        r.open("integrate/api/advertising", c -> Db.seed("ads").get(c.need("type")));
        r.open("integrate/api/getVersion", c -> {
            JsonObject v = Db.seed("version");
            served(c, v, "versionDownLoadUrl");
            return v;
        });
        // The company's certificates: the seed's, then those the operator added to the "certificate" table.
        r.open("integrate/api/getIdentificationPhotoList", c -> {
            JsonArray a = Db.seed("certificates").getAsJsonArray("list");
            for (JsonElement x : a) served(c, x.getAsJsonObject(), "url");
            for (JsonObject x : c.db().table("certificate")) a.add(x.deepCopy());
            return a;
        });
        // System parameter by name (key / keyName / paramKey), e.g. withdrawFee; data {keyName, keyValue} with a String value.
        r.open("integrate/api/getSystemParam", c -> {
            String k = c.str("key") != null ? c.str("key") : c.str("keyName") != null ? c.str("keyName") : c.need("paramKey");
            JsonElement v = Db.seed("systemParam").get(k);
            if (v == null) throw new ApiError(500, "参数不存在: " + k);
            return obj("keyName", k, "keyValue", v.getAsString());
        });
        r.open("integrate/api/hotKeyWord", c -> {
            Map<String, Integer> n = new HashMap<>();
            for (JsonObject s : c.db().table("search")) n.merge(s(s, "keyword"), 1, Integer::sum);
            List<String> k = new ArrayList<>(n.keySet());
            k.sort((a, b) -> n.get(b) - n.get(a));
            return k.subList(0, Math.min(10, k.size()));
        });
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
}
