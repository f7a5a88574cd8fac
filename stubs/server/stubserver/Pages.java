// Part of the replacement server for the app's backend: the web pages its addresses lead to (competition and venue
// detail, post and exhibit share pages, the download page), plain HTML built from the model. A detail page hands the
// app's "ztyd" bridge its data (loadData) and says it has loaded (loadEnd); the app answers onHead with the viewer's
// token, and the page reloads once with it so that the viewer's flags (like, follow, signed up) are filled.
package stubserver;

import static stubserver.Sport.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Pages {
    private Pages() {}

    /** An HTML answer: the front sends it as it is, not in the JSON envelope. */
    static final class Page {
        final String html;
        Page(String html) { this.html = html; }
    }

    static void register(Routes r) {
        r.open("sport/detail", c -> competition(viewer(c)));
        r.open("web/place", c -> {
            JsonObject p = c.db().find("place", "pid", c.need("pid"));
            if (p == null) throw new ApiError(500, "场地不存在或已删除");
            JsonObject at = o("provinceName", s(p, "provinceName"), "cityName", s(p, "cityName"), "areaName", s(p, "areaName"),
                    "address", s(p, "address"), "latitude", s(p, "latitude"), "longitude", s(p, "longitude"));
            return page(s(p, "placeTitle"), p, text(s(p, "provinceName"), s(p, "cityName"), s(p, "areaName"), s(p, "address"))
                    + text("开放时间：", s(p, "beginDate"), "-", s(p, "endDate")) + "<p id=\"distance\"></p>" + text(s(p, "description"))
                    + pics(p.get("attaList")) + link("导航", "daohang", StubServer.GSON.toJson(at)) + link("电话", "callPhone", s(p, "phoneNumber")));
        });
        r.open("web/post", c -> {
            JsonObject p = c.db().find("post", "id", c.need("id"));
            if (p == null) throw new ApiError(500, "动态不存在或已删除");
            return page(s(user(c.db(), s(p, "communityUserId")), "nickName") + "的动态", null, text(s(p, "contentInfo")) + pics(p.get("attachmentList")));
        });
        r.open("web/exhibit", c -> {
            JsonObject e = c.db().find("exhibition", "id", c.need("id"));
            if (e == null) throw new ApiError(500, "展品不存在或已删除");
            return page(s(e, "exhibitionName"), null, text(s(e, "exhibitionDesc")) + pics(e.get("attachmentList")));
        });
        r.open("app/download", c -> {
            JsonObject v = Db.seed("version");
            return page("赛事通 " + s(v, "versionStr"), null, text("版本号：", s(v, "version")) + text(s(v, "versionDesc")));
        });
    }

    /** The call as the viewer named by the page's token parameter (the page's reload after onHead). */
    static Call viewer(Call c) {
        return c.user() != null || c.str("token") == null ? c : new Call(c.db(), c.db().userByToken(c.str("token")), c.params(), c.baseUrl());
    }

    /** Competition detail: what CompetitionDetailPageResDTO reads, for the viewer. */
    static Page competition(Call c) {
        Db db = c.db();
        JsonObject comp = comp(c), org = user(db, s(comp, "userSecretId")), d = CompetitionApi.sportBean(c, comp, null);
        String pid = s(comp, "pid");
        JsonArray people = new JsonArray();
        boolean applied = false;
        for (JsonObject a : db.where("apply", "pid", pid)) {
            JsonObject u = user(db, s(a, "communityUserId"));
            people.add(o("headPic", pic(u), "userNickname", s(u, "nickName"), "communityUserId", s(a, "communityUserId")));
            applied |= c.userId() != null && SignupApi.member(a, c.userId());
        }
        for (String k : new String[]{"appName", "description", "addressList", "personCompetitionProject", "teamCompetitionProject",
                "personAgeBegin", "personAgeEnd", "teamAgeBegin", "teamAgeEnd"}) if (comp.get(k) != null) d.add(k, comp.get(k).deepCopy());
        d.add("competitionImageList", comp.get("picList") == null ? new JsonArray() : comp.get("picList").deepCopy());
        d.addProperty("userSecretId", s(comp, "userSecretId"));
        d.addProperty("userNickname", s(org, "nickName"));
        d.addProperty("userHeadPic", pic(org));
        d.addProperty("zanNum", CommentApi.zanNum(db, "sport", pid));
        d.addProperty("zanFlag", CommentApi.zanned(c, "sport", pid));
        d.addProperty("commentNum", CommentApi.count(db, "sport", pid));
        d.addProperty("followerFlag", SocialApi.follows(db, c.userId(), s(comp, "userSecretId")));
        d.addProperty("applyStatus", applied ? 2 : 1);
        d.add("applyPersonList", people);
        List<String> where = new ArrayList<>();
        for (JsonObject a : list(comp, "addressList")) where.add(text(s(a, "provinceName"), s(a, "cityName"), s(a, "areaName"), s(a, "address")));
        return page(s(comp, "title"), d, text("主办方：", s(org, "nickName")) + text("比赛：", ymd().format(l(comp, "beginDate", 0)), " 至 ",
                ymd().format(l(comp, "endDate", 0))) + text("报名截止：", ymd().format(l(comp, "expiredDate", 0)))
                + (where.isEmpty() ? text("线上赛") : String.join("", where)) + text(s(comp, "description")) + pics(comp.get("picList")));
    }

    /** The page; with data, its script hands it to the bridge. */
    static Page page(String title, JsonObject data, String body) {
        String script = data == null ? "" : "<script id=\"data\" type=\"application/json\">" + StubServer.GSON.toJson(data) + "</script>\n<script>\n"
                + "function onHead(h) { var t = JSON.parse(h).token; if (t && location.search.indexOf('token=') < 0) location.replace(location.href + '&token=' + encodeURIComponent(t)); }\n"
                + "function onDistance(d) { document.getElementById('distance').textContent = d; }\n"
                + "if (window.ztyd) { ztyd.loadData(document.getElementById('data').textContent); ztyd.loadEnd(); }\n</script>\n";
        return new Page("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head>\n<body>\n<h1>" + esc(title) + "</h1>\n" + body + script + "</body></html>\n");
    }

    static String text(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) if (p != null) sb.append(esc(p));
        return sb.length() == 0 ? "" : "<p>" + sb + "</p>\n";
    }

    static String pics(JsonElement list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            String url = e.isJsonObject() ? s(e.getAsJsonObject(), "url") : e.isJsonNull() ? null : e.getAsString();
            if (url != null) sb.append("<img src=\"").append(esc(url)).append("\" style=\"max-width:100%\">\n");
        }
        return sb.toString();
    }

    /** A button calling the bridge with one text argument (none when the text is absent). */
    static String link(String label, String method, String arg) {
        return arg == null ? "" : "<p><button onclick=\"ztyd." + method + "(this.dataset.arg)\" data-arg=\"" + esc(arg) + "\">" + esc(label) + "</button></p>\n";
    }

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
