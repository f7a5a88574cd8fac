package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.torlemex.zt.AppRun;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.SettingActivity;
import com.torlemex.zt.SplashActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.net.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * SHELL: the start, the tabs, the update prompt and youth mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Before
    public void server() {
        TestSupport.server();
    }

    /** The splash opens the login screen without a stored user, the main tabs with one. */
    @Test
    public void startLandsOnLoginOrMain() {
        AppRun.start(SplashActivity.class, null);
        AppRun.settle();
        assertEquals(LoginAliActivity.class.getName(), AppRun.nextName());

        TestSupport.login();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.start(SplashActivity.class, null);
        AppRun.settle();
        assertEquals(MainActivity2.class.getName(), AppRun.nextName());
    }

    /** Tapping a tab shows its page only; Back once only warns. */
    @Test
    public void tabsSwitchAndBackWarns() {
        TestSupport.login();
        MyApp.getInstance().isYoungN = false;
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.saishi);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_container).getVisibility());
        AppRun.click(main, R.id.user);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container4).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_container2).getVisibility());

        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** A server version newer than the installed one is offered. */
    @Test
    public void newerVersionIsOffered() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        MyApp.getInstance().isYoungN = false;
        Activity main = AppRun.start(MainActivity2.class, null);
        TestSupport.await(() -> AppRun.screen(main).contains("发现新版本"));
    }

    /** The youth prompt; "关闭" silences it for good, "开启" leads to settings, which switch the mode on. */
    @Test
    public void youthModePromptAndSwitch() {
        Activity first = AppRun.start(MainActivity2.class, null);
        TestSupport.await(() -> AppRun.screen(first).contains("是否开启青少年模式？"));
        AppRun.clickText(first, "关闭");
        assertFalse(MyApp.getInstance().preferences.getBoolean("isYoungN", true));

        MyApp.getInstance().isYoungN = true;
        ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class).setup();
        c.pause().stop(); // stopped within its first half second; settings stop it again below
        AppRun.settle();
        Activity main = c.restart().resume().get();
        TestSupport.await(() -> AppRun.screen(main).contains("是否开启青少年模式？"));
        AppRun.clickText(main, "开启");
        Activity settings = AppRun.next();
        assertEquals(SettingActivity.class, settings.getClass());
        c.pause().stop();
        AppRun.click(settings, R.id.young_ll);
        AppRun.clickText(settings, "确定");
        c.restart().resume();
        assertTrue(MyApp.getInstance().isYoung);
        assertTrue(MyApp.getInstance().preferences.getBoolean("isYoung", false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container2).getVisibility());
    }

    /** A guest who leaves for the login screen at once leaves no late prompt behind. */
    @Test
    public void guestTapAtStartLeavesNoPrompt() {
        ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class).setup();
        c.get().findViewById(R.id.yk_tv).performClick();
        assertEquals(LoginAliActivity.class.getName(), AppRun.nextName());
        c.pause().stop().destroy();
        AppRun.settle();
        assertFalse(AppRun.screen(c.get()).contains("是否开启青少年模式？"));
    }
}
