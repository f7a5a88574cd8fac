package com.torlemex.zt.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torlemex.zt.bean.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session: a stored user survives a restart of the app, a logged-out one does not.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void userIsKeptAcrossStartsUntilExit() {
        MyApp app = MyApp.getInstance();
        LoginBean user = new LoginBean();
        user.token = "t1";
        user.community = "42";
        app.updateUser(user);

        app.user = null;
        app.onCreate();
        assertEquals("t1", app.user.token);
        assertEquals("42", app.user.community);

        app.exitUser();
        app.onCreate();
        assertNull(app.user);
    }
}
