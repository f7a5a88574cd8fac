// Part of the replacement server for the app's backend: schedules (individual, team, revival, arena, pass-the-levels) and their lists.
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ScheduleApi {
    private ScheduleApi() {}

    static final String[] KEYS = {"projectId", "projectName", "type", "scheduleType", "scheduleName", "competitionScoreType",
            "scoreFlag", "scoreScheduleIds", "competitionAreFlag", "scheduleParams", "nextScheduleId", "hostSeat"};

    /** Creates or updates a schedule of the given kind from the form's keys; the organizer only, before it starts. */
    static Object save(Call c, String kind) {
        JsonObject comp = organizer(c, comp(c));
        String id = c.str("scheduleId");
        JsonObject sc;
        if (id == null) {
            sc = o("scheduleId", String.valueOf(c.db().nextId()), "pid", s(comp, "pid"), "kind", kind,
                    "scheduleStatus", "challenge".equals(kind) ? 1 : 0, "advanceStatus", 0);
            c.db().insert("schedule", sc);
        } else {
            sc = sched(c, id);
            if (i(sc, "scheduleStatus", 0) != 0 && !"challenge".equals(kind)) throw new ApiError(500, "赛程已开始，无法修改");
        }
        if (c.str("projectId") == null) throw new ApiError(500, "请选择项目");
        JsonElement params = c.get("scheduleParams");
        if (params == null || !params.isJsonArray() || params.getAsJsonArray().size() == 0) throw new ApiError(500, "请添加赛程参数");
        for (String k : KEYS) {
            JsonElement v = c.get(k);
            if (v != null) sc.add(k, v.deepCopy());
        }
        if ("revival".equals(kind) && s(sc, "nextScheduleId") == null) throw new ApiError(500, "请选择晋级赛程");
        if ("revival".equals(kind) && s(sc, "scheduleName") == null) sc.addProperty("scheduleName", "复活赛");
        if ("arena".equals(kind)) ArenaApi.seats(c.db(), sc);
        return null;
    }

    static Object delete(Call c) {
        JsonObject sc = sched(c);
        organizer(c, compOf(c, sc));
        if (!entries(c.db(), sc).isEmpty() || i(sc, "scheduleStatus", 0) == 2) throw new ApiError(500, "赛程已开始，无法删除");
        for (String t : new String[]{"schedule", "seat", "contest"}) c.db().delete(t, "scheduleId", s(sc, "scheduleId"));
        return null;
    }

    /** SaichenBean view (+ projectId, which several screens read). */
    static JsonObject bean(Db db, JsonObject sc) {
        JsonObject r = sc.deepCopy(), n = next(db, sc);
        r.addProperty("nextScheduleId", s(n, "scheduleId"));
        r.addProperty("nextScheduleName", s(n, "scheduleName"));
        r.addProperty("contestFlag", "arena".equals(s(sc, "kind")));
        r.addProperty("resurgenceFlag", "revival".equals(s(sc, "kind")));
        r.addProperty("scheduleType", i(sc, "type", i(sc, "scheduleType", 0))); // the consoles read it as 1 individual / 2 team
        r.addProperty("hostSeat", i(sc, "hostSeat", 2));
        r.remove("advanceUsers");
        return r;
    }

    static List<JsonObject> beans(Db db, List<JsonObject> scs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : scs) out.add(bean(db, sc));
        return out;
    }

    /** SaichenList: schedules grouped by project; mineOnly keeps those where the caller has an entry. */
    static JsonObject grouped(Call c, boolean challenge, boolean mineOnly) {
        JsonObject comp = comp(c);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject sc : schedules(c.db(), s(comp, "pid"), null)) {
            if (challenge != "challenge".equals(s(sc, "kind"))) continue;
            if (mineOnly && (c.userId() == null || !mine(c, sc))) continue;
            String key = s(sc, "projectId") + "/" + s(sc, "type");
            JsonObject g = groups.computeIfAbsent(key, k -> o("projectId", s(sc, "projectId"), "projectName", s(sc, "projectName"),
                    "type", i(sc, "type", 1), "scheduleList", arr(new ArrayList<>())));
            g.getAsJsonArray("scheduleList").add(bean(c.db(), sc));
        }
        return o("competitionTitle", s(comp, "title"), "projectList", arr(new ArrayList<>(groups.values())));
    }

    static boolean mine(Call c, JsonObject sc) {
        for (JsonObject e : entries(c.db(), sc)) {
            JsonObject a = c.db().find("apply", "applyCode", s(e, "applyCode"));
            if (a != null && SignupApi.member(a, c.userId())) return true;
        }
        for (JsonObject k : c.db().where("contest", "scheduleId", s(sc, "scheduleId")))
            if (c.userId().equals(s(k, "host")) || c.userId().equals(s(k, "challenger"))) return true;
        return false;
    }

    /** Schedules of one project of a competition, optionally of one kind. */
    static List<JsonObject> ofProject(Call c, String kind) {
        JsonObject comp = comp(c);
        String projectId = c.str("projectId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : schedules(c.db(), s(comp, "pid"), kind))
            if (projectId == null || projectId.equals(s(sc, "projectId"))) out.add(sc);
        return out;
    }

    static void register(Routes r) {
        r.auth("sport/api/addModifySchedule", c -> save(c, "normal"));
        r.auth("sport/api/addModifyResurgenceSchedule", c -> save(c, "revival"));
        r.auth("sport/api/addModifyContestSchedule", c -> save(c, "arena"));
        r.auth("sport/api/challengeAddModifySchedule", c -> save(c, "challenge"));
        r.auth("sport/api/delSchedule", ScheduleApi::delete);
        r.auth("sport/api/delChallengeSchedule", ScheduleApi::delete);
        for (String p : new String[]{"detailSchedule", "detailContestSchedule", "detailResurgenceSchedule", "detailChallengeSchedule"})
            r.auth("sport/api/" + p, c -> bean(c.db(), sched(c)));
        r.open("sport/api/competitionScheduleList", c -> grouped(c, false, c.num("type", 0) == 2));
        r.open("sport/api/competitionScheduleListV2", c -> grouped(c, false, false));
        r.open("sport/api/challengeCompetitionScheduleList", c -> grouped(c, true, false));
        r.auth("sport/api/scheduleTypeList", c -> CompetitionApi.catalogue().get("scheduleTypes"));
        r.auth("sport/api/challengeScheduleTypeList", c -> CompetitionApi.catalogue().get("levelTypes"));
        r.auth("sport/api/competitionProjectScheduleList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : ofProject(c, null)) if (!"arena".equals(s(sc, "kind")) && !"challenge".equals(s(sc, "kind"))) out.add(sc);
            return arr(beans(c.db(), out));
        });
        r.auth("sport/api/resurgenceScheduleList", c -> arr(beans(c.db(), ofProject(c, "normal"))));
        r.open("sport/api/findProcessChallengeScheduleId", c -> {
            List<JsonObject> levels = schedules(c.db(), s(comp(c), "pid"), "challenge");
            JsonObject pick = null;
            for (JsonObject sc : levels) if (pick == null && i(sc, "scheduleStatus", 0) == 1) pick = sc;
            if (pick == null && !levels.isEmpty()) pick = levels.get(0);
            return pick == null ? null : bean(c.db(), pick);
        });
    }
}
