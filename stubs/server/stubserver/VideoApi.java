// Part of the replacement server for the app's backend: short videos (feeds, publish, detail, like, collect, pin, delete, topics).
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class VideoApi {
    static void register(Routes r) {
        r.open("content/api/findList", c -> list(c, filter(all(c), v -> published(v) && !v.has("advertisingLocation"))));
        r.auth("content/api/followerList", c -> list(c, filter(all(c), v -> published(v) && SocialApi.follows(c.db(), c.userId(), s(v, "communityUserId")))));
        r.auth("content/api/saveVideo", VideoApi::save);
        r.open("content/api/searchDetail", c -> {
            JsonObject v = video(c, c.need("videoId"));
            put(v, "browseNumber", l(v, "browseNumber") + 1);
            return out(c, v);
        });
        r.open("content/api/search", c -> {
            String id = c.str("videoId"), k = c.str("keyword");
            if (k != null) c.db().insert("search", obj("keyword", k, "time", now()));
            return list(c, filter(all(c), v -> published(v) && (id == null || id.equals(s(v, "videoId")))
                    && (k == null || SocialApi.contains(v, "videoDesc", k))));
        });
        r.auth("content/api/delete", c -> {
            String id = c.need("videoId");
            own(c, "video", "videoId", id);
            c.db().delete("video", "videoId", id);
            c.db().table("collect").removeIf(x -> id.equals(s(x, "videoId")));
            CommentApi.dropAll(c.db(), "video", id);
            return null;
        });
        r.auth("content/api/top", c -> {
            put(own(c, "video", "videoId", c.need("videoId")), "topFlag", c.bool("flag", true));
            return null;
        });
        r.open("content/api/videoAdvertising", c -> {
            List<JsonObject> ads = filter(all(c), v -> published(v) && v.has("advertisingLocation"));
            ads.sort((a, b) -> Long.compare(l(a, "advertisingLocation"), l(b, "advertisingLocation")));
            JsonArray a = new JsonArray();
            for (JsonObject v : ads) {
                JsonObject o = out(c, v);
                put(o, "advertisingFlag", true);
                a.add(o);
            }
            return a;
        });
        r.auth("content/api/zan", c -> {
            String id = c.need("businessId");
            if (c.num("type", 1) == 1) video(c, id);
            CommentApi.zan(c, c.num("type", 1) == 1 ? "video" : "videoComment", id);
            return null;
        });
        r.auth("content/api/collect", c -> {
            String id = c.need("videoId");
            video(c, id);
            c.db().table("collect").removeIf(x -> id.equals(s(x, "videoId")) && c.userId().equals(s(x, "communityUserId")));
            if (c.num("flag", 1) == 1) c.db().insert("collect", obj("videoId", id, "communityUserId", c.userId(), "time", now()));
            return null;
        });
        r.open("content/api/myCollectList", c -> mine(c, collected(c, who(c))));
        r.open("content/api/myVideoList", c -> mine(c, visible(c, who(c))));
        r.open("content/api/topicList", c -> {
            Map<String, Integer> n = new HashMap<>();
            Matcher m = Pattern.compile("#([^#\\s]+)").matcher("");
            for (JsonObject v : all(c)) for (m.reset(String.valueOf(s(v, "videoDesc"))); m.find(); ) n.merge(m.group(1), 1, Integer::sum);
            List<String> t = new ArrayList<>(n.keySet());
            t.sort((a, b) -> n.get(b) - n.get(a));
            return t.subList(0, Math.min(20, t.size()));
        });
        // Tencent VOD upload signature stand-in: the upload itself goes to the VOD service.
        r.auth("content/api/getTencentUploadSignature", c -> "stub-vod-sign-" + c.userId() + "-" + Long.toHexString(now()));
    }

    private static Object save(Call c) {
        String id = c.str("videoId");
        JsonObject v = id == null ? null : c.db().find("video", "videoId", id);
        if (v == null) {
            c.need("videoUrl");
            v = c.db().insert("video", obj("videoId", newId(c.db()), "communityUserId", c.userId(), "createTime", now(), "browseNumber", 0, "topFlag", false));
            if (c.num("source", 0) == 1) LuckApi.addChance(c, "video");
        } else if (!c.userId().equals(s(v, "communityUserId"))) throw new ApiError(500, "无权操作");
        take(c, v, "videoUrl", "videoDesc", "address", "addressAbbreviation", "goodsName", "goodsLink", "goodsPlatform", "convertFlag");
        if (c.str("fieldId") != null) put(v, "fielId", c.str("fieldId"));
        if (c.str("videoCoverPic") != null) put(v, "coverPic", c.str("videoCoverPic"));
        int ps = c.num("publishStatus", 1);
        put(v, "publishStatus", ps);
        put(v, "videoStatus", ps == 1 ? 1 : 0);
        return null;
    }

    static List<JsonObject> all(Call c) { return newest(c.db().table("video"), "createTime"); }

    static boolean published(JsonObject v) { return l(v, "videoStatus") == 1; }

    static JsonObject video(Call c, String id) {
        JsonObject v = c.db().find("video", "videoId", id);
        if (v == null) throw new ApiError(500, "视频不存在或已删除");
        return v;
    }

    /** Videos of a user that the caller may see: all of one's own, published ones of others; pinned first. */
    static List<JsonObject> visible(Call c, String uid) {
        List<JsonObject> vs = filter(all(c), v -> uid.equals(s(v, "communityUserId")) && (uid.equals(c.userId()) || published(v)));
        vs.sort((a, b) -> Boolean.compare(b(b, "topFlag"), b(a, "topFlag")));
        return vs;
    }

    static List<JsonObject> collected(Call c, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : newest(c.db().where("collect", "communityUserId", uid), "time")) {
            JsonObject v = c.db().find("video", "videoId", s(x, "videoId"));
            if (v != null && published(v)) out.add(v);
        }
        return out;
    }

    private static String who(Call c) {
        String id = c.str("communityUserId") != null ? c.str("communityUserId") : c.userId();
        if (id == null) throw new ApiError(1007, "用户登录已失效，请重新登陆");
        return id;
    }

    private static JsonArray list(Call c, List<JsonObject> vs) {
        JsonArray a = new JsonArray();
        for (JsonObject v : page(c, vs)) a.add(out(c, v));
        return a;
    }

    private static JsonObject mine(Call c, List<JsonObject> vs) { return obj("totalNum", vs.size(), "videoList", list(c, vs)); }

    static JsonObject out(Call c, JsonObject v) {
        JsonObject o = SocialApi.author(c, v.deepCopy());
        String id = s(v, "videoId");
        put(o, "zanNum", CommentApi.zanNum(c.db(), "video", id));
        put(o, "zanFlag", CommentApi.zanned(c, "video", id));
        put(o, "collectNum", filter(c.db().table("collect"), x -> id.equals(s(x, "videoId"))).size());
        put(o, "collectFlag", filter(c.db().table("collect"), x -> id.equals(s(x, "videoId")) && s(x, "communityUserId").equals(c.userId())).size() > 0);
        put(o, "commentNum", CommentApi.count(c.db(), "video", id));
        served(c, o, "videoUrl", "coverPic");
        put(o, "shareUrl", s(o, "videoUrl"));
        return o;
    }
}
