package com.torlemex.zt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.net.MyApp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stubserver.StubServer;

/**
 * Test helpers: the replacement server in this process (the app reaches it through the
 * "zt.server" setting), users logged in through its login endpoint, and waiting for replies.
 */
public final class TestSupport {
    private static StubServer server;
    private static final AtomicInteger phones = new AtomicInteger();

    /**
     * Starts the server once per sandbox and points the app at it. Requests are sent at once on
     * the calling thread instead of the io threads, so a test's step has its reply waiting on the
     * main looper when the step returns, however loaded the machine is.
     */
    public static synchronized StubServer server() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("zt.server", server.baseUrl());
        }
        return server;
    }

    /** A new, empty server on the same port (after a test stopped it). */
    public static synchronized void restart() {
        try {
            server = StubServer.start(server.port());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh phone number, so tests sharing a server never share a user. */
    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet() + (System.nanoTime() % 1000) * 10000);
    }

    /** Registers (first password login) a new user on the server and stores it in the app. */
    public static LoginBean login() {
        JsonObject body = new JsonObject();
        body.addProperty("phone", newPhone());
        body.addProperty("password", "abc12345");
        body.addProperty("loginType", 1);
        JsonObject reply = post("user/api/login", body, null);
        LoginBean user = new Gson().fromJson(reply.get("data"), LoginBean.class);
        MyApp.getInstance().updateUser(user);
        return user;
    }

    /** A POST with a JSON body, straight to the server, as the app would send it. */
    public static JsonObject post(String path, JsonObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A page the server serves, as text; it must answer 200. */
    public static String page(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a served detail page hands the app's bridge (ztyd.loadData): Robolectric's WebView runs no script. */
    public static String pageData(String url) {
        Matcher m = Pattern.compile("<script id=\"data\" type=\"application/json\">(.*?)</script>", Pattern.DOTALL).matcher(page(url));
        assertTrue(url, m.find());
        return m.group(1);
    }

    /** Runs the main looper, with real time for the io threads, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private TestSupport() {
    }
}
