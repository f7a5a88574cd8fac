/*
 * Exercises the referee screens against the TestSupport server. match() builds a complete
 * competition through the API: the organizer saves and publishes it, athletes enter, a chief
 * referee and a referee are appointed, and one schedule is added; the Match it returns holds those
 * users and ids. Tests then switch the app's user with as(), start a console activity with the
 * Bundle from console(), click through it, and read the server's entry and schedule records to see
 * what the screens sent. ok() fails on any errorCode other than 200, so every setup step must
 * succeed before the UI part starts.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.CaipanJiashiActivity;
import com.torlemex.zt.CaipanJifenActivity;
import com.torlemex.zt.CaipanzhangActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.YundongyuanActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.dialog.SaishifenzuDialog;
import com.torlemex.zt.net.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * REF: referees, starting / grouping / ending schedules, calling up athletes, scoring.
 */
@RunWith(RobolectricTestRunner.class)
public class RefJobsTest {

    /**
     * Only readies the server; no app flags are reset here.
     */
    @Before
    public void server() {
        TestSupport.server();
    }


    /** A published competition with free entrants, a chief referee, a referee and one individual schedule. */
    static final class Match {
        /**
         * The organizer owning the competition, its chief referee (judgment type 1) and its
         * referee (type 2), each a fresh login.
         */
        LoginBean org, chief, ref;
        /**
         * Kept in login order; callUp and the assertions pick athletes by index in this list.
         */
        List<LoginBean> athletes = new ArrayList<>();
        /**
         * pid comes from the saveCompetition response; scheduleId is the first schedule stored for
         * that pid.
         */
        String pid, scheduleId;
    }

    /**
     * Turns alternating key/value arguments into a JSON object, with each value converted by Gson.
     * For example, body("pid", "p1", "type", 1) gives {"pid":"p1","type":1}, a List becomes an
     * array, and a JsonArray value is kept as an array. An odd argument count throws
     * ArrayIndexOutOfBounds, and a non-String key throws ClassCastException.
     */
    static JsonObject body(Object... kv) {
        // An empty LinkedHashMap turned into a tree is just an empty JsonObject.
        JsonObject o = new Gson().toJsonTree(new java.util.LinkedHashMap<>()).getAsJsonObject();
        // A null value is added as JSON null, as with teamName for individual entries.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * Posts as the given user; the whole response is the assertion message, so a failed setup call
     * shows what the server said.
     */
    static JsonObject ok(String path, JsonObject body, LoginBean as) {
        JsonObject r = TestSupport.post(path, body, as.token);
        assertEquals(r.toString(), 200, r.get("errorCode").getAsInt());
        return r;
    }

    /** Score type 1 (targets) with n athletes; type 2 gives a PK schedule. */
    static Match match(int n, int scoreType) {
        // Defaults to an online competition (type 1) with target type 1.
        return match(n, scoreType, 1, 1);
    }

    /** As above in a competition of this type (1 online: no athlete signatures, 0 offline); score types 3/4 give
     * n teams; target type 2 is a target paper. */
    static Match match(int n, int scoreType, int compType, int targetType) {
        // Score types 3 and up mean a team event. For example, match(1, 3) uses project 201,
        // athletes apply with type 2 and a team name of 队 plus their cid, and the schedule is
        // added with type 2.
        boolean team = scoreType >= 3;
        String project = team ? "201" : "101", projectName = team ? "团体反曲弓" : "男子反曲弓";
        Match m = new Match();
        m.chief = TestSupport.login();
        m.ref = TestSupport.login();
        for (int i = 0; i < n; i++) m.athletes.add(TestSupport.login());
        m.org = TestSupport.login();
        // Dates run in order relative to now: entry closes in one day, the event begins in two and
        // ends in three.
        long day = 86_400_000L, now = System.currentTimeMillis();
        JsonArray projects = new JsonArray();
        projects.add(body("subProjectId", project, "subProjectName", projectName, "fee", 0, "teamFee", 0));
        JsonArray addrs = new JsonArray();
        addrs.add(body("province", "浙江省", "city", "杭州市", "area", "西湖区", "address", "体育馆"));
        // The single project goes under teamCompetitionProject or personCompetitionProject
        // depending on team, and both fees are 0.
        m.pid = ok("sport/api/saveCompetition", body("title", "秋季射箭赛", "type", compType, "projectId", "1", "projectName", "射箭",
                "beginDate", String.valueOf(now + 2 * day), "endDate", String.valueOf(now + 3 * day),
                "expiredDate", String.valueOf(now + day), team ? "teamCompetitionProject" : "personCompetitionProject", projects, "addressList", addrs), m.org)
                .getAsJsonObject("data").get("pid").getAsString();
        // Published before anyone applies; the entries below come after publication.
        ok("sport/api/publishCompetition", body("pid", m.pid), m.org);
        // Every athlete enters the one project, so the schedule's entry count equals n.
        for (LoginBean a : m.athletes)
            ok("sport/api/applyCompetitionConfirm", body("pid", m.pid, "type", team ? 2 : 1, "teamName", team ? "队" + a.cid : null,
                    "projectIds", List.of(project)), a);
        // The chief referee is appointed with type 1, then the referee with type 2, both by cid.
        ok("sport/api/addjudgment", body("pid", m.pid, "secretUserId", m.chief.cid, "type", 1), m.org);
        ok("sport/api/addjudgment", body("pid", m.pid, "secretUserId", m.ref.cid, "type", 2), m.org);
        JsonArray params = new JsonArray();
        params.add(body("targetType", targetType, "unitNumber", 3, "group", 1, "score", 1, "competitionScoreType", scoreType));
        // Adds the one schedule, named 预赛, for the project with the requested score type.
        ok("sport/api/addModifySchedule", body("pid", m.pid, "type", team ? 2 : 1, "competitionAreFlag", 1, "projectId", project,
                "projectName", projectName, "scheduleType", 1, "scheduleName", "预赛", "competitionScoreType", scoreType,
                "scoreFlag", 1, "scheduleParams", params), m.org);
        // Index 0 is this first schedule; tests that add another schedule later read it at index
        // 1.
        m.scheduleId = TestSupport.server().db().where("schedule", "pid", m.pid).get(0).get("scheduleId").getAsString();
        return m;
    }

    /**
     * Reads the schedule detail as the given user and maps it onto SaichenBean, the form the
     * consoles receive it in.
     */
    static SaichenBean schedule(Match m, LoginBean as) {
        JsonObject r = ok("sport/api/detailSchedule", body("scheduleId", m.scheduleId), as);
        return new Gson().fromJson(r.get("data"), SaichenBean.class);
    }

    /**
     * Makes this user the app's current user, so the screens started afterwards act as them.
     */
    static void as(LoginBean user) {
        MyApp.getInstance().updateUser(user);
    }

    /**
     * Extras shared by the referee consoles. pro is fixed to the individual project name even for
     * team matches, and isfuhuo is false.
     */
    static Bundle console(Match m, LoginBean as) {
        Bundle b = new Bundle();
        b.putString("pid", m.pid);
        b.putString("pro", "男子反曲弓");
        b.putSerializable("SaichenBean", schedule(m, as));
        b.putBoolean("isfuhuo", false);
        return b;
    }

    /**
     * The schedule's entry records as the server holds them when called.
     */
    static List<JsonObject> entries(Match m) {
        return TestSupport.server().db().where("entry", "scheduleId", m.scheduleId);
    }

    /** The chief referee groups all entrants into lanes (sequentially by entry number), then starts. */
    @Test
    public void chiefGroupsThenStarts() {
        // With five entrants in lanes of two, the sequential check below covers a part-filled last
        // group.
        Match m = match(5, 1);
        as(m.chief);
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        // At least three rows being laid out shows the entrants are listed together.
        assertTrue(((RecyclerView) zhang.findViewById(R.id.recyclerView)).getChildCount() >= 3); // entrants' rows show together, not one at a time
        // Starting before any grouping raises the confirm text checked next.
        AppRun.click(zhang, R.id.save_tv);
        assertTrue(AppRun.screen(zhang).contains("未分组是否开始比赛？"));
        AppRun.clickText(zhang, "分组");
        Activity fenzu = AppRun.next();
        assertEquals(SaishifenzuDialog.class, fenzu.getClass());
        AppRun.click(fenzu, R.id.shunxu_ll);
        // Two entrants per group.
        AppRun.type(fenzu, R.id.num_tv, "2");
        AppRun.click(fenzu, R.id.save_tv);
        assertEquals("分组成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> es = entries(m);
        assertEquals(5, es.size());
        for (JsonObject e : es) {
            int no = e.get("competitionNo").getAsInt();
            // Worked example: competitionNo 5 gives group (5-1)/2+1 = 3 and lane (5-1)%2+1 = 1;
            // competitionNo 2 gives group 1, lane 2.
            assertEquals(String.valueOf((no - 1) / 2 + 1), e.get("groupNum").getAsString());
            assertEquals(String.valueOf((no - 1) % 2 + 1), e.get("trackNum").getAsString());
        }

        // Once grouped, save starts the schedule with no prompt, and scheduleStatus becomes 1.
        AppRun.click(zhang, R.id.save_tv);
        assertEquals(1, TestSupport.server().db().find("schedule", "scheduleId", m.scheduleId).get("scheduleStatus").getAsInt());
    }

    /** Random grouping still gives every entrant its own group and lane. */
    @Test
    public void randomGroupingCoversEveryone() {
        Match m = match(4, 1);
        // Random split into three lanes. Four entrants fill lanes 1 to 3 of group 1 and lane 1 of
        // group 2, which is what the set check below expects.
        ok("sport/api/splitGroup", body("scheduleId", m.scheduleId, "trackNum", 3, "type", 1), m.chief);
        Set<String> seats = new HashSet<>();
        for (JsonObject e : entries(m)) seats.add(e.get("groupNum").getAsString() + "/" + e.get("trackNum").getAsString());
        assertEquals(4, seats.size());
        assertTrue(seats.contains("1/1") && seats.contains("1/3") && seats.contains("2/1"));
    }

    /**
     * The referee's schedule lists its entrants; the referee calls an
     * athlete up by entry number and scores hits and misses.
     */
    @Test
    public void refereeCallsUpAndScoresTargets() {
        Match m = match(2, 1);
        // The chief referee starts the schedule through the API first, so the referee's console
        // opens on a running schedule.
        ok("sport/api/judgmentCompetitionStart", body("scheduleId", m.scheduleId), m.chief);
        as(m.ref);
        Bundle b = console(m, m.ref);
        Activity yuan = AppRun.start(com.torlemex.zt.CaipanyuanActivity.class, b);
        assertEquals(2, ((RecyclerView) yuan.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // jiaoyan_tv opens the call-up screen, where an entry number is typed.
        AppRun.click(yuan, R.id.jiaoyan_tv);
        Activity jiaoyan = AppRun.next();
        AppRun.click(jiaoyan, R.id.save_tv);
        // Saving with no number raises this toast.
        assertEquals("输入运动员参赛编号", ShadowToast.getTextOfLatestToast());
        // Entry number 2 is taken to be the second athlete to apply, which is why the record
        // checked below is athletes.get(1).
        AppRun.type(jiaoyan, R.id.bianhao_et, "2");
        AppRun.click(jiaoyan, R.id.save_tv);
        Activity card = AppRun.next();
        assertEquals(YundongyuanActivity.class, card.getClass());
        AppRun.clickText(card, "开始比赛");
        Activity sheet = AppRun.next();
        assertEquals(CaipanJifenActivity.class, sheet.getClass());
        AppRun.click(sheet, R.id.zhong_tv);
        // Two hits are recorded.
        AppRun.click(sheet, R.id.zhong_tv);
        JsonObject e = TestSupport.server().db().find("entry", "secretUserId", m.athletes.get(1).cid);
        assertEquals(1, e.get("status").getAsInt());
        assertEquals(m.ref.cid, e.get("refereeUserId").getAsString());
        // The called athlete's entry is marked status 1, records this referee, and holds a score
        // of at least 1.
        assertTrue(Integer.parseInt(e.get("score").getAsString()) >= 1);
    }

    /** Overtime: sign in, then each 中/脱 fills the selected round; a re-score replaces it. */
    @Test
    public void overtimeRoundsAreRecorded() {
        Match m = match(2, 1);
        ok("sport/api/judgmentCompetitionStart", body("scheduleId", m.scheduleId), m.chief);
        String uid = m.athletes.get(0).cid;
        // Athlete 0 is started and finished and the schedule is ended, all through the API, so the
        // overtime screen has a finished athlete to work on.
        ok("sport/api/sportsManStart", body("scheduleId", m.scheduleId, "secretUserId", uid), m.chief);
        ok("sport/api/finishUserCompetition", body("scheduleId", m.scheduleId, "secretUserId", uid), m.chief);
        ok("sport/api/finishCompetition", body("scheduleId", m.scheduleId), m.chief);
        as(m.chief);
        Bundle b = console(m, m.chief);
        // The extra secretUserId picks which athlete the overtime screen scores.
        b.putString("secretUserId", uid);
        Activity jiashi = AppRun.start(CaipanJiashiActivity.class, b);
        // Signing in comes first.
        AppRun.click(jiashi, R.id.sign_tv);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        AppRun.click(jiashi, R.id.zhong_tv);
        AppRun.click(jiashi, R.id.tuo_tv);
        JsonObject e = TestSupport.server().db().find("entry", "secretUserId", uid);
        // A hit and then a miss fill the first two rounds as [1,2]; in this record a hit is 1 and
        // a miss is 2.
        assertEquals("[1,2]", e.get("overtime").toString());
        // Re-scores round index 0 with 2, so the list becomes [2,2].
        ok("sport/api/overTimeScoreReport", body("scheduleId", m.scheduleId, "secretUserId", uid, "index", 0, "score", 2), m.chief);
        assertEquals("[2,2]", e.get("overtime").toString());
    }

    /** The list row (RecyclerView item) that holds this view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // This is the child sitting directly under the RecyclerView, the whole row, which is what
        // has to be clicked. A view outside any RecyclerView runs up to a non-View parent or null
        // and fails.
        return v;
    }

    /**
     * Returns the first view in the activity's window whose text contains the given text, and
     * fails the test if there is none.
     */
    static View shown(Activity a, String text) {
        List<View> found = new ArrayList<>();
        // The cast is needed because findViewsWithText takes an ArrayList.
        a.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view showing " + text, !found.isEmpty());
        return found.get(0);
    }

    /** The organizer appoints a referee found by name, then removes the chief referee. */
    @Test
    public void organizerAppointsAndRemovesReferees() {
        // No athletes are needed for referee management.
        Match m = match(0, 1);
        LoginBean cand = TestSupport.login();
        // Gives the candidate a real name in the server db, so the name search below can find
        // them.
        TestSupport.server().db().find("user", "communityUserId", cand.cid).addProperty("realName", "周裁判");
        as(m.org);
        Bundle b = new Bundle();
        b.putString("pid", m.pid);
        Activity manger = AppRun.start(com.torlemex.zt.CaipanMangerActivity.class, b);
        AppRun.click(manger, R.id.add_yuan_tv);
        Activity add = AppRun.next();
        // Searching with an empty field raises the toast checked next.
        AppRun.click(add, R.id.search_tv);
        assertEquals("请输入手机号或姓名", ShadowToast.getTextOfLatestToast());
        AppRun.type(add, R.id.search_et, "周裁判");
        AppRun.click(add, R.id.search_tv);
        // Submitting before a result is tapped is refused.
        AppRun.click(add, R.id.submit_tv);
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        AppRun.click(row(shown(add, "周裁判")));
        AppRun.click(add, R.id.submit_tv);
        assertTrue(AppRun.screen(manger).contains("周裁判"));

        // delete_tv removes the chief referee, after the confirm checked next.
        AppRun.click(manger, R.id.delete_tv);
        assertTrue(AppRun.screen(manger).contains("是否删除裁判长？"));
        AppRun.clickText(manger, "确定");
        JsonObject list = ok("sport/api/findJudgmentList", body("pid", m.pid), m.org).getAsJsonObject("data");
        assertEquals(0, list.getAsJsonArray("chiefJudgment").size());
        // Two referees remain: the one match() appointed and the one added above.
        assertEquals(2, list.getAsJsonArray("refJudgment").size());
    }

    /** The chief referee's list holds the competition; its 赛程 button opens the schedules by role. */
    @Test
    public void chiefSeesCompetitionsAndSchedules() {
        Match m = match(1, 1);
        as(m.chief);
        Bundle b = new Bundle();
        // The list screen is started with type 2.
        b.putInt("type", 2);
        Activity list = AppRun.start(com.torlemex.zt.SaishiCaiActivity.class, b);
        assertTrue(AppRun.screen(list).contains("秋季射箭赛"));
        AppRun.clickText(list, "赛程");
        Activity sc = AppRun.next();
        assertEquals(com.torlemex.zt.SaichengMangerActivity.class, sc.getClass());
        // Opening the 预赛 schedule as the chief referee leads to the chief referee's console.
        AppRun.click(row(shown(sc, "预赛")));
        assertEquals(CaipanzhangActivity.class.getName(), AppRun.nextName());
    }

    /** On a first PK schedule only random pairing is offered; it pairs every entrant with another. */
    @Test
    public void chiefPairsPkMatches() {
        // Four entrants on a PK schedule (score type 2), which is the first PK schedule of the
        // competition.
        Match m = match(4, 2);
        as(m.chief);
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        // The other pairing choice, gao_tv, is hidden, leaving only random pairing.
        assertEquals(View.INVISIBLE, zhang.findViewById(R.id.gao_tv).getVisibility());
        AppRun.click(zhang, R.id.suiji_tv);
        Set<String> seen = new HashSet<>();
        for (JsonObject e : entries(m)) {
            String vs = e.get("vs").getAsString();
            // The entrant named in this entry's vs must name this entrant back, so every pairing
            // is mutual.
            assertEquals(e.get("secretUserId").getAsString(), entries(m).stream().filter(x -> x.get("secretUserId").getAsString().equals(vs)).findFirst().get().get("vs").getAsString());
            seen.add(e.get("secretUserId").getAsString());
        }
        // All four entrants are paired.
        assertEquals(4, seen.size());
        // one row per pair
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) zhang.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The chief referee starts the schedule and calls the i-th entrant up. */
    static void callUp(Match m, int i, String how) {
        // Starts the schedule, then calls the i-th athlete up through the endpoint named by how,
        // such as sportsManStart or sportsManPkStart.
        ok("sport/api/judgmentCompetitionStart", body("scheduleId", m.scheduleId), m.chief);
        ok("sport/api/" + how, body("scheduleId", m.scheduleId, "secretUserId", m.athletes.get(i).cid), m.chief);
    }

    /** Taps the first entrant row of a console. */
    static void tapFirstRow(Activity console) {
        // Child 0 is the first row that has been laid out, so the console must have bound its list
        // before this is called.
        androidx.recyclerview.widget.RecyclerView rv = console.findViewById(R.id.recyclerView);
        AppRun.click(rv.getChildAt(0));
    }

    /**
     * Writes a 4×4 PNG to a temp file, to be handed over as a picked photo. The file is not
     * deleted afterwards.
     */
    static File png() throws java.io.IOException {
        File f = File.createTempFile("shot", ".png");
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Target paper: reporting needs the paper; with a photo and a score the entrant's match is reported. */
    @Test
    public void targetPaperReported() throws Exception {
        // Online competition with target type 2, so tapping a row opens the target-paper screen.
        Match m = match(1, 1, 1, 2);
        callUp(m, 0, "sportsManStart");
        as(m.chief);
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        tapFirstRow(zhang);
        Activity paper = AppRun.next();
        assertEquals(com.torlemex.zt.CaipanBazhiActivity.class, paper.getClass());
        // Saving and confirming without a photo is refused with the toast checked below.
        AppRun.click(paper, R.id.save_tv);
        AppRun.clickText(paper, "确定");
        assertEquals("请上传靶纸", ShadowToast.getTextOfLatestToast());
        // Set before the picker opens, so the gallery choice returns this file; it is cleared
        // right after so later picks are not affected.
        com.jph.takephoto.app.TakePhotoImpl.pickedFile = png().getPath();
        AppRun.click(paper, R.id.photo_ll);
        AppRun.clickText(paper, "从相册选择");
        com.jph.takephoto.app.TakePhotoImpl.pickedFile = null;
        AppRun.type(paper, R.id.input_et, "87");
        AppRun.click(paper, R.id.save_tv);
        AppRun.clickText(paper, "确定");
        JsonObject e = entries(m).get(0);
        // Reported: status 2, the typed score, and a stored paper URL under files/.
        assertEquals(2, e.get("status").getAsInt());
        assertEquals("87", e.get("score").getAsString());
        assertTrue(e.getAsJsonArray("params").get(0).getAsJsonObject().get("targetPaper").getAsString().contains("files/"));
        assertTrue(paper.isFinishing());
    }

    /** Individual PK: tied after the round's three balls, an extra ball each decides it for the first shooter; then the PK is reported. */
    @Test
    public void pkRoundScoredAndReported() {
        Match m = match(2, 2);
        // Pairs the two entrants before athlete 0 is called up for the PK.
        ok("sport/api/pkMatches", body("scheduleId", m.scheduleId, "type", 1), m.chief);
        callUp(m, 0, "sportsManPkStart");
        as(m.chief);
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        tapFirstRow(zhang);
        Activity pk = AppRun.next();
        assertEquals(com.torlemex.zt.CaipanPkActivity.class, pk.getClass());
        // The name on screen is the first shooter, the one the assertions expect to win.
        String first = ((android.widget.TextView) pk.findViewById(R.id.name_tv)).getText().toString();
        // Eight taps. However the first six are split between the two shooters, each ends the
        // three balls with one hit. The seventh tap, a hit, is the first shooter's extra ball and
        // the eighth, a miss, is the opponent's.
        for (int shot : new int[]{R.id.zhong_tv, R.id.tuo_tv, R.id.tuo_tv, R.id.zhong_tv, R.id.tuo_tv, R.id.tuo_tv, R.id.zhong_tv, R.id.tuo_tv})
            AppRun.click(pk, shot);
        AppRun.click(pk, R.id.end_tv);
        // Ending the round asks for confirmation of round 1.
        assertTrue(AppRun.screen(pk).contains("是否结束第1局PK?"));
        AppRun.clickText(pk, "确定");
        JsonObject winner = null;
        // The entry with winNum 1 is taken as the round's winner.
        for (JsonObject e : entries(m)) if (e.get("winNum").getAsInt() == 1) winner = e;
        assertNotNull(winner);
        assertEquals(first, TestSupport.server().db().find("user", "communityUserId", winner.get("secretUserId").getAsString()).get("nickName").getAsString());
        // The round tally shows 1 to 0.
        assertEquals("1 比 0", ((android.widget.TextView) pk.findViewById(R.id.ji_tv)).getText().toString());
        AppRun.click(pk, R.id.save_tv);
        AppRun.clickText(pk, "确定");
        // After the report is confirmed, the winner's entry has status 2.
        assertEquals(2, winner.get("status").getAsInt());
    }

    /** A team's score in an online competition is reported without signing. */
    @Test
    public void teamScoreReported() {
        // One team (score type 3) in an online competition, so no signature is asked for.
        Match m = match(1, 3);
        callUp(m, 0, "sportsManStart");
        as(m.chief);
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        tapFirstRow(zhang);
        Activity tji = AppRun.next();
        assertEquals(com.torlemex.zt.CaipanTJiActivity.class, tji.getClass());
        // The team name matches the one match() gave at entry.
        assertTrue(AppRun.screen(tji).contains("队" + m.athletes.get(0).cid));
        AppRun.type(tji, R.id.input_et, "245");
        AppRun.click(tji, R.id.save_tv);
        AppRun.clickText(tji, "确定");
        JsonObject e = entries(m).get(0);
        assertEquals("245", e.get("score").getAsString());
        assertEquals(2, e.get("status").getAsInt());
        // Score and status 2 are saved, and the screen closes.
        assertTrue(tji.isFinishing());
    }

    /** Offline, the athlete must sign before the team score goes up; the signature is kept and shown later. */
    @Test
    public void athleteSignsScoreSheet() {
        // Offline (competition type 0), so the score report needs the athlete's signature.
        Match m = match(1, 3, 0, 1);
        callUp(m, 0, "sportsManStart");
        as(m.chief);
        // The storage permission is granted before the sign step runs.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        tapFirstRow(zhang);
        Activity tji = AppRun.next();
        AppRun.type(tji, R.id.input_et, "230");
        AppRun.click(tji, R.id.save_tv);
        AppRun.clickText(tji, "确定");
        Activity sign = AppRun.next();
        assertEquals(com.torlemex.zt.dialog.SignDialog.class, sign.getClass());
        // Saving an empty pad is refused.
        AppRun.click(sign, R.id.save_tv);
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        View pad = sign.findViewById(R.id.sv);
        // One stroke, down then move then up, with increasing event times, so the pad has
        // something drawn.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 90, android.view.MotionEvent.ACTION_UP, 60, 35, 0));
        AppRun.click(sign, R.id.save_tv);
        // Waits for the entry to reach status 2, since it is not yet set right after the click.
        TestSupport.await(() -> TestSupport.server().db().find("entry", "secretUserId", m.athletes.get(0).cid).get("status").getAsInt() == 2);
        JsonObject e = TestSupport.server().db().find("entry", "secretUserId", m.athletes.get(0).cid);
        assertEquals("230", e.get("score").getAsString());
        // Kept to compare with the image the reopened screen shows.
        String url = e.get("signUrl").getAsString();
        assertTrue(sign.isFinishing() && tji.isFinishing());

        // Reopens the team score screen for the same athlete, now already signed.
        Activity again = AppRun.start(com.torlemex.zt.CaipanTJiActivity.class, tjiExtras(m, m.athletes.get(0)));
        AppRun.click(again, R.id.save_tv);
        Activity view = AppRun.next();
        assertEquals(url, view.getIntent().getStringExtra("imgUrl"));
        // Save opens the stored signature for viewing only, with its save button gone.
        assertEquals(View.GONE, view.findViewById(R.id.save_tv).getVisibility());
    }

    /**
     * Console extras plus the athlete, type 1, and the team judgment data from
     * teamJudgmentController mapped onto CaipanMangerBean.
     */
    static Bundle tjiExtras(Match m, LoginBean athlete) {
        Bundle b = console(m, m.chief);
        b.putString("secretUserId", athlete.cid);
        b.putInt("type", 1);
        b.putSerializable("caipanMangerBean", new Gson().fromJson(
                ok("sport/api/teamJudgmentController", body("scheduleId", m.scheduleId), m.chief).get("data"), com.torlemex.zt.bean.CaipanMangerBean.class));
        return b;
    }

    /** Ending with entrants who never played warns with their count, then ends the schedule. */
    @Test
    public void chiefEndsSchedule() {
        Match m = match(2, 1);
        ok("sport/api/judgmentCompetitionStart", body("scheduleId", m.scheduleId), m.chief);
        as(m.chief);
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        AppRun.click(zhang, R.id.end_tv);
        // Both entrants never played, so the warning names a count of 2; a second confirm then
        // ends the schedule.
        assertTrue(AppRun.screen(zhang).contains("2人未比赛,你真的要结束赛程吗 ?"));
        AppRun.clickText(zhang, "确定");
        assertTrue(AppRun.screen(zhang).contains("是否结束赛程？"));
        AppRun.clickText(zhang, "确定");
        // The ended schedule has scheduleStatus 2.
        assertEquals(2, TestSupport.server().db().find("schedule", "scheduleId", m.scheduleId).get("scheduleStatus").getAsInt());
    }

    /** The chief referee ticks who advances; the organizer agrees and they enter the next schedule. */
    @Test
    public void advancementProposedAndApproved() {
        Match m = match(2, 1);
        JsonArray params = new JsonArray();
        params.add(body("targetType", 1, "unitNumber", 3, "group", 1, "score", 1, "competitionScoreType", 1));
        // Adds a second schedule, 决赛, for the same project as the target of advancement.
        ok("sport/api/addModifySchedule", body("pid", m.pid, "type", 1, "competitionAreFlag", 1, "projectId", "101",
                "projectName", "男子反曲弓", "scheduleType", 1, "scheduleName", "决赛", "competitionScoreType", 1,
                "scoreFlag", 1, "scheduleParams", params), m.org);
        ok("sport/api/judgmentCompetitionStart", body("scheduleId", m.scheduleId), m.chief);
        // The first schedule is started and finished so advancement can be proposed.
        ok("sport/api/finishCompetition", body("scheduleId", m.scheduleId), m.chief);
        as(m.chief);
        Activity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        // Submitting with nobody ticked is refused.
        AppRun.click(zhang, R.id.save_tv);
        assertEquals("请选择晋级名单", ShadowToast.getTextOfLatestToast());
        // Ticks a single entrant, so the next schedule should hold one entry.
        AppRun.click(zhang, R.id.zt_LL);
        AppRun.click(zhang, R.id.save_tv);
        AppRun.clickText(zhang, "确定");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        as(m.org);
        // The organizer's screen agrees to the proposal.
        Activity ju = AppRun.start(com.torlemex.zt.CaipanjuActivity.class, console(m, m.org));
        AppRun.click(ju, R.id.save_tv);
        AppRun.clickText(ju, "确定");
        JsonObject sc = TestSupport.server().db().find("schedule", "scheduleId", m.scheduleId);
        // advanceStatus 2 marks the proposal as agreed.
        assertEquals(2, sc.get("advanceStatus").getAsInt());
        // Index 1 is the 决赛 schedule added above, after the one match() created.
        String next = TestSupport.server().db().where("schedule", "pid", m.pid).get(1).get("scheduleId").getAsString();
        // Only the ticked entrant was carried into the next schedule.
        assertEquals(1, TestSupport.server().db().where("entry", "scheduleId", next).size());
    }

    /** On a PK schedule the chief referee's pick of who advances in a pair holds after the list scrolls. */
    @Test
    public void pkAdvancePickSurvivesScrolling() {
        // Eight entrants make four pairs, enough rows for the list to scroll.
        Match m = match(8, 2);
        JsonArray params = new JsonArray();
        params.add(body("targetType", 1, "unitNumber", 3, "group", 1, "score", 1, "competitionScoreType", 2));
        ok("sport/api/addModifySchedule", body("pid", m.pid, "type", 1, "competitionAreFlag", 1, "projectId", "101",
                "projectName", "男子反曲弓", "scheduleType", 1, "scheduleName", "决赛", "competitionScoreType", 2,
                "scoreFlag", 1, "scheduleParams", params), m.org);
        ok("sport/api/pkMatches", body("scheduleId", m.scheduleId, "type", 1), m.chief);
        ok("sport/api/judgmentCompetitionStart", body("scheduleId", m.scheduleId), m.chief);
        ok("sport/api/finishCompetition", body("scheduleId", m.scheduleId), m.chief);
        as(m.chief);
        CaipanzhangActivity zhang = AppRun.start(CaipanzhangActivity.class, console(m, m.chief));
        RecyclerView rv = zhang.findViewById(R.id.recyclerView);
        // status_tv2 in the first row picks one side of the first pair; the pick is read back from
        // the screen's bean as vssecretUserId.
        AppRun.click(rv.getChildAt(0).findViewById(R.id.status_tv2));
        String picked = zhang.caipanMangerBean.competitionList.get(0).vssecretUserId;
        // Scrolling far down and back makes the list rebind its rows, and the pick must still hold
        // afterwards.
        rv.scrollBy(0, 100_000);
        AppRun.settle();
        rv.scrollBy(0, -100_000);
        AppRun.settle();
        AppRun.click(zhang, R.id.save_tv);
        AppRun.clickText(zhang, "确定");
        // The submitted advancement list must still hold the entrant picked before scrolling.
        assertTrue(TestSupport.server().db().find("schedule", "scheduleId", m.scheduleId).get("advanceUsers").toString().contains(picked));
    }
}
