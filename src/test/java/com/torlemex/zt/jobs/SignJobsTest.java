/*
 * Drives the sign-up screens end to end under Robolectric against the in-process test server: each
 * test builds its data through server calls in the helpers at the bottom, then taps through
 * activities and checks both the screen text and the stored records. The helpers send bodies
 * shaped like the app's own requests, so a test can skip the screens it does not cover, for
 * example creating an unpaid entry with applyTo before checking the list's refusal. Which user the
 * screens act for follows the latest TestSupport.login() or MyApp.updateUser call, so the order of
 * logins inside a test matters.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.BaomingFirstActivity;
import com.torlemex.zt.BaomingListActivity;
import com.torlemex.zt.BaomingSecondActivity;
import com.torlemex.zt.CansaizhengActivity;
import com.torlemex.zt.MyBaomingListActivity;
import com.torlemex.zt.MyTermActivity;
import com.torlemex.zt.MyTermYActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiBActivity;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.SaishiListActivity;
import com.torlemex.zt.SianActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.ZhifuActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.dialog.XianxiaDialog;
import com.torlemex.zt.net.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SIGN: signing up for competitions, paying, my entries, teams, certificate, check-in, registrant lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class SignJobsTest {

    @Before
    public void server() {
        TestSupport.server();
        // the clock restarts with each test while the app's double-tap guard keeps the last tap time
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10L * ++runs));
    }

    /**
     * Counts the tests run in this JVM, so each setUp advances the clock by a larger offset. For
     * example, the third test starts 30 minutes in while taps from the second happened shortly
     * after 20 minutes, so a remembered tap time is always older than the double-tap window.
     */
    private static int runs;

    /**
     * Runs after every test, including failed ones, so a place set by one check-in test never
     * reaches a later test that does not set it.
     */
    @After
    public void placeUnset() {
        System.clearProperty("amap.location"); // the device's place, as the check-in tests set it
    }

    /** Search list row 报名 → real-name check → step 1 (fee in yuan) → step 2 → application created, cashier opens. */
    @Test
    public void signUpFromListReachesCashier() {
        // The nanoTime suffix makes the title unique, so the search and row() match this test's
        // competition and not one left by an earlier test.
        String title = "报名测试赛" + System.nanoTime();
        // The fee is in fen: 5000 must show as 50元 on step 1, as "50" in step 2's total and be
        // stored as amount 5000.
        String pid = competition(TestSupport.login(), title, false, 5000);
        LoginBean me = TestSupport.login();
        realName(me, "张三");
        Activity list = AppRun.start(SaishiListActivity.class, null);
        AppRun.type(list, R.id.search_et, title);
        AppRun.click(list, R.id.search_tv);
        AppRun.click(row(list, title).findViewById(R.id.baoming_tv));
        Activity first = AppRun.next();
        assertEquals(BaomingFirstActivity.class, first.getClass());
        String shown = AppRun.screen(first);
        // Passing the screen text as the message shows what was actually rendered when the check
        // fails.
        assertTrue(shown, shown.contains(title) && shown.contains("张三") && shown.contains("男子反曲弓50元"));
        // The competition was made with team false, so it has only an empty team project and the
        // individual/team choice stays hidden.
        assertEquals(View.GONE, first.findViewById(R.id.type_ll).getVisibility());
        AppRun.click(first, R.id.next_tv);
        Activity second = AppRun.next();
        assertEquals(BaomingSecondActivity.class, second.getClass());
        assertEquals("50", ((TextView) second.findViewById(R.id.total_tv)).getText().toString());
        AppRun.click(second, R.id.submit_tv);
        Activity pay = AppRun.next();
        assertEquals(ZhifuActivity.class, pay.getClass());
        // The entry must belong to the user that did the sign-up, with payStatus 0 meaning unpaid.
        JsonObject apply = TestSupport.server().db().where("apply", "pid", pid).get(0);
        assertEquals(me.community, apply.get("communityUserId").getAsString());
        assertEquals(0, apply.get("payStatus").getAsInt());
        assertEquals(5000, apply.get("amount").getAsInt());
    }

    /** Errors: a team without a name is refused; signing up twice while unpaid leads to my entries. */
    @Test
    public void signUpRefusals() {
        String title = "团队赛" + System.nanoTime();
        String pid = competition(TestSupport.login(), title, true, 3000);
        // The edit is made while holding the db object's lock, so it does not interleave with
        // other code synchronized on the same object.
        synchronized (TestSupport.server().db()) { // online: the form saves no venue
            // An empty addressList leaves the competition with no venue, which the first step must
            // show as 线上赛.
            TestSupport.server().db().find("competition", "pid", pid).add("addressList", new com.google.gson.JsonArray());
        }
        LoginBean me = TestSupport.login();
        realName(me, "李四");
        Activity first = AppRun.start(BaomingFirstActivity.class, extras("pid", pid));
        assertEquals("线上赛", ((TextView) first.findViewById(R.id.tuandui_area_tv)).getText().toString());
        // Choosing the team option makes a team name required; the two taps on next check the
        // empty name and then the one-character name against the two-character minimum.
        AppRun.click(first, R.id.tuandui_ll);
        AppRun.click(first, R.id.next_tv);
        assertEquals("请输入团队名称", ShadowToast.getTextOfLatestToast());
        AppRun.type(first, R.id.tuandui_name_et, "一");
        AppRun.click(first, R.id.next_tv);
        assertEquals("团队名称不能少于2个字", ShadowToast.getTextOfLatestToast());

        // An unpaid team entry is made directly on the server, so tapping 报名 again in the list
        // must be refused and point to paying.
        applyTo(me, pid, 2);
        Activity list = AppRun.start(SaishiListActivity.class, null);
        AppRun.type(list, R.id.search_et, title);
        AppRun.click(list, R.id.search_tv);
        AppRun.click(row(list, title).findViewById(R.id.baoming_tv));
        assertEquals("您已报名该赛事，请先支付", ShadowToast.getTextOfLatestToast());
    }

    /** My entries 支付 → cashier shows the amount; paying online is refused and the entry stays unpaid. */
    @Test
    public void payShowsAmountAndStaysUnpaid() {
        // 1250 fen must show on the cashier as "12.50", with two decimals.
        String pid = competition(TestSupport.login(), "支付测试赛" + System.nanoTime(), false, 1250);
        LoginBean me = TestSupport.login();
        String code = applyTo(me, pid, 1);
        Activity mine = AppRun.start(SaishiBActivity.class, null);
        // On an unpaid card green_tv is the pay button; it opens the cashier.
        AppRun.click(mine, R.id.green_tv);
        Activity pay = AppRun.next();
        assertEquals(ZhifuActivity.class, pay.getClass());
        assertEquals("12.50", ((TextView) pay.findViewById(R.id.total_tv)).getText().toString());
        AppRun.click(pay, R.id.next_tv);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("未支付"));
        // The server is asked directly to confirm the failed online payment left payStatus at 0.
        JsonObject q = TestSupport.post("payment/api/queryCallback", json("applyCode", code), me.token);
        assertEquals(0, q.getAsJsonObject("data").get("payStatus").getAsInt());
    }

    /** My entries list the competition with type, projects and the buttons its flags allow. */
    @Test
    public void myEntriesShowCard() {
        String title = "我的报名赛" + System.nanoTime();
        String pid = competition(TestSupport.login(), title, false, 800);
        // Adds a second venue with id v2 to the stored competition, so the entry below can pick it
        // and the card must show its area.
        synchronized (TestSupport.server().db()) { // a second venue, where the entry is made
            TestSupport.server().db().find("competition", "pid", pid).getAsJsonArray("addressList").add(json("id", "v2", "areaName", "滨江区"));
        }
        JsonObject b = json("pid", pid, "type", 1, "addressId", "v2");
        b.add("projectIds", new Gson().toJsonTree(Arrays.asList("101")));
        // The fresh login both owns this entry and is the user the my-entries screen is then
        // opened for.
        TestSupport.post("sport/api/applyCompetitionConfirm", b, TestSupport.login().token);
        Activity mine = AppRun.start(SaishiBActivity.class, null);
        String shown = AppRun.screen(mine);
        assertTrue(shown, shown.contains(title) && shown.contains("个人") && shown.contains("男子反曲弓") && shown.contains("滨江区"));
        // For an unpaid entry the pay and cancel buttons show and the certificate button stays
        // hidden; certificateOfPaidEntry covers the paid case.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.green_tv).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.gray_tv2).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.lite_green_tv).getVisibility());
    }

    /** 取消 → confirm → "取消报名成功", the entry is gone. */
    @Test
    public void cancelSignUp() {
        String pid = competition(TestSupport.login(), "取消测试赛" + System.nanoTime(), false, 800);
        applyTo(TestSupport.login(), pid, 1);
        Activity mine = AppRun.start(SaishiBActivity.class, null);
        AppRun.click(mine, R.id.gray_tv2);
        assertTrue(AppRun.screen(mine).contains("是否取消报名？"));
        AppRun.clickText(mine, "确定");
        assertEquals("取消报名成功", ShadowToast.getTextOfLatestToast());
        // Cancelling must delete the record on the server, not only remove the card.
        assertTrue(TestSupport.server().db().where("apply", "pid", pid).isEmpty());
        // The list is read again after the toast, so the card must also be gone from the screen.
        assertFalse(AppRun.screen(mine).contains("取消测试赛"));
    }

    /** Team leader invites a user found by search, then removes them. */
    @Test
    public void inviteAndRemoveTeamMember() {
        // The mate logs in before the leader, so the leader's session is the one the screens use.
        String pid = competition(TestSupport.login(), "组队测试赛" + System.nanoTime(), true, 3000);
        LoginBean mate = TestSupport.login();
        LoginBean me = TestSupport.login();
        String code = applyTo(me, pid, 2);
        Activity team = AppRun.start(MyTermActivity.class, extras("applyCode", code));
        AppRun.click(team, R.id.yaoqin_tv);
        Activity invite = AppRun.next();
        assertEquals(MyTermYActivity.class, invite.getClass());
        // The search is by mobile number, and the result row is found by the default nickname
        // nick() builds from it.
        AppRun.type(invite, R.id.search_et, mate.mobile);
        AppRun.click(invite, R.id.search_tv);
        AppRun.click(row(invite, nick(mate)));
        AppRun.click(invite, R.id.submit_tv);
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.screen(team).contains(nick(mate)));

        AppRun.clickText(team, "删除");
        AppRun.clickText(team, "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.screen(team).contains(nick(mate)));
    }

    /** The invited user accepts (joins) — another declines and the screen closes. */
    @Test
    public void acceptOrDeclineInvitation() {
        String pid = competition(TestSupport.login(), "邀请测试赛" + System.nanoTime(), true, 3000);
        // Three users: a accepts, b declines, and lead, logged in last, sends the invitation
        // through the server.
        LoginBean a = TestSupport.login(), b = TestSupport.login(), lead = TestSupport.login();
        String code = applyTo(lead, pid, 2);
        JsonObject body = json("applyCode", code);
        body.add("securityUserIds", new Gson().toJsonTree(Arrays.asList(a.community, b.community)));
        TestSupport.post("sport/api/inviteMember", body, lead.token);

        // Switches the app to the invited user a before opening the team screen.
        MyApp.getInstance().updateUser(a);
        Activity team = AppRun.start(MyTermActivity.class, extras("applyCode", code));
        AppRun.clickText(team, "同意");
        assertFalse(AppRun.screen(team).contains("同意"));
        // Accepting must add the competition to a's list on the server, so the count is read with
        // a's token.
        assertEquals(1, TestSupport.post("sport/api/myCompetitionList", new JsonObject(), a.token).getAsJsonArray("data").size());

        MyApp.getInstance().updateUser(b);
        team = AppRun.start(MyTermActivity.class, extras("applyCode", code));
        AppRun.clickText(team, "拒绝");
        AppRun.clickText(team, "确定");
        // Declining closes the screen, and b's list stays empty.
        assertTrue(team.isFinishing());
        assertEquals(0, TestSupport.post("sport/api/myCompetitionList", new JsonObject(), b.token).getAsJsonArray("data").size());
    }

    /** A paid entry shows 参赛证, which shows my name, number and projects. */
    @Test
    public void certificateOfPaidEntry() {
        // The organizer is kept, because only the organizer's token confirms an offline payment.
        LoginBean org = TestSupport.login();
        String pid = competition(org, "参赛证测试赛" + System.nanoTime(), false, 800);
        LoginBean me = TestSupport.login();
        realName(me, "王五");
        String code = applyTo(me, pid, 1);
        // Confirming an offline payment makes the entry paid, which is what enables the
        // certificate button.
        TestSupport.post("sport/api/offlineUserConfirm", json("applyCode", code), org.token);
        Activity mine = AppRun.start(SaishiBActivity.class, null);
        AppRun.click(mine, R.id.lite_green_tv);
        Activity cert = AppRun.next();
        assertEquals(CansaizhengActivity.class, cert.getClass());
        String shown = AppRun.screen(cert);
        // The certificate must carry the real name, the project and a number shown as 1#, the only
        // entry here.
        assertTrue(shown, shown.contains("王五") && shown.contains("男子反曲弓") && shown.contains("1#"));
    }

    /** A paid entrant checks in where the device is (near the venue): "签到成功", the screen closes, the place is kept. */
    @Test
    public void checkInAtVenue() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "签到测试赛" + System.nanoTime(), false, 800);
        String code = applyTo(TestSupport.login(), pid, 1);
        TestSupport.post("sport/api/offlineUserConfirm", json("applyCode", code), org.token);
        // The fields are latitude, longitude, province, city, district and address; the point sits
        // next to the venue at 30.27, 120.15 set in competition().
        System.setProperty("amap.location", "30.2712,120.1530,浙江省,杭州市,西湖区,体育场路1号");
        Activity sign = AppRun.start(SianActivity.class, checkIn(pid, code));
        AppRun.click(sign, R.id.sign_ll);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sign.isFinishing());
        JsonObject apply = TestSupport.server().db().find("apply", "applyCode", code);
        assertTrue(apply.get("signIn").getAsBoolean());
        // The coordinates stored with the check-in must be the device's place, not the venue's, to
        // within 1e-9.
        assertEquals(30.2712, apply.get("latitude").getAsDouble(), 1e-9);
        assertEquals(120.1530, apply.get("longitude").getAsDouble(), 1e-9);
    }

    /** A paid entry in my entries offers 签到, which opens the check-in for that entry. */
    @Test
    public void paidEntryOffersCheckIn() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "签到入口测试赛" + System.nanoTime(), false, 800);
        String code = applyTo(TestSupport.login(), pid, 1);
        TestSupport.post("sport/api/offlineUserConfirm", json("applyCode", code), org.token);
        // Granting location up front lets 签到 go past the permission check and open the check-in
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity mine = AppRun.start(SaishiBActivity.class, null);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.sign_tv).getVisibility());
        AppRun.click(mine, R.id.sign_tv);
        TestSupport.await(() -> AppRun.nextName() != null);  // the permission check answers from a background task
        Activity sign = AppRun.next();
        assertEquals(SianActivity.class, sign.getClass());
        // The check-in screen must get the entry's applyCode, the extra checkIn() also sets.
        assertEquals(code, sign.getIntent().getStringExtra("applyCode"));
    }

    /** Errors: an unpaid entry can't check in; once paid, a device far from the venue is refused. */
    @Test
    public void checkInRefusals() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "远程签到赛" + System.nanoTime(), false, 800);
        String code = applyTo(TestSupport.login(), pid, 1);
        // A place in Beijing, far from the Hangzhou venue, so once paid the check-in is refused
        // for distance.
        System.setProperty("amap.location", "39.9087,116.3975,北京市,北京市,东城区,长安街1号");
        Activity sign = AppRun.start(SianActivity.class, checkIn(pid, code));
        AppRun.click(sign, R.id.sign_ll);
        // The unpaid check is made first; the same screen is tapped again after paying, without
        // reopening it.
        assertEquals("请先支付", ShadowToast.getTextOfLatestToast());
        TestSupport.post("sport/api/offlineUserConfirm", json("applyCode", code), org.token);
        AppRun.click(sign, R.id.sign_ll);
        assertEquals("不在签到范围内", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
        // A refused check-in writes no signIn field at all, so get returns null.
        assertNull(TestSupport.server().db().find("apply", "applyCode", code).get("signIn"));
    }

    /** A participant opens 更多报名 on the detail page and sees the registrants, nicknames masked. */
    @Test
    public void participantSeesRegistrants() {
        String pid = competition(TestSupport.login(), "名单测试赛" + System.nanoTime(), false, 800);
        LoginBean other = TestSupport.login();
        applyTo(other, pid, 1);
        // A third login, neither the organizer nor the registrant, is the user who opens the
        // detail page.
        TestSupport.login();
        Activity detail = AppRun.start(SaishiDetailActivity.class, extras("pid", pid));
        AppRun.click(detail, R.id.bm_more_tv);
        Activity list = AppRun.next();
        assertEquals(BaomingListActivity.class, list.getClass());
        String shown = AppRun.screen(list);
        // No toast at all must have appeared while the list loaded.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.contains("已报名(1)"));
        // The registrant's full default nickname must not appear; a masked form with * does.
        assertFalse(shown, shown.contains(nick(other)));
        assertTrue(shown, shown.contains("*"));
    }

    /** The organizer's registrant list shows each registrant's pay state; search narrows it. */
    @Test
    public void organizerRegistrantList() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "报名列表测试赛" + System.nanoTime(), false, 800);
        LoginBean a = TestSupport.login(), b = TestSupport.login();
        applyTo(a, pid, 1);
        applyTo(b, pid, 1);
        // The registrants logged in after the organizer, so the app is switched back to the
        // organizer before the list opens.
        MyApp.getInstance().updateUser(org);
        Bundle x = extras("pid", pid);
        // The key is spelled as the list screen reads it.
        x.putInt("saihshiType", 1);
        Activity list = AppRun.start(MyBaomingListActivity.class, x);
        // rows() counts adapter items, so all entries count even when not laid out.
        assertEquals(2, rows(list));
        assertTrue(AppRun.screen(list).contains("未支付"));
        // Searching by a's mobile must narrow the list to a's entry only.
        AppRun.type(list, R.id.search_et, a.mobile);
        AppRun.click(list, R.id.search_tv);
        assertEquals(1, rows(list));
        assertTrue(AppRun.screen(list).contains(nick(a)));
    }

    /** 未支付 → offline payment dialog shows the registrant; confirming marks the entry paid offline. */
    @Test
    public void confirmOfflinePayment() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "线下支付测试赛" + System.nanoTime(), false, 800);
        LoginBean a = TestSupport.login();
        realName(a, "赵六");
        String code = applyTo(a, pid, 1);
        MyApp.getInstance().updateUser(org);
        Bundle x = extras("pid", pid);
        x.putInt("saihshiType", 1);
        Activity list = AppRun.start(MyBaomingListActivity.class, x);
        // Tapping the 未支付 label opens the offline payment dialog, which runs as its own activity.
        AppRun.clickText(list, "未支付");
        Activity dialog = AppRun.next();
        assertEquals(XianxiaDialog.class, dialog.getClass());
        assertTrue(AppRun.screen(dialog).contains("赵六"));
        AppRun.click(dialog, R.id.save_tv);
        assertTrue(dialog.isFinishing());
        // Saving the dialog sets payStatus to 1 on the server, and the list row then shows 线下支付.
        assertEquals(1, TestSupport.server().db().find("apply", "applyCode", code).get("payStatus").getAsInt());
        assertTrue(AppRun.screen(list).contains("线下支付"));
    }

    // ---- helpers: data another user would create through the server, as the app sends it ----

    static final SimpleDateFormat FMT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Builds a JSON object from alternating keys and values in their given order, e.g. json("pid",
     * "p1", "type", 2) gives {"pid":"p1","type":2}. Keys must be Strings and the count even; an
     * odd count throws ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    static JsonObject json(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return new Gson().toJsonTree(m).getAsJsonObject();
    }

    /** The extras my entries' 签到 puts for the check-in screen. */
    static Bundle checkIn(String pid, String applyCode) {
        // Check-in needs both the competition and the entry.
        Bundle b = extras("pid", pid);
        b.putString("applyCode", applyCode);
        return b;
    }

    /**
     * A bundle with a single string extra; callers add more keys to it.
     */
    static Bundle extras(String k, String v) {
        Bundle b = new Bundle();
        b.putString(k, v);
        return b;
    }

    /** Saves and publishes a competition of the organizer: one venue, individual (or team) archery at this fee (fen). */
    static String competition(LoginBean org, String title, boolean team, int fee) {
        // Publishes by default, since sign-up tests need a competition that users can find.
        return competition(org, title, team, fee, true);
    }

    /**
     * Dates are in milliseconds from now: sign-up closes after 2 days, the match runs from day 3
     * to day 4, so every test stays inside the sign-up window. Passing publish false leaves the
     * competition saved but unpublished.
     */
    static String competition(LoginBean org, String title, boolean team, int fee, boolean publish) {
        long day = 24 * 3600_000L, now = System.currentTimeMillis();
        JsonObject c = json("title", title, "projectId", "1", "projectName", "射箭", "description", "赛事详情", "type", 1,
                "publishStatus", 0, "beginDate", FMT.format(new Date(now + 3 * day)), "endDate", FMT.format(new Date(now + 4 * day)),
                "expiredDate", FMT.format(new Date(now + 2 * day)));
        // One venue in Hangzhou; its coordinates are what the check-in tests compare the device's
        // place against.
        c.add("addressList", new Gson().toJsonTree(Arrays.asList(json("provinceName", "浙江省", "cityName", "杭州市",
                "areaName", "西湖区", "address", "体育场路1号", "latitude", "30.27", "longitude", "120.15"))));
        // Individual project 101, the id applyTo sends for type 1; the fee is in fen.
        c.add("personCompetitionProject", new Gson().toJsonTree(Arrays.asList(json("subProjectId", 101, "subProjectName", "男子反曲弓", "fee", fee))));
        // step 2 (FabuSecondActivity) always sends one team project, empty when none was picked
        c.add("teamCompetitionProject", new Gson().toJsonTree(Arrays.asList(team ? json("subProjectId", 201, "subProjectName", "团体反曲弓", "teamFee", fee, "teamNum", 4) : json())));
        c.add("picList", new Gson().toJsonTree(Arrays.asList("http://127.0.0.1/cover.png")));
        // The server returns the new competition's pid under data, which every later call uses.
        String pid = TestSupport.post("sport/api/saveCompetition", c, org.token).getAsJsonObject("data").get("pid").getAsString();
        if (publish) TestSupport.post("sport/api/publishCompetition", json("pid", pid), org.token);
        return pid;
    }

    static void realName(LoginBean u, String name) {
        // Verifies the user's real name with a fixed id number, so screens that show the real name
        // have one.
        TestSupport.post("user/api/verifyRealName", json("name", name, "idNumber", "11010519491231002X"), u.token);
    }

    /** An application as BaomingSecondActivity sends it (type 1 individual / 2 team); its applyCode. */
    static String applyTo(LoginBean u, String pid, int type) {
        // Type 2 entries carry a team name and project 201, type 1 entries project 101, matching
        // the ids competition() stores.
        JsonObject b = json("pid", pid, "type", type, "teamName", type == 2 ? "飞箭队" : null);
        b.add("projectIds", new Gson().toJsonTree(Arrays.asList(type == 2 ? "201" : "101")));
        JsonObject r = TestSupport.post("sport/api/applyCompetitionConfirm", b, u.token);
        // Fails with the whole server reply when no data came back, i.e. when the server refused
        // the application.
        assertNotNull(r.toString(), r.get("data"));
        // The data field is the new entry's applyCode.
        return r.get("data").getAsString();
    }

    /**
     * The default nickname: "用户" followed by the mobile's last four digits, e.g. a mobile ending
     * 1234 gives 用户1234.
     */
    static String nick(LoginBean u) {
        return "用户" + u.mobile.substring(u.mobile.length() - 4);
    }

    /** The shown row of the list whose texts include this one. */
    static View row(Activity a, String text) {
        // Only rows already laid out are searched, so a match must be on screen; the class's
        // 4000dp-tall screen lets long lists lay out fully. The first matching row wins, and no
        // match fails with the whole screen text.
        ViewGroup rv = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (AppRunText.of(r).contains(text)) return r;
        }
        throw new AssertionError("no row with " + text + " in " + AppRun.screen(a));
    }

    /** How many rows the screen's list holds. */
    static int rows(Activity a) {
        // Counts the adapter's items, laid out or not, unlike row(), which sees only laid-out
        // children.
        return ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** All texts under a view. */
    static final class AppRunText {
        /**
         * Joins the text of every TextView in the view's tree, each followed by a newline, so
         * callers can test for substrings.
         */
        static String of(View v) {
            StringBuilder sb = new StringBuilder();
            collect(v, sb);
            return sb.toString();
        }

        /**
         * Depth first: a TextView adds its own text, a ViewGroup recurses into each child in
         * order; other views add nothing.
         */
        private static void collect(View v, StringBuilder sb) {
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
