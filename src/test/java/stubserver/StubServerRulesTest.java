/*
 * Drives the account, social and wallet endpoints of a StubServer over real HTTP and checks the
 * rules for tokens, SMS codes, following and withdrawals. Calls go through post; code reads the
 * errorCode, and data asserts success and returns the data object. lastSms and the wallet test
 * read or write the server's db directly while holding its monitor, to learn the codes that were
 * sent and to credit an income.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the account, social and wallet jobs rest on, through real HTTP to the replacement server. */
public class StubServerRulesTest {
    private StubServer server;

    @Before
    public void start() throws IOException { server = StubServer.start(0); }

    @After
    public void stop() { server.stop(); }

    /**
     * A null token sends no token header, which is how the 1007 checks make anonymous calls.
     * getInputStream throws on a 4xx or 5xx status, so every outcome must arrive as JSON with a
     * success status.
     */
    private JsonObject post(String path, String token, String body) throws IOException {
        HttpURLConnection h = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        h.setRequestMethod("POST");
        h.setDoOutput(true);
        if (token != null) h.setRequestProperty("token", token);
        h.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream o = h.getOutputStream()) { o.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = h.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    private static int code(JsonObject reply) { return reply.get("errorCode").getAsInt(); }

    /**
     * getAsJsonObject fails on array data, so list endpoints such as withdrawList are read from
     * the raw reply instead.
     */
    private JsonObject data(JsonObject reply) {
        assertEquals(reply.toString(), 200, code(reply));
        return reply.getAsJsonObject("data");
    }

    /**
     * Reads the code straight from the server's sms records for that mobile and takes the last
     * matching record. If no code was sent, get(-1) throws IndexOutOfBoundsException.
     */
    private String lastSms(String mobile) {
        synchronized (server.db()) {
            List<JsonObject> sms = server.db().where("sms", "mobile", mobile);
            return sms.get(sms.size() - 1).get("code").getAsString();
        }
    }

    private JsonObject login(String phone) throws IOException {
        // Password login; a phone with no account gets registered by it, as firstRegister shows
        // below.
        return data(post("user/api/login", null, "{\"loginType\":4,\"phone\":\"" + phone + "\",\"password\":\"pw123456\"}"));
    }

    @Test
    public void protectedCallsNeedAValidTokenWhichLoginIssuesAndLogoutEnds() throws IOException {
        // 1007 is the reply for a missing or unknown token, while findList answers without one.
        assertEquals(1007, code(post("user/api/getUserInfo", null, null)));
        assertEquals(1007, code(post("user/api/getUserInfo", "bogus", null)));
        assertEquals(200, code(post("content/api/findList", null, "{\"pageIndex\":1,\"pageSize\":13}")));

        JsonObject first = login("13800000001");
        String token = first.get("token").getAsString();
        assertTrue(first.get("firstRegister").getAsBoolean());
        JsonObject me = data(post("user/api/getUserInfo", token, null));
        // The login's community field and getUserInfo's communityUserId name the same id.
        assertEquals(first.get("community").getAsString(), me.get("communityUserId").getAsString());

        JsonObject wrong = post("user/api/login", null, "{\"loginType\":4,\"phone\":\"13800000001\",\"password\":\"nope\"}");
        assertNotEquals(200, code(wrong));
        // After logout the same token gets 1007 again.
        assertEquals(200, code(post("user/api/logout", token, null)));
        assertEquals(1007, code(post("user/api/getUserInfo", token, null)));
    }

    @Test
    public void smsCodeMustMatchTheMobileAndTypeAndIsUsedOnce() throws IOException {
        String token = login("13800000002").get("token").getAsString();
        assertEquals(200, code(post("user/api/sendSms?mobile=13900000002&type=5", null, null)));
        String sent = lastSms("13900000002");
        // Any code other than the sent one: if the sent code is 000000 the wrong one is 111111,
        // otherwise it is 000000.
        String wrong = sent.equals("000000") ? "111111" : "000000";
        assertNotEquals(200, code(post("user/api/bindPhone?phone=13900000002&code=" + wrong, token, null)));
        // The right code sent for a different mobile is refused as well.
        assertNotEquals(200, code(post("user/api/bindPhone?phone=13900000003&code=" + sent, token, null)));
        assertEquals(200, code(post("user/api/bindPhone?phone=13900000002&code=" + sent, token, null)));
        assertEquals("13900000002", data(post("user/api/getUserInfo", token, null)).get("mobile").getAsString());
        // A code that has already bound the phone cannot be used again.
        assertNotEquals(200, code(post("user/api/bindPhone?phone=13900000002&code=" + sent, token, null)));

        post("user/api/sendSms?mobile=13900000002&type=1", null, null);
        // The SMS login (a type 1 code, no loginType) reaches the account the phone was bound to,
        // so the community ids match.
        JsonObject bySms = data(post("user/api/login", null, "{\"phone\":\"13900000002\",\"code\":\"" + lastSms("13900000002") + "\"}"));
        assertEquals(data(post("user/api/getUserInfo", token, null)).get("communityUserId").getAsString(), bySms.get("community").getAsString());
    }

    @Test
    public void followAndUnfollowMoveBothUsersCounts() throws IOException {
        JsonObject a = login("13800000003"), b = login("13800000004");
        String ta = a.get("token").getAsString(), tb = b.get("token").getAsString(), idA = a.get("community").getAsString(), idB = b.get("community").getAsString();
        // Following oneself is refused.
        assertNotEquals(200, code(post("content/api/follower?followStatus=1&communityUserId=" + idA, ta, null)));

        assertEquals(200, code(post("content/api/follower?followStatus=1&communityUserId=" + idB, ta, null)));
        // A repeated follow succeeds but is counted once, as followerNum 1 shows.
        assertEquals(200, code(post("content/api/follower?followStatus=1&communityUserId=" + idB, ta, null)));
        JsonObject bSeenByA = data(post("content/api/getUserInfo?communityUserId=" + idB, ta, null));
        assertEquals(1, bSeenByA.get("followerNum").getAsInt());
        assertTrue(bSeenByA.get("followerFlag").getAsBoolean());
        assertEquals(1, data(post("content/api/getUserInfo", ta, null)).get("followedNum").getAsInt());
        JsonObject fans = data(post("content/api/myFans", tb, "{\"pageSize\":100000,\"pageIndex\":1}"));
        assertEquals(1, fans.get("fansNum").getAsInt());
        // followerFlag is 0 because b does not yet follow a back; once b does, it reads 1.
        assertEquals(0, fans.getAsJsonArray("fansList").get(0).getAsJsonObject().get("followerFlag").getAsInt());

        post("content/api/follower?followStatus=1&communityUserId=" + idA, tb, null);
        fans = data(post("content/api/myFans", tb, "{}"));
        assertEquals(1, fans.getAsJsonArray("fansList").get(0).getAsJsonObject().get("followerFlag").getAsInt());

        // followStatus 2 unfollows, which drops both b's follower count and a's followed count to
        // 0.
        assertEquals(200, code(post("content/api/follower?followStatus=2&communityUserId=" + idB, ta, null)));
        assertEquals(0, data(post("content/api/getUserInfo?communityUserId=" + idB, ta, null)).get("followerNum").getAsInt());
        assertEquals(0, data(post("content/api/myFollower", ta, "{}")).get("followerNum").getAsInt());
    }

    @Test
    public void withdrawNeedsAnAlipayAccountAndCannotExceedTheBalance() throws IOException {
        JsonObject u = login("13800000005");
        String token = u.get("token").getAsString();
        // Credits 1000 straight into the db while holding its monitor; this is the balance the
        // withdrawals draw on.
        synchronized (server.db()) { WalletApi.book(server.db(), u.get("community").getAsString(), 1000, "test income"); }
        post("user/api/sendSms?mobile=13800000005&type=6", null, null);
        String body = "{\"amount\":600,\"withdrawWay\":20,\"code\":\"" + lastSms("13800000005") + "\"}";
        // Refused with the bind-an-account message (请绑定提现账号) until an Alipay account is bound with
        // a type 7 code through bindzfb.
        assertEquals("请绑定提现账号", post("payment/api/withdraw", token, body).get("errorMsg").getAsString());

        post("user/api/sendSms?mobile=13800000005&type=7", null, null);
        assertEquals(200, code(post("user/api/bindzfb?zfbAccount=a@b.cn&code=" + lastSms("13800000005"), token, null)));
        assertEquals("a@b.cn", data(post("user/api/bindInfo", token, null)).get("zfbAccount").getAsString());

        // 2000 exceeds the balance of 1000 and is refused. The same code, already refused twice,
        // then lets 600 through.
        assertNotEquals(200, code(post("payment/api/withdraw", token, body.replace("600", "2000"))));
        assertEquals(200, code(post("payment/api/withdraw", token, body)));
        JsonObject wallet = data(post("payment/api/totalIncome", token, null));
        // withdrawAmount is what is left: 1000 − 600 = 400.
        assertEquals(400, wallet.get("withdrawAmount").getAsInt());
        JsonObject w = post("payment/api/withdrawList", token, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(600, w.get("amount").getAsInt());
        // The payout is 4 less than the amount requested: 600 − 4 = 596.
        assertEquals(596, w.get("receiveAmount").getAsInt());
    }
}
