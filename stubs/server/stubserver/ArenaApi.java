// Part of the replacement server for the app's backend: arena (leitai) seats, hosts, challengers and bouts.
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives arena bouts: each of a schedule's seats can be held by a paid applicant as host, a
 * challenger opens a contest against one seat, referees record shots and close rounds on the
 * contest's hostSide and chSide objects, and finish closes the contest and keeps or moves the
 * seat. Seats live in the seat table and bouts in the contest table, with status 1 running and 2
 * finished. Calls go in order: setHostInfo fills a seat, startChallengeContest creates the
 * contest, the scoring routes need it still running, and finish ends it; the console and list
 * routes read the same rows through view.
 */
final class ArenaApi {
    private ArenaApi() {}

    /** Keeps hostSeat seats (default 2) for an arena schedule; surplus empty seats go. */
    static void seats(Db db, JsonObject sc) {
        // At least one seat is kept even when hostSeat is 0 or negative.
        int want = Math.max(1, i(sc, "hostSeat", 2));
        List<JsonObject> have = db.where("seat", "scheduleId", s(sc, "scheduleId"));
        // Adds only the missing seats, each empty and with winNumber 0.
        for (int k = have.size(); k < want; k++) db.insert("seat", o("scheduleId", s(sc, "scheduleId"), "pid", s(sc, "pid"), "winNumber", 0));
        // Walks down from the last seat and removes only empty ones, so held seats survive: with 4
        // seats, want 2 and the seat at index 3 held, only the one at index 2 goes and 3 seats
        // remain.
        for (int k = have.size() - 1; k >= want; k--) if (s(have.get(k), "secreteUserId") == null) db.table("seat").remove(have.get(k));
    }

    static JsonObject applicant(Call c, JsonObject sc) {
        // Looks the applicant up by the code parameter first and, failing that, by the
        // secreteUserId parameter among this competition's applications, where the last match
        // wins.
        JsonObject a = applyByCode(c.db(), s(sc, "pid"), c.str("code"));
        if (a == null) for (JsonObject x : c.db().where("apply", "pid", s(sc, "pid"))) if (eq(s(x, "communityUserId"), c.str("secreteUserId"))) a = x;
        // A missing or unpaid application is refused either way.
        if (a == null || !SignupApi.paid(a)) throw new ApiError(500, "编号无效");
        return a;
    }

    static JsonObject side(JsonObject a) {
        // The side keys its user as secretUserId while seat rows use secreteUserId, and the code
        // below reads each name from its own kind of row.
        return o("secretUserId", s(a, "communityUserId"), "applyCode", s(a, "applyCode"), "competitionNo", s(a, "competitionNo"), "status", 1);
    }

    static JsonObject contest(Call c) {
        JsonObject k = c.db().find("contest", "contestId", c.need("contestId"));
        if (k == null) throw new ApiError(500, "无比赛数据");
        return k;
    }

    /** The running bout a referee scores. */
    static JsonObject scoring(Call c, JsonObject sc) {
        // The scorer check runs before the contest is loaded, and a finished contest (status 2) is
        // refused, so scoring can't change a settled bout.
        ScoringApi.scorer(c, sc);
        JsonObject k = contest(c);
        if (i(k, "status", 1) != 1) throw new ApiError(500, "比赛已结束");
        return k;
    }

    /** JifenBean of one side of a bout. */
    static JsonObject view(Call c, JsonObject sc, JsonObject k, boolean host) {
        // host picks the perspective: me is the host side and vs the challenger, or the reverse.
        JsonObject me = k.getAsJsonObject(host ? "hostSide" : "chSide"), vs = k.getAsJsonObject(host ? "chSide" : "hostSide");
        JsonObject out = new JsonObject();
        ScoringApi.person(c.db(), out, "", me);
        ScoringApi.person(c.db(), out, "vs", vs);
        // Finished (status 2) is reported as 1 and anything else as 0; both flags come from the
        // one contest status.
        out.addProperty("status", i(k, "status", 1) == 2 ? 1 : 0);
        out.addProperty("vsstatus", i(k, "status", 1) == 2 ? 1 : 0);
        out.addProperty("contestId", s(k, "contestId"));
        // hostId carries the seat id, and challengeId repeats the contest id.
        out.addProperty("hostId", s(k, "seatId"));
        out.addProperty("challengeId", s(k, "contestId"));
        out.addProperty("scheduleId", s(sc, "scheduleId"));
        out.addProperty("scheduleName", s(sc, "scheduleName"));
        out.addProperty("competitionScoreType", i(sc, "competitionScoreType", 2));
        out.addProperty("winNum", i(me, "winNum", 0));
        out.addProperty("startFlag", true);
        List<JsonObject> rounds = list(me, "pk");
        // The first round's first value, set by contestConfirmFirstCompetition, decides who shoots
        // first; with no rounds yet or none set, the host does.
        String first = rounds.isEmpty() ? null : s(rounds.get(0), "first");
        out.addProperty("firstCompetitionUserId", first != null ? first : s(k.getAsJsonObject("hostSide"), "secretUserId")); // the host shoots first until switched
        out.add("pkScheduleParams", ScoringApi.pkView(me, vs));
        out.add("scheduleParams", me.get("params"));
        return out;
    }

    static JsonObject sideWith(JsonObject k, String targetId) {
        for (String n : new String[]{"hostSide", "chSide"}) {
            // Returns the first side, host before challenger, for which ScoringApi.target finds
            // targetId without throwing ApiError.
            try { ScoringApi.target(k.getAsJsonObject(n), targetId); return k.getAsJsonObject(n); } catch (ApiError ignored) { }
        }
        throw new ApiError(500, "无比赛数据");
    }

    /** Ends a bout (the side with more rounds won keeps or takes the seat); later calls only store a signature. */
    static Object finish(Call c, JsonObject sc) {
        ScoringApi.scorer(c, sc);
        JsonObject k = contest(c), h = k.getAsJsonObject("hostSide"), ch = k.getAsJsonObject("chSide");
        String sign = c.str("signUrl"), who = c.str("secretUserId");
        // The signature goes to the challenger side when secretUserId names the challenger, and
        // otherwise to the host side, including when that parameter is absent.
        if (sign != null) (eq(who, s(ch, "secretUserId")) ? ch : h).addProperty("signUrl", sign);
        // An already finished contest only takes the signature, so a second call does not count
        // the win again.
        if (i(k, "status", 1) == 2) return null;
        int wh = i(h, "winNum", 0), wc = i(ch, "winNum", 0);
        // A tie is refused and the contest stays running.
        if (wh == wc) throw new ApiError(500, "比分相同，无法结束比赛");
        // The side with more winNum wins: host 2 to 1 keeps the seat and its winNumber grows by
        // one; challenger 3 to 2 takes the seat over with winNumber 1.
        JsonObject seat = c.db().find("seat", "id", s(k, "seatId")), win = wh > wc ? h : ch;
        // Status 2 is written on the contest and on both sides so view and the list routes see it
        // finished.
        k.addProperty("status", 2);
        h.addProperty("status", 2);
        ch.addProperty("status", 2);
        if (win == ch) {
            seat.addProperty("secreteUserId", s(ch, "secretUserId"));
            seat.addProperty("code", s(ch, "competitionNo"));
            seat.addProperty("applyCode", s(ch, "applyCode"));
            seat.addProperty("winNumber", 1);
        } else seat.addProperty("winNumber", i(seat, "winNumber", 0) + 1);
        return null;
    }

    static JsonObject console(Call c) {
        // Builds the referee console: hostList has one row per seat, and competitionList has one
        // row per held seat followed by one row per contest of the schedule.
        JsonObject sc = sched(c), comp = compOf(c, sc), n = next(c.db(), sc), out = ScoringApi.header(c, sc, comp);
        List<JsonObject> hosts = new ArrayList<>(), rows = new ArrayList<>();
        for (JsonObject seat : c.db().where("seat", "scheduleId", s(sc, "scheduleId"))) {
            // contestFlag true marks a seat row; contest rows below set it false.
            JsonObject row = o("id", s(seat, "id"), "winNumber", i(seat, "winNumber", 0), "code", s(seat, "code"), "contestFlag", true);
            if (s(seat, "secreteUserId") != null) {
                JsonObject u = user(c.db(), s(seat, "secreteUserId"));
                row.addProperty("secreteUserId", s(seat, "secreteUserId"));
                // Seat rows carry both spellings of the user id key.
                row.addProperty("secretUserId", s(seat, "secreteUserId"));
                row.addProperty("userName", name(u));
                row.addProperty("name", name(u));
                row.addProperty("userHeadPic", pic(u));
                row.addProperty("headPic", pic(u));
                row.addProperty("competitionNo", s(seat, "code"));
                // jinji is 1 when the holder is among the schedule's advanceUsers.
                row.addProperty("jinji", has(strs(sc.get("advanceUsers")), s(seat, "secreteUserId")) ? 1 : 0);
                // The copy is taken before status is set, so hostList rows carry no status.
                JsonObject holder = row.deepCopy(); // the seat holder's own row (no opponent) in competitionList
                holder.addProperty("status", 1);
                rows.add(holder);
            }
            hosts.add(row);
        }
        int running = 0, done = 0;
        for (JsonObject k : c.db().where("contest", "scheduleId", s(sc, "scheduleId"))) {
            // Contest rows are built from the host's side, then given the raw status 1 or 2
            // instead of the 0/1 flag that view sets, plus the key names the seat rows use.
            JsonObject v = view(c, sc, k, true);
            v.addProperty("status", i(k, "status", 1));
            v.addProperty("vsstatus", i(k, "status", 1));
            v.addProperty("contestFlag", false);
            v.addProperty("secreteUserId", s(v, "secretUserId"));
            v.addProperty("userName", s(v, "name"));
            v.addProperty("number", s(v, "competitionNo"));
            rows.add(v);
            // Status 1 counts as running and any other as done.
            if (i(k, "status", 1) == 1) running++; else done++;
        }
        out.addProperty("inMatchNumber", String.valueOf(running));
        out.addProperty("processMatchNumber", String.valueOf(done));
        out.addProperty("unMatchNumber", "0");
        out.addProperty("nextscheduleId", s(n, "scheduleId"));
        out.addProperty("nextScheduleName", s(n, "scheduleName"));
        out.addProperty("pkGroupFlag", true);
        out.add("hostList", arr(hosts));
        out.add("competitionList", arr(rows));
        return out;
    }

    static void register(Routes r) {
        // The judging and end console routes return the same data.
        r.auth("sport/api/contestJudgmentController", c -> console(c));
        r.auth("sport/api/contestJudgmentEndController", c -> console(c));
        // Lists the competition's paid applicants; wordKey must be a substring of the competition
        // number followed directly by the user's name.
        r.auth("sport/api/contestCompetitionSearchList", c -> {
            JsonObject comp = comp(c);
            String kw = c.str("wordKey");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : c.db().where("apply", "pid", s(comp, "pid"))) {
                JsonObject u = user(c.db(), s(a, "communityUserId"));
                if (!SignupApi.paid(a) || (kw != null && !(s(a, "competitionNo") + name(u)).contains(kw))) continue;
                String running = null;
                for (JsonObject k : c.db().where("contest", "pid", s(comp, "pid")))
                    if (i(k, "status", 1) == 1 && (eq(s(k, "host"), s(a, "communityUserId")) || eq(s(k, "challenger"), s(a, "communityUserId")))) running = s(k, "contestId");
                out.add(o("id", s(a, "applyCode"), "code", s(a, "competitionNo"), "competitionNo", s(a, "competitionNo"), "secreteUserId", s(a, "communityUserId"),
                        "secretUserId", s(a, "communityUserId"), "name", name(u), "headPic", pic(u), "jinji", 0, "jifenBean", o("contestId", running)));
            }
            return arr(out);
        });
        r.auth("sport/api/setHostInfo", c -> {
            JsonObject sc = sched(c);
            // Only a referee of the competition (nonzero judgeRole) may seat a host.
            if (judgeRole(c.db(), s(sc, "pid"), c.userId()) == 0) throw new ApiError(500, "您不是本赛事裁判");
            JsonObject seat = c.db().find("seat", "id", c.need("id")), a = applicant(c, sc);
            if (seat == null || !eq(s(seat, "scheduleId"), s(sc, "scheduleId"))) throw new ApiError(500, "擂台位不存在");
            // One applicant may hold at most one seat of a schedule; seating them again in the
            // same seat is allowed.
            for (JsonObject x : c.db().where("seat", "scheduleId", s(sc, "scheduleId")))
                if (x != seat && eq(s(x, "secreteUserId"), s(a, "communityUserId"))) throw new ApiError(500, "该选手已是擂主");
            seat.addProperty("secreteUserId", s(a, "communityUserId"));
            seat.addProperty("code", s(a, "competitionNo"));
            seat.addProperty("applyCode", s(a, "applyCode"));
            // A new holder starts at zero wins.
            seat.addProperty("winNumber", 0);
            return null;
        });
        r.auth("sport/api/deleteContestSeat", c -> {
            JsonObject sc = RefereeApi.chief(c, sched(c)), seat = c.db().find("seat", "id", c.need("id"));
            if (seat == null || !eq(s(seat, "scheduleId"), s(sc, "scheduleId"))) throw new ApiError(500, "擂台位不存在");
            // Only the holder fields go, so the seat row and its winNumber remain.
            for (String k : new String[]{"secreteUserId", "code", "applyCode"}) seat.remove(k);
            return null;
        });
        r.auth("sport/api/startChallengeContest", c -> {
            JsonObject sc = sched(c);
            ScoringApi.scorer(c, sc);
            JsonObject seat = c.db().find("seat", "id", c.need("hostId")), a = applicant(c, sc);
            // A contest needs a held seat, a challenger other than its host, and no running
            // contest on that seat.
            if (seat == null || s(seat, "secreteUserId") == null) throw new ApiError(500, "请联系裁判长添加擂主");
            if (eq(s(seat, "secreteUserId"), s(a, "communityUserId"))) throw new ApiError(500, "擂主不能挑战自己");
            for (JsonObject k : c.db().where("contest", "seatId", s(seat, "id"))) if (i(k, "status", 1) == 1) throw new ApiError(500, "该擂台正在比赛中");
            // The host side is built from the application whose applyCode the seat stores.
            JsonObject host = c.db().find("apply", "applyCode", s(seat, "applyCode")), hs = side(host), cs = side(a);
            ScoringApi.sheet(c.db(), sc, hs);
            ScoringApi.sheet(c.db(), sc, cs);
            // contestId comes from db.nextId(); host and challenger copy the sides' user ids so
            // the list routes can match users without opening the sides.
            JsonObject k = c.db().insert("contest", o("contestId", String.valueOf(c.db().nextId()), "scheduleId", s(sc, "scheduleId"), "pid", s(sc, "pid"),
                    "seatId", s(seat, "id"), "host", s(hs, "secretUserId"), "challenger", s(cs, "secretUserId"), "status", 1, "hostSide", hs, "chSide", cs));
            return view(c, sc, k, true);
        });
        r.auth("sport/api/contestUserResult", c -> view(c, sched(c), contest(c), true));
        r.auth("sport/api/contestConfirmFirstCompetition", c -> {
            // The schedule comes from the scheduleId parameter, or from the contest when that is
            // absent.
            JsonObject k = scoring(c, sched(c, c.str("scheduleId") != null ? c.str("scheduleId") : s(contest(c), "scheduleId")));
            // The first shooter is written to the same round (index, default 1) of both sides.
            for (String n : new String[]{"hostSide", "chSide"}) ScoringApi.round(k.getAsJsonObject(n), c.num("index", 1)).addProperty("first", c.need("firstCompetitionUserId"));
            return null;
        });
        r.auth("sport/api/contestPersonScoreReport", c -> {
            JsonObject k = scoring(c, sched(c));
            // The target id also picks the side; fallOff defaults to 0.
            ScoringApi.shot(sideWith(k, c.need("id")), c.need("id"), c.num("fallOff", 0));
            return null;
        });
        r.auth("sport/api/contestDestroyScore", c -> {
            JsonObject k = scoring(c, sched(c));
            // Clearing records the same target again with fallOff 0.
            ScoringApi.shot(sideWith(k, c.need("id")), c.need("id"), 0);
            return null;
        });
        r.auth("sport/api/pkContestCompetitionGroupSubmit", c -> {
            JsonObject k = scoring(c, sched(c));
            // Closes round index (default 1) on both sides together.
            ScoringApi.closeRound(k.getAsJsonObject("hostSide"), k.getAsJsonObject("chSide"), c.num("index", 1));
            return null;
        });
        r.auth("sport/api/finishUserContestCompetition", c -> finish(c, sched(c)));
        r.auth("sport/api/contestPersonResultList", c -> {
            JsonObject sc = sched(c);
            // Accepts either spelling of the user id parameter.
            String uid = c.str("secreteUserId") != null ? c.str("secreteUserId") : c.str("secretUserId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : c.db().where("contest", "scheduleId", s(sc, "scheduleId")))
                if (eq(uid, s(k, "host")) || eq(uid, s(k, "challenger"))) out.add(view(c, sc, k, eq(uid, s(k, "host"))));
            return arr(out);
        });
        r.auth("sport/api/contestProcessUserResultList", c -> {
            JsonObject sc = sched(c);
            List<JsonObject> out = new ArrayList<>();
            // Only running contests are listed, from the host's side.
            for (JsonObject k : c.db().where("contest", "scheduleId", s(sc, "scheduleId"))) if (i(k, "status", 1) == 1) out.add(view(c, sc, k, true));
            return arr(out);
        });
    }
}
