// Part of the replacement server for the app's backend: entrants of a schedule, score sheets, scoring (targets, target paper, PK, team, overtime), rankings.
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ScoringApi {
    private ScoringApi() {}

    static boolean isPk(JsonObject sc) { String t = s(sc, "competitionScoreType"); return "2".equals(t) || "4".equals(t); }

    /** n empty targets; a PK round's ids are "<round key>,<ball>" (ball from 1), the shape its screen counts on for extra balls. */
    static JsonArray targets(Db db, int n, int size, boolean pk) {
        JsonArray a = new JsonArray();
        String key = String.valueOf(db.nextId());
        for (int k = 0; k < n; k++)
            a.add(o("id", pk ? key + "," + (k + 1) : String.valueOf(db.nextId()), "fallOff", 0, "score", 0, "targetSize", size, "winNumber", 0));
        return a;
    }

    /** Builds the empty sheet of a holder (entry or arena side) from the schedule's parameters. */
    static void sheet(Db db, JsonObject sc, JsonObject h) {
        List<JsonObject> ps = list(sc, "scheduleParams");
        JsonArray params = new JsonArray(), pk = new JsonArray();
        for (int k = 0; k < ps.size(); k++) {
            JsonObject p = ps.get(k);
            int n = Math.max(1, i(p, "unitNumber", 6)), g = Math.max(1, i(p, "group", 1));
            params.add(o("scheduleParamId", String.valueOf(k), "targetType", i(p, "targetType", 0), "distance", s(p, "distance"),
                    "targetCoreType", i(p, "targetCoreType", 0), "score", Math.max(1, i(p, "score", 1)), "win", i(p, "winUnitNumber", 0),
                    "totalNum", n * g, "totalScore", 0, "competitionItemName", s(sc, "projectName"),
                    "targetList", isPk(sc) ? new JsonArray() : targets(db, n * g, i(p, "targetCoreSize", 0), false)));
            if (isPk(sc) && k == 0) for (int round = 1; round <= g; round++)
                pk.add(o("index", round, "totalNumber", n, "targets", targets(db, n, i(p, "targetCoreSize", 0), true), "won", 0, "closed", false));
        }
        h.add("params", params);
        h.add("pk", pk);
        h.addProperty("winNum", 0);
    }

    /** Finds a target by id in a holder's sheet: {target, round (PK) or param}. */
    static JsonObject[] target(JsonObject h, String id) {
        for (JsonObject p : list(h, "params")) for (JsonObject t : list(p, "targetList")) if (id.equals(s(t, "id"))) return new JsonObject[]{t, p};
        for (JsonObject r : list(h, "pk")) for (JsonObject t : list(r, "targets")) if (id.equals(s(t, "id"))) return new JsonObject[]{t, r};
        for (JsonObject r : list(h, "pk")) {
            // an extra ball: the screen numbers it after the round's last ball once that one is scored
            List<JsonObject> ts = list(r, "targets");
            JsonObject last = ts.get(ts.size() - 1);
            String key = s(last, "id").split(",")[0];
            if (!id.equals(key + "," + (ts.size() + 1)) || i(last, "fallOff", 0) == 0) continue;
            JsonObject t = o("id", id, "fallOff", 0, "score", 0, "targetSize", i(last, "targetSize", 0), "winNumber", 0);
            r.getAsJsonArray("targets").add(t);
            return new JsonObject[]{t, r};
        }
        throw new ApiError(500, "无比赛数据");
    }

    /** Sets one shot (1 hit, 2 miss, 0 void) and recomputes the totals. */
    static void shot(JsonObject h, String id, int fallOff) {
        JsonObject[] tr = target(h, id);
        if (b(tr[1], "closed")) throw new ApiError(500, "本局已结束");
        int pts = tr[1].has("score") ? Math.max(1, i(tr[1], "score", 1)) : 1;
        tr[0].addProperty("fallOff", fallOff);
        tr[0].addProperty("score", fallOff == 1 ? pts : 0);
        total(h);
    }

    static void total(JsonObject h) {
        int sum = 0;
        for (JsonObject p : list(h, "params")) {
            int t = s(p, "targetPaper") != null ? i(p, "totalScore", 0) : 0;
            for (JsonObject x : list(p, "targetList")) t += i(x, "score", 0);
            p.addProperty("totalScore", t);
            sum += t;
        }
        for (JsonObject r : list(h, "pk")) for (JsonObject x : list(r, "targets")) sum += i(x, "score", 0);
        if (!b(h, "teamScore")) h.addProperty("score", String.valueOf(sum));
    }

    static int hits(JsonObject round) {
        int n = 0;
        for (JsonObject x : list(round, "targets")) if (i(x, "fallOff", 0) == 1) n++;
        return n;
    }

    static int misses(JsonObject round) {
        int n = 0;
        for (JsonObject x : list(round, "targets")) if (i(x, "fallOff", 0) == 2) n++;
        return n;
    }

    static JsonObject round(JsonObject h, int index) {
        for (JsonObject r : list(h, "pk")) if (i(r, "index", 0) == index) return r;
        throw new ApiError(500, "本局不存在");
    }

    /** Closes PK round index between two holders: more hits wins; a tie cannot be closed. */
    static void closeRound(JsonObject a, JsonObject v, int index) {
        JsonObject ra = round(a, index), rv = round(v, index);
        if (b(ra, "closed")) throw new ApiError(500, "本局已结束");
        int ha = hits(ra), hv = hits(rv);
        if (ha == hv) throw new ApiError(500, "比分相同，请继续比赛");
        ra.addProperty("won", ha > hv ? 1 : 2);
        rv.addProperty("won", ha > hv ? 2 : 1);
        ra.addProperty("closed", true);
        rv.addProperty("closed", true);
        (ha > hv ? a : v).addProperty("winNum", i(ha > hv ? a : v, "winNum", 0) + 1);
    }

    static JsonArray pkView(JsonObject h, JsonObject v) {
        JsonArray out = new JsonArray();
        for (JsonObject r : list(h, "pk")) {
            JsonObject rv = null;
            if (v != null) for (JsonObject x : list(v, "pk")) if (i(x, "index", 0) == i(r, "index", 0)) rv = x;
            out.add(o("index", i(r, "index", 0), "totalNumber", i(r, "totalNumber", 0), "winNumber", hits(r),
                    "vstotalNumber", rv == null ? 0 : i(rv, "totalNumber", 0), "vswinNumber", rv == null ? 0 : hits(rv),
                    "winStatus", i(r, "won", 0), "vswinStatus", rv == null ? 0 : i(rv, "won", 0),
                    "pkStatus", b(r, "closed") ? 2 : hits(r) + misses(r) + (rv == null ? 0 : hits(rv) + misses(rv)) > 0 ? 1 : 0,
                    "firstCompetitionUserId", s(r, "first"), "userScheduleData", r.get("targets"),
                    "vsuserScheduleData", rv == null ? new JsonArray() : rv.get("targets")));
        }
        return out;
    }

    // ---- who may score ----

    /** The caller must referee this competition (organizers only watch) while the schedule runs. */
    static int scorer(Call c, JsonObject sc) {
        JsonObject comp = compOf(c, sc);
        int role = judgeRole(c.db(), s(comp, "pid"), c.userId());
        boolean level = "challenge".equals(s(sc, "kind"));
        if (role == 0 || (role == 4 && !level)) throw new ApiError(500, isOrganizer(comp, c.userId()) ? "主办方无权录入成绩" : "您不是本赛事裁判");
        int st = i(sc, "scheduleStatus", 0);
        if (st == 0) throw new ApiError(500, "比赛未开始");
        if (st == 2) throw new ApiError(500, "比赛已结束");
        return role;
    }

    /** The started entry a referee scores; another referee's entrant needs the chief referee. */
    static JsonObject scoring(Call c, JsonObject sc, JsonObject e) {
        int role = scorer(c, sc);
        if (e == null) throw new ApiError(500, "编号无效");
        if (i(e, "status", 0) != 1) throw new ApiError(500, i(e, "status", 0) == 0 ? "选手未开始比赛" : "选手比赛已结束");
        if (role != 2 && !eq(s(e, "refereeUserId"), c.userId())) throw new ApiError(500, "该选手由其他裁判计分");
        return e;
    }

    static JsonObject entryOf(Call c, JsonObject sc) {
        String uid = c.str("secretUserId");
        JsonObject e = uid != null ? entry(c.db(), sc, uid) : entryByCode(c.db(), sc, c.str("code"));
        if (e == null) throw new ApiError(500, "无比赛数据");
        return e;
    }

    static JsonObject vs(Db db, JsonObject sc, JsonObject e) { return s(e, "vs") == null ? null : entry(db, sc, s(e, "vs")); }

    // ---- views ----

    /** Identity fields of an entrant (prefix "" or "vs"). */
    static void person(Db db, JsonObject out, String px, JsonObject e) {
        if (e == null) return;
        JsonObject a = db.find("apply", "applyCode", s(e, "applyCode")), u = user(db, s(e, "secretUserId"));
        String area = null;
        if (a != null) for (JsonObject x : list(db.find("competition", "pid", s(a, "pid")), "addressList"))
            if (eq(s(x, "id"), s(a, "addressId"))) area = CompetitionApi.areaName(x);
        int type = a == null ? 1 : i(a, "type", 1);
        out.addProperty(px + "secretUserId", s(e, "secretUserId"));
        out.addProperty(px + "name", type == 2 && a != null ? s(a, "teamName") : name(u));
        out.addProperty(px + "headPic", pic(u));
        out.addProperty(px + "teamName", type == 2 && a != null ? s(a, "teamName") : s(e, "groupNum"));
        out.addProperty(px + "competitionNo", s(e, "competitionNo"));
        out.addProperty(px + "score", s(e, "score"));
        out.addProperty(px + "status", i(e, "status", 0));
        out.addProperty(px + "winNumber", i(e, "winNum", 0));
        out.addProperty(px + (px.isEmpty() ? "signUrl" : "SignUrl"), s(e, "signUrl"));
        if (px.isEmpty()) {
            out.addProperty("competitionAreaName", area);
            out.addProperty("idCard", idCard(u));
            out.addProperty("trackNum", s(e, "trackNum"));
            out.addProperty("groupNum", s(e, "groupNum"));
            out.addProperty("refereeUserId", s(e, "refereeUserId"));
            out.addProperty("refereeName", name(user(db, s(e, "refereeUserId"))));
        } else {
            out.addProperty("vsnumber", s(e, "competitionNo"));
            out.addProperty("vsTrackNum", s(e, "trackNum"));
            out.addProperty("vsGroupNum", s(e, "groupNum"));
        }
    }

    /** JifenBean: one entrant's score sheet. */
    static JsonObject jifen(Call c, JsonObject sc, JsonObject e) {
        Db db = c.db();
        JsonObject v = vs(db, sc, e), out = new JsonObject();
        person(db, out, "", e);
        person(db, out, "vs", v);
        out.addProperty("status", i(e, "status", 0));
        out.addProperty("vsstatus", v == null ? 0 : i(v, "status", 0));
        out.addProperty("totalScore", s(e, "score"));
        out.addProperty("scheduleId", s(sc, "scheduleId"));
        out.addProperty("scheduleName", s(sc, "scheduleName"));
        out.addProperty("projectName", s(sc, "projectName"));
        out.addProperty("competitionTile", s(db.find("competition", "pid", s(sc, "pid")), "title"));
        out.addProperty("competitionScoreType", i(sc, "competitionScoreType", 1));
        out.addProperty("startFlag", b(e, "startFlag"));
        out.addProperty("winNum", i(e, "winNum", 0));
        List<JsonObject> rounds = list(e, "pk");
        // who shoots first: the latest choice, else the side entered first (the same for both sides' sheets)
        String first = v != null && l(v, "id", 0) < l(e, "id", 0) ? s(v, "secretUserId") : s(e, "secretUserId");
        for (JsonObject r : rounds) if (s(r, "first") != null) first = s(r, "first");
        out.addProperty("firstCompetitionUserId", rounds.isEmpty() ? null : first);
        out.add("scheduleParams", e.has("params") ? e.get("params").deepCopy() : new JsonArray());
        out.add("pkScheduleParams", pkView(e, v));
        return out;
    }

    /** XuanshouBean: one row of a console or ranking. */
    static JsonObject row(Call c, JsonObject sc, JsonObject e, List<JsonObject> all) {
        Db db = c.db();
        JsonObject out = new JsonObject(), v = vs(db, sc, e), n = next(db, sc);
        person(db, out, "", e);
        person(db, out, "vs", v);
        out.addProperty("id", s(e, "id"));
        out.addProperty("code", s(e, "competitionNo"));
        out.addProperty("number", s(e, "competitionNo"));
        out.addProperty("userName", s(out, "name"));
        out.addProperty("idcard", s(out, "idCard"));
        out.addProperty("secreteUserId", s(e, "secretUserId"));
        out.addProperty("userHeadPic", s(out, "headPic"));
        out.addProperty("totalScore", s(e, "score"));
        out.addProperty("nextScheduleId", s(n, "scheduleId"));
        out.addProperty("nextScheduleName", s(n, "scheduleName"));
        boolean tie = false;
        for (JsonObject x : all) tie |= x != e && i(e, "status", 0) >= 2 && s(e, "score") != null && eq(s(x, "score"), s(e, "score"));
        out.addProperty("isHaveOverTime", tie);
        List<String> pending = strs(sc.get("advanceUsers"));
        out.addProperty("jinji", jinji(sc, e, pending));
        out.addProperty("pkJinji", v == null ? 0 : jinji(sc, v, pending));
        return out;
    }

    static int jinji(JsonObject sc, JsonObject e, List<String> pending) {
        if (has(pending, s(e, "secretUserId"))) return 1;
        return i(e, "status", 0) == 3 ? 1 : i(e, "status", 0) == -1 ? 2 : 0;
    }

    /** Ranking: score type 3 (time) ascending, PK by rounds won, else by score descending; ties by entry number. */
    static List<JsonObject> ranked(JsonObject sc, List<JsonObject> es) {
        List<JsonObject> out = new ArrayList<>(es);
        Comparator<JsonObject> by = isPk(sc) ? Comparator.comparingInt((JsonObject e) -> -i(e, "winNum", 0))
                : "3".equals(s(sc, "competitionScoreType")) ? Comparator.comparingDouble((JsonObject e) -> s(e, "score") == null ? Double.MAX_VALUE : d(s(e, "score")))
                : Comparator.comparingDouble((JsonObject e) -> -d(s(e, "score")));
        out.sort(by.thenComparingDouble(e -> -d(s(e, "score"))).thenComparingLong(e -> l(e, "competitionNo", 0)));
        return out;
    }

    static int count(List<JsonObject> es, int... st) {
        int n = 0;
        for (JsonObject e : es) for (int x : st) if (i(e, "status", 0) == x) n++;
        return n;
    }

    /** CaipanMangerBean for an individual, team or revival schedule (optional filters gender, competitionArea). */
    static JsonObject console(Call c, JsonObject sc) {
        Db db = c.db();
        JsonObject comp = compOf(c, sc), n = next(db, sc);
        RefereeApi.fill(db, sc);
        List<JsonObject> es = entries(db, sc), rows = new ArrayList<>();
        String gender = c.str("gender"), area = c.str("competitionArea");
        for (JsonObject e : ranked(sc, es)) {
            JsonObject v = vs(db, sc, e);
            if (v != null && l(v, "id", 0) < l(e, "id", 0) && es.contains(v)) continue; // a PK pair is one row
            JsonObject row = row(c, sc, e, es);
            if (gender != null && !gender.equals(s(user(db, s(e, "secretUserId")), "gender"))) continue;
            if (area != null && !area.equals(s(row, "competitionAreaName"))) continue;
            rows.add(row);
        }
        String track = s(sc, "trackNum") == null ? "0" : s(sc, "trackNum");
        JsonObject out = header(c, sc, comp);
        out.addProperty("inMatchNumber", String.valueOf(count(es, 1)));
        out.addProperty("processMatchNumber", String.valueOf(count(es, 2, 3, -1)));
        out.addProperty("unMatchNumber", String.valueOf(count(es, 0)));
        out.addProperty("nextscheduleId", s(n, "scheduleId"));
        out.addProperty("nextScheduleName", s(n, "scheduleName"));
        out.addProperty("nextScheduleNum", n == null ? 0 : entries(db, n).size());
        out.addProperty("trackNum", track);
        out.addProperty("finalGradeFlag", n == null);
        out.addProperty("firstScheduleFlag", previous(db, sc) == null);
        out.addProperty("pkGroupFlag", isPk(sc));
        out.addProperty("matchFlag", isPk(sc) && i(sc, "scheduleStatus", 0) == 0);
        out.add("competitionList", arr(rows));
        return out;
    }

    static JsonObject header(Call c, JsonObject sc, JsonObject comp) {
        List<JsonObject> addrs = list(comp, "addressList");
        return o("scheduleId", s(sc, "scheduleId"), "scheduleName", s(sc, "scheduleName"), "scheduleStatus", i(sc, "scheduleStatus", 0),
                "advanceStatus", i(sc, "advanceStatus", 0), "type", i(comp, "type", 0), "competitionTile", s(comp, "title"),
                "competitionAreaName", addrs.isEmpty() ? null : CompetitionApi.areaName(addrs.get(0)),
                "competitionScoreType", i(sc, "competitionScoreType", 1), "projectName", s(sc, "projectName"),
                "organizers", name(user(c.db(), s(comp, "userSecretId"))), "roleType", roleType(c.db(), comp, c.userId()));
    }

    static void register(Routes r) {
        r.auth("sport/api/personJudgmentController", c -> console(c, sched(c)));
        r.auth("sport/api/teamJudgmentController", c -> console(c, sched(c)));
        r.auth("sport/api/searchScheduleProcessUserNum", c -> {
            List<JsonObject> es = entries(c.db(), sched(c));
            return o("palyingNum", count(es, 1), "unPlayNum", count(es, 0));
        });
        for (String p : new String[]{"qrcodeSearch", "resurgenceQrcodeSearch"}) r.auth("sport/api/" + p, ScoringApi::lookup);
        r.auth("sport/api/sportsManStart", c -> { start(c, false); return null; });
        r.auth("sport/api/sportsManPkStart", c -> start(c, true));
        for (String p : new String[]{"userCompetitionResult", "teamCompetitionResult"}) r.auth("sport/api/" + p, c -> {
            JsonObject sc = sched(c);
            return jifen(c, sc, entryOf(c, sc));
        });
        r.auth("sport/api/personScoreReport", c -> {
            JsonObject sc = sched(c), e = scoring(c, sc, entryOf(c, sc));
            if (c.str("id") != null) shot(e, c.str("id"), c.num("fallOff", 0));
            else {
                String paper = c.str("targetPaper");
                if (paper == null) throw new ApiError(500, "请上传靶纸");
                List<JsonObject> ps = list(e, "params");
                if (ps.isEmpty()) throw new ApiError(500, "无比赛数据");
                ps.get(0).addProperty("targetPaper", paper);
                ps.get(0).addProperty("totalScore", c.num("score", 0));
                total(e);
            }
            return null;
        });
        r.auth("sport/api/teamScoreReport", c -> {
            JsonObject sc = sched(c), e = scoring(c, sc, entryOf(c, sc));
            String score = c.str("score");
            if (score == null || !score.matches("\\d+(\\.\\d+)?")) throw new ApiError(500, "请输入分数");
            e.addProperty("score", score);
            e.addProperty("teamScore", true);
            if (c.str("signUrl") != null) e.addProperty("signUrl", c.str("signUrl"));
            return null;
        });
        r.auth("sport/api/pkDestroyScore", c -> {
            JsonObject sc = sched(c), e = scoring(c, sc, entryOf(c, sc));
            shot(e, c.need("id"), 0);
            return null;
        });
        r.auth("sport/api/pkConfirmFirstCompetition", c -> {
            JsonObject sc = sched(c), e = scoring(c, sc, entryOf(c, sc)), v = vs(c.db(), sc, e);
            int index = c.num("index", 1);
            for (JsonObject h : new JsonObject[]{e, v}) if (h != null) round(h, index).addProperty("first", c.need("firstCompetitionUserId"));
            return null;
        });
        r.auth("sport/api/pkCompetitionGroupSubmit", c -> {
            JsonObject sc = sched(c), e = scoring(c, sc, entryOf(c, sc)), v = vs(c.db(), sc, e);
            if (v == null) throw new ApiError(500, "未配对");
            closeRound(e, v, c.num("index", 1));
            return null;
        });
        r.auth("sport/api/finishUserCompetition", c -> {
            JsonObject sc = sched(c);
            if (c.str("contestId") != null) return ArenaApi.finish(c, sc);
            JsonObject e = scoring(c, sc, entryOf(c, sc));
            e.addProperty("status", 2);
            if (c.str("signUrl") != null) e.addProperty("signUrl", c.str("signUrl"));
            return null;
        });
        r.auth("sport/api/selectProcessScheduleScoreList", c -> {
            JsonObject sc = sched(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : ranked(sc, entries(c.db(), sc))) if (i(e, "status", 0) == 1) out.add(jifen(c, sc, e));
            return arr(out);
        });
        r.auth("sport/api/searchCompetitionUserInfo", c -> {
            JsonObject sc = sched(c), mine = null;
            List<JsonObject> rows = new ArrayList<>(), es = entries(c.db(), sc);
            for (JsonObject e : es) {
                JsonObject row = row(c, sc, e, es), a = c.db().find("apply", "applyCode", s(e, "applyCode"));
                rows.add(row);
                if (a != null && SignupApi.member(a, c.userId())) mine = row;
            }
            return o("userInfo", mine, "userList", arr(rows));
        });
        r.auth("sport/api/userOverTimeCompetitionSign", c -> {
            JsonObject sc = sched(c), e = entryOf(c, sc);
            if (i(e, "status", 0) < 2) throw new ApiError(500, "选手比赛未结束");
            if (!(e.get("overtime") instanceof JsonArray)) e.add("overtime", new JsonArray());
            return null;
        });
        r.auth("sport/api/overTimeScoreReport", c -> {
            JsonObject sc = sched(c), e = entryOf(c, sc);
            if (judgeRole(c.db(), s(sc, "pid"), c.userId()) == 0) throw new ApiError(500, "您不是本赛事裁判");
            if (!(e.get("overtime") instanceof JsonArray)) throw new ApiError(500, "选手未签到加时赛");
            JsonArray ot = e.getAsJsonArray("overtime");
            int index = c.num("index", ot.size());
            if (index < 0 || index > ot.size()) throw new ApiError(500, "加时轮次无效");
            if (index == ot.size()) ot.add(c.num("score", 0)); else ot.set(index, new com.google.gson.JsonPrimitive(c.num("score", 0)));
            return null;
        });
        r.auth("sport/api/userOverTimeCompetitionResult", c -> {
            JsonObject sc = sched(c), e = entryOf(c, sc), j = jifen(c, sc, e);
            JsonElement ot = e.get("overtime");
            return o("refereeName", s(j, "refereeName"), "competitionNo", s(e, "competitionNo"), "advanceStatus", i(sc, "advanceStatus", 0),
                    "competitionTile", s(j, "competitionTile"), "scheduleName", s(sc, "scheduleName"), "signUrl", s(e, "signUrl"),
                    "scheduleStatus", i(sc, "scheduleStatus", 0), "idCard", s(j, "idCard"), "headPic", s(j, "headPic"), "name", s(j, "name"),
                    "overTimeList", ot == null ? new JsonArray() : ot);
        });
    }

    /** qrcodeSearch: the athlete card for an entry number, with the schedule it plays next. */
    static Object lookup(Call c) {
        JsonObject comp = comp(c), a = applyByCode(c.db(), s(comp, "pid"), c.need("code"));
        if (a == null) throw new ApiError(500, "编号无效");
        JsonObject now = null, last = null;
        for (JsonObject e : c.db().where("entry", "applyCode", s(a, "applyCode"))) {
            if (i(e, "status", 0) == 3) last = e;
            if (i(e, "status", 0) <= 1 && i(e, "status", 0) >= 0) now = e;
        }
        String sid = c.str("scheduleId");
        JsonObject here = sid == null ? null : entry(c.db(), sched(c, sid), s(a, "communityUserId"));
        if (here != null) now = here;
        JsonObject sc = now == null ? null : sched(c, s(now, "scheduleId"));
        JsonObject out = now != null ? row(c, sc, now, entries(c.db(), sc)) : new JsonObject();
        if (now == null) person(c.db(), out, "", o("secretUserId", s(a, "communityUserId"), "applyCode", s(a, "applyCode"), "competitionNo", s(a, "competitionNo")));
        out.addProperty("idcard", s(out, "idCard"));
        out.addProperty("nextScheduleId", s(sc, "scheduleId"));
        out.addProperty("nextScheduleName", s(sc, "scheduleName"));
        out.addProperty("lastSuccScheduleName", last == null ? null : s(c.db().find("schedule", "scheduleId", s(last, "scheduleId")), "scheduleName"));
        if (now != null) out.add("jifenBean", jifen(c, sc, now));
        return out;
    }

    /** sportsManStart / sportsManPkStart: the referee calls the athlete up; PK starts both sides. */
    static Object start(Call c, boolean pk) {
        JsonObject sc = sched(c);
        int role = scorer(c, sc);
        JsonObject e = entryOf(c, sc);
        if (i(e, "status", 0) > 1 || i(e, "status", 0) < 0) throw new ApiError(500, "选手比赛已结束");
        if (i(e, "status", 0) == 1 && role != 2 && !eq(s(e, "refereeUserId"), c.userId())) throw new ApiError(500, "该选手由其他裁判计分");
        JsonObject v = vs(c.db(), sc, e);
        if (pk && v == null) throw new ApiError(500, "未配对");
        for (JsonObject h : new JsonObject[]{e, v}) {
            if (h == null || i(h, "status", 0) == 1) continue;
            h.addProperty("status", 1);
            h.addProperty("startFlag", true);
            h.addProperty("refereeUserId", c.userId());
            if (!h.has("params")) sheet(c.db(), sc, h);
        }
        return jifen(c, sc, e);
    }
}
