/*
 * Drives the posts screens under Robolectric against the test server from TestSupport. Each test
 * logs users in, seeds posts through the server API, clicks through the activities, then checks
 * both what the screen shows and what the server's db stored. post saves a post as one user and
 * recovers its id by its text. bean lists posts as a viewer and wraps the matching one in the
 * Bundle the detail screen is started with. postsTab opens the main screen's posts tab and waits
 * for rows. Post texts carry System.nanoTime so that lookups by contentInfo land on this test's
 * post.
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.DongtaiBigImageActivity;
import com.torlemex.zt.DongtaiDetailActivity;
import com.torlemex.zt.FadongtaiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.dialog.PhotoDialog;
import com.torlemex.zt.net.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * POST: browsing, publishing, reading and commenting, full-screen viewing and deleting posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {

    /**
     * Runs before every test: it gets the test server ready and switches isYoungN off on the app
     * instance, so each test starts from the same flag value.
     */
    @Before
    public void server() {
        TestSupport.server();
        MyApp.getInstance().isYoungN = false;
    }

    /** A one-photo post of this user, saved through the server as the publish screen would. */
    static String post(LoginBean owner, String text) {
        // Mirrors the publish screen's request: the text, attachmentType 1, and a one-element
        // attachmentList pointing under the server's files path.
        JsonObject b = new JsonObject();
        b.addProperty("contentInfo", text);
        b.addProperty("attachmentType", 1);
        JsonArray att = new JsonArray();
        att.add(TestSupport.server().baseUrl() + "files/p.png");
        b.add("attachmentList", att);
        // Sent with the owner's token, so the server records the owner as the author.
        TestSupport.post("content/api/saveModifyDynamicCircle", b, owner.token);
        // The post is found again by its text, so callers must pass a text no other post has; that
        // is why every caller appends System.nanoTime.
        return TestSupport.server().db().find("post", "contentInfo", text).get("id").getAsString();
    }

    /** The post as the lists hand it to the detail screens. */
    static Bundle bean(LoginBean viewer, String id) {
        // The list is fetched with the viewer's token, so the bean is the entry that viewer's own
        // list would hand over.
        JsonObject list = TestSupport.post("content/api/dynamicCircleList", new JsonObject(), viewer.token);
        for (com.google.gson.JsonElement e : list.getAsJsonArray("data"))
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                Bundle b = new Bundle();
                // Stored under the extra name DongtaiBean, which is the key the detail-screen
                // tests start DongtaiDetailActivity with.
                b.putSerializable("DongtaiBean", new Gson().fromJson(e, DongtaiBean.class));
                return b;
            }
        // A post that the list does not return fails the test here rather than later, with an
        // unclear null.
        throw new AssertionError("post not listed: " + id);
    }

    static Activity postsTab() {
        Activity main = VidJobsTest.main();
        AppRun.click(main, R.id.dongtai_rl);
        // Without this wait, row 0 could be read before the list has loaded.
        TestSupport.await(() -> VidJobsTest.home(main).recyclerView_dongtai.getAdapter().getItemCount() > 0);
        return main;
    }

    /** The Posts tab lists approved posts; liking from the list reaches the server. */
    @Test
    public void browseAndLikePosts() {
        LoginBean owner = TestSupport.login();
        String text = "post1-" + System.nanoTime();
        String id = post(owner, text);
        // The second login becomes the acting user: the like asserted below must carry
        // me.community, not the owner's.
        LoginBean me = TestSupport.login();
        Activity main = postsTab();
        RecyclerView rv = VidJobsTest.home(main).recyclerView_dongtai;
        // Row 0 is expected to be the post just saved, because the like is then looked up under
        // this post's id.
        View row = CmtJobsTest.row(rv, 0);
        assertTrue(AppRun.screen(main).contains(text));
        AppRun.click(row.findViewById(R.id.zan_tv));
        // The like is stored in the zan table, keyed by bid (the post id) and uid (the liker).
        assertEquals(me.community, TestSupport.server().db().find("zan", "bid", id).get("uid").getAsString());
    }

    /** Text is required; linked to one of my published competitions, a post is saved on the server and the screen closes. */
    @Test
    public void publishPost() {
        LoginBean me = TestSupport.login();
        Activity main = VidJobsTest.main();
        AppRun.click(main, R.id.fa_dongtai_iv);
        Activity fa = AppRun.next();
        assertEquals(FadongtaiActivity.class, fa.getClass());
        // Confirming with empty content must only raise the toast checked next.
        AppRun.click(fa, R.id.comfirm_tv);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        String text = "post2-" + System.nanoTime();
        AppRun.type(fa, R.id.content_et, text);
        String live = "可同步赛事" + System.nanoTime(), draft = "未发布赛事" + System.nanoTime();
        String pid = SignJobsTest.competition(me, live, false, 800);
        // The overload with the trailing false creates a competition that stays unpublished; the
        // picker must leave it out, hence the count of 1 below.
        SignJobsTest.competition(me, draft, false, 800, false);
        AppRun.click(fa, R.id.saishi_choice);
        Activity pick = AppRun.next();
        assertEquals(1, ((RecyclerView) pick.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // not the draft
        // Picks the published competition by its title text.
        MsgJobsTest.clickRow(pick, live);
        AppRun.click(fa, R.id.comfirm_tv);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fa.isFinishing());
        JsonObject p = TestSupport.server().db().find("post", "contentInfo", text);
        assertEquals(me.community, p.get("communityUserId").getAsString());
        assertEquals(1, p.get("attachmentType").getAsInt());
        // The chosen competition's pid must come back as the bid of the first syncList entry.
        assertEquals(pid, p.getAsJsonArray("syncList").get(0).getAsJsonObject().get("bid").getAsString());
    }

    /** A list row opens the post; a comment typed in the input dialog is saved and counted. */
    @Test
    public void readAndCommentPost() {
        LoginBean owner = TestSupport.login();
        String text = "post3-" + System.nanoTime();
        String id = post(owner, text);
        // Logs in as a second user, who writes the comment.
        TestSupport.login();
        Activity main = postsTab();
        AppRun.click(CmtJobsTest.row(VidJobsTest.home(main).recyclerView_dongtai, 0));
        Activity detail = AppRun.next();
        assertEquals(DongtaiDetailActivity.class, detail.getClass());
        assertTrue(AppRun.screen(detail).contains(text));
        // On the detail screen, send_tv opens the input screen rather than sending.
        AppRun.click(detail, R.id.send_tv);
        Activity input = AppRun.next();
        AppRun.type(input, R.id.pinglun_et, "拍得好");
        AppRun.click(input, R.id.send_tv);
        // The comment is linked to the post through parentId.
        assertEquals(id, TestSupport.server().db().find("comment", "commentContent", "拍得好").get("parentId").getAsString());
        // The count label on the still-open detail screen updates to one, without reopening it.
        assertEquals("评论（1）", ((TextView) detail.findViewById(R.id.ping_tv)).getText().toString());
        assertTrue(AppRun.screen(detail).contains("拍得好"));
    }

    /** The photo opens full screen; like there reaches the server, comment leads to the post. */
    @Test
    public void viewPhotoFullScreen() {
        LoginBean owner = TestSupport.login();
        String id = post(owner, "post4-" + System.nanoTime());
        LoginBean me = TestSupport.login();
        Activity main = postsTab();
        // dan_rl is the tapped photo area of the first row.
        AppRun.click(CmtJobsTest.row(VidJobsTest.home(main).recyclerView_dongtai, 0).findViewById(R.id.dan_rl));
        Activity big = AppRun.next();
        assertEquals(DongtaiBigImageActivity.class, big.getClass());
        AppRun.click(big, R.id.zan_tv);
        assertEquals(me.community, TestSupport.server().db().find("zan", "bid", id).get("uid").getAsString());
        // After one like, the full-screen counter shows 1.
        assertEquals("1", ((TextView) big.findViewById(R.id.zan_tv)).getText().toString());
        AppRun.click(big, R.id.ping_tv);
        assertEquals(DongtaiDetailActivity.class, AppRun.next().getClass());
    }

    /** The owner deletes the post from the detail's top sheet; it is gone from the server. */
    @Test
    public void deleteOwnPost() {
        LoginBean owner = TestSupport.login();
        String id = post(owner, "post5-" + System.nanoTime());
        // The detail screen is started directly, using the bean as the owner sees it.
        Activity detail = AppRun.start(DongtaiDetailActivity.class, bean(owner, id));
        // share_iv opens the sheet that holds the delete entry.
        AppRun.click(detail, R.id.share_iv);
        AppRun.clickText(detail, "删除");
        // After the delete, the server db no longer has a record with this id.
        assertNull(TestSupport.server().db().find("post", "id", id));
        assertTrue(detail.isFinishing());
    }

    /** With two posts' details open, a like on one leaves the other's post; the other's like reaches its own post. */
    @Test
    public void likeStaysWithItsPost() {
        LoginBean owner = TestSupport.login();
        String a = post(owner, "post6a-" + System.nanoTime());
        String b = post(owner, "post6b-" + System.nanoTime());
        LoginBean me = TestSupport.login();
        Activity first = AppRun.start(DongtaiDetailActivity.class, bean(me, a));
        // Both detail screens stay alive at once; the second one is started last.
        Activity second = AppRun.start(DongtaiDetailActivity.class, bean(me, b));
        AppRun.click(second, R.id.zan_tv);
        // The likes are made in the opposite order to the starts, and each post is then checked
        // for its own like, so a like state shared between the two screens would show up as a
        // missing record.
        AppRun.click(first, R.id.zan_tv);
        assertEquals(me.community, TestSupport.server().db().find("zan", "bid", a).get("uid").getAsString());
        assertEquals(me.community, TestSupport.server().db().find("zan", "bid", b).get("uid").getAsString());
    }

    /** In the photo picker, the check mark of the camera tile selects nothing. */
    @Test
    public void cameraTileCheckSelectsNothing() {
        TestSupport.login();
        // PhotoDialog is an activity here, started with no extras.
        PhotoDialog picker = AppRun.start(PhotoDialog.class, null);
        AppRun.click(CmtJobsTest.row(picker.findViewById(R.id.recyclerView), 0).findViewById(R.id.check_iv));
        // Checking the camera tile, row 0, must leave the selected image list empty.
        assertTrue(picker.imgUrl.isEmpty());
    }
}
