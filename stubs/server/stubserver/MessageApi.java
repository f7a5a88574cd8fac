// Part of the replacement server for the app's backend: notifications (system / notice) and private chat sessions.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {
    static void register(Routes r) {
        r.auth("message/api/messageList", c -> {
            String type = c.str("type");
            JsonArray a = new JsonArray();
            for (JsonObject m : page(c, newest(filter(c.db().where("message", "communityUserId", c.userId()),
                    m -> type == null || type.equals(s(m, "type"))), "messageDate"))) {
                JsonObject o = m.deepCopy();
                o.remove("communityUserId");
                o.remove("id");
                put(o, "readFlag", read(m));
                a.add(o);
            }
            return a;
        });
        r.auth("message/api/allRead", c -> {
            String type = c.str("type"), id = c.str("id");
            for (JsonObject m : c.db().where("message", "communityUserId", c.userId()))
                if ((type == null || type.equals(s(m, "type"))) && (id == null || id.equals(s(m, "messageId")))) put(m, "readFlag", true);
            return null;
        });
        r.auth("message/api/msgTotalNum", c -> {
            int n = filter(c.db().where("message", "communityUserId", c.userId()), m -> !read(m)).size()
                    + filter(c.db().where("pm", "to", c.userId()), m -> !b(m, "read")).size();
            return obj("totalNum", n);
        });
        r.auth("message/api/privateMsgList", c -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : newest(c.db().table("pm"), "sendDate"))
                if (c.userId().equals(s(m, "from")) || c.userId().equals(s(m, "to"))) last.putIfAbsent(s(m, "sessionId"), m);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : last.values()) {
                String other = c.userId().equals(s(m, "from")) ? s(m, "to") : s(m, "from"), sid = s(m, "sessionId");
                JsonObject o = sixin(c, m, other);
                put(o, "unReadNum", filter(c.db().where("pm", "sessionId", sid), x -> c.userId().equals(s(x, "to")) && !b(x, "read")).size());
                rows.add(o);
            }
            return arr(page(c, rows));
        });
        r.auth("message/api/jumpPrivateMsg", c -> {
            String other = c.need("communityUserId");
            SocialApi.user(c.db(), other);
            String sid = session(c.userId(), other);
            List<JsonObject> ms = new ArrayList<>(c.db().where("pm", "sessionId", sid));
            JsonArray a = new JsonArray();
            for (JsonObject m : page(c, ms)) {
                if (c.userId().equals(s(m, "to"))) put(m, "read", true);
                a.add(sixin(c, m, s(m, "from")));
            }
            return obj("sessionId", sid, "messageList", a);
        });
        r.auth("message/api/sendPrivateMsg", c -> {
            String to = c.need("communityUserId"), text = c.need("content");
            if (to.equals(c.userId())) throw new ApiError(500, "不能给自己发私信");
            SocialApi.user(c.db(), to);
            c.db().insert("pm", obj("id", newId(c.db()), "sessionId", session(c.userId(), to), "from", c.userId(), "to", to,
                    "content", text, "sendDate", now(), "read", false));
            return null;
        });
    }

    private static boolean read(JsonObject m) { return b(m, "readFlag") || "1".equals(s(m, "readFlag")); }

    /** One session per pair of users. */
    static String session(String a, String b) { return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a; }

    /** A SixinBean for message m, showing user `shown`'s name and avatar. */
    private static JsonObject sixin(Call c, JsonObject m, String shown) {
        JsonObject u = c.db().find("user", "communityUserId", shown);
        return obj("id", s(m, "id"), "sessionId", s(m, "sessionId"), "communityUserId", shown, "content", s(m, "content"),
                "sendDate", l(m, "sendDate"), "currentDate", now(), "selfSendTag", c.userId().equals(s(m, "from")),
                "userNickname", u == null ? null : s(u, "nickName"), "userHeadPic", u == null ? null : s(u, "headPic"));
    }

    /** Adds a notification for a user: type 1 system, 2 notice; jumpType 0 none, 1 link (jumpLink), 2 my team (messageId = applyCode). */
    static JsonObject notify(Db db, String userId, int type, String title, String content, int jumpType, String jumpLink) {
        return db.insert("message", obj("messageId", newId(db), "communityUserId", userId, "type", type, "messageTitle", title,
                "messageContent", content, "messageDate", now(), "jumpType", jumpType, "jumpLink", jumpLink, "readFlag", false));
    }
}
