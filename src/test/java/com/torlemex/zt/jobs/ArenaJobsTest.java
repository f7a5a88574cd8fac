/*
 * Runs the arena-round screens against the test server, and builds each scene with direct API
 * posts made as the people involved. competition fills the shared fields with the organizer, chief
 * referee, referee, host a, challenger b, the competition id and the schedule ids. schedule reads
 * seats when it creates a round, so a test wanting more seats sets seats before calling
 * competition. call and ok post a key-value body as a given user, and ok asserts errorCode 200 and
 * returns data. consoleExtras fetches the arena's detail and passes it to a console screen as a
 * SaichenBean.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.CaipanPkActivity;
import com.torlemex.zt.LeitaiAddActivity;
import com.torlemex.zt.LeitaiCaipanYuanActivity;
import com.torlemex.zt.LeitaiCaipanZhangActivity;
import com.torlemex.zt.LeitaiCaipanjuActivity;
import com.torlemex.zt.LeitaiChengjiActivity;
import com.torlemex.zt.LeitaiPeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaichengGeCanActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * ARENA: setting up an arena round, the chief referee's and the referee's consoles, bouts, the organizer's decision.
 */
@RunWith(RobolectricTestRunner.class)
public class ArenaJobsTest {
    /**
     * These are filled by competition. a is the entrant seated as host and b is the challenger.
     */
    LoginBean org, chief, ref, a, b;
    /**
     * Becomes the hostSeat of each round schedule creates; it must be changed before competition
     * runs.
     */
    int seats = 1;
    /**
     * finale is created before arena, because the arena round names finale as its next round.
     */
    String pid, arena, finale;

    @Before
    public void server() {
        TestSupport.server();
    }

    /** The organizer names an arena round, picks the next schedule, seats and parameters; it is saved with its seats. */
    @Test
    public void organizerSetsUpArena() {
        // Without an arena only the final exists, so the next-round picker offers 决赛.
        competition(false);
        MyApp.getInstance().updateUser(org);
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        extras.putString("pro", "男子反曲弓");
        extras.putString("projectId", "101");
        Activity add = AppRun.start(LeitaiAddActivity.class, extras);
        AppRun.click(add, R.id.save_tv);
        assertEquals("请输入擂台赛名称", ShadowToast.getTextOfLatestToast());
        AppRun.type(add, R.id.name_et, "擂台赛一");
        AppRun.click(add, R.id.saichen_tv);
        AppRun.clickText(add, "决赛");
        AppRun.click(add, R.id.wei_tv);
        // Choosing 3 seats means the server should create three seat rows, as checked at the end.
        AppRun.clickText(add, "3个");
        AppRun.click(add, R.id.save_tv);
        assertEquals("请添加赛程参数", ShadowToast.getTextOfLatestToast());
        AppRun.click(add, R.id.canshu_tv);
        Activity params = AppRun.next();
        assertEquals(SaichengGeCanActivity.class, params.getClass());
        // Adds the default parameters, then settle lets the app return to the add screen with them
        // in place.
        AppRun.click(params, R.id.add_tv);
        AppRun.settle();
        AppRun.click(add, R.id.save_tv);
        assertEquals("添加擂台赛成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = null;
        // Finds the new round by name among the competition's schedules; if several match, the
        // last one is kept.
        for (JsonObject x : TestSupport.server().db().where("schedule", "pid", pid)) if ("擂台赛一".equals(str(x, "scheduleName"))) saved = x;
        assertNotNull(saved);
        assertEquals("arena", str(saved, "kind"));
        assertEquals(finale, str(saved, "nextScheduleId"));
        assertEquals(3, TestSupport.server().db().where("seat", "scheduleId", str(saved, "scheduleId")).size());
    }

    /** The chief referee seats a host on a two-seat arena, starts and ends the round; the seat holder is proposed for the next round. */
    @Test
    public void chiefSeatsHostEndsRoundAndProposesAdvance() {
        // Two seats, set before competition, so the console grid shows two cells.
        seats = 2;
        competition(true);
        MyApp.getInstance().updateUser(chief);
        Activity zhang = AppRun.start(LeitaiCaipanZhangActivity.class, consoleExtras());
        RecyclerView grid = zhang.findViewById(R.id.lei_recyclerView);
        assertEquals(2, grid.getChildCount());
        AppRun.click(grid.getChildAt(0));
        Activity people = AppRun.next();
        assertEquals(LeitaiPeopleActivity.class, people.getClass());
        assertTrue(AppRun.screen(people).contains("添加擂主"));
        // The entrant list shows the realName that person stored on the server row.
        tapRow(people, R.id.recyclerView, "擂主甲");
        AppRun.click(people, R.id.submit_tv);
        assertTrue(AppRun.screen(zhang).contains("擂主甲"));

        // Each tap of save_tv needs a 确定 confirmation. The three rounds of tap and confirm start
        // the round, end it, and then submit the advance.
        AppRun.click(zhang, R.id.save_tv);
        AppRun.clickText(zhang, "确定");
        assertEquals("结束赛程", ((TextView) zhang.findViewById(R.id.save_tv)).getText().toString());
        AppRun.click(zhang, R.id.save_tv);
        AppRun.clickText(zhang, "确定");
        assertTrue(AppRun.screen(zhang).contains("1人晋级决赛"));
        AppRun.click(zhang, R.id.save_tv);
        AppRun.clickText(zhang, "确定");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sc = TestSupport.server().db().find("schedule", "scheduleId", arena);
        // advanceStatus 1 marks a proposed advance. It becomes 2 once the organizer approves, as
        // the last test shows.
        assertEquals(1, num(sc, "advanceStatus"));
        assertEquals("[\"" + a.community + "\"]", sc.get("advanceUsers").toString());
    }

    /** A long press on a seated host asks whether to remove the host, and opens nothing else. */
    @Test
    public void longPressOnHostOnlyAsksToRemove() {
        seats = 2;
        competition(true);
        seatHost();
        MyApp.getInstance().updateUser(chief);
        Activity zhang = AppRun.start(LeitaiCaipanZhangActivity.class, consoleExtras());
        View seat = ((RecyclerView) zhang.findViewById(R.id.lei_recyclerView)).getChildAt(0);
        // Press and release share one down time; the pause for settle between them makes this a
        // long press rather than a tap.
        long t = android.os.SystemClock.uptimeMillis();
        seat.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppRun.settle();
        seat.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        AppRun.settle();
        assertTrue(AppRun.screen(zhang).contains("是否删除擂主？"));
        // No screen opened, so the long press did not also act as a tap.
        assertNull(AppRun.nextName());
    }

    /** A referee can only challenge in a running round; the challenger chosen opens the bout. */
    @Test
    public void refereeSendsChallengerIntoBout() {
        competition(true);
        seatHost();
        MyApp.getInstance().updateUser(ref);
        Activity yuan = AppRun.start(LeitaiCaipanYuanActivity.class, consoleExtras());
        AppRun.click(yuan, R.id.tiaozhan_tv);
        // The round has not started, so the challenge is refused.
        assertEquals("比赛未开始", ShadowToast.getTextOfLatestToast());

        // Starts the round through the server as the chief; the console is restarted so it reads
        // the running state.
        ok(call("sport/api/contestJudgmentCompetitionStart", chief, "scheduleId", arena));
        yuan = AppRun.start(LeitaiCaipanYuanActivity.class, consoleExtras());
        AppRun.click(yuan, R.id.tiaozhan_tv);
        Activity people = AppRun.next();
        assertTrue(AppRun.screen(people).contains("选择挑战者"));
        // Searching with an empty box and submitting with nobody chosen are both refused locally.
        AppRun.click(people, R.id.search_tv);
        assertEquals("请输入参赛证编号或姓名", ShadowToast.getTextOfLatestToast());
        AppRun.click(people, R.id.submit_tv);
        assertEquals("请选择参赛人员", ShadowToast.getTextOfLatestToast());
        AppRun.type(people, R.id.search_et, "挑战乙");
        AppRun.click(people, R.id.search_tv);
        tapRow(people, R.id.recyclerView, "挑战乙");
        AppRun.click(people, R.id.submit_tv);

        assertEquals(CaipanPkActivity.class.getName(), AppRun.nextName());
        JsonObject bout = TestSupport.server().db().find("contest", "scheduleId", arena);
        assertEquals(b.community, str(bout, "challenger"));
        // The bout screen receives the new contest's id as the contestId extra.
        assertEquals(bout.get("contestId").getAsString(), AppRun.next().getIntent().getStringExtra("contestId"));
    }

    /** A won bout moves the seat to the challenger; the console then shows the new host and the bout's tally. */
    @Test
    public void wonBoutMovesSeat() {
        competition(true);
        seatHost();
        ok(call("sport/api/contestJudgmentCompetitionStart", chief, "scheduleId", arena));
        // false makes the challenger hit, so b wins the single shot and takes the seat.
        String contestId = bout(false);
        MyApp.getInstance().updateUser(ref);
        Activity yuan = AppRun.start(LeitaiCaipanYuanActivity.class, consoleExtras());
        String shown = AppRun.screen(yuan);
        // The console shows the new host and each side's tally, one win and one loss, either way
        // round.
        assertTrue(shown, shown.contains("挑战乙") && shown.contains("0胜1负") && shown.contains("1胜0负"));
        assertEquals(b.community, TestSupport.server().db().find("seat", "scheduleId", arena).get("secreteUserId").getAsString());
        assertEquals(contestId, TestSupport.server().db().find("contest", "scheduleId", arena).get("contestId").getAsString());
    }

    /** The organizer approves the proposed advance; the host's bout history opens from its row. */
    @Test
    public void organizerApprovesAdvanceAndSeesBouts() {
        competition(true);
        seatHost();
        ok(call("sport/api/contestJudgmentCompetitionStart", chief, "scheduleId", arena));
        // true makes the host hit, so a keeps the seat before the round is finished.
        bout(true);
        ok(call("sport/api/finishCompetition", chief, "scheduleId", arena));
        JsonObject body = new JsonObject();
        body.addProperty("scheduleId", arena);
        body.addProperty("nextScheduleId", finale);
        JsonArray ids = new JsonArray();
        ids.add(a.community);
        body.add("advanceUserList", ids);
        // The chief proposes a for the final, which leaves the organizer a decision to approve.
        ok(TestSupport.post("sport/api/contestAdvanceLevel", body, chief.token));

        MyApp.getInstance().updateUser(org);
        Bundle extras = consoleExtras();
        Activity ju = AppRun.start(LeitaiCaipanjuActivity.class, extras);
        assertTrue(AppRun.screen(ju).contains("决赛晋级"));
        AppRun.click(ju, R.id.save_tv);
        AppRun.clickText(ju, "确定");
        // Approval raises advanceStatus to 2 and creates a's entry in the final.
        assertEquals(2, num(TestSupport.server().db().find("schedule", "scheduleId", arena), "advanceStatus"));
        assertEquals(a.community, str(TestSupport.server().db().find("entry", "scheduleId", finale), "secretUserId"));

        // Tapping the host's row opens that host's bout history.
        tapRow(ju, R.id.recyclerView, "擂主甲");
        Activity history = AppRun.next();
        assertEquals(LeitaiChengjiActivity.class, history.getClass());
        String shown = AppRun.screen(history);
        assertTrue(shown, shown.contains("挑战乙"));
    }

    // ---- set-up through the server, as the other people of the job would ----

    /** Organizer, chief, referee, two paid entrants; project 101 with an arena round (one seat unless set, when asked) feeding a final. */
    void competition(boolean withArena) {
        org = person("主办丙");
        chief = person("裁判长丁");
        ref = person("裁判戊");
        a = person("擂主甲");
        b = person("挑战乙");
        // The begin date is already past while the end and expiry dates lie far ahead, so the
        // competition stays open. Project 101 is free.
        JsonObject comp = JsonParser.parseString("{\"title\":\"擂台公开赛\",\"projectId\":\"1\",\"type\":0,\"beginDate\":\"2020-01-01 09:00:00\","
                + "\"endDate\":\"2099-01-02 18:00:00\",\"expiredDate\":\"2099-01-01 00:00:00\",\"addressList\":[{\"cityName\":\"杭州\",\"areaName\":\"西湖区\"}],"
                + "\"personCompetitionProject\":[{\"subProjectId\":\"101\",\"subProjectName\":\"男子反曲弓\",\"fee\":0}]}").getAsJsonObject();
        // saveCompetition returns the new pid inside data.
        pid = ok(TestSupport.post("sport/api/saveCompetition", comp, org.token)).getAsJsonObject().get("pid").getAsString();
        ok(call("sport/api/publishCompetition", org, "pid", pid));
        // Both entrants apply for project 101 so they can be seated and challenge.
        for (LoginBean u : new LoginBean[]{a, b}) {
            JsonObject ap = JsonParser.parseString("{\"type\":1,\"projectIds\":[\"101\"]}").getAsJsonObject();
            ap.addProperty("pid", pid);
            ok(TestSupport.post("sport/api/applyCompetitionConfirm", ap, u.token));
        }
        // type "1" adds chief and type "2" adds ref, matching how each is used in the tests.
        ok(call("sport/api/addjudgment", org, "pid", pid, "secretUserId", chief.community, "type", "1"));
        ok(call("sport/api/addjudgment", org, "pid", pid, "secretUserId", ref.community, "type", "2"));
        finale = schedule("sport/api/addModifySchedule", "决赛", null);
        if (withArena) arena = schedule("sport/api/addModifyContestSchedule", "擂台赛", finale);
    }

    String schedule(String path, String name, String next) {
        // hostSeat comes from seats, and the single parameter row gives each bout one group with
        // one winning unit.
        JsonObject s = JsonParser.parseString("{\"type\":1,\"projectId\":\"101\",\"projectName\":\"男子反曲弓\",\"competitionScoreType\":2,\"hostSeat\":" + seats + ","
                + "\"scheduleParams\":[{\"competitionScoreType\":2,\"targetType\":1,\"targetCoreSize\":4,\"distance\":10,\"group\":1,\"winUnitNumber\":1}]}").getAsJsonObject();
        s.addProperty("pid", pid);
        s.addProperty("scheduleName", name);
        if (next != null) s.addProperty("nextScheduleId", next);
        ok(TestSupport.post(path, s, org.token));
        String id = null;
        // The post's reply is not used for the id; the id is found by name in the db, the last
        // match wins, and the result is null if none matches.
        for (JsonObject x : TestSupport.server().db().where("schedule", "pid", pid)) if (name.equals(str(x, "scheduleName"))) id = str(x, "scheduleId");
        return id;
    }

    /** The chief puts entrant a on the seat. */
    void seatHost() {
        // Takes the arena's first seat row; with one seat it is the only one.
        String seat = str(TestSupport.server().db().find("seat", "scheduleId", arena), "id");
        ok(call("sport/api/setHostInfo", chief, "scheduleId", arena, "id", seat, "code", "1", "secreteUserId", a.community));
    }

    /** The referee runs a one-round, one-shot bout of b against host a; the host or the challenger hits. */
    String bout(boolean hostWins) {
        String seat = str(TestSupport.server().db().find("seat", "scheduleId", arena), "id");
        // b challenges the host holding that seat; the reply's data carries the new contestId.
        JsonObject v = ok(call("sport/api/startChallengeContest", ref, "scheduleId", arena, "hostId", seat, "code", "2", "secreteUserId", b.community))
                .getAsJsonObject();
        String contestId = v.get("contestId").getAsString();
        // The result sheet gives the score rows for both sides of round one.
        JsonObject sheet = ok(call("sport/api/contestUserResult", ref, "scheduleId", arena, "contestId", contestId)).getAsJsonObject();
        // The host shoots first in round one.
        ok(call("sport/api/contestConfirmFirstCompetition", ref, "scheduleId", arena, "contestId", contestId, "index", "1",
                "firstCompetitionUserId", a.community));
        JsonObject round = sheet.getAsJsonArray("pkScheduleParams").get(0).getAsJsonObject();
        // Picks the first score row of the host or of the challenger, whichever should hit.
        String target = round.getAsJsonArray(hostWins ? "userScheduleData" : "vsuserScheduleData").get(0).getAsJsonObject().get("id").getAsString();
        // Records one hit, fallOff "1", on the chosen row only, so that side wins the one-shot
        // round.
        ok(call("sport/api/contestPersonScoreReport", ref, "scheduleId", arena, "contestId", contestId, "id", target, "fallOff", "1"));
        // Submits round one and then finishes the bout, which lets the server move or keep the
        // seat.
        ok(call("sport/api/pkContestCompetitionGroupSubmit", ref, "scheduleId", arena, "contestId", contestId, "index", "1"));
        ok(call("sport/api/finishUserContestCompetition", ref, "scheduleId", arena, "contestId", contestId, "businessId", contestId));
        return contestId;
    }

    Bundle consoleExtras() {
        // Fetched as the organizer, then mapped by Gson into the bean the console screens read.
        JsonObject bean = ok(call("sport/api/detailContestSchedule", org, "scheduleId", arena)).getAsJsonObject();
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        extras.putString("pro", "男子反曲弓");
        extras.putSerializable("SaichenBean", new Gson().fromJson(bean, SaichenBean.class));
        return extras;
    }

    static LoginBean person(String realName) {
        LoginBean u = TestSupport.login();
        // Sets realName directly on the server row, so screens show the name and tapRow can find
        // it.
        TestSupport.server().db().find("user", "communityUserId", u.community).addProperty("realName", realName);
        return u;
    }

    static JsonObject call(String path, LoginBean who, String... kv) {
        JsonObject body = new JsonObject();
        // Reads kv as name-value pairs and sends every value as a string; an odd count makes kv[i
        // + 1] throw.
        for (int i = 0; i < kv.length; i += 2) body.addProperty(kv[i], kv[i + 1]);
        return TestSupport.post(path, body, who.token);
    }

    static JsonElement ok(JsonObject reply) {
        // The whole reply is the failure message, so a failing call shows the server's error.
        assertEquals(reply.toString(), 200, reply.get("errorCode").getAsInt());
        return reply.get("data");
    }

    static String str(JsonObject o, String k) {
        // Returns null for a missing object, a missing key or a JSON null.
        return o == null || o.get(k) == null || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static int num(JsonObject o, String k) {
        // Unlike str, this throws if the key is absent.
        return o.get(k).getAsInt();
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Only rows currently laid out as children are searched, and the first match is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunText.has(list.getChildAt(i), text)) {
                AppRun.click(list.getChildAt(i));
                return;
            }
        }
        // Failing loudly keeps a missing row from passing silently.
        throw new AssertionError("no row showing " + text);
    }

    static final class AppRunText {
        static boolean has(View v, String text) {
            // Matches on contains, so part of a row's text is enough. The search goes depth-first
            // through nested groups.
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            return false;
        }
    }
}
