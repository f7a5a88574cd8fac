// Part of the replacement server for the app's backend: pass-the-levels (chuangguan) attempts, scores and rankings.
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class LevelsApi {
    private LevelsApi() {}

    /** The levels of the application's project, in order. */
    static List<JsonObject> levels(Db db, JsonObject sc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : schedules(db, s(sc, "pid"), "challenge")) if (eq(s(x, "projectId"), s(sc, "projectId"))) out.add(x);
        return out;
    }

    static JsonObject applicant(Call c, JsonObject sc) {
        JsonObject a = applyByCode(c.db(), s(sc, "pid"), c.need("code"));
        if (a == null || !SignupApi.paid(a)) throw new ApiError(500, "编号无效");
        return a;
    }

    static JsonObject attempt(Call c, JsonObject sc) {
        JsonObject e = entry(c.db(), sc, s(applicant(c, sc), "communityUserId"));
        if (e == null) throw new ApiError(500, "无比赛数据");
        return e;
    }

    static JsonObject ranking(Call c) {
        JsonObject sc = sched(c), comp = compOf(c, sc), out = ScoringApi.header(c, sc, comp);
        List<JsonObject> es = entries(c.db(), sc), rows = new ArrayList<>();
        List<JsonObject> order = new ArrayList<>();
        for (JsonObject e : ScoringApi.ranked(sc, es)) if (i(e, "status", 0) == 3) order.add(e);
        for (JsonObject e : ScoringApi.ranked(sc, es)) if (i(e, "status", 0) != 3) order.add(e);
        for (JsonObject e : order) {
            JsonObject row = ScoringApi.row(c, sc, e, es);
            row.add("jifenBean", ScoringApi.jifen(c, sc, e));
            rows.add(row);
        }
        out.addProperty("inMatchNumber", String.valueOf(ScoringApi.count(es, 1)));
        out.addProperty("processMatchNumber", String.valueOf(ScoringApi.count(es, 2, 3, -1)));
        out.addProperty("unMatchNumber", String.valueOf(ScoringApi.count(es, 0)));
        out.add("competitionList", arr(rows));
        return out;
    }

    static void register(Routes r) {
        r.auth("sport/api/qrcodeChallengeSearch", c -> {
            JsonObject sc = sched(c), a = applicant(c, sc), u = user(c.db(), s(a, "communityUserId"));
            JsonObject last = null, next = null;
            for (JsonObject lv : levels(c.db(), sc)) {
                JsonObject e = entry(c.db(), lv, s(a, "communityUserId"));
                if (e != null && i(e, "status", 0) == 3) { last = lv; next = null; } else if (next == null) next = lv;
            }
            JsonObject out = new JsonObject();
            ScoringApi.person(c.db(), out, "", side(a));
            out.addProperty("idcard", idCard(u));
            out.addProperty("lastSuccScheduleName", s(last, "scheduleName"));
            out.addProperty("nextScheduleId", s(next, "scheduleId"));
            out.addProperty("nextScheduleName", s(next, "scheduleName"));
            JsonObject e = entry(c.db(), sc, s(a, "communityUserId"));
            if (e != null) out.add("jifenBean", ScoringApi.jifen(c, sc, e));
            return out;
        });
        r.auth("sport/api/challengeSportsManStart", c -> {
            JsonObject sc = sched(c);
            ScoringApi.scorer(c, sc);
            JsonObject a = applicant(c, sc);
            List<JsonObject> lv = levels(c.db(), sc);
            int k = lv.indexOf(sc);
            if (k > 0) {
                JsonObject prev = entry(c.db(), lv.get(k - 1), s(a, "communityUserId"));
                if (prev == null || i(prev, "status", 0) != 3) throw new ApiError(500, "请先通过上一关");
            }
            return ScoringApi.jifen(c, sc, start(c, sc, a));
        });
        r.auth("sport/api/challengePersonScoreReport", c -> {
            JsonObject sc = sched(c), e = ScoringApi.scoring(c, sc, attempt(c, sc));
            ScoringApi.shot(e, c.need("id"), c.num("fallOff", 0));
            return null;
        });
        r.auth("sport/api/userChallengeCompetitionResult", c -> {
            JsonObject sc = sched(c);
            return ScoringApi.jifen(c, sc, attempt(c, sc));
        });
        r.auth("sport/api/userChallengeCompetitionOperation", c -> {
            JsonObject sc = sched(c), e = ScoringApi.scoring(c, sc, attempt(c, sc));
            boolean ok = c.bool("succFlag", false);
            e.addProperty("status", ok ? 3 : -1);
            List<JsonObject> lv = levels(c.db(), sc);
            int k = lv.indexOf(sc);
            if (!ok || k + 1 >= lv.size()) return "";
            start(c, lv.get(k + 1), applicant(c, sc)); // 继续 reloads the athlete's attempt on the next level
            return s(lv.get(k + 1), "scheduleId");
        });
        r.auth("sport/api/userChallengeCompetitionAbandon", c -> {
            JsonObject sc = sched(c);
            ScoringApi.scorer(c, sc);
            List<JsonObject> lv = levels(c.db(), sc);
            // the app names the level given up (the next one); the attempt passed is the level before it
            JsonObject e = entry(c.db(), sc, s(applicant(c, sc), "communityUserId"));
            if (e != null && i(e, "status", 0) == 1 && lv.indexOf(sc) > 0) {
                c.db().table("entry").remove(e); // the attempt opened on success, given up unplayed
                e = null;
            }
            if (e == null && lv.indexOf(sc) > 0) e = entry(c.db(), lv.get(lv.indexOf(sc) - 1), s(applicant(c, sc), "communityUserId"));
            if (e == null) throw new ApiError(500, "无比赛数据");
            if (i(e, "status", 0) != 3) throw new ApiError(500, "选手未通过本关");
            e.addProperty("abandon", true);
            return null;
        });
        r.auth("sport/api/challengeCompetitionProcessList", c -> {
            JsonObject sc = sched(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : entries(c.db(), sc)) if (i(e, "status", 0) == 1) out.add(ScoringApi.jifen(c, sc, e));
            return arr(out);
        });
        r.auth("sport/api/challengeCompetitionJudgmentController", c -> ranking(c));
    }

    /** Creates or restarts the athlete's attempt on the level, scored by the caller. */
    static JsonObject start(Call c, JsonObject sc, JsonObject a) {
        JsonObject e = entry(c.db(), sc, s(a, "communityUserId"));
        if (e == null) e = newEntry(c.db(), sc, a);
        e.addProperty("status", 1);
        e.addProperty("startFlag", true);
        e.addProperty("refereeUserId", c.userId());
        e.remove("teamScore");
        ScoringApi.sheet(c.db(), sc, e);
        ScoringApi.total(e);
        return e;
    }

    static JsonObject side(JsonObject a) { return ArenaApi.side(a); }
}
