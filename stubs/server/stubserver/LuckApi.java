// Part of the replacement server for the app's backend: lucky wheel (spins, prizes, winners) and red-packet settings.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.security.SecureRandom;

final class LuckApi {
    private static final SecureRandom RND = new SecureRandom();

    static void register(Routes r) {
        r.open("integrate/api/getRedSetInfo", c -> Db.seed("luck").get("setting"));
        r.open("integrate/api/getRedAdvertisingList", c -> Db.seed("luck").get("ads"));
        r.auth("integrate/api/getPrizeList", c -> {
            JsonArray logs = new JsonArray();
            for (JsonObject w : newest(c.db().table("luckWin"), "time").subList(0, Math.min(20, c.db().table("luckWin").size()))) {
                JsonObject u = c.db().find("user", "communityUserId", s(w, "uid"));
                logs.add(obj("headPicture", u == null ? null : s(u, "headPic"), "nickname", u == null ? null : s(u, "nickName"),
                        "money", s(w, "money"), "prizeDes", s(w, "prizeDes")));
            }
            return obj("number", spins(c), "redLogsList", logs, "prizeList", prizes());
        });
        r.auth("integrate/api/getRedPrze", c -> {
            if (spins(c) <= 0) throw new ApiError(500, "抽奖次数不足");
            if (!b(c.user(), "wxbindFlag")) throw new ApiError(500, "请先绑定微信后再抽奖领取红包");
            put(c.user(), "luckSpins", spins(c) - 1);
            JsonObject p = draw();
            if (l(p, "type") == 1) {
                long fen = new BigDecimal(s(p, "money")).movePointRight(2).longValue();
                WalletApi.book(c.db(), c.userId(), fen, "幸运转盘红包");
                c.db().insert("luckWin", obj("uid", c.userId(), "money", s(p, "money"), "prizeDes", s(p, "prizeDes"), "time", now()));
            }
            return s(p, "id");
        });
    }

    private static JsonArray prizes() { return Db.seed("luck").getAsJsonArray("prizes"); }

    /** Weighted draw over the prize list (seed field "weight"). */
    private static JsonObject draw() {
        int total = 0;
        for (JsonElement e : prizes()) total += e.getAsJsonObject().get("weight").getAsInt();
        int pick = RND.nextInt(total);
        for (JsonElement e : prizes()) if ((pick -= e.getAsJsonObject().get("weight").getAsInt()) < 0) return e.getAsJsonObject();
        throw new IllegalStateException("empty prize list");
    }

    /** Spins left: the registration reward, plus those earned by publishing from the wheel. */
    private static long spins(Call c) {
        if (!c.user().has("luckSpins")) put(c.user(), "luckSpins", Db.seed("luck").get("registrationSpins").getAsInt());
        return l(c.user(), "luckSpins");
    }

    /** Publishing a video / post / exhibit from the wheel (source 1) earns one spin, once per kind. */
    static void addChance(Call c, String kind) {
        if (b(c.user(), "luckEarned_" + kind)) return;
        put(c.user(), "luckEarned_" + kind, true);
        put(c.user(), "luckSpins", spins(c) + 1);
    }
}
