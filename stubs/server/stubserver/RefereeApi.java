// Part of the replacement server for the app's backend: referee appointments, starting / ending schedules, PK pairing, groups, advancement.
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

final class RefereeApi {
    private RefereeApi() {}

    static final Random RND = new Random();

    static Object add(Call c, int type) {
        JsonObject comp = organizer(c, comp(c));
        String uid = c.need("secretUserId");
        if (user(c.db(), uid) == null) throw new ApiError(500, "用户不存在");
        for (JsonObject j : c.db().where("judge", "pid", s(comp, "pid")))
            if (uid.equals(s(j, "secretUserId")) && i(j, "type", 0) == type) throw new ApiError(500, "该用户已是本赛事裁判");
        c.db().insert("judge", o("pid", s(comp, "pid"), "secretUserId", uid, "type", type));
        return null;
    }

    static Object del(Call c, int type) {
        JsonObject comp = organizer(c, comp(c));
        String uid = c.need("secretUserId");
        boolean gone = c.db().table("judge").removeIf(j -> eq(s(j, "pid"), s(comp, "pid")) && uid.equals(s(j, "secretUserId")) && i(j, "type", 0) == type);
        if (!gone) throw new ApiError(500, "裁判不存在");
        return null;
    }

    static List<JsonObject> judges(Db db, String pid, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : db.where("judge", "pid", pid)) {
            if (i(j, "type", 0) != type) continue;
            JsonObject u = user(db, s(j, "secretUserId"));
            out.add(o("secretUserId", s(j, "secretUserId"), "headPic", pic(u), "name", name(u)));
        }
        return out;
    }

    static JsonObject chief(Call c, JsonObject sc) {
        if (judgeRole(c.db(), s(sc, "pid"), c.userId()) != 2) throw new ApiError(500, "只有裁判长可以操作");
        return sc;
    }

    /** Entrants of a schedule that nothing has fed yet: a first round takes the paid applications of its project and
     * type; a revival round takes those knocked out of the round before the one it feeds. */
    static void fill(Db db, JsonObject sc) {
        if (!entries(db, sc).isEmpty() || i(sc, "scheduleStatus", 0) != 0) return;
        String kind = s(sc, "kind");
        if ("normal".equals(kind) && previous(db, sc) == null) {
            for (JsonObject a : db.where("apply", "pid", s(sc, "pid")))
                if (SignupApi.paid(a) && has(strs(a.get("projectIds")), s(sc, "projectId")) && (s(sc, "type") == null || eq(s(sc, "type"), s(a, "type"))))
                    newEntry(db, sc, a);
        } else if ("revival".equals(kind)) {
            JsonObject target = db.find("schedule", "scheduleId", s(sc, "nextScheduleId")), before = target == null ? null : previous(db, target);
            if (before != null) for (JsonObject e : entries(db, before))
                if (i(e, "status", 0) == -1) newEntry(db, sc, db.find("apply", "applyCode", s(e, "applyCode")));
        }
    }

    static void register(Routes r) {
        r.auth("user/api/realNameSearch", c -> {
            String kw = c.str("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : c.db().table("user")) {
                if (s(u, "realName") == null) continue;
                if (kw != null && !(String.valueOf(s(u, "mobile")) + s(u, "realName") + s(u, "nickName")).contains(kw)) continue;
                out.add(o("communityUserId", s(u, "communityUserId"), "headPic", pic(u), "mobile", s(u, "mobile"),
                        "realName", s(u, "realName"), "nickName", s(u, "nickName")));
            }
            return arr(page(c, out));
        });
        r.auth("sport/api/addjudgment", c -> add(c, c.num("type", 2) == 1 ? 1 : 2));
        r.auth("sport/api/delJudgment", c -> del(c, c.num("type", 2) == 1 ? 1 : 2));
        r.auth("sport/api/addChallengeJudgment", c -> add(c, 3));
        r.auth("sport/api/delChallengeJudgment", c -> del(c, 3));
        r.auth("sport/api/findJudgmentList", c -> {
            String pid = s(comp(c), "pid");
            return o("chiefJudgment", arr(judges(c.db(), pid, 1)), "refJudgment", arr(judges(c.db(), pid, 2)));
        });
        r.auth("sport/api/findChallengeJudgmentList", c -> arr(judges(c.db(), s(comp(c), "pid"), 3)));
        r.auth("sport/api/judgmentCompetitionStart", RefereeApi::start);
        r.auth("sport/api/contestJudgmentCompetitionStart", RefereeApi::start);
        r.auth("sport/api/finishCompetition", c -> {
            JsonObject sc = chief(c, sched(c));
            if (i(sc, "scheduleStatus", 0) != 1) throw new ApiError(500, "赛程未在进行中");
            sc.addProperty("scheduleStatus", 2);
            for (JsonObject e : entries(c.db(), sc)) if (i(e, "status", 0) <= 1 && i(e, "status", 0) >= 0) e.addProperty("status", 2);
            for (JsonObject k : c.db().where("contest", "scheduleId", s(sc, "scheduleId"))) k.addProperty("status", 2);
            return null;
        });
        r.auth("sport/api/pkMatches", c -> {
            JsonObject sc = chief(c, sched(c));
            if (i(sc, "scheduleStatus", 0) != 0) throw new ApiError(500, "赛程已开始");
            fill(c.db(), sc);
            List<JsonObject> es = entries(c.db(), sc);
            if (c.num("type", 1) == 2) es = previousScores(c.db(), sc, es); else Collections.shuffle(es, RND);
            for (int k = 0; k + 1 < es.size(); k += 2) {
                es.get(k).addProperty("vs", s(es.get(k + 1), "secretUserId"));
                es.get(k + 1).addProperty("vs", s(es.get(k), "secretUserId"));
            }
            return null;
        });
        r.auth("sport/api/splitGroup", c -> {
            JsonObject sc = chief(c, sched(c));
            if (i(sc, "scheduleStatus", 0) != 0) throw new ApiError(500, "赛程已开始");
            int lanes = c.num("trackNum", 0);
            if (lanes < 1) throw new ApiError(500, "请输入赛道数");
            fill(c.db(), sc);
            List<JsonObject> es = new ArrayList<>(entries(c.db(), sc));
            if (es.isEmpty()) throw new ApiError(500, "本赛程暂无参赛选手");
            if (c.num("type", 1) == 2) es.sort(java.util.Comparator.comparingLong(e -> l(e, "competitionNo", 0)));
            else Collections.shuffle(es, RND);
            sc.addProperty("trackNum", lanes);
            for (int k = 0; k < es.size(); k++) {
                es.get(k).addProperty("groupNum", String.valueOf(k / lanes + 1));
                es.get(k).addProperty("trackNum", String.valueOf(k % lanes + 1));
            }
            return null;
        });
        r.auth("sport/api/advanceLevel", c -> submit(c, strs(c.get("advanceUserList"))));
        r.auth("sport/api/contestAdvanceLevel", c -> {
            List<String> ids = strs(c.get("advanceUserList"));
            if (ids.isEmpty()) for (JsonObject seat : c.db().where("seat", "scheduleId", c.need("scheduleId")))
                if (s(seat, "secreteUserId") != null) ids.add(s(seat, "secreteUserId"));
            return submit(c, ids);
        });
        r.auth("sport/api/operationAdvance", RefereeApi::approve);
        r.auth("sport/api/contestOperationAdvance", RefereeApi::approve);
    }

    /** Scores carried from the round before (for pairing by score). */
    static List<JsonObject> previousScores(Db db, JsonObject sc, List<JsonObject> es) {
        JsonObject prev = previous(db, sc);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : es) {
            JsonObject p = prev == null ? null : entry(db, prev, s(e, "secretUserId"));
            out.add(o("secretUserId", s(e, "secretUserId"), "score", s(p, "score"), "winNum", i(p, "winNum", 0), "competitionNo", s(e, "competitionNo"), "ref", e));
        }
        List<JsonObject> back = new ArrayList<>();
        for (JsonObject x : ScoringApi.ranked(sc, out)) back.add(x.getAsJsonObject("ref"));
        return back;
    }

    static Object start(Call c) {
        JsonObject sc = chief(c, sched(c));
        if (i(sc, "scheduleStatus", 0) != 0) throw new ApiError(500, i(sc, "scheduleStatus", 0) == 1 ? "比赛已开始" : "比赛已结束");
        fill(c.db(), sc);
        if (entries(c.db(), sc).isEmpty() && !"arena".equals(s(sc, "kind"))) throw new ApiError(500, "本赛程暂无参赛选手");
        sc.addProperty("scheduleStatus", 1);
        return null;
    }

    /** The chief referee proposes who advances; the organizer then approves or rejects (advanceStatus 1 pending). */
    static Object submit(Call c, List<String> ids) {
        JsonObject sc = chief(c, sched(c)), n = next(c.db(), sc);
        if (i(sc, "scheduleStatus", 0) != 2) throw new ApiError(500, "赛程未结束");
        int st = i(sc, "advanceStatus", 0);
        if (st != 0 && st != 3) throw new ApiError(500, st == 1 ? "晋级名单待主办方审核" : "晋级已完成");
        if (n == null || (c.str("nextScheduleId") != null && !c.str("nextScheduleId").equals(s(n, "scheduleId")))) throw new ApiError(500, "没有下一赛程");
        if (ids.isEmpty()) throw new ApiError(500, "请选择晋级名单");
        boolean arena = "arena".equals(s(sc, "kind"));
        for (String id : ids) if (!arena && entry(c.db(), sc, id) == null) throw new ApiError(500, "晋级名单中有非本赛程选手");
        sc.add("advanceUsers", arr(ids));
        sc.addProperty("advanceStatus", 1);
        return null;
    }

    static Object approve(Call c) {
        JsonObject sc = sched(c);
        organizer(c, compOf(c, sc));
        if (i(sc, "advanceStatus", 0) != 1) throw new ApiError(500, "没有待审核的晋级名单");
        List<String> ids = strs(sc.get("advanceUsers"));
        if (c.num("operationFlag", 0) == 2) {
            sc.addProperty("advanceStatus", 3);
            sc.remove("advanceUsers");
            return null;
        }
        if (c.num("operationFlag", 0) != 1) throw new ApiError(400, "缺少参数 operationFlag");
        JsonObject n = next(c.db(), sc);
        for (JsonObject e : entries(c.db(), sc)) e.addProperty("status", has(ids, s(e, "secretUserId")) ? 3 : -1);
        for (String id : ids) {
            if (entry(c.db(), n, id) != null) continue;
            JsonObject a = null;
            for (JsonObject x : c.db().where("apply", "pid", s(sc, "pid"))) if (id.equals(s(x, "communityUserId"))) a = x;
            if (a != null) newEntry(c.db(), n, a);
        }
        sc.addProperty("advanceStatus", 2);
        return null;
    }
}
