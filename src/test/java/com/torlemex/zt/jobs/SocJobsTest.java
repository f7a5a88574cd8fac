/*
 * Tests the Me tab and social screens under Robolectric against the test server, creating other
 * users, videos, favourites and follows through server calls before opening the screens.
 * otherUser() logs a user in and back out, so the next TestSupport.login() becomes the user the
 * screens act for; most tests create the other users first and the viewing user last. Checks cover
 * both the shown counts and texts and the follow records stored on the server.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.EditTextActivity;
import com.torlemex.zt.FensiActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.UserEditActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * SOC: the Me tab, profile edit, other users' profiles, follow / unfollow, fans and following.
 */
@RunWith(RobolectricTestRunner.class)
public class SocJobsTest {

    @Before
    public void server() {
        TestSupport.server();
        // The flag lives on the shared MyApp instance, so it is set to false at the start of every
        // test rather than relying on its previous value.
        MyApp.getInstance().isYoungN = false;
        // The tap guard keeps the last tap time across tests, whose clocks all start alike.
    }

    /** Another user, made through the server as that user's own app would. */
    private static LoginBean otherUser() {
        // Logging back out afterwards leaves the app with no user, so only the following login
        // decides whose session the screens use.
        LoginBean other = TestSupport.login();
        MyApp.getInstance().exitUser();
        return other;
    }

    /**
     * followStatus 1 is sent with the follower's token; the server records the follow from that
     * user to the target.
     */
    private static void follow(LoginBean from, LoginBean to) {
        JsonObject body = new JsonObject();
        body.addProperty("communityUserId", to.community);
        body.addProperty("followStatus", 1);
        TestSupport.post("content/api/follower", body, from.token);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens the main screen and taps the user tab, returning the main activity that hosts it.
     */
    private static Activity meTab() {
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.user);
        return main;
    }

    /**
     * The profile screen is chosen by the communityUserId extra.
     */
    private static Activity people(LoginBean who) {
        Bundle extras = new Bundle();
        extras.putString("communityUserId", who.community);
        return AppRun.start(PeopleActivity.class, extras);
    }

    /** The Me tab shows my profile and counts from the server; 枝头号 can be copied. */
    @Test
    public void meTabShowsProfile() {
        LoginBean fan = otherUser();
        String theirs = VidJobsTest.video(fan, "theirs-" + System.nanoTime());
        LoginBean me = TestSupport.login();
        String mine = "mine-" + System.nanoTime();
        VidJobsTest.video(me, mine);
        TestSupport.post("content/api/collect", SignJobsTest.json("videoId", theirs), me.token);
        follow(fan, me);
        Activity main = meTab();
        // Only my own upload counts as a work; the favourited video does not.
        assertEquals("作品(1)", text(main, R.id.zuoping_num));
        // The lookup starts under drawerLayout, so the grid found is the one inside that subtree.
        RecyclerView works = main.findViewById(R.id.drawerLayout).findViewById(R.id.recyclerView);
        assertEquals(1, works.getAdapter().getItemCount());
        AppRun.click(works.getChildAt(0));
        assertTrue(AppRun.screen(AppRun.next()).contains(mine));
        assertEquals(me.nickName, text(main, R.id.name_tv));
        assertEquals("枝头号：" + me.userNum, text(main, R.id.id_tv));
        assertEquals("暂时还没有介绍", text(main, R.id.remark_tv));
        // One follower, the fan, and nobody followed by me.
        assertEquals("1", text(main, R.id.followerNum_tv));
        assertEquals("0", text(main, R.id.followedNum_tv));
        AppRun.click(main, R.id.id_ll);
        assertEquals("枝头号已复制", ShadowToast.getTextOfLatestToast());
    }

    /** Me tab → edit → nickname: saved on the server, and the Me tab shows the new name. */
    @Test
    public void editNickname() {
        LoginBean me = TestSupport.login();
        Activity main = meTab();
        AppRun.click(main, R.id.edit_tv);
        Activity edit = AppRun.next();
        assertEquals(UserEditActivity.class, edit.getClass());
        AppRun.click(edit, R.id.name_tv);
        Activity text = AppRun.next();
        assertEquals(EditTextActivity.class, text.getClass());
        // An empty nickname must be refused before any save.
        AppRun.type(text, R.id.text_et, "");
        AppRun.click(text, R.id.save_tv);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        AppRun.type(text, R.id.text_et, "山间跑者");
        AppRun.click(text, R.id.save_tv);
        assertTrue(text.isFinishing());
        AppRun.settle();
        assertEquals("山间跑者", text(edit, R.id.name_tv));
        // The new name must be stored on the server and also shown on both the edit screen and the
        // Me tab.
        assertEquals("山间跑者", TestSupport.server().db().find("user", "communityUserId", me.community).get("nickName").getAsString());
        assertEquals("山间跑者", text(main, R.id.name_tv));
    }

    /** Another user's profile shows that user; a cancelled account is refused. */
    @Test
    public void otherProfile() {
        LoginBean other = otherUser();
        TestSupport.login();
        Activity page = people(other);
        assertEquals(other.nickName, text(page, R.id.name_tv));
        assertEquals("枝头号：" + other.userNum, text(page, R.id.id_tv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.follow_tv).getVisibility());

        // Marks the stored account as cancelled, so reopening the profile must be refused with a
        // toast.
        TestSupport.server().db().find("user", "communityUserId", other.community).addProperty("destroyed", true);
        people(other);
        assertEquals("该用户已注销", ShadowToast.getTextOfLatestToast());
    }

    /** Follow from the profile page, then unfollow; the page and the server follow along. */
    @Test
    public void followAndUnfollow() {
        LoginBean other = otherUser();
        LoginBean me = TestSupport.login();
        Activity page = people(other);
        AppRun.click(page, R.id.follow_tv);
        // After following, the follow button gives way to the followed state, the follower count
        // rises to 1 and one follow record from me exists.
        assertEquals(View.GONE, page.findViewById(R.id.follow_tv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.follow_rl).getVisibility());
        assertEquals("1", text(page, R.id.followerNum_tv));
        assertEquals(1, TestSupport.server().db().where("follow", "from", me.community).size());

        // Tapping the followed state unfollows, restoring the button, the count and the empty
        // record list.
        AppRun.click(page, R.id.follow_rl);
        assertEquals(View.VISIBLE, page.findViewById(R.id.follow_tv).getVisibility());
        assertEquals("0", text(page, R.id.followerNum_tv));
        assertTrue(TestSupport.server().db().where("follow", "from", me.community).isEmpty());
    }

    /** Following from another user's favourites tab keeps the favourites in the grid. */
    @Test
    public void followKeepsFavouritesTab() {
        // The maker's video is favourited by the other user, who also has two works of their own.
        LoginBean maker = otherUser();
        String fav = VidJobsTest.video(maker, "fav-" + System.nanoTime());
        LoginBean other = otherUser();
        VidJobsTest.video(other, "works1-" + System.nanoTime());
        VidJobsTest.video(other, "works2-" + System.nanoTime());
        TestSupport.post("content/api/collect", SignJobsTest.json("videoId", fav), other.token);
        TestSupport.login();
        Activity page = people(other);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Switches the grid to the favourites tab, which holds one item.
        AppRun.click(page, R.id.shoucang_num);
        assertEquals(1, grid.getAdapter().getItemCount());
        AppRun.click(page, R.id.follow_tv);
        assertEquals(View.VISIBLE, page.findViewById(R.id.follow_rl).getVisibility());
        // Following must not switch the grid back to the two works.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Me tab → fans: a fan is listed with 回关; following back makes it mutual and shows under 关注. */
    @Test
    public void fansAndFollowing() {
        LoginBean fan = otherUser();
        String theirs = VidJobsTest.video(fan, "theirs-" + System.nanoTime());
        LoginBean me = TestSupport.login();
        String mine = "mine-" + System.nanoTime();
        VidJobsTest.video(me, mine);
        TestSupport.post("content/api/collect", SignJobsTest.json("videoId", theirs), me.token);
        follow(fan, me);
        Activity main = meTab();
        assertEquals("作品(1)", text(main, R.id.zuoping_num));
        RecyclerView works = main.findViewById(R.id.drawerLayout).findViewById(R.id.recyclerView);
        assertEquals(1, works.getAdapter().getItemCount());
        AppRun.click(works.getChildAt(0));
        assertTrue(AppRun.screen(AppRun.next()).contains(mine));
        // The setup above is the same as in meTabShowsProfile; from the Me tab this opens the fans
        // list.
        AppRun.click(main, R.id.fengsi_tv);
        Activity fans = AppRun.next();
        assertEquals(FensiActivity.class, fans.getClass());
        assertEquals("我的粉丝 (1人）", text(fans, R.id.fensi_num_tv));
        assertTrue(AppRun.screen(fans).contains(fan.nickName));
        // Following the fan back turns the relation mutual, shown as 互相关注.
        AppRun.clickText(fans, "回关");
        assertTrue(AppRun.screen(fans).contains("互相关注"));

        // Switches to the following list, where tapping 互相关注 and confirming unfollows, emptying
        // both the list and my stored follows.
        AppRun.click(fans, R.id.type2_ll);
        assertEquals("我的关注 (1人）", text(fans, R.id.fensi_num_tv));
        AppRun.clickText(fans, "互相关注");
        AppRun.clickText(fans, "确定");
        assertEquals("我的关注 (0人）", text(fans, R.id.fensi_num_tv));
        assertFalse(AppRun.screen(fans).contains(fan.nickName));
        assertTrue(TestSupport.server().db().where("follow", "from", me.community).isEmpty());
    }
}
