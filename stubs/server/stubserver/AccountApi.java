// Part of the replacement server for the app's backend: accounts, SMS codes, login (password / SMS / WeChat), binding, cancellation, real name.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.List;

final class AccountApi {
    private static final SecureRandom RND = new SecureRandom();
    static final long SMS_TTL = 10 * 60 * 1000L;

    static void register(Routes r) {
        r.open("user/api/sendSms", AccountApi::sendSms);
        r.open("user/api/login", AccountApi::login);
        r.open("user/api/wxbindphone", AccountApi::wxBindPhone);
        r.open("user/api/launch", c -> { c.db().insert("launch", obj("userId", c.userId(), "time", now())); return null; });
        r.auth("user/api/bindPhone", c -> {
            String phone = c.need("phone");
            checkSms(c.db(), phone, "5", c.need("code"));
            JsonObject other = byMobile(c.db(), phone);
            if (other != null && other != c.user()) throw new ApiError(500, "该手机号已被其他账号绑定");
            put(c.user(), "mobile", phone);
            put(c.user(), "bindPhone", true);
            return null;
        });
        r.auth("user/api/bindvx", c -> {
            String openId = wxOpenId(c.need("wxCode"));
            JsonObject other = c.db().find("user", "openId", openId);
            if (other != null && other != c.user()) throw new ApiError(500, "该微信已绑定其他账号");
            put(c.user(), "openId", openId);
            put(c.user(), "wxbindFlag", true);
            put(c.user(), "wxNickname", wxNickname(openId));
            return null;
        });
        r.auth("user/api/bindzfb", c -> {
            String account = c.need("zfbAccount");
            checkSms(c.db(), s(c.user(), "mobile"), "7", c.need("code"));
            put(c.user(), "zfbAccount", account);
            return null;
        });
        r.auth("user/api/bindInfo", c -> obj("IDCardFlag", b(c.user(), "realNameFlag"), "passwordFlag", s(c.user(), "password") != null,
                "wxNickname", s(c.user(), "wxNickname"), "wxbindFlag", b(c.user(), "wxbindFlag"),
                "openId", s(c.user(), "openId"), "zfbAccount", s(c.user(), "zfbAccount")));
        r.auth("user/api/modifyPassword", c -> {
            String pw = c.str("newPassword") != null ? c.str("newPassword") : c.need("password");
            if (c.str("code") != null) checkSms(c.db(), s(c.user(), "mobile"), null, c.str("code"));
            else if (s(c.user(), "password") != null && !s(c.user(), "password").equals(c.str("oldPassword")))
                throw new ApiError(500, "原密码错误");
            put(c.user(), "password", pw);
            return null;
        });
        r.auth("user/api/logout", c -> { c.db().dropTokens(c.userId()); return null; });
        r.auth("user/api/destroyUserValid", c -> {
            checkSms(c.db(), s(c.user(), "mobile"), "8", c.need("code"));
            boolean bal = WalletApi.balance(c.db(), c.userId()) > 0, comp = inCompetition(c.db(), c.userId());
            put(c.user(), "destroyValidAt", bal || comp ? null : now());
            return obj("balFlag", bal, "competitionFlag", comp);
        });
        r.auth("user/api/destroyUser", c -> {
            if (now() - l(c.user(), "destroyValidAt") > SMS_TTL) throw new ApiError(500, "请先完成注销验证");
            for (String k : new String[]{"mobile", "openId", "password", "zfbAccount", "wxNickname", "destroyValidAt"}) c.user().remove(k);
            put(c.user(), "destroyed", true);
            put(c.user(), "wxbindFlag", false);
            c.db().dropTokens(c.userId());
            return null;
        });
        r.auth("user/api/verifyRealName", c -> {
            String name = c.need("name"), id = c.need("idNumber").toUpperCase();
            if (!idCardValid(id)) throw new ApiError(500, "身份证号与姓名校验不一致");
            setRealName(c, name, id, false);
            return null;
        });
        r.auth("user/api/realNameAccessToken", c -> {
            String t = Long.toHexString(RND.nextLong());
            put(c.user(), "faceToken", t);
            return obj("accessToken", t);
        });
        r.auth("user/api/realNameFlag", c -> String.valueOf(b(c.user(), "realNameFlag")));
        r.auth("user/api/realNameReport", c -> {
            // The app reports a failed face check too (code 300) and then shows its own failure page.
            if (c.num("code", 0) != 200) return null;
            String id = c.need("idcard").toUpperCase();
            if (!idCardValid(id)) throw new ApiError(500, "身份证号与姓名校验不一致");
            setRealName(c, c.need("realName"), id, true);
            return null;
        });
        r.auth("user/api/getRealName", c -> s(c.user(), "realName") == null ? null
                : obj("realName", s(c.user(), "realName"), "idcard", s(c.user(), "idcard"), "bioassayFlag", b(c.user(), "bioassayFlag")));
    }

    /** SMS gateway stand-in: the code goes to the server log. */
    static Object sendSms(Call c) {
        String mobile = c.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(500, "请输入正确的手机号");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        c.db().insert("sms", obj("mobile", mobile, "type", c.str("type"), "code", code, "time", now()));
        System.out.println("[SMS] to " + mobile + " type " + c.str("type") + " code " + code);
        return null;
    }

    /** Accepts a code sent to this mobile (of this type, unless type is null) in the last 10 minutes, once. */
    static void checkSms(Db db, String mobile, String type, String code) {
        List<JsonObject> rows = db.table("sms");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i);
            if (s(r, "mobile").equals(mobile) && (type == null || type.equals(s(r, "type"))) && s(r, "code").equals(code)
                    && now() - l(r, "time") < SMS_TTL) {
                rows.remove(i);
                return;
            }
        }
        throw new ApiError(500, "验证码错误或已过期");
    }

    static Object login(Call c) {
        Db db = c.db();
        if (c.num("loginType", 0) == 2) {
            // The same wxCode always yields the same openId here, whereas WeChat accepts each code
            // once and returns an openid not built from it.
            String openId = wxOpenId(c.need("wxCode"));
            JsonObject u = db.find("user", "openId", openId);
            if (u != null && s(u, "mobile") != null) return loginBean(db, u, true);
            // New WeChat identity: the app goes on to bind a phone (wxbindphone) with this bean.
            return obj("openId", openId, "nickName", wxNickname(openId), "bindPhone", false, "firstRegister", true);
        }
        String phone = c.need("phone");
        JsonObject u = byMobile(db, phone);
        if (c.str("password") != null) {
            if (u == null) {
                u = newUser(db, phone);
                put(u, "password", c.str("password"));
                put(u, "firstRegister", true);
            } else if (!c.str("password").equals(s(u, "password"))) {
                throw new ApiError(500, s(u, "password") == null ? "未设置密码，请使用验证码登录" : "手机号或密码错误");
            }
        } else {
            checkSms(db, phone, null, c.need("code"));
            if (u == null) { u = newUser(db, phone); put(u, "firstRegister", true); }
        }
        return loginBean(db, u, true);
    }

    static Object wxBindPhone(Call c) {
        Db db = c.db();
        String phone = c.need("phone"), openId = c.need("openId");
        checkSms(db, phone, "5", c.need("code"));
        JsonObject holder = db.find("user", "openId", openId);
        if (holder != null && s(holder, "mobile") != null && !phone.equals(s(holder, "mobile")))
            throw new ApiError(500, "该微信已绑定其他手机号");
        JsonObject u = byMobile(db, phone);
        if (u != null && s(u, "openId") != null && !openId.equals(s(u, "openId"))) throw new ApiError(500, "该手机号已绑定其他微信");
        if (u == null) {
            u = newUser(db, phone);
            if (c.str("nickName") != null) put(u, "nickName", c.str("nickName"));
            if (c.str("headPic") != null) put(u, "headPic", c.str("headPic"));
        }
        put(u, "openId", openId);
        put(u, "wxbindFlag", true);
        put(u, "wxNickname", c.str("nickName") != null ? c.str("nickName") : wxNickname(openId));
        return loginBean(db, u, true);
    }

    static JsonObject byMobile(Db db, String mobile) { return db.find("user", "mobile", mobile); }

    static JsonObject newUser(Db db, String mobile) {
        String id = newId(db);
        JsonObject u = db.insert("user", obj("communityUserId", id, "community", id, "mobile", mobile, "bindPhone", true,
                "nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "headPic", "", "userNum", String.valueOf(100000 + Long.parseLong(id)),
                "gender", "1", "createTime", now()));
        MessageApi.notify(db, id, 1, "欢迎加入", "欢迎注册，快去发布你的第一个作品吧", 0, null);
        return u;
    }

    static JsonObject loginBean(Db db, JsonObject u, boolean withToken) {
        JsonObject o = obj("cid", s(u, "communityUserId"), "community", s(u, "communityUserId"), "openId", s(u, "openId"),
                "userNum", s(u, "userNum"), "headPic", s(u, "headPic"), "nickName", s(u, "nickName"), "signature", s(u, "signature"),
                "mobile", s(u, "mobile"), "bindPhone", s(u, "mobile") != null, "firstRegister", b(u, "firstRegister"));
        if (withToken) put(o, "token", db.newToken(u));
        u.remove("firstRegister");
        return o;
    }

    /** WeChat sign-in stand-in: an auth code maps to one WeChat identity. */
    static String wxOpenId(String code) { return "wx_" + code; }

    /**
     * WeChat's userinfo call returns the nickname the user chose; here one is made from the
     * openId's last four characters, skipping its wx_ prefix.
     */
    static String wxNickname(String openId) { return "微信用户" + openId.substring(Math.max(3, openId.length() - 4)); }

    /** Identity check stand-in: an 18-character resident ID with a valid check digit (GB 11643). */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static void setRealName(Call c, String name, String id, boolean face) {
        put(c.user(), "realName", name);
        put(c.user(), "idcard", id);
        put(c.user(), "realNameFlag", true);
        if (face) put(c.user(), "bioassayFlag", true);
        MessageApi.notify(c.db(), c.userId(), 1, "实名认证成功", "您已完成" + (face ? "人脸" : "") + "实名认证", 0, null);
    }

    /** Whether the user signed up for a competition that has not finished (blocks cancellation). */
    static boolean inCompetition(Db db, String uid) {
        for (JsonObject comp : db.table("competition"))
            if (!b(comp, "gameOverFlag") && (uid.equals(s(comp, "userSecretId"))
                    || !filter(db.where("apply", "pid", s(comp, "pid")), a -> uid.equals(s(a, "communityUserId"))).isEmpty())) return true;
        return false;
    }
}
