/*
 * Drives the exhibition-hall screens under Robolectric against the TestSupport server, and checks
 * both what the screens show and what the server's database holds afterwards. exhibit seeds an
 * exhibit through the save endpoint and returns the id the database gave it. bean turns a listed
 * exhibit into the Bundle that opens the detail screen. picture writes the PNG file the photo
 * picker hands back. Each test logs in through TestSupport.login and passes the returned token to
 * direct server calls.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhotoImpl;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.FazhuangTingActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.ZhantingDetailActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.net.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * EXH: the exhibition hall: browsing, publishing, viewing and commenting, deleting an exhibit.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhJobsTest {

    /**
     * Runs before each test: TestSupport.server() is called so the server exists before any
     * request, and isYoungN is reset to false so every test starts from the same flag value.
     */
    @Before
    public void server() {
        TestSupport.server();
        MyApp.getInstance().isYoungN = false;
    }

    /** An approved exhibit of this user with one photo, saved through the server as the publish screen would. */
    static String exhibit(LoginBean owner, String name) {
        // Posts a name, a description and one attachment URL on the test server's base URL with
        // the owner's token. It then reads the id back from the stored record by name, so callers
        // append System.nanoTime() to keep the name unique.
        JsonObject b = new JsonObject();
        b.addProperty("exhibitionName", name);
        b.addProperty("exhibitionDesc", "碳纤维反曲弓");
        JsonArray att = new JsonArray();
        att.add(TestSupport.server().baseUrl() + "files/e.png");
        b.add("attachmentList", att);
        TestSupport.post("content/api/exhibitionSaveModify", b, owner.token);
        return TestSupport.server().db().find("exhibition", "exhibitionName", name).get("id").getAsString();
    }

    /**
     * Looks the exhibit up in the viewer's myExhibitionList and deserializes the matching entry
     * with Gson under the key "ZhantingBean", which is how deleteOwnExhibit starts the detail
     * screen. If the id is not listed, it fails with an AssertionError here rather than opening
     * the screen without a bean.
     */
    static Bundle bean(LoginBean viewer, String id) {
        JsonObject list = TestSupport.post("content/api/myExhibitionList", new JsonObject(), viewer.token);
        for (JsonElement e : list.getAsJsonArray("data"))
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                Bundle b = new Bundle();
                b.putSerializable("ZhantingBean", new Gson().fromJson(e, ZhantingBean.class));
                return b;
            }
        throw new AssertionError("exhibit not listed: " + id);
    }

    /**
     * Compresses a 40×40 ARGB_8888 bitmap as a PNG at quality 100 into a temp file. An IOException
     * is rethrown unchecked, so callers need no throws clause.
     */
    static File picture() {
        try {
            File f = File.createTempFile("pick", ".png");
            // try-with-resources closes the stream before the path is returned, so the file is
            // complete when the picker reads it.
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return f;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The hall lists exhibits; a card opens it; a comment is saved and counted. */
    @Test
    public void browseViewAndComment() {
        LoginBean owner = TestSupport.login();
        String name = "exh-" + System.nanoTime();
        String id = exhibit(owner, name);
        // Logs in again, this time without keeping the result, before the main screen opens, so
        // the hall is browsed after a fresh login rather than in the publishing call's session.
        TestSupport.login();
        Activity main = VidJobsTest.main();
        AppRun.click(main, R.id.zhanting_rl);
        // The hall fills its list from the server asynchronously, so the test polls until the
        // adapter has rows before tapping one.
        TestSupport.await(() -> VidJobsTest.home(main).recyclerView_zhanting.getAdapter().getItemCount() > 0);
        // Taps the first card rather than searching by id; the check on the next lines then
        // requires that card to be the exhibit just saved.
        AppRun.click(CmtJobsTest.row(VidJobsTest.home(main).recyclerView_zhanting, 0));
        Activity detail = AppRun.next();
        assertEquals(ZhantingDetailActivity.class, detail.getClass());
        assertTrue(AppRun.screen(detail).contains(name));

        // send_tv on the detail screen opens a separate input activity, and the comment is sent
        // from that screen's own send_tv.
        AppRun.click(detail, R.id.send_tv);
        Activity input = AppRun.next();
        AppRun.type(input, R.id.pinglun_et, "做工精细");
        AppRun.click(input, R.id.send_tv);
        // The comment is stored with the exhibit's id as parentId, and the detail screen's counter
        // reads 评论（1） without being reopened.
        assertEquals(id, TestSupport.server().db().find("comment", "commentContent", "做工精细").get("parentId").getAsString());
        assertEquals("评论（1）", ((TextView) detail.findViewById(R.id.ping_tv)).getText().toString());
    }

    /** The form checks its fields in order; with categories, material and a photo the exhibit is published. */
    @Test
    public void publishExhibit() {
        LoginBean me = TestSupport.login();
        // Granting camera and storage up front keeps the photo step from stopping at a permission
        // request, and pickedFile is the path the picker returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TakePhotoImpl.pickedFile = picture().getPath();
        Activity main = VidJobsTest.main();
        AppRun.click(main, R.id.fa_zhanting_iv);
        Activity fa = AppRun.next();
        assertEquals(FazhuangTingActivity.class, fa.getClass());
        String name = "exh2-" + System.nanoTime();
        AppRun.type(fa, R.id.name_et, name);
        AppRun.type(fa, R.id.exhibitionDesc_et, "比赛用弓");
        // Submitting with only a name and a description fails on the category first, which shows
        // the category check runs before the photo check.
        AppRun.click(fa, R.id.comfirm_tv);
        assertEquals("请选择二级分类", ShadowToast.getTextOfLatestToast());

        AppRun.click(fa, R.id.er_tv);
        AppRun.clickText(fa, "弓箭");
        AppRun.click(fa, R.id.zhidi_tv);
        AppRun.clickText(fa, "碳纤维");
        AppRun.click(fa, R.id.comfirm_tv);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // The first row of the photo grid starts picking; 从相册选择 takes the prepared file, and
        // settle lets the queued work finish before submitting.
        AppRun.click(CmtJobsTest.row(fa.findViewById(R.id.recyclerView), 0));
        AppRun.clickText(fa, "从相册选择");
        AppRun.settle();
        AppRun.click(fa, R.id.comfirm_tv);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The stored record must carry the publisher's community id, the fid, sid and tid values
        // 1, 11 and 111, one attachment and two specification entries.
        JsonObject e = TestSupport.server().db().find("exhibition", "exhibitionName", name);
        assertEquals(me.community, e.get("communityUserId").getAsString());
        assertEquals("1", e.get("fid").getAsString());
        assertEquals("11", e.get("sid").getAsString());
        assertEquals("111", e.get("tid").getAsString());
        assertEquals(1, e.getAsJsonArray("attachmentList").size());
        assertEquals(2, e.getAsJsonArray("specificationList").size());
    }

    /** The owner's sheet offers edit and delete; delete removes the exhibit and closes the screen. */
    @Test
    public void deleteOwnExhibit() {
        LoginBean owner = TestSupport.login();
        String id = exhibit(owner, "exh4-" + System.nanoTime());
        // Starts the detail screen directly with the owner's bean, skipping the hall.
        Activity detail = AppRun.start(ZhantingDetailActivity.class, bean(owner, id));
        // share_iv opens the owner's sheet, which must list both 编辑 and 分享. Tapping 删除 removes the
        // record from the database and finishes the detail activity.
        AppRun.click(detail, R.id.share_iv);
        String sheet = AppRun.screen(detail);
        assertTrue(sheet, sheet.contains("编辑") && sheet.contains("分享"));
        AppRun.clickText(detail, "删除");
        assertNull(TestSupport.server().db().find("exhibition", "id", id));
        assertTrue(detail.isFinishing());
    }
}
