/*
 * Walks from the profile through the edit screen to the map picker and back, then checks the
 * chosen place both on screen and in the server's user record. Before each test a fixed location
 * line is put in the amap.location system property, and it is cleared after the test. The fields
 * of that line reappear in the search row and in the saved area and address.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlemex.zt.AddressChoiceActivity;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.net.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * MISC: the map picker the profile, competition, venue and video screens share.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    @Before
    public void server() {
        TestSupport.server();
        MyApp.getInstance().isYoungN = false;
        // The comma-separated fields come back later. Province, city and district joined give
        // 浙江省杭州市拱墅区, and district plus street gives 拱墅区湖墅南路88号.
        System.setProperty("amap.location", "30.2900,120.1600,浙江省,杭州市,拱墅区,湖墅南路88号,0571");
    }

    @After
    public void place() {
        // Clearing the property keeps the fixed location from carrying over into later tests run
        // in the same JVM.
        System.clearProperty("amap.location");
    }

    /** Profile → area → the picker lists the place searched; the chosen one goes back under the caller's flag and is saved. */
    @Test
    public void pickPlaceOnMap() {
        LoginBean me = TestSupport.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.user);
        AppRun.click(main, R.id.edit_tv);
        Activity edit = AppRun.next();
        AppRun.click(edit, R.id.area_tv);
        Activity pick = AppRun.next();
        assertEquals(AddressChoiceActivity.class, pick.getClass());
        // The picker is told its caller through the "flag" extra, and the chosen place goes back
        // under it.
        assertEquals("UserEditActivity", pick.getIntent().getStringExtra("flag"));
        // Confirming before choosing a row is refused with 请选择地址.
        AppRun.click(pick, R.id.comfirm_tv);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        AppRun.type(pick, R.id.search_et, "湖墅");
        AppRun.click(pick, R.id.search_tv);
        RecyclerView rows = pick.findViewById(R.id.address_rv);
        assertEquals("湖墅南路88号", ((TextView) CmtJobsTest.row(rows, 0).findViewById(R.id.text)).getText().toString());
        AppRun.click(CmtJobsTest.row(rows, 0));
        AppRun.click(pick, R.id.comfirm_tv);
        assertTrue(pick.isFinishing());
        // The area field joins province, city and district with no separator, and the address
        // field is district plus street.
        assertEquals("浙江省杭州市拱墅区", ((TextView) edit.findViewById(R.id.area_tv)).getText().toString());
        assertEquals("拱墅区湖墅南路88号", ((TextView) edit.findViewById(R.id.address_tv)).getText().toString());
        JsonObject u = TestSupport.server().db().find("user", "communityUserId", me.community);
        // The server stores only the district as areaName, and the same district-plus-street text
        // as address.
        assertEquals("拱墅区", u.get("areaName").getAsString());
        assertEquals("拱墅区湖墅南路88号", u.get("address").getAsString());
    }
}
