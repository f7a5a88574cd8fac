/*
 * Checks how MainPresenter reports each kind of server reply to its view. Screen stands in for a
 * real screen and turns every callback into a string in calls, keeping the last success bean.
 * @Before attaches the presenter to the view before any request is made. Each test fires one
 * request, waits with TestSupport.await until calls grows, then checks the entry.
 */
package com.torlemex.zt.presenter;

import static org.junit.Assert.assertEquals;

import com.torlemex.zt.TestSupport;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ScopeProvider;

/**
 * How MainPresenter routes the server's replies: 200 to onSuccess with the call's tag (and the
 * screen's extra values back on the bean), 1007 to goLogin, other codes to onFail, and a failed
 * connection to onError.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {
    /** A screen that writes down what the presenter tells it. */
    static class Screen implements MainContract.View {
        /**
         * Callbacks in arrival order, such as "success competitionList", "fail <message>", "login"
         * and "error".
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Overwritten on each success, so it holds the latest bean.
         */
        BaseObjectBean bean;

        public void onSuccess(BaseObjectBean s, String type) { bean = s; calls.add("success " + type); }
        public void onFail(String msg) { calls.add("fail " + msg); }
        public void goLogin() { calls.add("login"); }
        public void showLoading() { }
        public void hideLoading() { }
        public void onError(String msg) { calls.add("error"); }
        /**
         * UNBOUND never disposes anything, so a subscription runs until its reply arrives.
         */
        public <T> AutoDisposeConverter<T> bindAutoDispose() { return AutoDispose.autoDisposable(ScopeProvider.UNBOUND); }
    }

    private final Screen screen = new Screen();
    /**
     * JUnit builds a new instance per test, so each test gets a fresh presenter and an empty
     * record.
     */
    private final MainPresenter presenter = new MainPresenter();

    @Before
    public void attach() {
        TestSupport.server();
        presenter.attachView(screen);
    }

    @Test
    public void successCarriesTheTagAndTheScreensExtras() {
        // The 3 passed in comes back as the bean's otherStr, "3".
        presenter.competitionList(3);
        TestSupport.await(() -> !screen.calls.isEmpty());
        assertEquals("success competitionList", screen.calls.get(0));
        assertEquals("3", screen.bean.getOtherStr());

        SportBean sport = new SportBean();
        // Logs in first; without a session, getUserInfo in the next test is sent to goLogin.
        TestSupport.login();
        presenter.realNameFlag("baoming", sport);
        TestSupport.await(() -> screen.calls.size() == 2);
        assertEquals("success realNameFlag", screen.calls.get(1));
        assertEquals("baoming", screen.bean.getOtherStr());
        // The bean carries back the same SportBean that was passed in.
        assertEquals(sport, screen.bean.getOther());
    }

    @Test
    public void expiredLoginGoesToLogin() {
        presenter.getUserInfo();
        TestSupport.await(() -> !screen.calls.isEmpty());
        assertEquals("login", screen.calls.get(0));
    }

    @Test
    public void otherCodesFailWithTheServersMessage() {
        TestSupport.login();
        Map<String, Object> map = new HashMap<>();
        // 100,000,000 is far above any balance the test has. Only the first word is checked,
        // because the server's message text can vary.
        map.put("amount", 100_000_000);
        presenter.withdraw(map);
        TestSupport.await(() -> !screen.calls.isEmpty());
        assertEquals("fail", screen.calls.get(0).split(" ")[0]);
    }

    @Test
    public void noServerIsAnError() {
        // The server is stopped so the request cannot connect. finally restarts it, so later tests
        // have a server even if the assertion fails.
        TestSupport.server().stop();
        try {
            presenter.getVersion();
            TestSupport.await(() -> !screen.calls.isEmpty());
            assertEquals("error", screen.calls.get(0));
        } finally {
            TestSupport.restart();
        }
    }
}
