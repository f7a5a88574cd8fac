/*
 * Robolectric tests for the organizer's schedule screens and an entrant's start list. Each test
 * seeds a match with RefJobsTest.match, picks the acting user with RefJobsTest.as, then drives the
 * screens. Results are checked both by the toasts and by the schedule rows stored on the server.
 * The start list is reached through ResJobsTest.fromDetail, and the screen's own fields are read
 * with own() so that list rows are skipped.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.CaipanRukouActivity;
import com.torlemex.zt.FuhuoAddActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaiShimingdanActivity;
import com.torlemex.zt.SaichengAddActivity;
import com.torlemex.zt.SaichengGeCanActivity;
import com.torlemex.zt.SaichengMangerActivity;
import com.torlemex.zt.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * SCHED: the organizer's schedules and the start list.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedJobsTest {

    /**
     * Runs before each test; later calls to TestSupport.server() reach its db().
     */
    @Before
    public void server() {
        TestSupport.server();
    }

    /** The organizer sees the schedules of the competition and deletes one. */
    @Test
    public void organizerSeesAndDeletesSchedule() {
        RefJobsTest.Match m = RefJobsTest.match(1, 1);
        RefJobsTest.as(m.org);
        Bundle b = new Bundle();
        b.putString("pid", m.pid);
        Activity rukou = AppRun.start(CaipanRukouActivity.class, b);
        // From the judging entry screen, saicheng_iv opens the schedule manager.
        AppRun.click(rukou, R.id.saicheng_iv);
        Activity manger = AppRun.next();
        assertEquals(SaichengMangerActivity.class, manger.getClass());
        String shown = AppRun.screen(manger);
        assertTrue(shown, shown.contains("秋季射箭赛") && shown.contains("个人男子反曲弓赛程") && shown.contains("预赛"));

        // Deletion needs the confirmation; afterwards the schedule row is gone from the server and
        // 预赛 is gone from the screen.
        AppRun.click(manger, R.id.delete_iv);
        AppRun.clickText(manger, "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.server().db().find("schedule", "scheduleId", m.scheduleId));
        assertTrue(!AppRun.screen(manger).contains("预赛"));
    }

    /** Adding an individual schedule: project, schedule type and one parameter set are required. */
    @Test
    public void organizerAddsSchedule() {
        RefJobsTest.Match m = RefJobsTest.match(1, 1);
        RefJobsTest.as(m.org);
        Bundle b = new Bundle();
        b.putString("pid", m.pid);
        b.putInt("competitionType", 1);
        Activity add = AppRun.start(SaichengAddActivity.class, b);
        // Validation runs in order: the project is checked first, then the parameters, after the
        // type is chosen.
        AppRun.click(add, R.id.save_tv);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        AppRun.click(add, R.id.xiangmu_tv);
        AppRun.clickText(add, "男子反曲弓");
        AppRun.click(add, R.id.saichen_tv);
        AppRun.clickText(add, "积分赛");
        AppRun.click(add, R.id.save_tv);
        assertEquals("请添加赛程参数", ShadowToast.getTextOfLatestToast());

        // add_tv opens the parameter screen, and that screen's own add_tv returns one parameter
        // set to the form.
        AppRun.click(add, R.id.add_tv);
        Activity can = AppRun.next();
        assertEquals(SaichengGeCanActivity.class, can.getClass());
        AppRun.click(can, R.id.add_tv);
        AppRun.click(add, R.id.save_tv);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> all = TestSupport.server().db().where("schedule", "pid", m.pid);
        // The seeded match already stores one schedule, so the new one is the second row, at index
        // 1.
        assertEquals(2, all.size());
        JsonObject sc = all.get(1);
        assertEquals("101", sc.get("projectId").getAsString());
        assertEquals("积分赛", sc.get("scheduleName").getAsString());
        assertEquals(1, sc.getAsJsonArray("scheduleParams").size());
    }

    /** The organizer adds a revival round from a project card: a target schedule and parameters are required. */
    @Test
    public void organizerAddsRevivalRound() {
        RefJobsTest.Match m = RefJobsTest.match(1, 1);
        JsonArray params = new JsonArray();
        params.add(RefJobsTest.body("targetType", 1, "unitNumber", 3, "group", 1, "score", 1, "competitionScoreType", 1));
        // A 决赛 schedule is added through the API as the organizer, so it becomes the second row,
        // whose id is read next.
        RefJobsTest.ok("sport/api/addModifySchedule", RefJobsTest.body("pid", m.pid, "type", 1, "competitionAreFlag", 1, "projectId", "101",
                "projectName", "男子反曲弓", "scheduleType", 1, "scheduleName", "决赛", "competitionScoreType", 1,
                "scoreFlag", 1, "scheduleParams", params), m.org);
        String finalId = TestSupport.server().db().where("schedule", "pid", m.pid).get(1).get("scheduleId").getAsString();
        RefJobsTest.as(m.org);
        Bundle b = new Bundle();
        b.putString("pid", m.pid);
        Activity manger = AppRun.start(SaichengMangerActivity.class, b);
        AppRun.click(manger, R.id.fuhuo_tv);
        Activity fuhuo = AppRun.next();
        assertEquals(FuhuoAddActivity.class, fuhuo.getClass());
        AppRun.click(fuhuo, R.id.save_tv);
        assertEquals("请选择晋级赛程", ShadowToast.getTextOfLatestToast());
        AppRun.click(fuhuo, R.id.saichen_tv);
        AppRun.clickText(fuhuo, "决赛");
        AppRun.click(fuhuo, R.id.save_tv);
        assertEquals("请添加赛程参数", ShadowToast.getTextOfLatestToast());
        AppRun.click(fuhuo, R.id.add_tv);
        // The parameter screen's add_tv gives the revival round its one required parameter set.
        AppRun.click(AppRun.next(), R.id.add_tv);
        AppRun.click(fuhuo, R.id.save_tv);
        assertEquals("添加复活赛成功", ShadowToast.getTextOfLatestToast());
        // Index 2 follows the seeded schedule and the final; the revival must point at that final
        // through nextScheduleId.
        JsonObject rev = TestSupport.server().db().where("schedule", "pid", m.pid).get(2);
        assertEquals("revival", rev.get("kind").getAsString());
        assertEquals(finalId, rev.get("nextScheduleId").getAsString());
        assertEquals("101", rev.get("projectId").getAsString());
        assertTrue(AppRun.screen(manger).contains("复活赛"));
    }

    /** An entrant sees its own group and lane above everybody's rows. */
    @Test
    public void entrantSeesStartList() {
        // athletes.get(2) is read below, so this match has at least three athletes.
        RefJobsTest.Match m = RefJobsTest.match(3, 1);
        // The chief splits the schedule over two tracks and starts judging before the list is
        // opened.
        RefJobsTest.ok("sport/api/splitGroup", RefJobsTest.body("scheduleId", m.scheduleId, "trackNum", 2, "type", 2), m.chief);
        RefJobsTest.ok("sport/api/judgmentCompetitionStart", RefJobsTest.body("scheduleId", m.scheduleId), m.chief);
        RefJobsTest.as(m.athletes.get(2));
        Activity list = ResJobsTest.fromDetail(m.pid, "名单");
        assertEquals(SaiShimingdanActivity.class, list.getClass());
        // The search starts at the decor view so that every view on the screen is covered.
        View top = list.getWindow().getDecorView();
        // These are the number, group and lane the test server gives the third athlete with two
        // tracks.
        assertEquals("3", own(top, R.id.num_tv));
        assertEquals("2", own(top, R.id.zu_tv));
        assertEquals("1", own(top, R.id.saidao_tv));
        // The first athlete's nickname must still appear in the shared rows.
        assertTrue(AppRun.screen(list).contains(TestSupport.server().db().find("user", "communityUserId", m.athletes.get(0).cid).get("nickName").getAsString()));
    }

    /** The text of the screen's own view with this id (not one of the list rows). */
    private static String own(View v, int id) {
        // RecyclerView subtrees are skipped, so a row view with the same id never matches. The
        // search is depth-first, the first match wins, and null means the id was not found.
        if (v instanceof RecyclerView) return null;
        if (v.getId() == id) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String t = own(((ViewGroup) v).getChildAt(i), id);
            if (t != null) return t;
        }
        return null;
    }
}
