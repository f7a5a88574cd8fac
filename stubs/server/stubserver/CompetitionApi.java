// Part of the replacement server for the app's backend: competitions (create, edit, publish, lists, catalogue, management).
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CompetitionApi {
    private CompetitionApi() {}

    /** The seeded catalogue: projects with their individual (person) and team sub-projects, channels, stage lists. */
    static JsonObject catalogue() { return Db.seed("sport"); }

    static JsonObject project(String projectId) {
        for (JsonObject p : list(catalogue(), "projects")) if (eq(projectId, s(p, "projectId"))) return p;
        return null;
    }

    static void register(Routes r) {
        r.open("sport/api/getCompetitionProjectList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list(catalogue(), "projects")) out.add(o("projectId", s(p, "projectId"), "projectName", s(p, "projectName")));
            return arr(out);
        });
        r.open("sport/api/getCompetitionSubProjectList", c -> {
            JsonObject p = project(c.need("projectId"));
            return p == null ? new JsonArray() : p.get(c.num("type", 1) == 2 ? "team" : "person");
        });
        r.open("sport/api/getOnlineCompetitionAppChannelList", c -> catalogue().get("channels"));
        r.auth("sport/api/saveCompetition", CompetitionApi::save);
        r.auth("sport/api/getEditCompetition", c -> {
            JsonObject comp = organizer(c, comp(c)), out = comp.deepCopy();
            for (String k : new String[]{"beginDate", "endDate", "expiredDate"}) out.addProperty(k, s(comp, k));
            List<JsonObject> addrs = list(comp, "addressList");
            if (!addrs.isEmpty()) out.add("saishiAddressBean", addrs.get(0));
            return out;
        });
        r.auth("sport/api/publishCompetition", c -> {
            JsonObject comp = organizer(c, comp(c));
            comp.addProperty("publishStatus", 1);
            comp.addProperty("approveStatus", 1); // no platform reviewer exists here: publishing approves
            return null;
        });
        r.open("sport/api/competitionList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject comp : visible(c.db())) {
                int t = i(comp, "type", 0);
                if ("1".equals(c.str("type")) && ((t != 1 && t != 3) || b(comp, "gameOverFlag") || now() > l(comp, "expiredDate", 0))) continue;
                out.add(sportBean(c, comp, null));
            }
            return arr(page(c, out));
        });
        r.open("sport/api/searchCompetition", c -> {
            String kw = c.str("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject comp : visible(c.db()))
                if (kw == null || String.valueOf(s(comp, "title")).contains(kw)) out.add(sportBean(c, comp, null));
            return arr(page(c, out));
        });
        r.auth("sport/api/myPublishCompetitionList", c -> {
            List<JsonObject> out = new ArrayList<>();
            String st = c.str("status"); // the publish state asked for (1 published: the competitions a post can be linked to)
            for (JsonObject comp : c.db().where("competition", "userSecretId", c.userId()))
                if (st == null || st.equals(String.valueOf(i(comp, "publishStatus", 0)))) out.add(sportBean(c, comp, null));
            return arr(page(c, out));
        });
        r.auth("sport/api/judgmentPublishCompetitionList", c -> {
            int role = c.num("roleType", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject comp : c.db().table("competition")) {
                int j = judgeRole(c.db(), s(comp, "pid"), c.userId());
                boolean mine = role == 1 ? isOrganizer(comp, c.userId()) && i(comp, "publishStatus", 0) == 1
                        : role == 2 ? j == 2 : j == 3 || j == 4;
                if (!mine) continue;
                // this list's status is that of the competition's schedules, as its rows read it: 2 ended (the schedule screen offers no 结束)
                JsonObject row = sportBean(c, comp, null);
                boolean running = false;
                for (JsonObject sc : schedules(c.db(), s(comp, "pid"), null)) running |= i(sc, "scheduleStatus", 0) == 1;
                row.addProperty("status", b(comp, "gameOverFlag") ? 2 : running ? 1 : 0);
                out.add(row);
            }
            return arr(page(c, out));
        });
        r.open("sport/api/competitionPage", c -> {
            Integer n = c.userId() == null ? null : SignupApi.myApplications(c.db(), c.userId()).size();
            return o("competitionNum", n, "competitionTopicstr", null);
        });
        r.auth("sport/api/competitionEnable", c -> {
            JsonObject comp = comp(c);
            boolean any = !schedules(c.db(), s(comp, "pid"), "normal").isEmpty() && !b(comp, "gameOverFlag");
            return o("pid", s(comp, "pid"), "reviveFlag", any, "arenaFlag", any);
        });
        r.auth("sport/api/competitionGameOver", c -> {
            JsonObject comp = organizer(c, comp(c));
            comp.addProperty("gameOverFlag", true);
            for (JsonObject sc : schedules(c.db(), s(comp, "pid"), null)) sc.addProperty("scheduleStatus", 2);
            return null;
        });
        r.auth("sport/api/competitionPreview", c -> {
            JsonObject comp = organizer(c, comp(c));
            List<String> users = strs(c.get("communityUsers"));
            if (users.isEmpty()) throw new ApiError(500, "请选择用户");
            for (String u : users)
                MessageApi.notify(c.db(), u, 2, "赛事预告", s(comp, "title"), 1, detailUrl(c, comp));
            return null;
        });
        r.auth("sport/api/delete", c -> {
            JsonObject comp = organizer(c, comp(c));
            String pid = s(comp, "pid");
            for (JsonObject a : c.db().where("apply", "pid", pid))
                if (SignupApi.paid(a)) throw new ApiError(500, "已有选手支付报名费，无法删除赛事");
            for (String t : new String[]{"competition", "apply", "judge", "schedule", "entry", "seat", "contest"}) c.db().delete(t, "pid", pid);
            return null;
        });
        r.auth("sport/api/modifyCompetitionDate", c -> {
            JsonObject comp = organizer(c, comp(c));
            long begin = date(c.need("beginDate")), end = date(c.need("endDate")), exp = date(c.need("expiredDate"));
            checkDates(begin, end, exp);
            comp.addProperty("beginDate", begin);
            comp.addProperty("endDate", end);
            comp.addProperty("expiredDate", exp);
            return null;
        });
        r.auth("sport/api/addSponsor", c -> {
            JsonObject comp = organizer(c, comp(c)), sp = c.params().deepCopy();
            sp.remove("pid");
            if (!(comp.get("sponsors") instanceof JsonArray)) comp.add("sponsors", new JsonArray());
            comp.getAsJsonArray("sponsors").add(sp);
            return null;
        });
        r.auth("sport/api/setCompetitionNumLimit", c -> {
            JsonObject comp = organizer(c, comp(c));
            int n = c.num("limitNum", c.num("num", -1));
            if (n < 0) throw new ApiError(400, "缺少参数 limitNum");
            comp.addProperty("limitNum", n);
            return null;
        });
        r.auth("sport/api/competitionAreaList", c -> {
            Set<String> out = new LinkedHashSet<>();
            for (JsonObject a : list(comp(c), "addressList")) out.add(areaName(a));
            return arr(new ArrayList<>(out));
        });
        r.auth("sport/api/getMyCompetitionProjectList", CompetitionApi::subProjects);
        r.auth("sport/api/getScheduleProjectList", CompetitionApi::subProjects);
    }

    static Object save(Call c) {
        String pid = c.str("pid");
        JsonObject comp;
        if (pid == null) {
            comp = new JsonObject();
            comp.addProperty("pid", String.valueOf(c.db().nextId()));
            comp.addProperty("userSecretId", c.userId());
            comp.addProperty("limitNum", 0);
            comp.addProperty("approveStatus", 0);
            c.db().insert("competition", comp);
        } else {
            comp = organizer(c, comp(c, pid));
            if (i(comp, "publishStatus", 0) == 1 && i(comp, "approveStatus", 0) == 1) throw new ApiError(500, "赛事已发布，无法编辑");
            comp.addProperty("approveStatus", 0);
        }
        String title = c.need("title");
        long begin = date(c.need("beginDate")), end = date(c.need("endDate")), exp = date(c.need("expiredDate"));
        checkDates(begin, end, exp);
        for (String k : new String[]{"projectId", "projectName", "description", "appName", "personAgeBegin", "personAgeEnd", "teamAgeBegin", "teamAgeEnd"}) {
            JsonElement v = c.get(k);
            if (v != null) comp.add(k, v); else comp.remove(k);
        }
        comp.addProperty("title", title);
        comp.addProperty("type", c.num("type", 0));
        comp.addProperty("publishStatus", c.num("publishStatus", 0));
        comp.addProperty("beginDate", begin);
        comp.addProperty("endDate", end);
        comp.addProperty("expiredDate", exp);
        JsonObject proj = project(c.str("projectId"));
        comp.addProperty("courseRight", proj == null ? 1 : i(proj, "courseRight", 1));
        JsonArray addrs = new JsonArray();
        JsonElement al = c.get("addressList");
        if (al != null && al.isJsonArray()) for (JsonElement a : al.getAsJsonArray()) {
            if (!a.isJsonObject()) continue; // an online competition sends its (absent) main address as null
            JsonObject x = a.getAsJsonObject().deepCopy();
            if (s(x, "id") == null) x.addProperty("id", String.valueOf(c.db().nextId()));
            addrs.add(x);
        }
        comp.add("addressList", addrs);
        for (String k : new String[]{"personCompetitionProject", "teamCompetitionProject", "picList"}) {
            JsonElement v = c.get(k);
            comp.add(k, v != null && v.isJsonArray() ? v.deepCopy() : new JsonArray());
        }
        // step 2 always sends one team project, empty unless a team project was picked
        comp.getAsJsonArray("teamCompetitionProject").asList().removeIf(p -> !p.isJsonObject() || s(p.getAsJsonObject(), "subProjectId") == null);
        if (list(comp, "personCompetitionProject").isEmpty() && list(comp, "teamCompetitionProject").isEmpty())
            throw new ApiError(500, "请填写报名费信息");
        return o("pid", s(comp, "pid"), "detailUrl", detailUrl(c, comp));
    }

    static void checkDates(long begin, long end, long exp) {
        if (begin > end) throw new ApiError(500, "开始时间不能晚于结束时间");
        if (exp > end) throw new ApiError(500, "报名时间不能晚于结束时间");
    }

    static String detailUrl(Call c, JsonObject comp) { return c.baseUrl() + "sport/detail?pid=" + s(comp, "pid"); }

    static String areaName(JsonObject a) {
        String n = s(a, "areaName");
        return n != null ? n : s(a, "address");
    }

    /** Published, approved competitions, newest start first. */
    static List<JsonObject> visible(Db db) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comp : db.table("competition"))
            if (i(comp, "publishStatus", 0) == 1 && i(comp, "approveStatus", 0) == 1) out.add(comp);
        out.sort(Comparator.comparingLong((JsonObject x) -> l(x, "beginDate", 0)).reversed());
        return out;
    }

    /** The sub-projects a competition offers for type 1 (individual) or 2 (team), as {projectId, projectName}. */
    static Object subProjects(Call c) {
        JsonObject comp = comp(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(comp, c.num("type", 1) == 2 ? "teamCompetitionProject" : "personCompetitionProject"))
            out.add(o("projectId", s(p, "subProjectId"), "projectName", s(p, "subProjectName")));
        return arr(out);
    }

    /** Status as SportBean documents it: 1 unpublished, 2 signing up, 5 waiting for the start, 6 running, 7 finished. */
    static int status(JsonObject comp) {
        if (i(comp, "publishStatus", 0) != 1) return 1;
        if (b(comp, "gameOverFlag")) return 7;
        long t = now();
        return t <= l(comp, "expiredDate", 0) ? 2 : t < l(comp, "beginDate", 0) ? 5 : t <= l(comp, "endDate", 0) ? 6 : 7;
    }

    /** SportBean view; with an application the per-applicant flags are filled too. */
    static JsonObject sportBean(Call c, JsonObject comp, JsonObject apply) {
        Db db = c.db();
        String pid = s(comp, "pid");
        List<JsonObject> addrs = list(comp, "addressList");
        JsonObject a0 = addrs.isEmpty() ? null : addrs.get(0);
        if (apply != null) for (JsonObject x : addrs) if (eq(s(x, "id"), s(apply, "addressId"))) a0 = x; // the entry's venue
        JsonArray picList = comp.getAsJsonArray("picList");
        List<String> projects = new ArrayList<>();
        for (JsonObject p : list(comp, "personCompetitionProject")) projects.add(s(p, "subProjectName"));
        for (JsonObject p : list(comp, "teamCompetitionProject")) projects.add(s(p, "subProjectName"));
        boolean person = !list(comp, "personCompetitionProject").isEmpty(), team = !list(comp, "teamCompetitionProject").isEmpty();
        int st = status(comp);
        JsonObject r = o("pid", pid, "title", s(comp, "title"), "competitionTitle", s(comp, "title"),
                "sponsor", name(user(db, s(comp, "userSecretId"))), "areaName", a0 == null ? null : areaName(a0),
                "cityName", s(a0, "cityName"), "coverPic", picList != null && picList.size() > 0 ? picList.get(0).getAsString() : null,
                "beginDate", l(comp, "beginDate", 0), "endDate", l(comp, "endDate", 0), "expiredDate", l(comp, "expiredDate", 0),
                "currentDate", now(), "status", st, "publishStatus", i(comp, "publishStatus", 0), "approveStatus", i(comp, "approveStatus", 0),
                "reason", s(comp, "reason"), "type", i(comp, "type", 0), "competitionType", person && team ? 3 : team ? 2 : 1,
                "limitNum", i(comp, "limitNum", 0), "applyNum", db.where("apply", "pid", pid).size(),
                "gameOverFlag", b(comp, "gameOverFlag"), "resultFlag", st == 7 || st == 6, "modifyFlag", !b(comp, "gameOverFlag"),
                "courseRight", i(comp, "courseRight", 1), "detailUrl", detailUrl(c, comp), "projectNameList", projects,
                "applyCode", "");
        if (apply != null) {
            boolean paid = SignupApi.paid(apply);
            r.addProperty("applyCode", s(apply, "applyCode"));
            r.addProperty("applyStatus", 2);
            r.addProperty("applyDate", l(apply, "applyDate", 0));
            r.addProperty("type", i(apply, "type", 1));
            r.addProperty("teamFlag", i(apply, "type", 1) == 2);
            r.addProperty("payFlag", !paid);
            r.addProperty("cancelFlag", !paid && now() < l(comp, "beginDate", 0) && c.userId().equals(s(apply, "communityUserId")));
            r.addProperty("signFlag", paid && !b(apply, "signIn"));
            r.addProperty("certificateFlag", paid);
            r.addProperty("reportCardFlag", !list(comp, "scoreFiles").isEmpty());
            r.addProperty("newReportFlag", !db.where("entry", "applyCode", s(apply, "applyCode")).isEmpty());
            r.add("projectNameList", apply.get("projectNameList"));
        }
        return r;
    }
}
