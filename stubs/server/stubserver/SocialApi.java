// Part of the replacement server for the app's backend: profiles, profile edit, follow, fans, people search and recommendations.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SocialApi {
    static void register(Routes r) {
        r.auth("user/api/getUserInfo", c -> userInfo(c, c.user()));
        r.open("content/api/getUserInfo", c -> userInfo(c, target(c)));
        r.auth("user/api/modify", SocialApi::edit);
        r.auth("content/api/follower", c -> {
            String to = c.need("communityUserId");
            if (to.equals(c.userId())) throw new ApiError(500, "不能关注自己");
            user(c.db(), to);
            boolean on = c.num("followStatus", 1) == 1;
            if (on && !follows(c.db(), c.userId(), to)) {
                c.db().insert("follow", obj("from", c.userId(), "to", to, "time", now()));
                MessageApi.notify(c.db(), to, 2, "新粉丝", s(c.user(), "nickName") + " 关注了你", 0, null);
            } else if (!on) {
                c.db().table("follow").removeIf(f -> c.userId().equals(s(f, "from")) && to.equals(s(f, "to")));
            }
            return null;
        });
        r.auth("content/api/myFollower", c -> {
            List<JsonObject> rows = people(c, c.db().where("follow", "from", c.userId()), "to");
            return obj("followerNum", rows.size(), "followerList", arr(page(c, rows)));
        });
        r.auth("content/api/myFans", c -> {
            List<JsonObject> rows = people(c, c.db().where("follow", "to", c.userId()), "from");
            return obj("fansNum", rows.size(), "fansList", arr(page(c, rows)));
        });
        r.auth("user/api/searchUserInfo", c -> {
            String k = c.str("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : c.db().table("user"))
                if (!b(u, "destroyed") && (k == null || contains(u, "nickName", k) || k.equals(s(u, "userNum")) || k.equals(s(u, "mobile"))))
                    out.add(userInfo(c, u));
            return arr(page(c, out));
        });
        r.auth("content/api/recommendUserList", c -> {
            List<JsonObject> cands = filter(c.db().table("user"), u -> !b(u, "destroyed") && !c.userId().equals(s(u, "communityUserId"))
                    && !follows(c.db(), c.userId(), s(u, "communityUserId")));
            cands.sort(Comparator.comparingInt((JsonObject u) -> VideoApi.visible(c, s(u, "communityUserId")).size()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject u : cands.subList(0, Math.min(20, cands.size()))) {
                String id = s(u, "communityUserId");
                List<JsonObject> vids = VideoApi.visible(c, id);
                JsonArray vl = new JsonArray();
                for (JsonObject v : vids.subList(0, Math.min(3, vids.size()))) vl.add(VideoApi.out(c, v));
                out.add(obj("communityUserId", id, "headPic", s(u, "headPic"), "nickName", s(u, "nickName"),
                        "zanNum", String.valueOf(zanNum(c.db(), id)), "followedNum", String.valueOf(c.db().where("follow", "to", id).size()), "videoList", vl));
            }
            return out;
        });
    }

    /** The profile asked for: communityUserId, or the caller when absent. */
    private static JsonObject target(Call c) {
        String id = c.str("communityUserId");
        if (id == null && c.user() == null) throw new ApiError(1007, "用户登录已失效，请重新登陆");
        JsonObject u = id == null ? c.user() : c.db().find("user", "communityUserId", id);
        if (u == null) throw new ApiError(500, "用户不存在");
        if (b(u, "destroyed")) throw new ApiError(500, "该用户已注销");
        return u;
    }

    static JsonObject user(Db db, String id) {
        JsonObject u = db.find("user", "communityUserId", id);
        if (u == null || b(u, "destroyed")) throw new ApiError(500, u == null ? "用户不存在" : "该用户已注销");
        return u;
    }

    static boolean follows(Db db, String from, String to) {
        if (from == null || to == null) return false;
        for (JsonObject f : db.where("follow", "from", from)) if (to.equals(s(f, "to"))) return true;
        return false;
    }

    /** Likes received on the user's videos. */
    static int zanNum(Db db, String uid) {
        int n = 0;
        for (JsonObject v : db.where("video", "communityUserId", uid)) n += CommentApi.zanNum(db, "video", s(v, "videoId"));
        return n;
    }

    static JsonObject userInfo(Call c, JsonObject u) {
        Db db = c.db();
        String id = s(u, "communityUserId");
        JsonObject o = obj("communityUserId", id, "followerNum", db.where("follow", "to", id).size(),
                "followedNum", db.where("follow", "from", id).size(), "zanNum", zanNum(db, id),
                "videoNum", VideoApi.visible(c, id).size(), "collectNum", VideoApi.collected(c, id).size(),
                "followerFlag", follows(db, c.userId(), id));
        for (String k : new String[]{"headPic", "nickName", "gender", "provinceName", "cityName", "areaName", "address", "signature", "birthday", "userNum"})
            put(o, k, s(u, k));
        if (id.equals(c.userId())) put(o, "mobile", s(u, "mobile"));
        return o;
    }

    /** Adds the author's current name/avatar and whether the caller follows the author. */
    static JsonObject author(Call c, JsonObject row) {
        JsonObject u = c.db().find("user", "communityUserId", s(row, "communityUserId"));
        put(row, "userNickname", u == null ? null : s(u, "nickName"));
        put(row, "userHeadPic", u == null ? null : s(u, "headPic"));
        put(row, "followerFlag", follows(c.db(), c.userId(), s(row, "communityUserId")));
        return row;
    }

    private static List<JsonObject> people(Call c, List<JsonObject> follows, String side) {
        String k = c.str("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : newest(follows, "time")) {
            JsonObject u = c.db().find("user", "communityUserId", s(f, side));
            if (u == null || b(u, "destroyed") || (k != null && !contains(u, "nickName", k))) continue;
            String id = s(u, "communityUserId");
            boolean mutual = follows(c.db(), c.userId(), id) && follows(c.db(), id, c.userId());
            out.add(obj("communityUserId", id, "nickName", s(u, "nickName"), "headPic", s(u, "headPic"), "followerFlag", mutual ? 1 : 0));
        }
        return out;
    }

    static boolean contains(JsonObject o, String k, String text) { return s(o, k) != null && s(o, k).contains(text); }

    private static Object edit(Call c) {
        JsonObject u = c.user();
        switch (c.num("modifyType", 0)) {
            case 1: put(u, "headPic", c.need("headPic")); break;
            case 2: put(u, "nickName", c.need("nickName")); break;
            case 3: put(u, "gender", c.need("gender")); break;
            case 4: put(u, "birthday", c.need("birthday")); break;
            case 5: take(c, u, "provinceName", "cityName", "areaName", "address"); break;
            case 6: put(u, "address", c.need("address")); break;
            case 7: put(u, "signature", c.str("signature") == null ? "" : c.str("signature")); break;
            default: throw new ApiError(400, "未知的修改类型");
        }
        return null;
    }
}
