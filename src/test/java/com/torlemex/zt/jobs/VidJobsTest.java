/*
 * Robolectric tests for the video features. The video helper creates videos directly through the
 * server's saveVideo endpoint, and row reads them back from the video table. The tests then drive
 * MainActivity2's Home feed (a ViewPager2 of VideoFragment pages inside HomeFragment), the detail
 * pager, the recorder, the editor and publish screens, drafts and search. The main helper discards
 * the wheel screen a logged-in user may get, so AppRun.next() only sees screens a test opened. The
 * feed helper further waits until the first page is placed. Static fields such as
 * VideoRecordSDK.cameraFile are set by tests before the screens that use them start.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.tencent.qcloud.ugckit.module.record.VideoRecordSDK;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.CaogaoActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.SearchFirstActivity;
import com.torlemex.zt.SearchSecendActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.ZhuanpanActivity;
import com.torlemex.zt.VideoDetailNewActivity;
import com.torlemex.zt.adapter.HomeVideoAdapter;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.fragment.HomeFragment;
import com.torlemex.zt.fragment.VideoFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.CreatVideoNewActivity;
import com.torlemex.zt.video.PublishActivity;
import com.torlemex.zt.video.TCVideoEditerActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * VID: the video feeds, likes, collects, goods links, recording, publishing, drafts, own-video
 * management and search.
 */
@RunWith(RobolectricTestRunner.class)
public class VidJobsTest {

    /**
     * Before each test the server is fetched and MyApp's isYoungN flag is cleared, so each test
     * starts the app with that flag false.
     */
    @Before
    public void server() {
        TestSupport.server();
        MyApp.getInstance().isYoungN = false;
    }


    /** The main tabs, with the lucky-wheel screen the Home tab may open by itself set aside. */
    static Activity main() {
        Activity main = AppRun.start(MainActivity2.class, null);
        // A logged-in user gets the wheel screen once the red-packet settings arrive.
        TestSupport.await(() -> MyApp.getInstance().user == null
                || ZhuanpanActivity.class.getName().equals(AppRun.nextName()));
        // Clearing the queue of started activities drops the wheel screen. After this,
        // AppRun.next() returns the screen the test itself opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** A published video of this user, made through the server as the publish screen would. */
    static String video(LoginBean owner, String desc) {
        JsonObject b = new JsonObject();
        // The fieldId and description are both derived from desc, and publishStatus 1 saves the
        // video as published.
        b.addProperty("videoUrl", "http://127.0.0.1/v.mp4");
        b.addProperty("fieldId", "f-" + desc);
        b.addProperty("videoDesc", desc);
        b.addProperty("publishStatus", 1);
        TestSupport.post("content/api/saveVideo", b, owner.token);
        // The id is looked up by description, so desc must be unique; callers add a nanoTime
        // suffix for that.
        return TestSupport.server().db().find("video", "videoDesc", desc).get("videoId").getAsString();
    }

    static JsonObject row(String videoId) {
        return TestSupport.server().db().find("video", "videoId", videoId);
    }

    /** Opens the video pager on the owner's own list, as the Me-tab grid does. */
    static Activity ownVideo(LoginBean owner) {
        // The owner's list from myVideoList is passed to the pager as a JSON string in the
        // "videos" extra. Position 0 opens its first video, and isSelf marks the pager as the
        // owner's own.
        JsonObject list = TestSupport.post("content/api/myVideoList", new JsonObject(), owner.token);
        Bundle b = new Bundle();
        b.putInt("position", 0);
        b.putBoolean("isSelf", true);
        b.putString("videos", list.getAsJsonObject("data").get("videoList").toString());
        return AppRun.start(VideoDetailNewActivity.class, b);
    }

    /** The main tabs once the Discover feed has placed its first video. */
    static Activity feed() {
        Activity main = main();
        // The comment control only exists once a VideoFragment page has been laid out. Waiting for
        // it means the first video is in place.
        TestSupport.await(() -> main.findViewById(R.id.pinglun) != null);
        return main;
    }

    /**
     * Returns the fragment held in the main container. This is only valid while the Home tab is
     * the one shown.
     */
    static HomeFragment home(Activity main) {
        return (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The Discover feed shows the newest published video full screen, without login. */
    @Test
    public void discoverFeedShowsVideos() {
        LoginBean owner = TestSupport.login();
        video(owner, "feed-" + System.nanoTime());
        String desc = "newest-" + System.nanoTime();
        video(owner, desc);
        // The user is logged out, so the feed is checked without a login. The second video made is
        // expected to be on screen.
        MyApp.getInstance().exitUser();
        Activity main = main();
        TestSupport.await(() -> AppRun.screen(main).contains(desc));
    }

    /** The Follow tab lists videos of followed users; a tile opens the detail pager. */
    @Test
    public void followTabOpensFollowedVideos() {
        LoginBean owner = TestSupport.login();
        String desc = "followed-" + System.nanoTime();
        video(owner, desc);
        LoginBean me = TestSupport.login();
        JsonObject f = new JsonObject();
        f.addProperty("communityUserId", owner.community);
        f.addProperty("followStatus", 1);
        // followStatus 1 makes the current user follow the owner, so the Follow tab has exactly
        // one video to show.
        TestSupport.post("content/api/follower", f, me.token);

        Activity main = main();
        AppRun.click(main, R.id.guanzhu_rl);
        RecyclerView grid = home(main).recyclerView;
        TestSupport.await(() -> grid.getAdapter().getItemCount() == 1);
        // Measuring and laying the grid out at 1000 by 2000 gives it child views, so getChildAt(0)
        // returns the tile to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        AppRun.click(grid.getChildAt(0));
        Activity detail = AppRun.next();
        assertEquals(VideoDetailNewActivity.class, detail.getClass());
        assertTrue(AppRun.screen(detail).contains(desc));
    }

    /** Like and collect on another's video reach the server and flip the counts. */
    @Test
    public void likeAndCollectVideo() {
        LoginBean owner = TestSupport.login();
        String id = video(owner, "like-" + System.nanoTime());
        LoginBean me = TestSupport.login();
        Activity main = feed();

        AppRun.click(main, R.id.zanFlag_iv);
        // A like is stored as a zan row whose bid is the video id. The second click below removes
        // it again, taking the count from 1 back to 0.
        assertEquals(1, TestSupport.server().db().where("zan", "bid", id).size());
        assertEquals("1", ((TextView) main.findViewById(R.id.zanNum_tv)).getText().toString());
        AppRun.click(main, R.id.collectFlag_iv);
        // The collect row is keyed by videoId and records the liking user's community id.
        assertEquals(me.community, TestSupport.server().db().find("collect", "videoId", id).get("communityUserId").getAsString());
        AppRun.click(main, R.id.zanFlag_iv);
        assertEquals(0, TestSupport.server().db().where("zan", "bid", id).size());
        assertEquals("0", ((TextView) main.findViewById(R.id.zanNum_tv)).getText().toString());
    }

    /** The seeded ad takes its place on page 2 of the feed, marked 广告, and takes a like. */
    @Test
    public void feedAdIsMarkedAndLiked() {
        LoginBean owner = TestSupport.login();
        for (int i = 0; i < 3; i++) video(owner, "ad-feed-" + i + "-" + System.nanoTime());
        LoginBean me = TestSupport.login();
        Activity main = feed();
        ((ViewPager2) main.findViewById(R.id.vp2)).setCurrentItem(1, false);
        AppRun.settle();
        View ad = null;
        // The ad page is found among HomeFragment's child fragments by its video id, and its view
        // is kept for the checks.
        for (Fragment f : home(main).getChildFragmentManager().getFragments())
            if (f instanceof VideoFragment && "ad-1".equals(((VideoFragment) f).videoBean.videoId)) ad = f.getView();
        assertNotNull(ad);
        assertTrue(ad.findViewById(R.id.ad_tv).isShown());
        AppRun.click(ad.findViewById(R.id.zanFlag_iv));
        // The like on the ad is stored with the ad's id as bid, the same way as for an ordinary
        // video.
        assertEquals("ad-1", TestSupport.server().db().find("zan", "uid", me.community).get("bid").getAsString());
        assertEquals("1", ((TextView) ad.findViewById(R.id.zanNum_tv)).getText().toString());
    }

    /** An ad whose place is the end of the first page is shown once, also after the next page. */
    @Test
    public void feedAdAtPageEndShownOnce() {
        LoginBean owner = TestSupport.login();
        for (int i = 0; i < 14; i++) video(owner, "page-" + i + "-" + System.nanoTime());
        String ad = video(owner, "ad-end-" + System.nanoTime());
        // A full first page (13) plus the seed's ad at place 2 makes 14 pages: this ad's place.
        row(ad).addProperty("advertisingLocation", 14);
        try {
            Activity main = feed();
            ViewPager2 vp = main.findViewById(R.id.vp2);
            // Moving to page 12, near the end of the first page, lets the feed take in its next
            // page before the pages are counted.
            vp.setCurrentItem(12, false);
            AppRun.settle();
            HomeVideoAdapter pages = (HomeVideoAdapter) vp.getAdapter();
            int shown = 0;
            // A fragment is created for each position and its video id is compared. A count of
            // exactly 1 means the ad was not added a second time after paging.
            for (int i = 0; i < pages.getItemCount(); i++)
                if (ad.equals(((VideoFragment) pages.createFragment(i)).videoBean.videoId)) shown++;
            assertEquals(1, shown);
        } finally {
            // Deleting the ad video in finally keeps the row with its changed advertisingLocation
            // out of the video table for later tests.
            TestSupport.server().db().delete("video", "videoId", ad);
        }
    }

    /** When the system recreates the main screen, the feed's pages come back with their videos. */
    @Test
    public void feedSurvivesRecreation() {
        LoginBean owner = TestSupport.login();
        String desc = "kept-" + System.nanoTime();
        video(owner, desc);
        MyApp.getInstance().exitUser();
        // Building through a controller lets the test call recreate on the same activity later.
        ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class).setup();
        TestSupport.await(() -> AppRun.screen(c.get()).contains(desc));
        c.recreate();
        AppRun.settle();
        // After recreation, every VideoFragment the fragment manager restored must have its
        // videoBean again.
        for (Fragment f : home(c.get()).getChildFragmentManager().getFragments())
            if (f instanceof VideoFragment) assertNotNull(((VideoFragment) f).videoBean);
    }

    /** A video with goods shows the goods bar, which opens the goods link. */
    @Test
    public void goodsLinkOpens() {
        LoginBean owner = TestSupport.login();
        String id = video(owner, "goods-" + System.nanoTime());
        JsonObject b = new JsonObject();
        b.addProperty("videoId", id);
        b.addProperty("goodsName", "跑鞋");
        b.addProperty("goodsLink", "https://shop.example/item/1");
        b.addProperty("goodsPlatform", 1);
        // A second saveVideo call with the same videoId adds the goods name, link and platform to
        // that video.
        TestSupport.post("content/api/saveVideo", b, owner.token);
        TestSupport.login();
        Activity main = feed();
        assertTrue(AppRun.screen(main).contains("跑鞋"));
        AppRun.click(main, R.id.good_ll);
        // The goods bar starts an activity whose intent carries the goods link as its data.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://shop.example/item/1", link.getDataString());
    }

    /** The owner pins a video from its settings sheet, then deletes it after confirming. */
    @Test
    public void pinThenDeleteOwnVideo() {
        LoginBean owner = TestSupport.login();
        String id = video(owner, "mine-" + System.nanoTime());
        Activity detail = ownVideo(owner);
        assertTrue(AppRun.screen(detail).contains("设置"));
        AppRun.click(detail, R.id.setting_tv);
        AppRun.clickText(detail, "设为置顶");
        // Pinning sets topFlag on the server row, and the pager finishes.
        assertTrue(row(id).get("topFlag").getAsBoolean());
        assertTrue(detail.isFinishing());

        detail = ownVideo(owner);
        AppRun.click(detail, R.id.setting_tv);
        // The pager is reopened and the sheet now offers to cancel the pin, which shows the flag
        // was read back.
        assertTrue(AppRun.screen(detail).contains("取消置顶"));
        AppRun.clickText(detail, "删除");
        AppRun.clickText(detail, "确定");
        assertEquals("视频删除成功", ShadowToast.getTextOfLatestToast());
        // After confirming the delete, the video row is gone from the server.
        assertNull(row(id));
    }

    static File footage() {
        try {
            File f = File.createTempFile("camera", ".mp4");
            // Writes a few bytes so the take is an existing, non-empty file.
            Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            return f;
        } catch (IOException e) {
            // The checked IOException is wrapped in an unchecked one, so callers can use footage()
            // inside expressions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Grants the microphone, camera and storage permissions the recorder asks for.
     */
    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** "+" opens the recorder; after more than 6 s the next step hands the take to the editor. */
    @Test
    public void recordHandsTakeToEditor() {
        TestSupport.login();
        grantCamera();
        VideoRecordSDK.cameraFile = footage().getPath();
        Activity main = main();
        AppRun.click(main, R.id.add_video_ll);
        Activity rec = AppRun.next();
        assertEquals(CreatVideoNewActivity.class, rec.getClass());
        AppRun.click(rec, R.id.paishe_v);
        // A 3-second take is too short: the next control stays hidden after this first stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRun.click(rec, R.id.paishe_v);
        assertFalse(rec.findViewById(R.id.next_tv).isShown());
        AppRun.click(rec, R.id.paishe_v);
        // A second take of 4 seconds brings the total to 7, which is more than 6. The next control
        // can now be used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppRun.click(rec, R.id.paishe_v);
        AppRun.click(rec, R.id.next_tv);
        Activity editor = AppRun.next();
        assertEquals(TCVideoEditerActivity.class, editor.getClass());
        String path = editor.getIntent().getStringExtra("key_video_editer_path");
        assertTrue(path, new File(path).isFile());
        // Handing the take to the editor also finishes the recorder.
        assertTrue(rec.isFinishing());
    }

    /**
     * Starts the editor on the given file, and its next control leads on to the screen this helper
     * returns.
     */
    static Activity publishScreen(String path) {
        Bundle b = new Bundle();
        b.putString("key_video_editer_path", path);
        Activity editor = AppRun.start(TCVideoEditerActivity.class, b);
        AppRun.click(editor, R.id.next_tv);
        return AppRun.next();
    }

    /** The description is required; publishing uploads the take and saves the video on the server. */
    @Test
    public void publishVideo() {
        LoginBean me = TestSupport.login();
        Activity pub = publishScreen(footage().getPath());
        assertEquals(PublishActivity.class, pub.getClass());
        AppRun.click(pub, R.id.fabu_tv);
        // Publishing with no description is refused with a toast.
        assertEquals("请添加作品描述", ShadowToast.getTextOfLatestToast());

        String desc = "pub-" + System.nanoTime();
        AppRun.type(pub, R.id.videoDesc_et, desc);
        AppRun.click(pub, R.id.fabu_tv);
        // Lets the queued upload and save finish before the toast and the server row are checked.
        AppRun.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pub.isFinishing());
        JsonObject v = TestSupport.server().db().find("video", "videoDesc", desc);
        assertEquals(me.community, v.get("communityUserId").getAsString());
        assertTrue(v.get("videoUrl").getAsString().startsWith("file:"));
        // The saved video must carry videoStatus 1.
        assertEquals(1, v.get("videoStatus").getAsInt());
    }

    /** A draft is kept locally, listed in the drafts screen and removed once published. */
    @Test
    public void draftThenPublish() {
        LoginBean me = TestSupport.login();
        Activity pub = publishScreen(footage().getPath());
        String desc = "draft-" + System.nanoTime();
        AppRun.type(pub, R.id.videoDesc_et, desc);
        AppRun.click(pub, R.id.caogao_tv);
        assertEquals("存草稿箱成功", ShadowToast.getTextOfLatestToast());
        // Saving a draft keeps it off the server: no video row has the draft's description.
        assertNull(TestSupport.server().db().find("video", "videoDesc", desc));

        // The drafts screen must list exactly the one draft just saved.
        Activity drafts = AppRun.start(CaogaoActivity.class, null);
        RecyclerView rv = drafts.findViewById(R.id.recyclerView);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        AppRun.click(rv.getChildAt(0));
        Activity editor = AppRun.next();
        AppRun.click(editor, R.id.next_tv);
        pub = AppRun.next();
        assertEquals(desc, ((TextView) pub.findViewById(R.id.videoDesc_et)).getText().toString());
        AppRun.click(pub, R.id.fabu_tv);
        AppRun.settle();
        assertNotNull(TestSupport.server().db().find("video", "videoDesc", desc));
        // Drafts are stored in the "ztyd_video" shared preferences under the user's community id.
        // After publishing, the draft's description is no longer there.
        String left = RuntimeEnvironment.getApplication().getSharedPreferences("ztyd_video", 0).getString(me.community, "");
        assertFalse(left, left.contains(desc));
        // Calling onResume makes the drafts screen rebuild its list from storage, which now holds
        // none.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(drafts);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** Search from Home finds published videos by their text and users by nickname. */
    @Test
    public void searchVideosAndUsers() {
        LoginBean owner = TestSupport.login();
        String word = "kw" + System.nanoTime();
        video(owner, "赛事 " + word);
        TestSupport.login();
        Activity main = main();
        AppRun.click(main, R.id.search_iv);
        Activity first = AppRun.next();
        assertEquals(SearchFirstActivity.class, first.getClass());
        AppRun.type(first, R.id.search_et, word);
        AppRun.click(first, R.id.search_tv);
        Activity results = AppRun.next();
        assertEquals(SearchSecendActivity.class, results.getClass());
        RecyclerView rv = results.findViewById(R.id.recyclerView);
        // The unique word matches exactly one result.
        assertEquals(1, rv.getAdapter().getItemCount());

        AppRun.type(results, R.id.search_et, "nobody-" + word);
        AppRun.click(results, R.id.search_tv);
        // A word no video or user contains leaves the list empty and shows the no-data view.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertTrue(results.findViewById(R.id.nodata_tv).isShown());
    }
}
