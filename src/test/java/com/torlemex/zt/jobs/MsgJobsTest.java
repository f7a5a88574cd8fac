/*
 * Covers the message centre: system and notice lists, the unread count, a notice that links to a
 * web page, and private chat. The tests drive the screens under Robolectric and check counts
 * through the server's msgTotalNum endpoint. clickRow finds a shown TextView by exact text with a
 * depth-first walk of the window's views, then taps the nearest ancestor that has a click
 * listener. body builds request JSON from alternating keys and values, and unread reads the count
 * for a user.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.MessageActivity;
import com.torlemex.zt.MessageDetailActivity;
import com.torlemex.zt.MsgListActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SixinActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.WebActivity;
import com.torlemex.zt.bean.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MSG: system and notice messages, the private conversation list and a private chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {

    @Before
    public void server() {
        TestSupport.server();
    }

    /** Taps the list row (the nearest tappable parent) showing this text. */
    static void clickRow(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row showing " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        AppRun.click(v);
    }

    private static View find(View v, String text) {
        // Matches only views that are shown with the exact text. contentEquals compares against
        // any CharSequence, so styled text matches too.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Searches children in index order and returns the first match, so when two visible
            // rows show the same text the earlier one is tapped.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        // No match yields null, which clickRow turns into a failure naming the text.
        return null;
    }

    static JsonObject body(Object... kv) {
        JsonObject o = new JsonObject();
        // Values are turned into strings with String.valueOf, so body("type", 2) sends "2". An odd
        // argument count reads past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return o;
    }

    static int unread(LoginBean user) {
        // Posts with the user's token and reads data.totalNum from the reply.
        return TestSupport.post("message/api/msgTotalNum", new JsonObject(), user.token)
                .getAsJsonObject("data").get("totalNum").getAsInt();
    }

    /** Latest system and notice messages; the system list marks them read; a row opens its detail. */
    @Test
    public void readSystemAndNoticeMessages() {
        LoginBean fan = TestSupport.login();
        LoginBean me = TestSupport.login();
        TestSupport.post("content/api/follower", body("communityUserId", me.community, "followStatus", 1), fan.token);
        // A new user has the welcome message; the follow adds a new-fan notice, which makes 2.
        assertEquals(2, unread(me));

        Activity messages = AppRun.start(MessageActivity.class, null);
        String page = AppRun.screen(messages);
        assertTrue(page, page.contains("欢迎加入") && page.contains("新粉丝"));

        AppRun.click(messages, R.id.xitong_tv);
        Activity list = AppRun.next();
        assertEquals(MsgListActivity.class, list.getClass());
        assertEquals("系统消息", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        // Opening the system list marks its message read, so only the notice is left unread.
        assertEquals(1, unread(me));

        clickRow(list, "欢迎加入");
        Activity detail = AppRun.next();
        assertEquals(MessageDetailActivity.class, detail.getClass());
        assertTrue(AppRun.screen(detail).contains("欢迎注册，快去发布你的第一个作品吧"));
    }

    /** A notice with an outside link opens the web page; tapping it unread marks it read. */
    @Test
    public void linkNoticeOpensWebPage() {
        LoginBean me = TestSupport.login();
        JsonObject m = body("messageId", "m-link-" + System.nanoTime(), "communityUserId", me.community, "type", 2,
                "messageTitle", "赛事预告", "messageContent", "春季联赛", "jumpType", 1, "jumpLink", "http://127.0.0.1/detail");
        // messageDate and readFlag are added after body() so they stay a number and a boolean
        // instead of becoming strings.
        m.addProperty("messageDate", System.currentTimeMillis());
        m.addProperty("readFlag", false);
        synchronized (TestSupport.server().db()) {
            TestSupport.server().db().insert("message", m);
        }
        Activity messages = AppRun.start(MessageActivity.class, null);
        // Tapping the unread notice opens WebActivity with its jumpLink and marks the notice read.
        clickRow(messages, "赛事预告");
        Activity web = AppRun.next();
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("http://127.0.0.1/detail", web.getIntent().getStringExtra("url"));
        assertEquals(1, unread(me));  // only the welcome message is left
    }

    /** A received message shows in 私信; the chat shows it, sends a reply through the input dialog, picks up a new one. */
    @Test
    public void conversationsAndChat() {
        LoginBean other = TestSupport.login();
        LoginBean me = TestSupport.login();
        TestSupport.post("message/api/sendPrivateMsg", body("communityUserId", me.community, "content", "明天一起训练吗"), other.token);

        Activity messages = AppRun.start(MessageActivity.class, null);
        // type2_ll switches the page to the conversation list, where the received message appears.
        AppRun.click(messages, R.id.type2_ll);
        assertTrue(AppRun.screen(messages).contains("明天一起训练吗"));
        clickRow(messages, "明天一起训练吗");
        Activity chat = AppRun.next();
        assertEquals(SixinActivity.class, chat.getClass());
        // The chat is opened with the sender's community id.
        assertEquals(other.community, chat.getIntent().getStringExtra("communityUserId"));
        assertTrue(AppRun.screen(chat).contains("明天一起训练吗"));

        AppRun.click(chat, R.id.send_tv);  // nothing typed yet: the input dialog opens
        Activity input = AppRun.next();
        assertEquals(com.torlemex.zt.dialog.SixinDialog.class, input.getClass());
        // An empty send is refused with a toast and the dialog stays open. After typing, sending
        // finishes the dialog and the reply appears in the chat.
        AppRun.click(input, R.id.send_tv);
        assertEquals("请输入内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AppRun.type(input, R.id.pinglun_et, "好的，八点见");
        AppRun.click(input, R.id.send_tv);
        assertTrue(input.isFinishing());
        assertTrue(AppRun.screen(chat).contains("好的，八点见"));

        TestSupport.post("message/api/sendPrivateMsg", body("communityUserId", me.community, "content", "收到"), other.token);
        // A message sent while the chat is open must show up without reopening the screen, after
        // the queued work is settled three times.
        AppRun.settle();
        AppRun.settle();
        AppRun.settle();
        assertTrue(AppRun.screen(chat).contains("收到"));
    }
}
