/*
 * Robolectric tests of the comment sheet for videos and competitions and of its separate input
 * dialog. Comments by other users are seeded straight through the server with comment, while the
 * viewer's own actions go through the screens. Each test checks the toast, the sheet's count text,
 * the list rows and the rows the server's database holds. The row helper lays out a RecyclerView
 * by hand so that its children exist and can be tapped.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.dialog.PinglunDialogActivity;
import com.torlemex.zt.dialog.PinglunInputDialog;
import com.torlemex.zt.net.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * CMT: the comment sheet of videos and competitions, its input dialog, and comment likes,
 * replies and deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class CmtJobsTest {

    /**
     * Runs before each test so the server is up and MyApp's isYoungN flag starts false.
     */
    @Before
    public void server() {
        TestSupport.server();
        MyApp.getInstance().isYoungN = false;
    }

    /**
     * Shortcut for a single-row lookup in the test server's database; assertNull below relies on
     * it returning null when nothing matches.
     */
    static JsonObject db(String table, String field, String value) {
        return TestSupport.server().db().find(table, field, value);
    }

    /** A comment written through the server as another user would. */
    static void comment(LoginBean who, String key, String id, String text) {
        JsonObject b = new JsonObject();
        b.addProperty(key, id);
        b.addProperty("commentContent", text);
        TestSupport.post(key.equals("pid") ? "sport/api/publishComment" : "content/api/publishComment", b, who.token);
    }

    /** The rows of a list, laid out so they can be tapped. */
    static View row(RecyclerView rv, int i) {
        // Measure and layout with fixed bounds create the child views, which do not exist until
        // laid out. Index i is the child's position on screen, and only rows inside the bounds
        // exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.getChildAt(i);
    }

    /** The video's comment button opens the sheet; a comment typed in the input dialog is saved and listed. */
    @Test
    public void commentOnVideo() {
        LoginBean owner = TestSupport.login();
        // The video belongs to this first user. The next login switches the current user, so the
        // one commenting is someone else.
        String id = VidJobsTest.video(owner, "cmt-" + System.nanoTime());
        TestSupport.login();
        Activity main = VidJobsTest.feed();
        AppRun.click(main, R.id.pinglun);
        Activity sheet = AppRun.next();
        assertEquals(PinglunDialogActivity.class, sheet.getClass());
        // Sending from the sheet with nothing typed is refused with a toast; typing happens only
        // in the input dialog.
        AppRun.click(sheet, R.id.send_tv);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        AppRun.click(sheet, R.id.pinglun_ll);
        Activity input = AppRun.next();
        assertEquals(PinglunInputDialog.class, input.getClass());
        AppRun.type(input, R.id.pinglun_et, "好球！");
        AppRun.click(input, R.id.send_tv);
        // The comment is stored with the video id as parentId.
        assertEquals("好球！", db("comment", "parentId", id).get("commentContent").getAsString());
        assertTrue(input.isFinishing());
        // After sending, the dialog closes and the sheet's total becomes one, listing the new
        // text. The feed's own comment count updates to 1 as well.
        assertEquals("1条评论", ((TextView) sheet.findViewById(R.id.totalNum_tv)).getText().toString());
        assertTrue(AppRun.screen(sheet).contains("好球！"));
        assertEquals("1", ((TextView) main.findViewById(R.id.commentNum_tv)).getText().toString());
    }

    /** A competition's sheet (pid) loads and sends through the competition endpoints. */
    @Test
    public void commentOnCompetition() {
        LoginBean organizer = TestSupport.login();
        String pid = "p" + System.nanoTime();
        JsonObject c = new JsonObject();
        c.addProperty("pid", pid);
        c.addProperty("userSecretId", organizer.community);
        // The competition row is inserted directly with the organizer as owner, so the sheet has
        // something to load by pid.
        TestSupport.server().db().insert("competition", c);
        comment(organizer, "pid", pid, "欢迎报名");
        TestSupport.login();
        Bundle b = new Bundle();
        b.putString("pid", pid);
        Activity sheet = AppRun.start(PinglunDialogActivity.class, b);
        // The list loads asynchronously, so the test waits for the seeded comment to appear before
        // typing.
        TestSupport.await(() -> AppRun.screen(sheet).contains("欢迎报名"));
        AppRun.click(sheet, R.id.pinglun_ll);
        Activity input = AppRun.next();
        AppRun.type(input, R.id.pinglun_et, "已报名");
        AppRun.click(input, R.id.send_tv);
        // Two comments: the organizer's seeded one and the one just sent.
        assertEquals("2条评论", ((TextView) sheet.findViewById(R.id.totalNum_tv)).getText().toString());
    }

    /** Like another's comment, reply to it (reply listed under it), delete my own comment. */
    @Test
    public void likeReplyDeleteComment() {
        LoginBean owner = TestSupport.login();
        String id = VidJobsTest.video(owner, "cmt2-" + System.nanoTime());
        comment(owner, "videoId", id, "作者的话");
        LoginBean me = TestSupport.login();
        // Both comments are seeded through the server; their ids are then read back by their text.
        comment(me, "videoId", id, "我的评论");
        String theirs = TestSupport.server().db().find("comment", "commentContent", "作者的话").get("commentId").getAsString();
        String mine = TestSupport.server().db().find("comment", "commentContent", "我的评论").get("commentId").getAsString();
        Bundle b = new Bundle();
        b.putString("videoId", id);
        Activity sheet = AppRun.start(PinglunDialogActivity.class, b);
        RecyclerView rv = sheet.findViewById(R.id.recyclerView);
        // Waits until the adapter holds both comments before laying out rows.
        TestSupport.await(() -> rv.getAdapter().getItemCount() == 2);
        // The other user's comment is at position 1 and the viewer's own at position 0, which the
        // delete below relies on.
        View theirRow = row(rv, 1);
        // The delete button is hidden on a comment that is not the viewer's.
        assertEquals(View.GONE, theirRow.findViewById(R.id.delete_tv).getVisibility());
        AppRun.click(theirRow.findViewById(R.id.zan_ll));
        // Liking writes a zan row whose bid is the comment id and whose uid is the viewer's
        // community id.
        assertEquals(me.community, db("zan", "bid", theirs).get("uid").getAsString());

        AppRun.click(theirRow.findViewById(R.id.huifu_tv));
        Activity input = AppRun.next();
        AppRun.type(input, R.id.pinglun_et, "同意");
        AppRun.click(input, R.id.send_tv);
        // A reply is stored with topId set to the comment it answers.
        assertEquals(theirs, db("comment", "commentContent", "同意").get("topId").getAsString());
        // The rows are laid out again so the reply list nested in that row reflects the new reply.
        RecyclerView replies = row(rv, 1).findViewById(R.id.recyclerView);
        assertEquals(1, replies.getAdapter().getItemCount());

        // Deleting the viewer's own comment needs the confirm dialog and removes its row from the
        // server.
        AppRun.click(row(rv, 0).findViewById(R.id.delete_tv));
        AppRun.clickText(sheet, "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(db("comment", "commentId", mine));
    }
}
