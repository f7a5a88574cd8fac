/*
 * Robolectric tests for venues. The venue helper creates places through the server's addPlaceInfo
 * endpoint and, when asked, publishPlace. The tests then check the venue tab, a venue page and its
 * WeChat share, the my-venues list, and the two-step publish and edit forms against the server's
 * place table. The tests share static state: the current TestSupport login, MyApp's isYoungN flag,
 * the amap.location system property and TakePhotoImpl.pickedFile. publishVenue sets the last two
 * and clears them in a finally block. Helpers from the other job tests build request bodies, list
 * captured WeChat requests and read SMS codes.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.jph.takephoto.app.TakePhotoImpl;
import com.torlemex.zt.AddressChoiceActivity;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.ChangdiFaBuDetailActivity;
import com.torlemex.zt.ChangdiFabuFirstActivity;
import com.torlemex.zt.ChangdiFabuSecondActivity;
import com.torlemex.zt.ChangdiDetailActivity;
import com.torlemex.zt.ChangdiFActivity;
import com.torlemex.zt.DongtaiDetailActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.ZhantingDetailActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.view.DatePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * VENUE: nearby venues, a venue's page and sharing it, managing my venues.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueJobsTest {

    /**
     * Runs before each test so the server exists before any venue is posted to it.
     */
    @Before
    public void server() {
        TestSupport.server();
    }

    /** A venue saved (and, if asked, published) by this user through the server, as the publish screens send it. */
    static String venue(LoginBean owner, String title, boolean publish) {
        // MsgJobsTest.body is called with alternating field names and values. Hours, coordinates
        // and the type are all sent as strings.
        JsonObject p = MsgJobsTest.body("placeTitle", title, "placeType", "2", "provinceName", "浙江省", "cityName", "杭州市",
                "areaName", "西湖区", "address", "文三路1号", "latitude", "30.27", "longitude", "120.12",
                "beginDate", "08:00", "endDate", "22:00", "description", "标准场地");
        // The new venue's id is read from data.pid in the response. It is needed for the publish
        // call and is returned to callers.
        String pid = TestSupport.post("sport/api/addPlaceInfo", p, owner.token).getAsJsonObject("data").get("pid").getAsString();
        // Without this call the venue stays unpublished. The tests below show such a venue is
        // absent from the venue tab but still listed under my venues.
        if (publish) TestSupport.post("sport/api/publishPlace", MsgJobsTest.body("pid", pid), owner.token);
        return pid;
    }

    /** The venue tab lists published venues; a row opens its page, shared to WeChat, as posts and exhibits are. */
    @Test
    public void findVenueOpenAndShare() throws Exception {
        // Each entry's element 1 holds a SendMessageToWX.Req. After each share the test reads the
        // last entry, which is the request that share just sent.
        List<Object[]> wx = LuckJobsTest.wechat();
        LoginBean owner = TestSupport.login();
        String pid = venue(owner, "城西体育馆羽毛球场地", true);
        venue(owner, "尚未发布的篮球场地", false);
        // A new login makes someone other than the owner the current user before the tab is
        // viewed.
        TestSupport.login();
        MyApp.getInstance().isYoungN = false;
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.changdi);
        String tab = AppRun.screen(main);
        assertTrue(tab, tab.contains("城西体育馆羽毛球场地"));
        // The venue created without publishing must not reach the public tab.
        assertFalse(tab.contains("尚未发布的篮球场地"));

        MsgJobsTest.clickRow(main, "城西体育馆羽毛球场地");
        ChangdiDetailActivity page = (ChangdiDetailActivity) AppRun.next();
        assertEquals(pid, page.getIntent().getStringExtra("pid"));
        // callPhone is invoked directly with an empty number. That gives the no-phone toast
        // instead of dialling.
        page.callPhone("");
        assertEquals("未获取到联系电话", ShadowToast.getTextOfLatestToast());
        AppRun.click(page, R.id.share_iv);
        AppRun.clickText(page, "朋友圈");
        SendMessageToWX.Req req = (SendMessageToWX.Req) wx.get(wx.size() - 1)[1];
        // Choosing 朋友圈 must send the request to the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("城西体育馆羽毛球场地", req.message.title);
        // The shared link is the page's "detailUrl" extra, so the shared page is the one opened
        // from the list.
        assertEquals(page.getIntent().getStringExtra("detailUrl"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        // The nanoTime suffix makes the post and exhibit titles different on every run.
        String post = PostJobsTest.post(owner, "分享动态" + System.nanoTime()), exhibit = ExhJobsTest.exhibit(owner, "分享展品" + System.nanoTime());
        // The same share flow is repeated on a post detail and an exhibit detail. Each is started
        // with the extras its helper builds from the owner and title.
        for (Activity shared : new Activity[]{AppRun.start(DongtaiDetailActivity.class, PostJobsTest.bean(owner, post)),
                AppRun.start(ZhantingDetailActivity.class, ExhJobsTest.bean(owner, exhibit))}) {
            AppRun.click(shared, R.id.share_iv);
            AppRun.clickText(shared, "朋友圈");
            req = (SendMessageToWX.Req) wx.get(wx.size() - 1)[1];
            // checkArgs is the SDK's own validation of the request before it is sent.
            assertTrue(req.checkArgs());
            // The shared link is also fetched through TestSupport.page.
            TestSupport.page(((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
    }

    /** My venues with their state; an unpublished one is deleted after the question; a row opens my venue page. */
    @Test
    public void manageMyVenues() {
        LoginBean me = TestSupport.login();
        venue(me, "我的室外足球训练场地", true);
        // One published venue and one draft are created, and the draft's id is kept to check its
        // deletion.
        String draft = venue(me, "我的草稿网球训练场地", false);
        Activity mine = AppRun.start(ChangdiFActivity.class, null);
        String rows = AppRun.screen(mine);
        assertTrue(rows, rows.contains("我的室外足球训练场地") && rows.contains("我的草稿网球训练场地"));

        // The assertions below show that the delete control clicked here belongs to the draft row,
        // and that a question is asked before anything is removed.
        AppRun.clickText(mine, "删除");
        assertTrue(AppRun.screen(mine).contains("是否删除场地？"));
        AppRun.clickText(mine, "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.screen(mine).contains("我的草稿网球训练场地"));
        // The lookup holds the database lock, as SupJobsTest.rows does. A null result means the
        // row is gone from the server, not only hidden on screen.
        synchronized (TestSupport.server().db()) {
            assertEquals(null, TestSupport.server().db().find("place", "pid", draft));
        }

        MsgJobsTest.clickRow(mine, "我的室外足球训练场地");
        Activity page = AppRun.next();
        assertEquals(ChangdiDetailActivity.class, page.getClass());
        // Opening from my venues marks the page with isSelf set to true.
        assertTrue(page.getIntent().getBooleanExtra("isSelf", false));
    }

    /** Me tab → 发布场地: place from the map, type, hours, booking phone with code, a photo, description; preview → publish. */
    @Test
    public void publishVenue() {
        LoginBean me = TestSupport.login();
        // The user gets a real name before the publish flow is started from the Me tab.
        SignJobsTest.realName(me, "张三");
        MyApp.getInstance().isYoungN = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The property's fields start with the latitude and longitude. The district and the
        // latitude show up again in the saved place as areaName 拱墅区 and latitude 30.29.
        System.setProperty("amap.location", "30.2900,120.1600,浙江省,杭州市,拱墅区,湖墅南路88号,0571");
        // The gallery choice later in the form picks the image that ExhJobsTest.picture writes.
        TakePhotoImpl.pickedFile = ExhJobsTest.picture().getPath();
        // The finally block clears the property and the picked path even when an assertion fails,
        // so later tests do not see this location or image.
        try {
            Activity main = AppRun.start(MainActivity2.class, null);
            AppRun.click(main, R.id.user);
            AppRun.click(main, R.id.changdi_f_tv);
            Activity first = AppRun.next();
            assertEquals(ChangdiFabuFirstActivity.class, first.getClass());
            AppRun.type(first, R.id.title_tv, "湖墅南路羽毛球训练场地");
            AppRun.click(first, R.id.weizhi_tv);
            Activity pick = AppRun.next();
            assertEquals(AddressChoiceActivity.class, pick.getClass());
            // The first address row is picked and then confirmed, which fills in the place from
            // the map.
            AppRun.click(CmtJobsTest.row(pick.findViewById(R.id.address_rv), 0));
            AppRun.click(pick, R.id.comfirm_tv);
            AppRun.click(first, R.id.type_tv);
            // The type 室外 is saved as placeType "2" (checked below). In editVenue, type "1" is
            // shown as 室内.
            AppRun.clickText(first, "室外");
            AppRun.click(first, R.id.open_time_tv);
            // The hour wheels are set directly. "08" and "22" come out as beginDate 08:00 and
            // endDate 22:00.
            Dialog wheel = ShadowDialog.getLatestDialog();
            ((DatePickerView) wheel.findViewById(R.id.start_hour_picker)).setSelected("08");
            ((DatePickerView) wheel.findViewById(R.id.end_hour_picker)).setSelected("22");
            AppRun.clickText(first, "确定");
            AppRun.type(first, R.id.phone_et, "13912345678");
            // Requesting the code comes first; WalJobsTest.smsCode then reads back the code issued
            // for that number.
            AppRun.click(first, R.id.code_tv);
            AppRun.type(first, R.id.code_et, WalJobsTest.smsCode("13912345678"));
            AppRun.click(first, R.id.next_tv);
            // Every other field is filled, so this toast shows that a photo is required before the
            // next step.
            assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
            AppRun.click(CmtJobsTest.row(first.findViewById(R.id.img_recyclerView), 0));
            AppRun.clickText(first, "从相册选择");
            // Lets the work queued by the photo pick finish before next is pressed.
            AppRun.settle();
            AppRun.click(first, R.id.next_tv);

            Activity second = AppRun.next();
            assertEquals(ChangdiFabuSecondActivity.class, second.getClass());
            AppRun.type(second, R.id.content_et, "八片标准羽毛球场地，木地板");
            AppRun.click(second, R.id.next_tv);
            Activity preview = AppRun.next();
            assertEquals(ChangdiFaBuDetailActivity.class, preview.getClass());
            AppRun.click(preview, R.id.next_tv);
            AppRun.clickText(preview, "确定");
            // Confirming the publish finishes the preview and both form screens.
            assertTrue(preview.isFinishing() && second.isFinishing() && first.isFinishing());
            JsonObject p = TestSupport.server().db().find("place", "pid", preview.getIntent().getStringExtra("pid"));
            assertEquals(1, p.get("approvedStatus").getAsInt());
            assertEquals("湖墅南路羽毛球训练场地", p.get("placeTitle").getAsString());
            assertEquals("拱墅区", p.get("areaName").getAsString());
            assertEquals("2", p.get("placeType").getAsString());
            assertEquals("08:00", p.get("beginDate").getAsString());
            assertEquals("22:00", p.get("endDate").getAsString());
            assertEquals("13912345678", p.get("phoneNumber").getAsString());
            assertEquals(1, p.getAsJsonArray("attaList").size());
            // The single attachment is also stored as the cover picture.
            assertEquals(p.getAsJsonArray("attaList").get(0), p.get("placeCoverPic"));
            // Compared as a double within 1e-6, since the location was given as 30.2900.
            assertEquals(30.29, p.get("latitude").getAsDouble(), 1e-6);
        } finally {
            System.clearProperty("amap.location");
            TakePhotoImpl.pickedFile = null;
        }
    }

    /** Edit (from my venues' 编辑): the form shows the saved venue with its one picture; saving updates that venue, not a new one. */
    @Test
    public void editVenue() {
        LoginBean me = TestSupport.login();
        // This form carries no coordinates and no phone, unlike the venue helper's body.
        JsonObject form = MsgJobsTest.body("placeTitle", "滨江区室内网球训练场", "placeType", "1", "provinceName", "浙江省",
                "cityName", "杭州市", "areaName", "滨江区", "address", "江南大道9号", "beginDate", "09:00", "endDate", "21:00",
                "description", "两片硬地");
        com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
        pictures.add("http://127.0.0.1/court.png");
        // The list sent holds one URL and a JSON null, and the grid below is expected to count two
        // items.
        pictures.add(com.google.gson.JsonNull.INSTANCE);
        form.add("attaList", pictures);
        String pid = TestSupport.post("sport/api/addPlaceInfo", form, me.token).getAsJsonObject("data").get("pid").getAsString();
        Activity mine = AppRun.start(ChangdiFActivity.class, null);
        AppRun.clickText(mine, "编辑");
        Activity first = AppRun.next();
        assertEquals(pid, first.getIntent().getStringExtra("pid"));
        String shown = AppRun.screen(first);
        // Province, city and area are joined on one line, type "1" shows as 室内, and the hours are
        // shown as one range.
        assertTrue(shown, shown.contains("浙江省杭州市滨江区") && shown.contains("室内") && shown.contains("09:00 至 21:00"));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) first.findViewById(R.id.img_recyclerView)).getAdapter().getItemCount());

        AppRun.type(first, R.id.title_tv, "滨江区室内网球训练中心");
        AppRun.click(first, R.id.next_tv);
        Activity second = AppRun.next();
        assertTrue(AppRun.screen(second).contains("两片硬地"));
        AppRun.click(second, R.id.next_tv);
        assertEquals(ChangdiFaBuDetailActivity.class, AppRun.next().getClass());
        // Reaching the preview without publishing already saved the change. The user still has
        // exactly one place, and it now has the new title.
        assertEquals(1, TestSupport.server().db().where("place", "communityUserId", me.community).size());
        assertEquals("滨江区室内网球训练中心", TestSupport.server().db().find("place", "pid", pid).get("placeTitle").getAsString());
    }
}
