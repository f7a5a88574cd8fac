/*
 * Robolectric tests of the competition pages: the competition tab, search, the detail page with
 * like and follow, the three publishing steps with preview and draft, and the organizer's list
 * with its management screens. Competitions, sign-ups and logins are built mostly through helpers
 * shared from SignJobsTest, with a fresh title or pid per test from System.nanoTime so searches
 * and row lookups match one competition. Screens are started directly with the extras the app
 * passes, and results are checked through toasts, screen text and the test server's database.
 * managed, page and stepTwoBean rebuild the inputs that earlier screens would hand over.
 */
package com.torlemex.zt.jobs;

import static com.torlemex.zt.jobs.SignJobsTest.applyTo;
import static com.torlemex.zt.jobs.SignJobsTest.competition;
import static com.torlemex.zt.jobs.SignJobsTest.extras;
import static com.torlemex.zt.jobs.SignJobsTest.json;
import static com.torlemex.zt.jobs.SignJobsTest.nick;
import static com.torlemex.zt.jobs.SignJobsTest.realName;
import static com.torlemex.zt.jobs.SignJobsTest.row;
import static com.torlemex.zt.jobs.SignJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.BaomingFirstActivity;
import com.torlemex.zt.BaomingNumActivity;
import com.torlemex.zt.FabuFirstActivity;
import com.torlemex.zt.FabuSecondActivity;
import com.torlemex.zt.FabuThirdActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.MyBaomingListActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.SaishiFActivity;
import com.torlemex.zt.SaishiListActivity;
import com.torlemex.zt.SaishiMangerActivity;
import com.torlemex.zt.SaishiTimeActivity;
import com.torlemex.zt.SaishiZanzhuActivity;
import com.torlemex.zt.SaishiyulanActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.YulanShareActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.SaishiBean;
import com.torlemex.zt.net.MyApp;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * COMP: browsing, reading, publishing and managing competitions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CompJobsTest {

    /**
     * Each test starts the server, then moves the shadow clock forward further than the last test
     * did.
     */
    @Before
    public void server() {
        TestSupport.server();
        // the clock restarts with each test while the app's double-tap guard keeps the last tap time
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10L * ++runs));
    }

    /**
     * Static, so it keeps counting across the tests of this class. The first test advances 10
     * minutes, the second 20, the third 30, and so on.
     */
    private static int runs;

    /** The Competition tab counts my entries and lists the open competitions. */
    @Test
    public void competitionTabShowsMineAndList() {
        // One user creates the competition and a different, freshly logged-in user signs up to it,
        // which makes the tab's count of my competitions 1.
        String pid = competition(TestSupport.login(), "赛事页测试赛" + System.nanoTime(), false, 800);
        applyTo(TestSupport.login(), pid, 1);
        MyApp.getInstance().isYoungN = false;
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.saishi);
        // Lets the tab's pending loads finish before its views are read.
        AppRun.settle();
        View tab = main.findViewById(R.id.main_container2);
        assertEquals("我的赛事【1】", ((TextView) tab.findViewById(R.id.num_tv)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.online_rl).getVisibility());
        assertTrue(((TextView) tab.findViewById(R.id.applyNum_tv)).getText().toString().endsWith("人已报名"));
        AppRun.click(tab.findViewById(R.id.look_all_tv));
        // nextName only checks which activity would start, without creating it.
        assertEquals(SaishiListActivity.class.getName(), AppRun.nextName());
    }

    /** The search list narrows to the keyword; a row opens the detail page. */
    @Test
    public void searchCompetitions() {
        String title = "搜索测试赛" + System.nanoTime();
        competition(TestSupport.login(), title, false, 800);
        TestSupport.login();
        Activity list = AppRun.start(SaishiListActivity.class, null);
        AppRun.type(list, R.id.search_et, title);
        AppRun.click(list, R.id.search_tv);
        // The title is unique, so the keyword search must narrow the list to exactly one row.
        assertEquals(1, rows(list));
        AppRun.click(row(list, title));
        Activity detail = AppRun.next();
        assertEquals(SaishiDetailActivity.class, detail.getClass());
        // The detail page receives the title through its intent extras.
        assertEquals(title, detail.getIntent().getStringExtra("title"));
    }

    /** The detail page shows what its web page delivers and 我要报名 leads to the sign-up form. */
    @Test
    public void detailPageShowsAndSignsUp() {
        LoginBean org = TestSupport.login();
        String title = "详情测试赛" + System.nanoTime();
        String pid = competition(org, title, false, 800);
        LoginBean me = TestSupport.login();
        realName(me, "张三");
        SaishiDetailActivity detail = AppRun.start(SaishiDetailActivity.class, extras("pid", pid));
        // The page content is passed to loadData directly instead of waiting for the web view to
        // call it, and settle then lets the page's views update.
        detail.loadData(page(title, me));
        AppRun.settle();
        String shown = AppRun.screen(detail);
        // The screen text is the failure message; it must include the organizer's nickname and the
        // sign-up button.
        assertTrue(shown, shown.contains(nick(org)) && shown.contains("我要报名"));
        AppRun.click(detail, R.id.baoming_tv);
        Activity first = AppRun.next();
        assertEquals(BaomingFirstActivity.class, first.getClass());
        // The sign-up form gets the same pid as the detail page.
        assertEquals(pid, first.getIntent().getStringExtra("pid"));
    }

    /** Like the competition (count and server) and follow its organizer (button hides). */
    @Test
    public void likeAndFollow() {
        LoginBean org = TestSupport.login();
        String title = "点赞测试赛" + System.nanoTime();
        String pid = competition(org, title, false, 800);
        LoginBean me = TestSupport.login();
        SaishiDetailActivity detail = AppRun.start(SaishiDetailActivity.class, extras("pid", pid));
        detail.loadData(page(title, me));
        AppRun.settle();
        AppRun.click(detail, R.id.zan_tv);
        // Liking changes the count text to 1 and stores one zan row with the competition's pid as
        // bid.
        assertEquals("1", ((TextView) detail.findViewById(R.id.zan_tv)).getText().toString());
        assertEquals(1, TestSupport.server().db().where("zan", "bid", pid).size());
        AppRun.click(detail, R.id.follow_v);
        // Following hides the follow button, and the viewer's follower count on the server becomes
        // 1.
        assertFalse(detail.findViewById(R.id.follow_v).isShown());
        assertEquals(1, TestSupport.post("content/api/myFollower", new JsonObject(), me.token)
                .getAsJsonObject("data").get("followerNum").getAsInt());
    }

    /** Step 2 adds an individual fee in its drawer, step 3 saves the competition, the preview publishes it and it becomes searchable. */
    @Test
    public void publishFromStepThreeAndPreview() {
        LoginBean org = TestSupport.login();
        String title = "发布测试赛" + System.nanoTime();
        SaishiBean one = stepTwoBean(title);
        // With no project in the bean, step 2 starts with an empty fee list and the drawer adds
        // one.
        one.personCompetitionProject = null;
        Bundle b = new Bundle();
        b.putSerializable("history", one);
        Activity second = AppRun.start(FabuSecondActivity.class, b);
        assertTrue(AppRun.screen(second).contains("0.6%"));
        AppRun.clickText(second, "添加");
        second.findViewById(R.id.drawerLayout).computeScroll(); // the drawer's slide (the sandbox draws no frames)
        AppRun.click(second, R.id.geren_name_tv);
        AppRun.clickText(second, "男子反曲弓");
        AppRun.type(second, R.id.man_money_et, "8");
        AppRun.type(second, R.id.woman_money_et, "8");
        AppRun.clickText(second, "确定");
        // The list row joins the project name and fee with two spaces and ends with the unit.
        assertTrue(AppRun.screen(second), AppRun.screen(second).contains("男子反曲弓  8元"));
        AppRun.clickText(second, "下一步");
        Activity third = AppRun.next();
        // Typing an empty string makes sure the content field is empty, whatever step 3 filled in
        // from the bean.
        AppRun.type(third, R.id.content_et, "");
        AppRun.click(third, R.id.next_tv);
        assertEquals("请输入赛事详情", ShadowToast.getTextOfLatestToast());
        AppRun.type(third, R.id.content_et, "比赛规则与说明");
        AppRun.click(third, R.id.next_tv);
        Activity preview = AppRun.next();
        assertEquals(SaishiyulanActivity.class, preview.getClass());
        // Publishing from the preview is what makes the competition searchable with publishStatus
        // 1.
        AppRun.click(preview, R.id.fabu_tv);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonArray found = TestSupport.post("sport/api/searchCompetition", json("keyword", title), org.token).getAsJsonArray("data");
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getAsJsonObject().get("publishStatus").getAsInt());
    }

    /** Fees: a fee like 19.99 is kept to the cent in step 2's list. */
    @Test
    public void stepTwoKeepsFeeCents() {
        TestSupport.login();
        SaishiBean one = stepTwoBean("分位测试赛" + System.nanoTime());
        one.personCompetitionProject = null;
        Bundle b = new Bundle();
        b.putSerializable("history", one);
        Activity second = AppRun.start(FabuSecondActivity.class, b);
        AppRun.clickText(second, "添加");
        second.findViewById(R.id.drawerLayout).computeScroll();
        AppRun.click(second, R.id.geren_name_tv);
        AppRun.clickText(second, "男子反曲弓");
        AppRun.type(second, R.id.man_money_et, "19.99");
        AppRun.type(second, R.id.woman_money_et, "19.99");
        AppRun.clickText(second, "确定");
        // The fee typed in the drawer is shown to the cent, not rounded.
        assertTrue(AppRun.screen(second), AppRun.screen(second).contains("男子反曲弓  19.99元"));
    }

    /** Draft: once step 3 has saved the competition, its pause on opening the preview leaves no draft. */
    @Test
    public void savedCompetitionLeavesNoDraft() {
        TestSupport.login();
        Bundle b = new Bundle();
        b.putSerializable("history", stepTwoBean("草稿测试赛" + System.nanoTime()));
        Activity third = AppRun.start(FabuThirdActivity.class, b);
        AppRun.type(third, R.id.content_et, "比赛规则与说明");
        AppRun.click(third, R.id.next_tv);
        assertEquals(SaishiyulanActivity.class.getName(), AppRun.nextName());
        // The activity is paused by hand after it has opened the preview. Because step 3 already
        // saved, the draft preference must be empty.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(third);
        assertEquals("", MyApp.getInstance().preferences.getString("saishibean", ""));
    }

    /** Errors: step 1 refuses a missing or short title. */
    @Test
    public void stepOneChecksTitle() {
        TestSupport.login();
        // An empty draft key makes step 1 open blank instead of restoring a previous draft.
        MyApp.getInstance().preferences.edit().putString("saishibean", "").commit();
        Activity first = AppRun.start(FabuFirstActivity.class, null);
        AppRun.click(first, R.id.next_tv);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        AppRun.type(first, R.id.title_tv, "短标题");
        AppRun.click(first, R.id.next_tv);
        // A title of three characters passes the empty check but is refused as shorter than eight.
        assertEquals("标题不能少于8个字", ShadowToast.getTextOfLatestToast());
    }

    /** An unpublished competition's 编辑 opens step 1 filled from the server. */
    @Test
    public void editDraft() {
        LoginBean org = TestSupport.login();
        String title = "草稿编辑测试赛" + System.nanoTime();
        // The five-argument helper form here produces a row whose first gray button reads 编辑.
        String pid = competition(org, title, false, 800, false);
        Activity mine = AppRun.start(SaishiFActivity.class, null);
        View r = row(mine, title);
        TextView edit = r.findViewById(R.id.gray_tv1);
        assertEquals("编辑", edit.getText().toString());
        AppRun.click(edit);
        Activity first = AppRun.next();
        assertEquals(FabuFirstActivity.class, first.getClass());
        assertEquals(pid, first.getIntent().getStringExtra("pid"));
        // Step 1 is filled from the server by pid, so the title shows on screen.
        assertTrue(AppRun.screen(first).contains(title));
    }

    /** My published list: approved rows offer 报名列表/管理; a draft is deleted after confirming. */
    @Test
    public void myPublishedListAndDelete() {
        LoginBean org = TestSupport.login();
        String live = "已发布测试赛" + System.nanoTime(), draft = "待删除测试赛" + System.nanoTime();
        competition(org, live, false, 800);
        String pid = competition(org, draft, false, 800, false);
        Activity mine = AppRun.start(SaishiFActivity.class, null);
        View r = row(mine, live);
        // On a listed competition the second button opens the registrant list and the fourth, the
        // management menu, is visible.
        assertEquals("报名列表", ((TextView) r.findViewById(R.id.gray_tv2)).getText().toString());
        assertEquals(View.VISIBLE, r.findViewById(R.id.gray_tv4).getVisibility());
        // On the draft the same second button deletes instead, after a confirm dialog.
        AppRun.click(row(mine, draft).findViewById(R.id.gray_tv2));
        assertTrue(AppRun.screen(mine).contains("是否删除赛事？"));
        AppRun.clickText(mine, "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, TestSupport.server().db().find("competition", "pid", pid));
        // Only the live competition's row is left.
        assertEquals(1, rows(mine));
    }

    /** An approved competition's 报名列表 opens its registrant list, once. */
    @Test
    public void registrantListOpensOnce() {
        LoginBean org = TestSupport.login();
        String title = "报名列表入口测试赛" + System.nanoTime();
        String pid = competition(org, title, false, 800);
        Activity mine = AppRun.start(SaishiFActivity.class, null);
        AppRun.click(row(mine, title).findViewById(R.id.gray_tv2));
        Activity list = AppRun.next();
        assertEquals(MyBaomingListActivity.class, list.getClass());
        assertEquals(pid, list.getIntent().getStringExtra("pid"));
        // No second activity is queued, so a single tap opens the list once.
        assertEquals(null, AppRun.nextName());
    }

    /** 管理 opens the menu with the rows an approved, schedule-run competition allows. */
    @Test
    public void managementMenu() {
        LoginBean org = TestSupport.login();
        String title = "管理测试赛" + System.nanoTime();
        competition(org, title, false, 800);
        Activity mine = AppRun.start(SaishiFActivity.class, null);
        AppRun.click(row(mine, title).findViewById(R.id.gray_tv4));
        Activity menu = AppRun.next();
        assertEquals(SaishiMangerActivity.class, menu.getClass());
        // Each of the five menu entries must be visible for this competition.
        for (int id : new int[]{R.id.caipan_tv, R.id.upload_tv, R.id.date_tv, R.id.baoming_num_tv, R.id.zanzhu})
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        AppRun.click(menu, R.id.date_tv);
        assertEquals(SaishiTimeActivity.class.getName(), AppRun.nextName());
    }

    /** New dates are saved ("设置成功"); an end before the start is refused. */
    @Test
    public void changeDates() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "改期测试赛" + System.nanoTime(), false, 800);
        Activity time = AppRun.start(SaishiTimeActivity.class, managed(org, pid));
        // The end time is set before the start time, so submit is refused with the order toast.
        AppRun.type(time, R.id.start_time_tv, "2031-05-02 09:00");
        AppRun.type(time, R.id.end_time_tv, "2031-05-01 18:00");
        AppRun.type(time, R.id.sign_time_tv, "2031-04-30 12:00");
        AppRun.click(time, R.id.submit_tv);
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        AppRun.type(time, R.id.end_time_tv, "2031-05-03 18:00");
        AppRun.click(time, R.id.submit_tv);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject comp = TestSupport.server().db().find("competition", "pid", pid);
        // endDate is stored as epoch milliseconds. Formatting it in the default zone gives back
        // the time that was typed.
        assertEquals("2031-05-03 18:00", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(comp.get("endDate").getAsLong()));
    }

    /** The quota is saved and then turns away sign-ups past it. */
    @Test
    public void signUpQuota() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "限额测试赛" + System.nanoTime(), false, 800);
        Activity num = AppRun.start(BaomingNumActivity.class, managed(org, pid));
        // A quota of 1: one sign-up fills it, and the next user's apply-info request comes back
        // with the full-quota errorMsg.
        AppRun.type(num, R.id.num_et, "1");
        AppRun.click(num, R.id.submit_tv);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        applyTo(TestSupport.login(), pid, 1);
        LoginBean late = TestSupport.login();
        JsonObject r = TestSupport.post("sport/api/applyCompetitionInfo", json("pid", pid), late.token);
        assertEquals("报名人数已满", r.get("errorMsg").getAsString());
    }

    /** A sponsor is added ("添加成功"); an empty name is refused. */
    @Test
    public void addSponsor() {
        LoginBean org = TestSupport.login();
        String pid = competition(org, "赞助测试赛" + System.nanoTime(), false, 800);
        Activity sp = AppRun.start(SaishiZanzhuActivity.class, managed(org, pid));
        // Submitting with an empty name is refused before any request is made.
        AppRun.click(sp, R.id.submit_tv);
        assertEquals("请输入赞助商名称", ShadowToast.getTextOfLatestToast());
        AppRun.type(sp, R.id.name_et, "箭羽体育");
        AppRun.click(sp, R.id.submit_tv);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject comp = TestSupport.server().db().find("competition", "pid", pid);
        // The sponsor is appended to the competition's sponsors array; it is the first entry
        // because none existed before.
        assertEquals("箭羽体育", comp.getAsJsonArray("sponsors").get(0).getAsJsonObject().get("sponsorName").getAsString());
    }

    /** The preview is shared with a chosen followed user, who gets a message. */
    @Test
    public void sharePreviewWithFollowers() {
        LoginBean fan = TestSupport.login();
        LoginBean org = TestSupport.login();
        String pid = competition(org, "预告测试赛" + System.nanoTime(), false, 800, false);
        // The organizer follows the fan with followStatus 1, so the fan appears in the share
        // screen's list.
        TestSupport.post("content/api/follower", json("communityUserId", fan.community, "followStatus", 1), org.token);
        Activity share = AppRun.start(YulanShareActivity.class, extras("pid", pid));
        // Submitting with no one selected is refused.
        AppRun.click(share, R.id.submit_tv);
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        AppRun.click(row(share, nick(fan)));
        AppRun.click(share, R.id.submit_tv);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Sharing leaves the fan at least one message whose JSON text contains the preview label.
        assertTrue(TestSupport.server().db().where("message", "communityUserId", fan.community).stream()
                .anyMatch(m -> m.toString().contains("赛事预告")));
    }

    // ---- helpers ----

    /** The extras SaishiMangerActivity passes to its sub-screens: pid and the row's SportBean as the list sent it. */
    private static Bundle managed(LoginBean org, String pid) {
        // The bean is taken from the organizer's published list, because the sub-screens read the
        // row as that list sent it. If pid is not in the list, the bundle has the pid only.
        JsonArray mine = TestSupport.post("sport/api/myPublishCompetitionList", new JsonObject(), org.token).getAsJsonArray("data");
        Bundle b = extras("pid", pid);
        for (int i = 0; i < mine.size(); i++)
            if (pid.equals(mine.get(i).getAsJsonObject().get("pid").getAsString()))
                b.putSerializable("sportBean", new Gson().fromJson(mine.get(i), com.torlemex.zt.bean.SportBean.class));
        return b;
    }

    /** What the detail web page hands to loadData: taken from the page the server serves for the listed competition. */
    private static String page(String title, LoginBean me) {
        JsonObject c = TestSupport.post("sport/api/searchCompetition", json("keyword", title), me.token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The organizer's detailUrl, with the viewer's token appended, is fetched through the test
        // server to get the data the page would hand to loadData.
        return TestSupport.pageData(c.get("detailUrl").getAsString() + "&token=" + me.token);
    }

    /** The bean step 2 hands to step 3 (dates as the pickers give them, one venue, one individual project). */
    private static SaishiBean stepTwoBean(String title) {
        // The dates are minute strings as the pickers produce them, with sign-up closing before
        // the start and the end after it.
        SaishiBean b = new Gson().fromJson(json("title", title, "projectId", "1", "projectName", "射箭", "type", 1,
                "beginDate", "2031-05-02 09:00", "endDate", "2031-05-03 18:00", "expiredDate", "2031-05-01 12:00").toString(), SaishiBean.class);
        b.saishiAddressBean = new Gson().fromJson(json("provinceName", "浙江省", "cityName", "杭州市", "areaName", "西湖区",
                "address", "体育场路1号").toString(), com.torlemex.zt.bean.SaishiAddressBean.class);
        b.personCompetitionProject = java.util.Arrays.asList(new Gson().fromJson(json("subProjectId", 101,
                "subProjectName", "男子反曲弓", "fee", 800).toString(), com.torlemex.zt.bean.SaishiPeopleProjectBean.class));
        b.picList = java.util.Arrays.asList("http://127.0.0.1/cover.png");
        return b;
    }
}
