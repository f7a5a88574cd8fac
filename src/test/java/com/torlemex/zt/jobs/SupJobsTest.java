/*
 * Robolectric tests that drive the support screens with AppRun clicks and typing, then check the
 * toasts, the next screen started and the rows the test server stored. Before each test the shared
 * server is fetched through TestSupport.server(). After each test the picked-image path is
 * cleared. Two helpers are shared with the tests: rows reads a server table while holding the
 * database lock, and pickImage feeds a freshly written PNG to the photo picker of any screen with
 * an image grid.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhotoImpl;
import com.torlemex.zt.AboutActivity;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.FankuiActivity;
import com.torlemex.zt.HelpActivity;
import com.torlemex.zt.HelpTipsActivity;
import com.torlemex.zt.JubaoEndActivity;
import com.torlemex.zt.JubaoFirstActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.SixinActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.WebActivity;
import com.torlemex.zt.ZhengzhaoActivity;
import com.torlemex.zt.ZhengzhaoDetailActivity;
import com.torlemex.zt.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * SUP: help articles, feedback, reports, about and the company's certificates.
 */
@RunWith(RobolectricTestRunner.class)
public class SupJobsTest {

    /**
     * Runs before each test so the server the screens send requests to is in place before any
     * login or click.
     */
    @Before
    public void server() {
        TestSupport.server();
    }

    /**
     * pickImage sets this static path. If it were left set, a later test's gallery choice could
     * pick up this test's file.
     */
    @After
    public void noPick() {
        TakePhotoImpl.pickedFile = null;
    }

    /**
     * Returns every row of the table whose field equals the given value. The lookup holds the
     * database object's monitor, so it does not interleave with other code that synchronizes on
     * that same object.
     */
    static List<JsonObject> rows(String table, String field, String value) {
        synchronized (TestSupport.server().db()) {
            return TestSupport.server().db().where(table, field, value);
        }
    }

    /** 帮助 lists the help articles; an article opens as a web page. */
    @Test
    public void readHelpArticles() {
        Activity tips = AppRun.start(HelpTipsActivity.class, null);
        AppRun.click(tips, R.id.help_tv);
        Activity help = AppRun.next();
        assertEquals(HelpActivity.class, help.getClass());
        assertTrue(AppRun.screen(help).contains("如何提现"));
        // The row is chosen by its visible text, the same title the help list was checked for just
        // above.
        MsgJobsTest.clickRow(help, "如何提现");
        Activity web = AppRun.next();
        assertEquals(WebActivity.class, web.getClass());
        // The article body is carried to the web screen in the "data" extra. The check looks for a
        // phrase of the article there rather than on screen.
        assertTrue(web.getIntent().getStringExtra("data").contains("绑定支付宝账号"));
    }

    /** A help article's page shows the article's title; 返回 closes it. */
    @Test
    public void helpArticlePageTitleAndBack() {
        Activity tips = AppRun.start(HelpTipsActivity.class, null);
        AppRun.click(tips, R.id.help_tv);
        MsgJobsTest.clickRow(AppRun.next(), "如何提现");
        Activity web = AppRun.next();
        assertEquals("如何提现", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        AppRun.click(web, R.id.back);
        // The back control finishes the web screen instead of starting another one.
        assertTrue(web.isFinishing());
    }

    /** Feedback is checked, a screenshot is uploaded and the feedback reaches the server with it. */
    @Test
    public void sendFeedbackWithScreenshot() throws Exception {
        LoginBean user = TestSupport.login();
        Activity tips = AppRun.start(HelpTipsActivity.class, null);
        AppRun.click(tips, R.id.fankui_tv);
        Activity fankui = AppRun.next();
        assertEquals(FankuiActivity.class, fankui.getClass());
        // With the form empty, only the description check fires.
        AppRun.click(fankui, R.id.save_tv);
        assertEquals("请描述您遇到的问题和意见", ShadowToast.getTextOfLatestToast());
        AppRun.type(fankui, R.id.yuanyin_et, "视频上传后一直转圈");
        // The number typed here is not a valid mobile number, so the second submit is turned away
        // with the phone toast even though a description is now present.
        AppRun.type(fankui, R.id.phone_et, "12345");
        AppRun.click(fankui, R.id.save_tv);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // The screenshot is picked before the valid number is typed, so the successful submit
        // carries an uploaded picture.
        pickImage(fankui, R.id.img_recyclerView);
        AppRun.type(fankui, R.id.phone_et, user.mobile);
        AppRun.click(fankui, R.id.save_tv);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fankui.isFinishing());
        JsonObject sent = rows("feedback", "communityUserId", user.community).get(0);
        assertEquals("视频上传后一直转圈", sent.get("feedbackContent").getAsString());
        assertEquals(user.mobile, sent.get("phoneNum").getAsString());
        // The picture address must sit under the server's files/ path, which shows the image was
        // uploaded before the feedback was saved.
        assertTrue(sent.get("picAddress").getAsString().startsWith(TestSupport.server().baseUrl() + "files/"));
    }

    /** Grants the photo permissions, taps the add cell of the image grid and picks a gallery image. */
    static void pickImage(Activity activity, int grid) throws Exception {
        // Camera and storage permissions are granted first so the picker's permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Writes a real 40 by 30 RGB PNG to a temp file, so anything that decodes the picked file
        // gets a valid image.
        File img = File.createTempFile("shot", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", img);
        // This path must be set before the gallery option is clicked, because that click picks
        // this file.
        TakePhotoImpl.pickedFile = img.getPath();
        RecyclerView rv = activity.findViewById(grid);
        // Child 0 is taken as the add cell, so the grid must not hold pictures yet when this
        // helper runs.
        AppRun.click(rv.getChildAt(0));
        AppRun.clickText(activity, "从相册选择");
    }

    /** A user is reported from the chat: reason, description check, the report saved, both screens closed. */
    @Test
    public void reportUserFromChat() {
        // Two logins: the later one is the current user who files the report, and the earlier one
        // becomes the reported user.
        LoginBean other = TestSupport.login();
        LoginBean me = TestSupport.login();
        Bundle b = new Bundle();
        b.putString("communityUserId", other.community);
        Activity chat = AppRun.start(SixinActivity.class, b);
        // On the chat screen this control leads to the list of report reasons.
        AppRun.click(chat, R.id.share_iv);
        Activity first = AppRun.next();
        assertEquals(JubaoFirstActivity.class, first.getClass());
        MsgJobsTest.clickRow(first, "冒充他人");
        Activity end = AppRun.next();
        assertEquals(JubaoEndActivity.class, end.getClass());
        assertEquals("用户举报", ((TextView) end.findViewById(R.id.title_tv)).getText().toString());
        AppRun.click(end, R.id.submit_tv);
        assertEquals("请你输入举报描述", ShadowToast.getTextOfLatestToast());
        AppRun.type(end, R.id.description_et, "冒用运动员照片");
        AppRun.click(end, R.id.submit_tv);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // After success both the reason list and the description screen finish, which returns the
        // user to the chat.
        assertTrue(end.isFinishing() && first.isFinishing());
        JsonObject report = rows("report", "communityUserId", me.community).get(0);
        // These reason and type values are the same ones that reportWithoutPictures passes
        // straight in as extras.
        assertEquals("32", report.get("reasonId").getAsString());
        assertEquals("3", report.get("type").getAsString());
        assertEquals(other.community, report.get("businessId").getAsString());
    }

    /** Me tab menu → 设置 → 关于: version check (up to date / newer offered), official site, legal texts. */
    @Test
    public void aboutTheApp() {
        TestSupport.login();
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.user);
        AcctJobsTest.menu(main, "菜单");
        AppRun.clickText(main, "设置");
        AppRun.click(AppRun.next(), R.id.about_tv);
        Activity about = AppRun.next();
        assertEquals(AboutActivity.class, about.getClass());
        AppRun.click(about, R.id.banben_ll);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // With the installed versionCode set to 0, any version the server reports counts as newer.
        // The second tap therefore offers an update instead of the up-to-date toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        AppRun.click(about, R.id.banben_ll);
        assertTrue(AppRun.screen(about).contains("发现新版本"));

        AppRun.click(about, R.id.guanwang_tv);
        // The official-site control starts a screen that receives the address in its "url" extra.
        assertEquals("http://www.company.example/", AppRun.next().getIntent().getStringExtra("url"));
        AppRun.click(about, R.id.falv_tv);
        Activity legal = AppRun.next();
        String texts = AppRun.screen(legal);
        // The screen text is passed as the failure message, so a failed check shows what the legal
        // screen actually held.
        assertTrue(texts, texts.contains("法律条款") && texts.contains("用户协议") && texts.contains("隐私政策"));
    }

    /** The certificates list (the operator's, seeded); a row opens the certificate image. */
    @Test
    public void viewCertificates() {
        // Starts directly on the about screen without a login, so the certificate list is
        // reachable logged out.
        Activity about = AppRun.start(AboutActivity.class, null);
        AppRun.click(about, R.id.zhengzhao_tv);
        Activity list = AppRun.next();
        assertEquals(ZhengzhaoActivity.class, list.getClass());
        MsgJobsTest.clickRow(list, "营业执照");
        Activity detail = AppRun.next();
        assertEquals(ZhengzhaoDetailActivity.class, detail.getClass());
        assertTrue(AppRun.screen(detail).contains("营业执照"));
        assertEquals(TestSupport.server().baseUrl() + "files/licence.png", detail.getIntent().getStringExtra("url"));
        // A PNG file starts with one byte followed by the letters PNG. Characters 1 to 3 of the
        // fetched page therefore show that the URL serves a real PNG image.
        assertEquals("PNG", TestSupport.page(detail.getIntent().getStringExtra("url")).substring(1, 4));
    }

    /** A report sent without pictures reaches the server with an empty picture list. */
    @Test
    public void reportWithoutPictures() {
        LoginBean other = TestSupport.login();
        LoginBean me = TestSupport.login();
        Bundle b = new Bundle();
        // These extras mirror what the reason screen passes on: the type, the reported user as
        // businessId, and the reason's id and text.
        b.putInt("type", 3);
        b.putString("businessId", other.community);
        b.putString("reasonId", "32");
        b.putString("reasonStr", "冒充他人");
        Activity end = AppRun.start(JubaoEndActivity.class, b);
        AppRun.type(end, R.id.description_et, "冒用运动员照片");
        AppRun.click(end, R.id.submit_tv);
        // No picture is picked, yet the saved report still carries imageList, as an empty array.
        assertEquals(0, rows("report", "communityUserId", me.community).get(0).getAsJsonArray("imageList").size());
    }
}
