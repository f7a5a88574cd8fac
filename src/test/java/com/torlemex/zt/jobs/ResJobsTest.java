/*
 * Robolectric tests that drive the result screens, meaning rankings, a user's own sheets, result
 * PDFs and closing items, against the test server that TestSupport.server() provides. An
 * ArenaJobsTest instance seeds an arena competition through that server, and the static call and
 * ok helpers send API requests. Each test switches the current user with MyApp.updateUser before
 * starting the screen under test, because the screen reads that user when it starts. The checks
 * look at toasts, visible views, the next started activity and the server's stored records.
 * fromDetail is package-visible so that SchedJobsTest can reach the start list the same way.
 */
package com.torlemex.zt.jobs;

import static com.torlemex.zt.jobs.ArenaJobsTest.call;
import static com.torlemex.zt.jobs.ArenaJobsTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.ChengjiActivity;
import com.torlemex.zt.LeitaiChengjiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaichengChengjiActivity;
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.SaishiEndActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.UploadChengjiActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * RES: rankings, my score sheets, result documents, their upload, and the closing items.
 */
@RunWith(RobolectricTestRunner.class)
public class ResJobsTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own seeded
     * competition and its own ids (pid, arena, chief and the users).
     */
    final ArenaJobsTest arena = new ArenaJobsTest();

    /**
     * Runs before each test; the tests call the same method again to read records through db().
     */
    @Before
    public void server() {
        TestSupport.server();
    }

    /** A viewer's rankings (detail page 排行 → pid): the arena schedule tab shows the host, who opens their bouts. */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void rankingsShowArenaHost() {
        arena.competition(true);
        arena.seatHost();
        // Judging is started as the chief on the arena schedule, after the host is seated and
        // before the bout; ok fails the test if the server refuses the call.
        ok(call("sport/api/contestJudgmentCompetitionStart", arena.chief, "scheduleId", arena.arena));
        arena.bout(true);
        // A freshly logged-in user views the rankings, so the seeding users are not the viewer.
        MyApp.getInstance().updateUser(TestSupport.login());
        Activity ranks = fromDetail(arena.pid, "排行");
        assertEquals(SaishiChengjiActivity.class, ranks.getClass());
        // The 决赛 tab hides lei_ll and the 擂台赛 tab shows it, so the tab taps must toggle the panel
        // both ways.
        tab(ranks, "决赛");
        assertEquals(View.GONE, ranks.findViewById(R.id.lei_ll).getVisibility());
        tab(ranks, "擂台赛");
        assertEquals(View.VISIBLE, ranks.findViewById(R.id.lei_ll).getVisibility());
        assertEquals("擂主甲", ((TextView) ranks.findViewById(R.id.lei_name_tv)).getText().toString());
        assertTrue(AppRun.screen(ranks), AppRun.screen(ranks).contains("挑战乙"));
        AppRun.click(ranks, R.id.single_lei_ll);
        assertEquals(LeitaiChengjiActivity.class.getName(), AppRun.nextName());
    }

    /** The competition's detail page: 排行 and 名单 stay hidden until its web page hands over the competition's data (its course right, as the server keeps it); then the named one is tapped. */
    static Activity fromDetail(String pid, String button) {
        // The detail screen is started for this competition's pid only.
        Bundle extras = new Bundle();
        extras.putString("pid", pid);
        SaishiDetailActivity detail = AppRun.start(SaishiDetailActivity.class, extras);
        // Neither button may be visible before loadData, which proves loadData is what reveals
        // them.
        assertFalse(detail.findViewById(R.id.bang_tv).isShown() || detail.findViewById(R.id.mingdan_tv).isShown());
        JsonObject page = new JsonObject();
        // courseRight is copied as stored on the server, so the page gets the same value the
        // server keeps for this pid.
        page.add("courseRight", TestSupport.server().db().find("competition", "pid", pid).get("courseRight"));
        detail.loadData(page.toString());
        // Settling runs any posted work before the button is looked up by its text.
        AppRun.settle();
        AppRun.clickText(detail, button);
        return AppRun.next();
    }

    /** An entrant's own sheets list the arena bouts they fought, with the opponent. */
    @Test
    public void mySheetsShowMyBouts() {
        arena.competition(true);
        arena.seatHost();
        ok(call("sport/api/contestJudgmentCompetitionStart", arena.chief, "scheduleId", arena.arena));
        arena.bout(true);
        // The sheets are read for the current user, so that user is switched before the activity
        // starts.
        MyApp.getInstance().updateUser(arena.b);
        Bundle extras = new Bundle();
        extras.putString("pid", arena.pid);
        Activity sheets = AppRun.start(SaichengChengjiActivity.class, extras);
        String shown = AppRun.screen(sheets);
        assertTrue(shown, shown.contains("擂台赛") && shown.contains("擂主甲"));
    }

    /** The organizer uploads a picked PDF; an entrant's result list then shows it by name. */
    @Test
    public void uploadedPdfIsListedForEntrants() throws IOException {
        // false is passed here, unlike the arena tests that pass true.
        arena.competition(false);
        MyApp.getInstance().updateUser(arena.org);
        Bundle extras = new Bundle();
        extras.putString("pid", arena.pid);
        Activity up = AppRun.start(UploadChengjiActivity.class, extras);
        AppRun.click(up, R.id.submit_tv);
        // Submitting with no file picked only shows a toast.
        assertEquals("请选择pdf", ShadowToast.getTextOfLatestToast());
        // The file name becomes the list label "总成绩"; the bytes only form a PDF header.
        File pdf = new File(Files.createTempDirectory("res").toFile(), "总成绩.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // The picked path arrives as a "pdfcheck" EventBus event; settle lets the screen receive
        // it before the second submit.
        EventBus.getDefault().post(new MessageEvent("pdfcheck", pdf.getPath())); // as PdfCheckActivity does on a tap
        AppRun.settle();
        AppRun.click(up, R.id.submit_tv);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // The list is checked as a different user than the uploader.
        MyApp.getInstance().updateUser(arena.a);
        Activity list = AppRun.start(ChengjiActivity.class, extras);
        assertTrue(AppRun.screen(list).contains("总成绩"));
        AppRun.click(list, R.id.look_tv);
        assertEquals("https://www.app.example/pdf/web/viewer.html?file=", AppRun.next().getIntent().getStringExtra("url"));
    }

    /** Closing needs every item; with a file chosen for each, it is submitted for review. */
    @Test
    public void closingItemsSubmitted() throws IOException {
        arena.competition(false);
        MyApp.getInstance().updateUser(arena.org);
        Bundle extras = new Bundle();
        extras.putString("pid", arena.pid);
        Activity end = AppRun.start(SaishiEndActivity.class, extras);
        // An empty submit stops at the first missing item, the closing video.
        AppRun.click(end, R.id.submit_tv);
        assertEquals("请上传闭幕式视频", ShadowToast.getTextOfLatestToast());
        RecyclerView items = end.findViewById(R.id.recyclerView);
        // Only the attached rows are visited. Each row tap starts a chooser, which is taken from
        // the application shadow and answered with a temporary file's URI.
        for (int i = 0; i < items.getChildCount(); i++) {
            AppRun.click(items.getChildAt(i).findViewById(R.id.rl));
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            File f = new File(Files.createTempDirectory("end").toFile(), "item" + i + ".mp4");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            shadowOf(end).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            AppRun.settle();
        }
        AppRun.click(end, R.id.submit_tv);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject comp = TestSupport.server().db().find("competition", "pid", arena.pid);
        assertEquals(1, comp.get("auditStatus").getAsInt());
        // With two rows, the loop picks item0.mp4 and item1.mp4, so two closing items are stored,
        // and auditStatus 1 marks the submission.
        assertEquals(2, ((JsonArray) comp.get("closingItems")).size());
    }

    /** Taps the schedule tab of the rankings that shows this name. */
    private static void tab(Activity ranks, String name) {
        // Only attached children are scanned, so a tab that is not laid out cannot be found.
        RecyclerView tabs = ranks.findViewById(R.id.recyclerView_item);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View t = tabs.getChildAt(i);
            // getText returns a CharSequence, so contentEquals compares the text without relying
            // on String identity.
            if (name.contentEquals(((TextView) t.findViewById(R.id.name_tv)).getText())) {
                AppRun.click(t);
                return;
            }
        }
        // If no tab matches, the failure message includes the whole screen text to show which tabs
        // exist.
        throw new AssertionError("no tab " + name + " in " + AppRun.screen(ranks));
    }
}
