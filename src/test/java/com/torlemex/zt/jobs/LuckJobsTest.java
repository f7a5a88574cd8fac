/*
 * Exercises the lucky wheel, the ways to earn spins and the red-packet H5 dialogs. wechat() swaps
 * the WeChat API object inside MyApp for a recording proxy, so tests can read back every request
 * the app sent. redBao() fetches the red-packet settings from the server into the Bundle the wheel
 * starts with. wxBound marks a user as WeChat-bound directly in the server database, which the
 * successful spin needs. Tests assert on toasts, the remaining-spins label, the activities started
 * and the server's user records.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.FadongtaiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.WalletActivity;
import com.torlemex.zt.ZhuanpanActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.RedBao;
import com.torlemex.zt.dialog.RedBaoDialog;
import com.torlemex.zt.dialog.WebDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.video.CreatVideoNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * LUCK: the lucky wheel, earning spins by publishing, inviting friends, the red-packet H5 pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckJobsTest {

    @Before
    public void server() {
        TestSupport.server();
    }

    /** What the app handed to WeChat (the WeChat app is outside): method name, then its argument. */
    static List<Object[]> wechat() throws Exception {
        // Each call is recorded as {method name, first argument or null}, so a test reads the
        // latest request as calls.get(calls.size() - 1)[1].
        List<Object[]> calls = new ArrayList<>();
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            calls.add(new Object[]{m.getName(), a == null ? null : a[0]});
            // Boolean methods get true and int methods get 0, so the app sees every WeChat call
            // succeed; other methods get null.
            return m.getReturnType() == boolean.class ? true : m.getReturnType() == int.class ? 0 : null;
        });
        // Reflection writes MyApp's private api field on the singleton, so wechat() has to run
        // before the screen under test reaches WeChat; both callers invoke it first.
        Field f = MyApp.class.getDeclaredField("api");
        f.setAccessible(true);
        f.set(MyApp.getInstance(), api);
        return calls;
    }

    /** The red-packet settings as Home passes them to the wheel. */
    static Bundle redBao() {
        // The settings are fetched with a null token, without a user. They are stored under
        // "redBao", the extra RedBaoDialog is later checked to carry.
        JsonObject reply = TestSupport.post("integrate/api/getRedSetInfo", new JsonObject(), null);
        Bundle b = new Bundle();
        b.putSerializable("redBao", new Gson().fromJson(reply.get("data"), RedBao.class));
        return b;
    }

    static void wxBound(LoginBean user) {
        // Locks the database object while editing it, the same lock MsgJobsTest takes before
        // inserting, so the change does not interleave with other code holding that lock.
        synchronized (TestSupport.server().db()) {
            TestSupport.server().db().find("user", "communityUserId", user.community).addProperty("wxbindFlag", true);
        }
    }

    /** One spin; the wheel stops on the server's prize (a red packet lands in the wallet); then no spins are left. */
    @Test
    public void spinTheWheel() {
        LoginBean user = TestSupport.login();
        // Without this flag the server refuses the spin, as spinWithoutWechatOffersBinding shows.
        wxBound(user);
        Activity wheel = AppRun.start(ZhuanpanActivity.class, redBao());
        TextView num = wheel.findViewById(R.id.num_tv);
        assertEquals("还剩1次", num.getText().toString());
        AppRun.clickText(wheel, "抽奖");
        // Settles twice so the spin's queued work has run before the label is read.
        AppRun.settle();
        AppRun.settle();
        assertEquals("还剩0次", num.getText().toString());
        // A null name means no new screen opened, so the spin was a miss and the miss toast is
        // expected. Otherwise the prize page is a WebDialog.
        String opened = AppRun.nextName();
        if (opened == null) {
            assertTrue(ShadowToast.showedToast("未中奖，谢谢惠顾"));
        } else {
            assertEquals(WebDialog.class.getName(), opened);
            String url = AppRun.next().getIntent().getStringExtra("url");
            // Takes the text after "centerRed?money=", which is 16 characters long. For example,
            // ".../centerRed?money=1.88" gives "1.88", and the wallet's balance must read exactly
            // that string.
            String money = url.substring(url.indexOf("centerRed?money=") + 16);
            Activity wallet = AppRun.start(WalletActivity.class, null);
            assertEquals(money, ((TextView) wallet.findViewById(R.id.zichang_tv)).getText().toString());
        }
        // With 还剩0次 a second tap must be refused with 抽奖次数不足.
        AppRun.clickText(wheel, "抽奖");
        assertTrue(ShadowToast.showedToast("抽奖次数不足"));
    }

    /** Without a network the prize list never arrives; tapping 抽奖 then leaves the wheel open. */
    @Test
    public void spinWithoutPrizeList() {
        TestSupport.login();
        // The settings are fetched before the server stops, because fetching them needs the
        // server.
        Bundle redBao = redBao();
        TestSupport.server().stop();
        try {
            Activity wheel = AppRun.start(ZhuanpanActivity.class, redBao);
            AppRun.clickText(wheel, "抽奖");
            assertFalse(wheel.isFinishing());
        } finally {
            // Restarts in finally so later tests get a server even if an assertion here fails.
            TestSupport.restart();
        }
    }

    /** Without WeChat bound the server refuses the spin; the wheel asks WeChat to sign in, and its code binds it. */
    @Test
    public void spinWithoutWechatOffersBinding() throws Exception {
        List<Object[]> calls = wechat();
        LoginBean user = TestSupport.login();
        Activity wheel = AppRun.start(ZhuanpanActivity.class, redBao());
        AppRun.clickText(wheel, "抽奖");
        assertTrue(ShadowToast.showedToast("请先绑定微信后再抽奖领取红包"));
        assertTrue(AppRun.screen(wheel).contains("是否现在去绑定微信？"));
        AppRun.clickText(wheel, "确定");
        // The last WeChat request must be a SendAuth.Req whose state is "bind", and the refused
        // spin leaves the count at 1.
        assertEquals("bind", ((SendAuth.Req) calls.get(calls.size() - 1)[1]).state);
        assertEquals("还剩1次", ((TextView) wheel.findViewById(R.id.num_tv)).getText().toString());
        // Delivers a WeChat answer built from this unique code. The stored openId then starts with
        // "wx_wheel", which ties the binding to this answer.
        AcctJobsTest.wechatAnswers("wheel" + System.nanoTime());
        assertEquals("绑定微信成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestSupport.server().db().find("user", "communityUserId", user.community).get("openId").getAsString().startsWith("wx_wheel"));
    }

    /** 发动态 opens the post editor marked as coming from the wheel, and the wheel closes. */
    @Test
    public void publishFromTheWheel() {
        TestSupport.login();
        Activity wheel = AppRun.start(ZhuanpanActivity.class, redBao());
        AppRun.click(wheel, R.id.fadt_tv);
        assertTrue(wheel.isFinishing());
        Activity editor = AppRun.next();
        assertEquals(FadongtaiActivity.class, editor.getClass());
        // getIntExtra defaults to 0, so a missing or different "source" extra fails this check.
        assertEquals(1, editor.getIntent().getIntExtra("source", 0));
    }

    /** A video recorded from the wheel and published earns one more spin. */
    @Test
    public void videoFromTheWheelEarnsASpin() {
        LoginBean me = TestSupport.login();
        // Passes source 1, the same value the wheel gives the post editor, to the video recorder.
        Bundle fromWheel = new Bundle();
        fromWheel.putInt("source", 1);
        AppRun.start(CreatVideoNewActivity.class, fromWheel);
        Activity pub = VidJobsTest.publishScreen(VidJobsTest.footage().getPath());
        AppRun.type(pub, R.id.videoDesc_et, "转盘任务");
        AppRun.click(pub, R.id.fabu_tv);
        // A new user starts with one spin (the wheel shows 还剩1次), so 2 means publishing added
        // exactly one.
        assertEquals(2, TestSupport.server().db().find("user", "communityUserId", me.community).get("luckSpins").getAsInt());
    }

    /** 邀请 shares my register link to WeChat with the event's title; 助力 opens the red-packet dialog. */
    @Test
    public void inviteFriends() throws Exception {
        List<Object[]> calls = wechat();
        LoginBean user = TestSupport.login();
        Activity wheel = AppRun.start(ZhuanpanActivity.class, redBao());
        AppRun.click(wheel, R.id.yaoqin_tv);
        AppRun.clickText(wheel, "微信好友");
        // The share request's title comes from the settings, and its link ends with the register
        // page for this user's community id.
        SendMessageToWX.Req req = (SendMessageToWX.Req) calls.get(calls.size() - 1)[1];
        assertEquals("幸运转盘抽红包", req.message.title);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("/#/pages/red/register?community=" + user.community));

        AppRun.click(wheel, R.id.zhuli_rl);
        Activity help = AppRun.next();
        assertEquals(RedBaoDialog.class, help.getClass());
        // The 助力 dialog receives the same settings object under "redBao".
        assertEquals("幸运转盘抽红包", ((RedBao) help.getIntent().getSerializableExtra("redBao")).shareTitle);
    }

    /** 规则 and 明细 open their H5 pages; a page's openH opens the next page. */
    @Test
    public void redPacketPages() {
        LoginBean user = TestSupport.login();
        Activity wheel = AppRun.start(ZhuanpanActivity.class, redBao());
        AppRun.click(wheel, R.id.guize_tv);
        WebDialog rule = (WebDialog) AppRun.next();
        assertTrue(rule.getIntent().getStringExtra("url").endsWith("/#/pages/red/redRule"));
        AppRun.click(wheel, R.id.mingxi_tv);
        WebDialog log = (WebDialog) AppRun.next();
        assertTrue(log.getIntent().getStringExtra("url").endsWith("/#/pages/red/redLog"));
        // loadEnd is called by hand instead of waiting for a real page load. After settling, the
        // last URL the WebView loaded must contain the user's token.
        log.loadEnd();
        AppRun.settle();
        assertTrue(shadowOf((WebView) log.findViewById(R.id.webview)).getLastLoadedUrl().contains(user.token));

        // openH on the rule dialog opens another WebDialog whose URL ends with
        // centerRed?money=1.88, the form spinTheWheel parses.
        rule.openH("1", "1.88");
        AppRun.settle();
        assertTrue(AppRun.next().getIntent().getStringExtra("url").endsWith("/#/pages/red/centerRed?money=1.88"));
    }
}
