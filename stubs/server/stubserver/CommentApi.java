// Part of the replacement server for the app's backend: comments and replies of videos, competitions, posts and exhibits; likes.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Serves comment threads for video, competition, post and exhibition content from one comment
 * table keyed by kind and parentId, plus likes in a zan table keyed by kind, bid and uid. Threads
 * are two levels deep: a top comment has no topId and every reply, even to a reply, stores the top
 * comment's id, so listing, counting and deleting work per top comment. owner finds the content's
 * author, who may delete any comment on it and is notified of new top comments.
 */
final class CommentApi {
    static void register(Routes r) {
        parent(r, "content/api/commentList", "content/api/publishComment", "content/api/deleteContent", "video", "videoId");
        parent(r, "sport/api/commentList", "sport/api/publishComment", "sport/api/deleteContent", "sport", "pid");
        parent(r, "content/api/dynamicCircleCommentList", "content/api/dynamicCirclePublishComment", "content/api/deleteDynamicCircleContent", "post", "id");
        parent(r, "content/api/exhibitionCommentList", "content/api/exhibitionPublishComment", "content/api/deleteExhibitionContent", "exhibition", "id");
        r.auth("sport/api/zan", c -> {
            // type 1 likes the competition itself, which must exist; any other type likes a sport
            // comment by its id.
            boolean comp = c.num("type", 1) == 1;
            if (comp && owner(c.db(), "sport", c.need("businessId")) == null) throw new ApiError(500, "赛事不存在");
            zan(c, comp ? "sport" : "sportComment", c.need("businessId"));
            return null;
        });
        r.auth("content/api/exhibitionZan", c -> { zan(c, "exhibitionComment", c.need("businessId")); return null; });
    }

    private static void parent(Routes r, String list, String publish, String delete, String kind, String key) {
        // Listing is open to anonymous callers, publishing and deleting need a logged-in user, and
        // delete reads contentId for every kind.
        r.open(list, c -> list(c, kind, c.need(key)));
        r.auth(publish, c -> publish(c, kind, c.need(key)));
        r.auth(delete, c -> delete(c, c.need("contentId")));
    }

    private static Object list(Call c, String kind, String pid) {
        // Without commentId the top comments are listed; with it, the replies under that top
        // comment.
        String top = c.str("commentId");
        List<JsonObject> all = filter(c.db().table("comment"), x -> kind.equals(s(x, "kind")) && pid.equals(s(x, "parentId")));
        List<JsonObject> rows = newest(filter(all, x -> top == null ? s(x, "topId") == null : top.equals(s(x, "topId"))), "commentTime");
        JsonArray a = new JsonArray();
        for (JsonObject x : page(c, rows)) a.add(out(c, x, all));
        // totalNum counts every comment on the content for the top list but only the matching
        // replies for a reply list: 3 top comments with 4 replies give 7, and the list for one top
        // comment with 2 replies gives 2.
        return obj("totalNum", top == null ? all.size() : rows.size(), "contentList", a);
    }

    private static JsonObject out(Call c, JsonObject x, List<JsonObject> all) {
        // Comment likes are stored under the content kind plus Comment, such as videoComment, so
        // they never mix with likes of the content itself; deleteFlag is true for the comment's
        // author and the content's owner, and totalNum counts the replies under this comment.
        JsonObject o = obj("commentId", s(x, "commentId"), "commentContent", s(x, "commentContent"), "commentTime", l(x, "commentTime"),
                "communityUserId", s(x, "communityUserId"), "replyUserNickname", s(x, "replyUserNickname"),
                "commentZan", zanNum(c.db(), s(x, "kind") + "Comment", s(x, "commentId")),
                "zanFlag", zanned(c, s(x, "kind") + "Comment", s(x, "commentId")) ? 1 : 0,
                "contentFlag", s(x, "topId") == null ? 0 : 1,
                "deleteFlag", c.userId() != null && (c.userId().equals(s(x, "communityUserId")) || c.userId().equals(owner(c.db(), s(x, "kind"), s(x, "parentId")))),
                "totalNum", filter(all, y -> s(x, "commentId").equals(s(y, "topId"))).size(), "iszhan", false);
        JsonObject u = c.db().find("user", "communityUserId", s(x, "communityUserId"));
        put(o, "userNickName", u == null ? null : s(u, "nickName"));
        put(o, "userHeadPic", u == null ? null : s(u, "headPic"));
        return o;
    }

    private static Object publish(Call c, String kind, String pid) {
        String owner = owner(c.db(), kind, pid);
        // Publishing needs the content to exist.
        if (owner == null) throw new ApiError(500, "内容不存在或已删除");
        JsonObject row = obj("commentId", newId(c.db()), "kind", kind, "parentId", pid, "communityUserId", c.userId(),
                "commentContent", c.need("commentContent"), "commentTime", now());
        // replyCommentId wins over commentId as the comment replied to.
        String to = c.str("replyCommentId") != null ? c.str("replyCommentId") : c.str("commentId");
        if (to != null) {
            JsonObject target = c.db().find("comment", "commentId", to);
            if (target == null) throw new ApiError(500, "评论不存在或已删除");
            // A reply to a reply is filed under the same top comment, keeping threads two levels
            // deep.
            put(row, "topId", s(target, "topId") != null ? s(target, "topId") : s(target, "commentId"));
            JsonObject tu = c.db().find("user", "communityUserId", s(target, "communityUserId"));
            put(row, "replyUserNickname", tu == null ? null : s(tu, "nickName"));
            // A reply notifies the author of the comment replied to instead of the content owner.
            owner = s(target, "communityUserId");
        }
        c.db().insert("comment", row);
        // No notice is sent when the caller would notify themselves.
        if (owner != null && !owner.equals(c.userId()))
            MessageApi.notify(c.db(), owner, 2, to == null ? "新评论" : "新回复", s(c.user(), "nickName") + "：" + s(row, "commentContent"), 0, null);
        return null;
    }

    private static Object delete(Call c, String id) {
        JsonObject x = c.db().find("comment", "commentId", id);
        if (x == null) throw new ApiError(500, "评论不存在或已删除");
        // Only the comment's author or the content's owner may delete.
        if (!c.userId().equals(s(x, "communityUserId")) && !c.userId().equals(owner(c.db(), s(x, "kind"), s(x, "parentId"))))
            throw new ApiError(500, "无权删除");
        // Deleting a top comment also removes its replies, since they carry its id as topId.
        c.db().table("comment").removeIf(y -> id.equals(s(y, "commentId")) || id.equals(s(y, "topId")));
        return null;
    }

    /** The author of the commented content (null when it does not exist here). */
    static String owner(Db db, String kind, String pid) {
        // Kinds video, post and exhibition look up their own tables; any other kind, sport
        // included, looks up competition by pid, whose author field is userSecretId.
        JsonObject p = kind.equals("video") ? db.find("video", "videoId", pid) : kind.equals("post") ? db.find("post", "id", pid)
                : kind.equals("exhibition") ? db.find("exhibition", "id", pid) : db.find("competition", "pid", pid);
        return p == null ? null : s(p, kind.equals("sport") ? "userSecretId" : "communityUserId");
    }

    static int count(Db db, String kind, String pid) {
        return filter(db.table("comment"), x -> kind.equals(s(x, "kind")) && pid.equals(s(x, "parentId"))).size();
    }

    /**
     * Removes every comment on the content and the likes of the content itself; comment likes
     * carry another kind and bid, so they are not matched here.
     */
    static void dropAll(Db db, String kind, String pid) {
        db.table("comment").removeIf(x -> kind.equals(s(x, "kind")) && pid.equals(s(x, "parentId")));
        db.table("zan").removeIf(x -> kind.equals(s(x, "kind")) && pid.equals(s(x, "bid")));
    }

    /** flag 1 sets the caller's like, 2 removes it (an explicit set, not a toggle). */
    static void zan(Call c, String kind, String bid) {
        // The caller's like is removed first, so flag 1 leaves exactly one like per user however
        // often it is sent, and any other flag leaves none.
        c.db().table("zan").removeIf(x -> kind.equals(s(x, "kind")) && bid.equals(s(x, "bid")) && c.userId().equals(s(x, "uid")));
        if (c.num("flag", 1) == 1) c.db().insert("zan", obj("kind", kind, "bid", bid, "uid", c.userId()));
    }

    static int zanNum(Db db, String kind, String bid) {
        return filter(db.table("zan"), x -> kind.equals(s(x, "kind")) && bid.equals(s(x, "bid"))).size();
    }

    static boolean zanned(Call c, String kind, String bid) {
        // Anonymous callers have liked nothing.
        return c.userId() != null && filter(c.db().table("zan"), x -> kind.equals(s(x, "kind")) && bid.equals(s(x, "bid")) && c.userId().equals(s(x, "uid"))).size() > 0;
    }
}
