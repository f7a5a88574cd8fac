// Part of the replacement server for the app's backend: venues / organizations (changdi): create, edit, publish, list, search, delete.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class VenueApi {
    private static final String[] FIELDS = {"placeType", "typeId", "placeCoverPic", "placeTitle", "latitude", "longitude", "address",
            "areaName", "areaNo", "cityName", "cityNo", "description", "provinceName", "provinceNo", "addressAbbreviation",
            "phoneNumber", "attaList", "beginDate", "endDate"};

    static void register(Routes r) {
        r.auth("sport/api/addPlaceInfo", c -> {
            JsonObject p = c.str("pid") == null ? null : own(c, "place", "pid", c.str("pid"));
            String phone = c.str("phoneNumber");
            if (phone != null && (p == null || !phone.equals(s(p, "phoneNumber")))) AccountApi.checkSms(c.db(), phone, "4", c.need("code"));
            if (p == null) {
                String title = c.need("placeTitle");
                String pid = newId(c.db());
                p = c.db().insert("place", obj("pid", pid, "communityUserId", c.userId(), "placeTitle", title, "createTime", now(),
                        "detailUrl", c.baseUrl() + "web/place?pid=" + pid));
            }
            take(c, p, FIELDS);
            // The form sends its picture grid as it stands, with the empty "add" slot as null: keep only the pictures.
            if (p.get("attaList") != null && p.get("attaList").isJsonArray()) p.getAsJsonArray("attaList").asList().removeIf(JsonElement::isJsonNull);
            // The lists show placeCoverPic, which the form never sends: the first picture is the cover.
            if (c.get("placeCoverPic") == null && p.get("attaList") != null && p.get("attaList").isJsonArray() && !p.getAsJsonArray("attaList").isEmpty())
                p.add("placeCoverPic", p.getAsJsonArray("attaList").get(0).deepCopy());
            put(p, "approvedStatus", 2);
            put(p, "deleteModifyFlag", true);
            return obj("pid", s(p, "pid"), "detailUrl", s(p, "detailUrl"));
        });
        // No reviewer exists: publishing approves the venue.
        r.auth("sport/api/publishPlace", c -> { put(own(c, "place", "pid", c.need("pid")), "approvedStatus", 1); return null; });
        r.auth("sport/api/deletePlace", c -> {
            own(c, "place", "pid", c.need("pid"));
            c.db().delete("place", "pid", c.str("pid"));
            return null;
        });
        r.open("sport/api/findPlaceDetail", VenueApi::detail);
        r.open("sport/api/placeDetail", VenueApi::detail);
        r.auth("sport/api/myPlaceList", c -> arr(page(c, copies(newest(c.db().where("place", "communityUserId", c.userId()), "createTime")))));
        r.open("sport/api/searchPlaceList", c -> {
            String k = c.str("keyword"), city = c.str("cityName");
            return arr(page(c, copies(newest(filter(c.db().table("place"), p -> l(p, "approvedStatus") == 1
                    && (k == null || SocialApi.contains(p, "placeTitle", k) || SocialApi.contains(p, "address", k))
                    && (city == null || city.equals(s(p, "cityName")))), "createTime"))));
        });
    }

    private static Object detail(Call c) {
        JsonObject p = c.db().find("place", "pid", c.need("pid"));
        if (p == null) throw new ApiError(500, "场地不存在或已删除");
        return p.deepCopy();
    }

    private static java.util.List<JsonObject> copies(java.util.List<JsonObject> rows) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject p : rows) out.add(p.deepCopy());
        return out;
    }
}
