/*
 * Robolectric tests for the pass-the-levels competition type, each building its own competition
 * against the test server through competition and level before driving the screens. The tests
 * cover adding and removing referees, adding and editing levels, a referee's success, give-up and
 * continue decisions, ending the competition, and reading the results. Each test checks both the
 * visible screen and the rows the server's database holds afterwards. The fields org, ref, a, pid,
 * level1 and level2 are filled by competition and level, so every test must call competition
 * before using them.
 */
package com.torlemex.zt.jobs;

import static com.torlemex.zt.jobs.ArenaJobsTest.call;
import static com.torlemex.zt.jobs.ArenaJobsTest.ok;
import static com.torlemex.zt.jobs.ArenaJobsTest.person;
import static com.torlemex.zt.jobs.ArenaJobsTest.str;
import static com.torlemex.zt.jobs.ArenaJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.CaipanAddActivity;
import com.torlemex.zt.ChuangganMangerActivity;
import com.torlemex.zt.ChuangguanAddActivity;
import com.torlemex.zt.ChuangguanCaipanActivity;
import com.torlemex.zt.ChuangguanChengjiActivity;
import com.torlemex.zt.ChuangguanJifenActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaichengMangerActivity;
import com.torlemex.zt.SaishiCaiActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.SaichenList;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * CG: pass-the-levels referees, levels, attempts, the end and the results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CgJobsTest {
    /**
     * The organizer, the level referee and the athlete, set by competition. The tests switch the
     * app's current user among them with updateUser before opening each screen.
     */
    LoginBean org, ref, a;
    /**
     * The competition id and the schedule ids of the two levels. The level ids stay unset when
     * competition is called with false.
     */
    String pid, level1, level2;

    /**
     * Calls TestSupport.server() so each test has a running test server before it starts.
     */
    @Before
    public void server() {
        TestSupport.server();
    }

    /** The organizer finds a user by name and makes them a level referee, then removes them again. */
    @Test
    public void organizerAddsAndRemovesLevelReferee() {
        // Without levels no referee is registered, so the judge table starts empty for this pid
        // and the later count of exactly one proves the add.
        competition(false);
        MyApp.getInstance().updateUser(org);
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        extras.putInt("competitionType", 1);
        // competitionType 1 is handed to the manager screen along with the pid; the add button
        // then opens the user search screen.
        Activity manger = AppRun.start(ChuangganMangerActivity.class, extras);
        AppRun.click(manger, R.id.add_zhang_tv);
        Activity add = AppRun.next();
        assertEquals(CaipanAddActivity.class, add.getClass());
        AppRun.click(add, R.id.search_tv);
        // An empty search is refused with a toast before any request is made.
        assertEquals("请输入手机号或姓名", ShadowToast.getTextOfLatestToast());
        AppRun.click(add, R.id.submit_tv);
        // Submitting with no row chosen is refused as well.
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        AppRun.type(add, R.id.search_et, "无此人");
        AppRun.click(add, R.id.search_tv);
        // A name that matches nobody leaves the result list with zero rows rather than an error.
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        AppRun.type(add, R.id.search_et, "关卡裁判己");
        AppRun.click(add, R.id.search_tv);
        // The search fills the list; tapping the matching row selects that user for submission.
        tapRow(add, R.id.recyclerView, "关卡裁判己");
        AppRun.click(add, R.id.submit_tv);
        assertTrue(AppRun.screen(manger).contains("关卡裁判己"));
        // The judge row is written on the server, one row for this pid.
        assertEquals(1, TestSupport.server().db().where("judge", "pid", pid).size());

        // The delete button is looked up inside the list, so it is the first row's button, and
        // that row is the only referee.
        AppRun.click(manger.findViewById(R.id.recyclerView).findViewById(R.id.delete_tv));
        // Deletion waits for the confirm dialog, after which both the screen and the judge table
        // lose the referee.
        AppRun.clickText(manger, "确定");
        assertFalse(AppRun.screen(manger).contains("关卡裁判己"));
        assertTrue(TestSupport.server().db().where("judge", "pid", pid).isEmpty());
    }

    /** The organizer picks project, level and parameters; the level is saved and listed. */
    @Test
    public void organizerAddsLevel() {
        competition(false);
        MyApp.getInstance().updateUser(org);
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        Activity add = AppRun.start(ChuangguanAddActivity.class, extras);
        AppRun.click(add, R.id.saichen_tv);
        // The level picker depends on the chosen project, so opening it first is refused.
        assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast());
        AppRun.click(add, R.id.save_tv);
        // Save checks the project before the level or parameters, so this toast comes first.
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        AppRun.click(add, R.id.xiangmu_tv);
        // Picking the project by its shown name; its id is checked later on the saved schedule.
        AppRun.clickText(add, "闯关个人赛");
        AppRun.click(add, R.id.saichen_tv);
        AppRun.clickText(add, "第一关");
        AppRun.click(add, R.id.save_tv);
        // With project and level chosen, save still needs at least one parameter set.
        assertEquals("请添加赛程参数", ShadowToast.getTextOfLatestToast());
        AppRun.click(add, R.id.canshu_tv);
        // The parameter screen is a separate activity; add_tv hands its choices back to the add
        // screen, which stays open underneath.
        Activity params = AppRun.next();
        AppRun.click(params, R.id.baxin_ll);
        AppRun.clickText(params, "4cm");
        AppRun.click(params, R.id.juli_tv);
        AppRun.clickText(params, "10");
        AppRun.click(params, R.id.fashu_tv);
        AppRun.clickText(params, "7");
        AppRun.click(params, R.id.add_tv);
        AppRun.click(add, R.id.save_tv);
        assertEquals("添加闯关赛成功", ShadowToast.getTextOfLatestToast());
        // The saved row is found by pid. This works because competition(false) created no levels,
        // so this is the only schedule of the competition.
        JsonObject level = TestSupport.server().db().find("schedule", "pid", pid);
        // The schedule is stored with kind challenge, the level name picked on screen and the
        // sub-project id of the chosen project.
        assertEquals("challenge", str(level, "kind"));
        assertEquals("第一关", str(level, "scheduleName"));
        assertEquals("103", str(level, "projectId"));
    }

    /** Edit: reopening a level's parameters and adding them back keeps its target type. */
    @Test
    public void organizerEditsLevelKeepsTargetType() {
        competition(true);
        MyApp.getInstance().updateUser(org);
        // The level bean is fetched from the same list endpoint the app uses, so the screen is
        // opened in edit mode exactly as it would be from the list.
        SaichenList list = new Gson().fromJson(ok(call("sport/api/challengeCompetitionScheduleList", org, "pid", pid)), SaichenList.class);
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        // The first schedule of the first project is level one, which was created first in
        // competition.
        extras.putSerializable("SaichenBean", list.projectList.get(0).scheduleList.get(0));
        Activity add = AppRun.start(ChuangguanAddActivity.class, extras);
        AppRun.click(add, R.id.canshu_tv);
        Activity params = AppRun.next();
        AppRun.click(params, R.id.fashu_tv);
        AppRun.clickText(params, "7");
        AppRun.click(params, R.id.add_tv);
        AppRun.click(add, R.id.save_tv);
        assertEquals("修改闯关赛成功", ShadowToast.getTextOfLatestToast());
        JsonObject level = TestSupport.server().db().find("schedule", "scheduleId", level1);
        // level() saved targetType 1. Editing only the shot count and re-adding the parameters
        // must carry that value through unchanged.
        assertEquals(1, level.getAsJsonArray("scheduleParams").get(0).getAsJsonObject().get("targetType").getAsInt());
    }

    /** A referee opens an athlete's running attempt, declares success and gives up the next level; another goes on to it. */
    @Test
    public void refereeDeclaresSuccessAndAthleteStops() {
        competition(true);
        // The attempt is started on the server with code 1 for level one, so the referee console
        // has a running attempt to open.
        ok(call("sport/api/challengeSportsManStart", ref, "scheduleId", level1, "code", "1"));
        MyApp.getInstance().updateUser(ref);
        // The list is read with the referee's token, and its project and first schedule are passed
        // as the console expects.
        SaichenList list = new Gson().fromJson(ok(call("sport/api/challengeCompetitionScheduleList", ref, "pid", pid)), SaichenList.class);
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        extras.putSerializable("SaichenListBean", list.projectList.get(0));
        extras.putSerializable("SaichenBean", list.projectList.get(0).scheduleList.get(0));
        Activity console = AppRun.start(ChuangguanCaipanActivity.class, extras);
        // Tapping the athlete's row opens the scoring screen for that attempt.
        tapRow(console, R.id.recyclerView, "闯关者庚");
        Activity jifen = AppRun.next();
        assertEquals(ChuangguanJifenActivity.class, jifen.getClass());
        // save_tv2 declares success. After confirming, the screen asks whether the athlete goes on
        // to the next level.
        AppRun.click(jifen, R.id.save_tv2);
        AppRun.clickText(jifen, "确定");
        assertTrue(AppRun.screen(jifen).contains("是否继续下一关？"));
        AppRun.clickText(jifen, "放弃");
        // Choosing to give up ends the scoring screen.
        assertTrue(jifen.isFinishing());
        JsonObject e = TestSupport.server().db().find("entry", "scheduleId", level1);
        // The entry for level one is left with status 3 and its abandon flag set.
        assertEquals(3, e.get("status").getAsInt());
        assertTrue(e.get("abandon").getAsBoolean());

        // A second athlete signs up for sub-project 103 directly through the server, then gets an
        // attempt of their own with code 2.
        JsonObject ap = JsonParser.parseString("{\"type\":1,\"projectIds\":[\"103\"]}").getAsJsonObject();
        ap.addProperty("pid", pid);
        ok(TestSupport.post("sport/api/applyCompetitionConfirm", ap, person("闯关者辛").token));
        ok(call("sport/api/challengeSportsManStart", ref, "scheduleId", level1, "code", "2"));
        MyApp.getInstance().updateUser(ref);
        // The console is reopened with the same extras so its list is reloaded from the server and
        // includes the new attempt.
        console = AppRun.start(ChuangguanCaipanActivity.class, extras);
        tapRow(console, R.id.recyclerView, "闯关者辛");
        jifen = AppRun.next();
        AppRun.click(jifen, R.id.save_tv2);
        AppRun.clickText(jifen, "确定");
        // Choosing to continue instead of giving up moves the screen on to level two's referee
        // view. The screen text is the failure message if the check fails.
        AppRun.clickText(jifen, "继续");
        assertTrue(AppRun.screen(jifen), AppRun.screen(jifen).contains("第二关裁判系统"));
    }

    /** The organizer ends the pass-the-levels competition from its schedule screen. */
    @Test
    public void organizerEndsCompetition() {
        competition(true);
        MyApp.getInstance().updateUser(org);
        Bundle extras = new Bundle();
        // type 1 makes this list show the competitions the organizer can manage; its first row's
        // gray button opens the schedule manager.
        extras.putInt("type", 1);
        Activity mine = AppRun.start(SaishiCaiActivity.class, extras);
        AppRun.click(mine.findViewById(R.id.recyclerView).findViewById(R.id.gray_tv));
        Activity sched = AppRun.next();
        assertEquals(SaichengMangerActivity.class, sched.getClass());
        // The end button shows while gameOverFlag is not yet set.
        assertEquals(View.VISIBLE, sched.findViewById(R.id.save_tv).getVisibility());
        AppRun.click(sched, R.id.save_tv);
        AppRun.clickText(sched, "确定");
        // Confirming the end finishes the schedule screen and sets gameOverFlag on the competition
        // row.
        assertTrue(sched.isFinishing());
        assertTrue(TestSupport.server().db().find("competition", "pid", pid).get("gameOverFlag").getAsBoolean());
        // A fresh list reloads the competition from the server, and the schedule screen now hides
        // the end button.
        mine = AppRun.start(SaishiCaiActivity.class, extras);
        AppRun.click(mine.findViewById(R.id.recyclerView).findViewById(R.id.gray_tv));
        assertEquals(View.GONE, AppRun.next().findViewById(R.id.save_tv).getVisibility());
    }

    /** The results show the level's ranking; an athlete's row opens the shot detail. */
    @Test
    public void resultsShowRankingAndDetail() {
        competition(true);
        // An attempt is started for code 1 and then marked successful through the operation
        // endpoint, so level one has a ranked result.
        ok(call("sport/api/challengeSportsManStart", ref, "scheduleId", level1, "code", "1"));
        ok(call("sport/api/userChallengeCompetitionOperation", ref, "scheduleId", level1, "code", "1", "succFlag", "true"));
        // The results are read as the athlete, not the organizer or referee.
        MyApp.getInstance().updateUser(a);
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        Activity res = AppRun.start(ChuangguanChengjiActivity.class, extras);
        String shown = AppRun.screen(res);
        assertTrue(shown, shown.contains("第一关") && shown.contains("闯关者庚"));
        // The ranking list is pai_recyclerView. Tapping the athlete's row opens a detail screen
        // that names them again.
        tapRow(res, R.id.pai_recyclerView, "闯关者庚");
        Activity detail = AppRun.next();
        assertTrue(AppRun.screen(detail).contains("闯关者庚"));
    }

    /** Organizer, a level referee and a paid athlete of project 2 (courseRight 2); with levels 1 and 2 when asked. */
    void competition(boolean withLevels) {
        // person() returns the account for each given name, so the three roles are the same
        // accounts the scenario refers to by name.
        org = person("主办丙");
        ref = person("关卡裁判己");
        a = person("闯关者庚");
        // The competition begins before the tests run and ends and closes sign-up long after. It
        // therefore counts as open and running, and its single sub-project 103 has a fee of 0.
        JsonObject comp = JsonParser.parseString("{\"title\":\"闯关公开赛\",\"projectId\":\"2\",\"type\":0,\"beginDate\":\"2020-01-01 09:00:00\","
                + "\"endDate\":\"2099-01-02 18:00:00\",\"expiredDate\":\"2099-01-01 00:00:00\",\"addressList\":[{\"cityName\":\"杭州\",\"areaName\":\"西湖区\"}],"
                + "\"personCompetitionProject\":[{\"subProjectId\":\"103\",\"subProjectName\":\"闯关个人赛\",\"fee\":0}]}").getAsJsonObject();
        // The id of the new competition is read from the save response and used for publishing,
        // applying and every later lookup.
        pid = ok(TestSupport.post("sport/api/saveCompetition", comp, org.token)).getAsJsonObject().get("pid").getAsString();
        ok(call("sport/api/publishCompetition", org, "pid", pid));
        JsonObject ap = JsonParser.parseString("{\"type\":1,\"projectIds\":[\"103\"]}").getAsJsonObject();
        ap.addProperty("pid", pid);
        // The athlete applies with type 1 for sub-project 103, becoming the registered entrant
        // that attempts refer to.
        ok(TestSupport.post("sport/api/applyCompetitionConfirm", ap, a.token));
        // Tests that build levels through the screens stop here, with no referee and no schedules.
        if (!withLevels) return;
        // The referee is registered by their community id before the levels are added.
        ok(call("sport/api/addChallengeJudgment", org, "pid", pid, "secretUserId", ref.community));
        // Level one is created before level two, so it comes first in the schedule list that other
        // tests index with get(0).
        level1 = level("第一关", 1);
        level2 = level("第二关", 2);
    }

    /**
     * Creates one level with a single parameter set (targetType 1) and returns its scheduleId,
     * passing the given type as scheduleType. The id is not in the save response, so it is found
     * by scanning the competition's schedules for the name: the first schedule with a matching
     * name wins, and null is returned when none matches. Level names must therefore be unique
     * within a competition.
     */
    String level(String name, int type) {
        JsonObject s = JsonParser.parseString("{\"type\":1,\"projectId\":\"103\",\"projectName\":\"闯关个人赛\",\"competitionScoreType\":1,"
                + "\"scheduleParams\":[{\"competitionScoreType\":1,\"targetType\":1,\"targetCoreSize\":4,\"distance\":10,\"unitNumber\":3,\"score\":1}]}").getAsJsonObject();
        s.addProperty("pid", pid);
        s.addProperty("scheduleName", name);
        s.addProperty("scheduleType", type);
        ok(TestSupport.post("sport/api/challengeAddModifySchedule", s, org.token));
        for (JsonObject x : TestSupport.server().db().where("schedule", "pid", pid)) if (name.equals(str(x, "scheduleName"))) return str(x, "scheduleId");
        return null;
    }
}
