// Part of the replacement server for the app's backend: sign-up (applications, teams, check-in, certificate) and the billing stand-in.
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the sign-up endpoints by registering handlers on Routes that read and change application
 * objects in the Db table "apply", each found by its applyCode. The helpers apply, own and
 * byOrganizer fetch an application and then refuse callers who are not, in turn, anyone, its
 * creator, or the competition's organizer. The member check counts the creator and invited members
 * whose applyStatus is 2. Handlers change the fetched objects in place, such as payStatus, members
 * and signIn. In the code shown, payStatus becomes 1 only through the organizer's offline
 * confirmation. Sign-in is refused beyond 2 km of the chosen venue, measured with a flat-earth
 * distance approximation.
 */
final class SignupApi {
    private SignupApi() {}

    /** Paid by the organizer's offline confirmation (or a test's own call), or nothing to pay. */
    static boolean paid(JsonObject a) { return i(a, "payStatus", 0) == 1 || i(a, "amount", 0) == 0; }

    static boolean member(JsonObject a, String uid) {
        if (uid.equals(s(a, "communityUserId"))) return true;
        for (JsonObject m : list(a, "members")) if (uid.equals(s(m, "securityUserId")) && i(m, "applyStatus", 0) == 2) return true;
        return false;
    }

    /** Applications the user leads or has joined. */
    static List<JsonObject> myApplications(Db db, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.table("apply")) if (member(a, uid)) out.add(a);
        return out;
    }

    static JsonObject apply(Call c) {
        JsonObject a = c.db().find("apply", "applyCode", c.need("applyCode"));
        if (a == null) throw new ApiError(500, "报名信息不存在");
        return a;
    }

    static JsonObject own(Call c) {
        JsonObject a = apply(c);
        if (!c.userId().equals(s(a, "communityUserId"))) throw new ApiError(500, "只有报名人可以操作");
        return a;
    }

    static JsonObject byOrganizer(Call c) {
        JsonObject a = apply(c);
        organizer(c, comp(c, s(a, "pid")));
        return a;
    }

    /** The refusals shared by the sign-up form and its submission. */
    static void checkOpen(Call c, JsonObject comp) {
        for (JsonObject a : c.db().where("apply", "pid", s(comp, "pid")))
            if (member(a, c.userId())) throw new ApiError(500, paid(a) ? "您已报名该赛事" : "您已报名该赛事，请先支付");
        if (CompetitionApi.status(comp) != 2) throw new ApiError(500, "当前赛事不在报名时间内");
        int limit = i(comp, "limitNum", 0);
        if (limit > 0 && c.db().where("apply", "pid", s(comp, "pid")).size() >= limit) throw new ApiError(500, "报名人数已满");
    }

    /** Individual fee: the fixed fee, else the man's or woman's fee by the user's gender ("1" man). */
    static int fee(JsonObject p, JsonObject user) {
        if (s(p, "fee") != null) return i(p, "fee", 0);
        return i(p, "0".equals(s(user, "gender")) ? "womenFee" : "manFee", 0);
    }

    static void register(Routes r) {
        r.auth("sport/api/applyCompetitionInfo", c -> {
            JsonObject comp = comp(c), out = comp.deepCopy();
            checkOpen(c, comp);
            out.addProperty("realName", s(c.user(), "realName"));
            if (list(comp, "addressList").isEmpty()) out.remove("addressList"); // the form reads no venue list as online (线上赛)
            JsonArray people = new JsonArray();
            for (JsonObject p : list(comp, "personCompetitionProject")) {
                JsonObject x = p.deepCopy();
                x.addProperty("fee", fee(p, c.user()));
                people.add(x);
            }
            out.add("personCompetitionProject", people);
            return out;
        });
        r.auth("sport/api/applyCompetitionConfirm", c -> {
            JsonObject comp = comp(c), user = c.user();
            checkOpen(c, comp);
            int type = c.num("type", 1);
            List<String> ids = strs(c.get("projectIds"));
            if (ids.isEmpty()) throw new ApiError(500, "请选择项目");
            List<String> names = new ArrayList<>();
            int amount = 0;
            for (String id : ids) {
                JsonObject p = null;
                for (JsonObject x : list(comp, type == 2 ? "teamCompetitionProject" : "personCompetitionProject"))
                    if (id.equals(s(x, "subProjectId"))) p = x;
                if (p == null) throw new ApiError(500, "项目不存在");
                amount += type == 2 ? i(p, "teamFee", 0) : fee(p, user);
                names.add(s(p, "subProjectName"));
            }
            String teamName = c.str("teamName");
            if (type == 2 && teamName == null) throw new ApiError(500, "请输入团队名称");
            List<JsonObject> addrs = list(comp, "addressList");
            String addressId = c.str("addressId");
            if (addressId == null && addrs.size() == 1) addressId = s(addrs.get(0), "id");
            int no = 1;
            for (JsonObject a : c.db().where("apply", "pid", s(comp, "pid"))) no = Math.max(no, i(a, "competitionNo", 0) + 1);
            JsonObject a = o("applyCode", "BM" + c.db().nextId(), "pid", s(comp, "pid"), "communityUserId", c.userId(),
                    "type", type, "teamName", teamName, "addressId", addressId, "projectIds", ids, "projectNameList", names,
                    "amount", amount, "payStatus", 0, "applyDate", now(), "competitionNo", String.valueOf(no), "members", new JsonArray());
            c.db().insert("apply", a);
            return s(a, "applyCode");
        });
        r.auth("sport/api/cancelApply", c -> {
            JsonObject a = own(c);
            if (paid(a) && i(a, "amount", 0) > 0) throw new ApiError(500, "已支付的报名请联系主办方取消");
            c.db().delete("apply", "applyCode", s(a, "applyCode"));
            return null;
        });
        r.auth("sport/api/myCompetitionList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : myApplications(c.db(), c.userId()))
                out.add(CompetitionApi.sportBean(c, comp(c, s(a, "pid")), a));
            return arr(page(c, out));
        });
        r.auth("sport/api/competitionApplyDataList", c -> {
            JsonObject comp = comp(c); // any logged-in user: participants open it from the detail page (更多报名)
            boolean org = isOrganizer(comp, c.userId());
            int type = c.num("type", 1);
            String projectId = c.str("projectId"), kw = c.str("keyword");
            int total = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : c.db().where("apply", "pid", s(comp, "pid"))) {
                JsonObject u = user(c.db(), s(a, "communityUserId"));
                if (i(a, "type", 1) != type || (projectId != null && !has(strs(a.get("projectIds")), projectId))) continue;
                if (kw != null && !(String.valueOf(s(u, "nickName")) + s(u, "realName") + s(u, "mobile") + s(a, "teamName")).contains(kw)) continue;
                if (paid(a)) total += i(a, "amount", 0);
                rows.add(o("communityUserId", s(a, "communityUserId"), "mobile", org ? s(u, "mobile") : null, "orderCode", s(a, "applyCode"),
                        "payStatus", paid(a) ? 1 : 0, "payMethod", a.get("payMethod"), "teamName", s(a, "teamName"),
                        "userPic", pic(u), "userNickname", s(u, "nickName"), "applyDate", l(a, "applyDate", 0), "amount", i(a, "amount", 0)));
            }
            return o("totalAmount", total, "memberList", arr(rows));
        });
        r.auth("sport/api/offlineUserInfo", c -> {
            JsonObject a = byOrganizer(c), u = user(c.db(), s(a, "communityUserId"));
            return o("projectNameList", a.get("projectNameList"), "realName", s(u, "realName"), "idCard", idCard(u), "amount", i(a, "amount", 0));
        });
        r.auth("sport/api/offlineUserConfirm", c -> {
            JsonObject a = byOrganizer(c);
            if (paid(a)) throw new ApiError(500, "该报名已支付");
            a.addProperty("payStatus", 1);
            a.addProperty("payMethod", 0); // 0 = paid offline (BaomingMAdapter shows "线下支付")
            return null;
        });
        r.auth("sport/api/myCompetitionCertificateInfo", c -> {
            JsonObject a = apply(c), comp = comp(c, s(a, "pid")), u = user(c.db(), s(a, "communityUserId"));
            if (!member(a, c.userId())) throw new ApiError(500, "报名信息不存在");
            if (!paid(a)) throw new ApiError(500, "请先支付");
            JsonObject addr = null;
            for (JsonObject x : list(comp, "addressList")) if (eq(s(x, "id"), s(a, "addressId"))) addr = x;
            JsonObject e = null;
            for (JsonObject x : c.db().where("entry", "applyCode", s(a, "applyCode"))) e = x;
            return o("address", addr == null ? "线上赛" : (s(addr, "cityName") == null ? "" : s(addr, "cityName")) + CompetitionApi.areaName(addr),
                    "applyDate", l(a, "applyDate", 0), "competitionTitle", s(comp, "title"), "groupNum", s(e, "groupNum"),
                    "headPic", pic(u), "idCard", idCard(u), "number", s(a, "competitionNo") + "#", "projectNameList", a.get("projectNameList"),
                    "qrCode", b(a, "signIn") ? s(comp, "pid") + "," + s(a, "competitionNo") : null, "realName", s(u, "realName"),
                    "teamName", i(a, "type", 1) == 2 ? s(a, "teamName") : "当前无团队", "trackNum", s(e, "trackNum"), "type", i(a, "type", 1));
        });
        r.auth("sport/api/myCompetitionTeamInfo", c -> {
            JsonObject a = apply(c), comp = comp(c, s(a, "pid"));
            boolean leader = c.userId().equals(s(a, "communityUserId"));
            boolean invited = false;
            List<JsonObject> team = new ArrayList<>();
            JsonObject lu = user(c.db(), s(a, "communityUserId"));
            // as TermAdapter reads them: applyStatus 1 joined / 2 failed / other pending; memberFlag 1 the leader
            team.add(o("userPic", pic(lu), "userNickname", s(lu, "nickName"), "securityUserId", s(lu, "communityUserId"), "applyStatus", 1, "memberFlag", 1));
            for (JsonObject m : list(a, "members")) {
                JsonObject u = user(c.db(), s(m, "securityUserId"));
                invited |= c.userId().equals(s(m, "securityUserId"));
                team.add(o("userPic", pic(u), "userNickname", s(u, "nickName"), "securityUserId", s(m, "securityUserId"),
                        "applyStatus", i(m, "applyStatus", 1) == 2 ? 1 : 0, "memberFlag", 0));
            }
            if (!leader && !invited) throw new ApiError(500, "报名信息不存在");
            return o("title", s(comp, "title"), "teamName", s(a, "teamName"), "inviteFlag", leader, "teamMember", arr(team));
        });
        r.auth("sport/api/inviteMember", c -> {
            JsonObject a = own(c), comp = comp(c, s(a, "pid"));
            if (i(a, "type", 1) != 2) throw new ApiError(500, "个人报名无法邀请队员");
            List<String> ids = strs(c.get("securityUserIds"));
            if (ids.isEmpty()) throw new ApiError(500, "请选择队员");
            int max = 0;
            for (JsonObject p : list(comp, "teamCompetitionProject")) if (has(strs(a.get("projectIds")), s(p, "subProjectId"))) max = i(p, "teamNum", 0);
            JsonArray ms = a.getAsJsonArray("members");
            for (String id : ids) {
                if (id.equals(s(a, "communityUserId")) || list(a, "members").stream().anyMatch(m -> id.equals(s(m, "securityUserId")))) continue;
                if (user(c.db(), id) == null) throw new ApiError(500, "用户不存在");
                if (max > 0 && ms.size() + 1 >= max) throw new ApiError(500, "队伍人数已满");
                ms.add(o("securityUserId", id, "applyStatus", 1));
                MessageApi.notify(c.db(), id, 2, "组队邀请", s(c.user(), "nickName") + "邀请您加入队伍" + s(a, "teamName"), 2, s(a, "applyCode"));
            }
            return null;
        });
        r.auth("sport/api/myTeamInviteMember", c -> {
            JsonObject a = apply(c);
            JsonArray ms = a.getAsJsonArray("members");
            for (int k = 0; k < ms.size(); k++) {
                JsonObject m = ms.get(k).getAsJsonObject();
                if (!c.userId().equals(s(m, "securityUserId"))) continue;
                if (i(m, "applyStatus", 1) != 1) throw new ApiError(500, "邀请已处理");
                if (c.bool("flag", false)) m.addProperty("applyStatus", 2); else ms.remove(k);
                return null;
            }
            throw new ApiError(500, "没有待处理的邀请");
        });
        r.auth("sport/api/deleteMember", c -> {
            JsonObject a = own(c);
            String id = c.need("securityUserId");
            JsonArray ms = a.getAsJsonArray("members");
            for (int k = 0; k < ms.size(); k++)
                if (id.equals(s(ms.get(k).getAsJsonObject(), "securityUserId"))) { ms.remove(k); return null; }
            throw new ApiError(500, "队员不存在");
        });
        r.auth("sport/api/competitionSignIn", c -> {
            JsonObject a = apply(c), comp = comp(c, s(a, "pid"));
            if (!member(a, c.userId())) throw new ApiError(500, "报名信息不存在");
            if (!paid(a)) throw new ApiError(500, "请先支付");
            double lng = d(c.str("longitude")), lat = d(c.str("latitude"));
            for (JsonObject x : list(comp, "addressList")) {
                if (!eq(s(x, "id"), s(a, "addressId")) || s(x, "latitude") == null) continue;
                if (km(lat, lng, d(s(x, "latitude")), d(s(x, "longitude"))) > 2) throw new ApiError(500, "不在签到范围内");
            }
            a.addProperty("signIn", true);
            a.addProperty("longitude", lng);
            a.addProperty("latitude", lat);
            return null;
        });

        // Billing stand-in: shows the amount, never takes money and never marks an application paid.
        r.auth("payment/api/cashierDesk", c -> {
            JsonObject a = apply(c);
            if (!member(a, c.userId())) throw new ApiError(500, "报名信息不存在");
            if (paid(a)) throw new ApiError(500, "该报名已支付");
            return o("amount", i(a, "amount", 0), "payTypeList", CompetitionApi.catalogue().get("payTypes"));
        });
        r.auth("payment/api/pay", c -> {
            apply(c);
            throw new ApiError(500, "支付未完成：线上支付不可用，订单仍为未支付");
        });
        r.auth("payment/api/queryCallback", c -> {
            JsonObject a = apply(c);
            return o("applyCode", s(a, "applyCode"), "payStatus", paid(a) ? 1 : 0);
        });
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, x = (lng2 - lng1) * r * Math.cos((lat1 + lat2) / 2 * r), y = (lat2 - lat1) * r;
        return Math.sqrt(x * x + y * y) * 6371;
    }
}
