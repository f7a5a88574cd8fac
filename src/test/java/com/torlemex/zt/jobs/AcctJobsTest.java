/*
 * Drives the account screens under Robolectric against the test server from TestSupport, then
 * checks toasts, the next screen started, the session held in MyApp and the rows in the server's
 * db tables. Most tests make their own user through TestSupport.login or TestSupport.newPhone, so
 * no two tests depend on the same identity. Three helpers support them: smsCode reads back the
 * code the server stored for a number, wechatAnswers plays WeChat's auth reply into
 * WXEntryActivity.onResp, and serverUser fetches a user's server row. Where a screen needs
 * existing state, such as a bound WeChat, the test posts it to the server first and only then
 * starts the screen.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.BangPhone2Activity;
import com.torlemex.zt.BangPhoneActivity;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.LoginPassActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.RegActivity;
import com.torlemex.zt.SafeActivity;
import com.torlemex.zt.SettingActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.ZhuxiaoActivity;
import com.torlemex.zt.ZhuxiaoEndActivity;
import com.torlemex.zt.ZhuxiaoSecondTipsActivity;
import com.torlemex.zt.ZhuxiaoTipsActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.WxLoginDialog;
import com.torlemex.zt.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * ACCT: login (password, WeChat), phone binding, first-login profile, settings, security,
 * password, log out and account cancellation.
 */
@RunWith(RobolectricTestRunner.class)
public class AcctJobsTest {

    @Before
    public void server() {
        TestSupport.server();
        // MyApp is a process-wide instance, so this flag is reset before each test rather than
        // left at whatever an earlier test set.
        MyApp.getInstance().isYoungN = false;
        // The tap guard keeps the last tap time across tests, whose clocks all start alike.
    }

    /** The last SMS code the server sent to this number. */
    private static String smsCode(String mobile) {
        // Each row of the sms table holds a mobile and the code sent to it.
        List<JsonObject> rows = TestSupport.server().db().table("sms");
        // Scans from the end so the newest code wins when a number was sent several codes, as when
        // code_tv is tapped twice in wechatBindsPhone.
        for (int i = rows.size() - 1; i >= 0; i--)
            if (mobile.equals(rows.get(i).get("mobile").getAsString())) return rows.get(i).get("code").getAsString();
        // fail throws, but its declared return type is void, so the compiler still needs the
        // return below.
        fail("no SMS sent to " + mobile);
        return null;
    }

    /** WeChat hands an auth code back to the app's callback screen (the WeChat app itself is outside). */
    static WXEntryActivity wechatAnswers(String code) {
        // Null extras: the callback screen is opened the way WeChat would open it, with no data of
        // its own.
        WXEntryActivity entry = AppRun.start(WXEntryActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        // In the WeChat SDK an errCode of 0 is success, so onResp goes on to use the code.
        resp.errCode = 0;
        resp.code = code;
        entry.onResp(resp);
        // Lets the app's request with this code finish and start its next screen before the caller
        // asserts.
        AppRun.settle();
        return entry;
    }

    /**
     * Tests pass LoginBean.community here, so that field holds the server's communityUserId.
     */
    private static JsonObject serverUser(String id) {
        return TestSupport.server().db().find("user", "communityUserId", id);
    }

    /** Password login asks for consent first, then logs in and opens the main screen. */
    @Test
    public void passwordLogin() {
        // The second attempt below succeeds with abc12345, which shows that users made by
        // TestSupport.login have that password.
        LoginBean old = TestSupport.login();
        // Ends the local session so the login screens start signed out and the null user check
        // below is meaningful.
        MyApp.getInstance().exitUser();
        Activity entry = AppRun.start(LoginAliActivity.class, null);
        AppRun.click(entry, R.id.phone_login_tv);
        Activity login = AppRun.next();
        assertEquals(LoginPassActivity.class, login.getClass());
        AppRun.type(login, R.id.phone_et, old.mobile);
        AppRun.type(login, R.id.password_et, "wrong-pw");
        AppRun.click(login, R.id.login_tv);
        // The first tap is refused because the agreement is unticked. Tapping 同意 in the consent
        // prompt then sends the login without another tap, so the wrong-password toast comes from
        // the server.
        assertEquals("请同意枝头运动服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        AppRun.clickText(login, "同意");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(MyApp.getInstance().user);

        AppRun.type(login, R.id.password_et, "abc12345");
        AppRun.click(login, R.id.login_tv);
        assertEquals(MainActivity2.class.getName(), AppRun.nextName());
        assertEquals(old.community, MyApp.getInstance().user.community);
        // The login screen closes itself once the main screen opens, so Back does not return to
        // it.
        assertTrue(login.isFinishing());
    }

    /** Rules: a bad phone number or an empty password is refused before any request. */
    @Test
    public void passwordLoginChecksInput() {
        Activity login = AppRun.start(LoginPassActivity.class, null);
        // Ticks the agreement first, so the taps below reach the input checks instead of the
        // consent prompt.
        AppRun.click(login, R.id.checked_iv);
        AppRun.type(login, R.id.phone_et, "12345");
        AppRun.click(login, R.id.login_tv);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        AppRun.type(login, R.id.phone_et, TestSupport.newPhone());
        AppRun.click(login, R.id.login_tv);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A null next screen shows that neither refusal led anywhere, so no login went through.
        assertNull(AppRun.nextName());
    }

    /** The WeChat agreement, then a new WeChat identity is sent on to phone binding. */
    @Test
    public void wechatLoginOfNewIdentity() {
        Activity entry = AppRun.start(LoginAliActivity.class, null);
        AppRun.click(entry, R.id.wx_login_tv);
        Activity dialog = AppRun.next();
        assertEquals(WxLoginDialog.class, dialog.getClass());
        AppRun.clickText(dialog, "同意");
        assertTrue(dialog.isFinishing());

        // nanoTime makes the code unique, so the server has never seen this identity. The openId
        // prefix checked below shows the server builds it from the code.
        WXEntryActivity callback = wechatAnswers("new" + System.nanoTime());
        Activity bind = AppRun.next();
        assertEquals(BangPhoneActivity.class, bind.getClass());
        // The unbound identity is carried to the binding screen as a Serializable extra, while no
        // session exists yet.
        LoginBean carried = (LoginBean) bind.getIntent().getSerializableExtra("user");
        assertTrue(carried.openId.startsWith("wx_new"));
        assertNull(MyApp.getInstance().user);
        assertTrue(callback.isFinishing());
    }

    /** A WeChat identity that already has a phone logs straight in. */
    @Test
    public void wechatLoginOfKnownIdentity() {
        // A unique code, bound to an existing user first, so the same code later resolves to an
        // identity that already has a phone.
        String code = "known" + System.nanoTime();
        LoginBean u = TestSupport.login();
        JsonObject body = new JsonObject();
        body.addProperty("wxCode", code);
        TestSupport.post("user/api/bindvx", body, u.token);
        // Signs out locally only; the WeChat binding stays on the server for the callback to find.
        MyApp.getInstance().exitUser();

        wechatAnswers(code);
        assertEquals(MainActivity2.class.getName(), AppRun.nextName());
        assertEquals(u.community, MyApp.getInstance().user.community);
    }

    /** Error path: a cancelled WeChat authorisation only says so and closes. */
    @Test
    public void wechatCancelled() {
        WXEntryActivity entry = AppRun.start(WXEntryActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        // In the WeChat SDK, -2 is the user-cancelled code.
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    /** The new WeChat identity binds a phone by SMS code and is logged in. */
    @Test
    public void wechatBindsPhone() {
        wechatAnswers("bind" + System.nanoTime());
        Activity bind = AppRun.next();
        String phone = TestSupport.newPhone();
        // The first tap has an empty phone, so the phone check fires before the code check.
        AppRun.click(bind, R.id.login_tv);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        AppRun.type(bind, R.id.phone_et, phone);
        AppRun.click(bind, R.id.login_tv);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Asks the server for a code; the button then shows a countdown ending in 秒.
        AppRun.click(bind, R.id.code_tv);
        assertTrue(((TextView) bind.findViewById(R.id.code_tv)).getText().toString().endsWith("秒"));
        // Picks a code that surely differs from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        AppRun.type(bind, R.id.code_et, "000000".equals(smsCode(phone)) ? "111111" : "000000");
        AppRun.click(bind, R.id.login_tv);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        // Requests a fresh code; smsCode then returns this newest one.
        AppRun.click(bind, R.id.code_tv);
        AppRun.type(bind, R.id.code_et, smsCode(phone));
        AppRun.click(bind, R.id.login_tv);
        assertEquals(MainActivity2.class.getName(), AppRun.nextName());
        assertEquals(phone, MyApp.getInstance().user.mobile);
        // The server row now marks the WeChat binding, so both identities lead to one account.
        assertTrue(serverUser(MyApp.getInstance().user.community).get("wxbindFlag").getAsBoolean());
        assertTrue(bind.isFinishing());
    }

    /** The first login leads to the profile screen, which saves nickname and gender. */
    @Test
    public void firstLoginCompletesProfile() {
        // An unknown phone with any password still logs in and goes on to profile setup, which
        // makes this the first login.
        Activity login = AppRun.start(LoginPassActivity.class, null);
        AppRun.click(login, R.id.checked_iv);
        AppRun.type(login, R.id.phone_et, TestSupport.newPhone());
        AppRun.type(login, R.id.password_et, "secret66");
        AppRun.click(login, R.id.login_tv);
        Activity reg = AppRun.next();
        assertEquals(RegActivity.class, reg.getClass());
        AppRun.type(reg, R.id.name_et, "跑者小林");
        // nv_tv selects the gender that the server stores as "0", as checked below.
        AppRun.click(reg, R.id.nv_tv);
        AppRun.click(reg, R.id.submit_tv);
        assertEquals(MainActivity2.class.getName(), AppRun.nextName());
        JsonObject u = serverUser(MyApp.getInstance().user.community);
        assertEquals("跑者小林", u.get("nickName").getAsString());
        assertEquals("0", u.get("gender").getAsString());
        assertEquals("跑者小林", MyApp.getInstance().user.nickName);
    }

    /** Settings → change phone: an SMS code to the new number rebinds the account. */
    @Test
    public void bindNewPhone() {
        // Must run before SettingActivity starts, since the phone change acts on the logged-in
        // session.
        LoginBean u = TestSupport.login();
        Activity settings = AppRun.start(SettingActivity.class, null);
        AppRun.click(settings, R.id.phone_tv);
        Activity bind = AppRun.next();
        assertEquals(BangPhone2Activity.class, bind.getClass());
        String phone = TestSupport.newPhone();
        AppRun.type(bind, R.id.phone_et, phone);
        AppRun.click(bind, R.id.code_tv);
        // The code sent to the new number is what authorises the change.
        AppRun.type(bind, R.id.code_et, smsCode(phone));
        AppRun.click(bind, R.id.login_tv);
        assertEquals(MainActivity2.class.getName(), AppRun.nextName());
        assertEquals(phone, MyApp.getInstance().user.mobile);
        // Checks both the local session and the server row, so the change is not only local.
        assertEquals(phone, serverUser(u.community).get("mobile").getAsString());
    }

    /** Me tab → settings → account security, which shows the bindings from the server. */
    @Test
    public void settingsAndSecurity() {
        LoginBean u = TestSupport.login();
        JsonObject body = new JsonObject();
        // Binds WeChat on the server first, so the security screen has a binding to show.
        body.addProperty("wxCode", "sec" + System.nanoTime());
        TestSupport.post("user/api/bindvx", body, u.token);
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.user);
        // Opens the menu, closes it, checks the settings entry is hidden, then reopens it, which
        // tests both directions of the drawer.
        menu(main, "菜单");
        menu(main, "收起");
        assertFalse(main.findViewById(R.id.setting_tv).isShown());
        menu(main, "菜单");
        AppRun.clickText(main, "设置");
        Activity settings = AppRun.next();
        assertEquals(SettingActivity.class, settings.getClass());
        AppRun.click(settings, R.id.safe_tv);
        Activity safe = AppRun.next();
        assertEquals(SafeActivity.class, safe.getClass());
        assertTrue(((TextView) safe.findViewById(R.id.wx_name)).getText().toString().startsWith("微信用户"));
        assertEquals("未绑定", ((TextView) safe.findViewById(R.id.zfb_name)).getText().toString());
        AppRun.click(safe, R.id.wx_ll);
        // Tapping an already bound WeChat row only reports the binding and starts no new
        // authorisation.
        assertEquals("已绑定微信", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the Me tab's menu icon or the menu's 收起; the drawer slides as its frames would move it (the sandbox draws none). */
    static void menu(Activity main, String text) {
        AppRun.clickText(main, text);
        main.findViewById(R.id.drawerLayout).computeScroll();
    }

    /** Security → WeChat: the code WeChat returns binds it, and the screen shows it. */
    @Test
    public void bindWechat() {
        LoginBean u = TestSupport.login();
        Activity safe = AppRun.start(SafeActivity.class, null);
        // The user starts with no WeChat binding, so the row reads 未绑定.
        assertEquals("未绑定", ((TextView) safe.findViewById(R.id.wx_name)).getText().toString());
        // This tap starts the authorisation; wechatAnswers then plays WeChat's reply.
        AppRun.click(safe, R.id.wx_ll);
        WXEntryActivity callback = wechatAnswers("mine" + System.nanoTime());
        assertEquals("绑定微信成功", ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());
        // Lets the security screen reload its bindings after the callback screen closes.
        AppRun.settle();
        assertTrue(((TextView) safe.findViewById(R.id.wx_name)).getText().toString().startsWith("微信用户"));
        assertTrue(serverUser(u.community).get("openId").getAsString().startsWith("wx_mine"));
    }

    /** Security → password: the old one is checked, the new one logs in afterwards. */
    @Test
    public void changePassword() {
        LoginBean u = TestSupport.login();
        Activity safe = AppRun.start(SafeActivity.class, null);
        AppRun.click(safe, R.id.password_tv);
        // The password change happens in a dialog, not a new activity, so the test takes the
        // latest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.old_et)).setText("not-mine");
        ((TextView) d.findViewById(R.id.new_et)).setText("fresh789");
        ((TextView) d.findViewById(R.id.new2_et)).setText("fresh780");
        // The two new entries differ, and this is refused locally before the old password is
        // checked.
        AppRun.click(d.findViewById(R.id.ok_tv));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.new2_et)).setText("fresh789");
        AppRun.click(d.findViewById(R.id.ok_tv));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.old_et)).setText("abc12345");
        AppRun.click(d.findViewById(R.id.ok_tv));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change closes the dialog.
        assertFalse(d.isShowing());

        JsonObject body = new JsonObject();
        // Logs in straight through the server API with the new password; a token in data proves
        // the change took effect.
        body.addProperty("loginType", 4);
        body.addProperty("phone", u.mobile);
        body.addProperty("password", "fresh789");
        assertNotNull(TestSupport.post("user/api/login", body, null).getAsJsonObject("data").get("token"));
    }

    /** Settings → log out: the session ends here and on the server. */
    @Test
    public void logOut() {
        LoginBean u = TestSupport.login();
        Activity settings = AppRun.start(SettingActivity.class, null);
        AppRun.click(settings, R.id.logout_tv);
        // Logging out first asks for confirmation, and 确定 accepts it.
        AppRun.clickText(settings, "确定");
        assertNull(MyApp.getInstance().user);
        assertEquals(LoginAliActivity.class.getName(), AppRun.nextName());
        JsonObject reply = TestSupport.post("user/api/bindInfo", new JsonObject(), u.token);
        // The old token is refused with error code 1007, which shows the session also ended on the
        // server.
        assertEquals(1007, reply.get("errorCode").getAsInt());
    }

    /** Cancel the account: notice, phone + SMS check, both checks pass, confirm. */
    @Test
    public void cancelAccount() {
        LoginBean u = TestSupport.login();
        Activity tips = AppRun.start(ZhuxiaoTipsActivity.class, null);
        AppRun.click(tips, R.id.next_tv);
        Activity check = AppRun.next();
        assertEquals(ZhuxiaoActivity.class, check.getClass());
        // A number other than the logged-in one is refused before any code is sent.
        AppRun.type(check, R.id.phone_et, TestSupport.newPhone());
        AppRun.click(check, R.id.send_code_tv);
        assertEquals("请输入当前登录的手机号", ShadowToast.getTextOfLatestToast());
        AppRun.type(check, R.id.phone_et, u.mobile);
        AppRun.click(check, R.id.send_code_tv);
        // Submitting with the code box empty is refused locally.
        AppRun.click(check, R.id.submit_tv);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        AppRun.type(check, R.id.code_et, smsCode(u.mobile));
        AppRun.click(check, R.id.submit_tv);

        Activity second = AppRun.next();
        assertEquals(ZhuxiaoSecondTipsActivity.class, second.getClass());
        // Both checks pass, so the next button reads 下一步 and leads on.
        assertEquals("已通过", ((TextView) second.findViewById(R.id.check_tv1)).getText().toString());
        assertEquals("已通过", ((TextView) second.findViewById(R.id.check_tv2)).getText().toString());
        assertEquals("下一步", ((TextView) second.findViewById(R.id.next_tv)).getText().toString());
        AppRun.click(second, R.id.next_tv);
        Activity end = AppRun.next();
        assertEquals(ZhuxiaoEndActivity.class, end.getClass());
        AppRun.click(end, R.id.next_tv);
        // The final step asks for confirmation again before calling the server.
        assertTrue(AppRun.screen(end).contains("是否确定注销账号？"));
        AppRun.clickText(end, "确定");
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(MyApp.getInstance().user);
        assertEquals(LoginAliActivity.class.getName(), AppRun.nextName());
        // The server marks the account destroyed, and the local session is cleared.
        assertTrue(serverUser(u.community).get("destroyed").getAsBoolean());
    }

    /** Rule: an account in an unfinished competition fails the check and cannot go on. */
    @Test
    public void cancelBlockedWhileInCompetition() {
        LoginBean u = TestSupport.login();
        JsonObject comp = new JsonObject();
        // Inserts an unfinished competition for this user directly into the server db, which makes
        // the second check fail.
        comp.addProperty("pid", "c" + System.nanoTime());
        comp.addProperty("userSecretId", u.community);
        TestSupport.server().db().insert("competition", comp);
        Activity check = AppRun.start(ZhuxiaoActivity.class, null);
        AppRun.type(check, R.id.phone_et, u.mobile);
        AppRun.click(check, R.id.send_code_tv);
        AppRun.type(check, R.id.code_et, smsCode(u.mobile));
        AppRun.click(check, R.id.submit_tv);
        Activity second = AppRun.next();
        assertEquals("已通过", ((TextView) second.findViewById(R.id.check_tv1)).getText().toString());
        assertEquals("未通过", ((TextView) second.findViewById(R.id.check_tv2)).getText().toString());
        // With a failed check the button reads 返回, and it only closes the screen.
        assertEquals("返回", ((TextView) second.findViewById(R.id.next_tv)).getText().toString());
        AppRun.click(second, R.id.next_tv);
        assertTrue(second.isFinishing());
        assertNull(AppRun.nextName());
        // The server also refuses destroyUser without a passed verification, so skipping the
        // screens gets nowhere.
        JsonObject reply = TestSupport.post("user/api/destroyUser", new JsonObject(), u.token);
        assertEquals("请先完成注销验证", reply.get("errorMsg").getAsString());
    }
}
