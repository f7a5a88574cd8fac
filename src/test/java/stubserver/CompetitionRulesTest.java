/*
 * Drives the sport and payment endpoints of a StubServer over real HTTP and checks the rules of
 * sign-up, payment, scoring and advancement. Every call goes through post, and ok or refused
 * assert its errorCode. The helpers user, competition and apply build the fixtures, and the token,
 * community id, pid and apply code they return feed the later calls.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules sign-up, payment, scoring and advancement rest on, through real HTTP to the replacement server. */
public class CompetitionRulesTest {
    private StubServer server;

    @Before
    public void start() throws IOException { server = StubServer.start(0); }

    @After
    public void stop() { server.stop(); }

    /**
     * The token header is sent only when a token is given, and a null body goes out empty.
     * HttpURLConnection's getInputStream throws IOException on a 4xx or 5xx status, so a refusal
     * can be read here only if the server sends it with a success status and a non-200 errorCode.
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

    /**
     * Fails with the whole reply as its message unless errorCode is 200. Data may be an object, an
     * array or a string depending on the endpoint, so callers cast it themselves.
     */
    private static JsonElement ok(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("errorCode").getAsInt());
        return reply.get("data");
    }

    /**
     * Passes on any errorCode but 200 and returns errorMsg, so tests can check which rule refused.
     */
    private static String refused(JsonObject reply) {
        assertNotEquals(reply.toString(), 200, reply.get("errorCode").getAsInt());
        return reply.get("errorMsg").getAsString();
    }

    /** Logs a new user in by password; returns {token, id}. */
    private String[] user(String phone) throws IOException {
        // Every phone gets the same password; community is the id that later calls send as
        // secretUserId.
        JsonObject b = ok(post("user/api/login", null, "{\"loginType\":4,\"phone\":\"" + phone + "\",\"password\":\"pw123456\"}")).getAsJsonObject();
        return new String[]{b.get("token").getAsString(), b.get("community").getAsString()};
    }

    /** A published competition of project 1 with one individual sub-project (101) at the given fee. */
    private String competition(String org, int fee) throws IOException {
        // An empty pid makes saveCompetition create a competition and return its new pid.
        String pid = ok(post("sport/api/saveCompetition", org, "{\"pid\":\"\",\"title\":\"春季射箭公开赛测试\",\"projectId\":\"1\",\"type\":0,"
                + "\"beginDate\":\"2099-01-01 09:00:00\",\"endDate\":\"2099-01-02 18:00:00\",\"expiredDate\":\"2098-12-01 00:00:00\","
                + "\"addressList\":[{\"cityName\":\"杭州\",\"areaName\":\"西湖区\",\"address\":\"体育馆\"}],"
                + "\"personCompetitionProject\":[{\"subProjectId\":101,\"subProjectName\":\"男子反曲弓\",\"fee\":" + fee + "}]}"))
                .getAsJsonObject().get("pid").getAsString();
        // Publishing is a separate call; the first test then finds this competition first in
        // competitionList?type=3.
        ok(post("sport/api/publishCompetition?pid=" + pid, org, null));
        return pid;
    }

    private String apply(String token, String pid) throws IOException {
        // Signs up as an individual (type 1) to sub-project 101; data is the apply code as a plain
        // string.
        return ok(post("sport/api/applyCompetitionConfirm", token, "{\"pid\":\"" + pid + "\",\"type\":1,\"projectIds\":[\"101\"]}")).getAsString();
    }

    @Test
    public void signUpRespectsQuotaDuplicatesAndOnlyOfflineConfirmationPays() throws IOException {
        String org = user("13700000001")[0], a = user("13700000002")[0], b = user("13700000003")[0];
        String pid = competition(org, 5000);
        assertEquals(pid, ok(post("sport/api/competitionList?type=3", null, null)).getAsJsonArray().get(0).getAsJsonObject().get("pid").getAsString());
        // With the limit at 1, a's unpaid application already takes the only place, so b is
        // refused as full (报名人数已满) even though nobody has paid.
        ok(post("sport/api/setCompetitionNumLimit?pid=" + pid + "&limitNum=1", org, null));

        String code = apply(a, pid);
        // Applying again while unpaid is refused with the pay-first message.
        assertTrue(refused(post("sport/api/applyCompetitionInfo?pid=" + pid, a, null)).contains("请先支付"));
        assertTrue(refused(post("sport/api/applyCompetitionInfo?pid=" + pid, b, null)).contains("报名人数已满"));

        // The cashier charges the fee given to competition, 5000. Online payment by channel 2 is
        // refused and payStatus stays 0, so only the organizer's offline confirmation marks it
        // paid.
        assertEquals(5000, ok(post("payment/api/cashierDesk?applyCode=" + code, a, null)).getAsJsonObject().get("amount").getAsInt());
        refused(post("payment/api/pay", a, "{\"applyCode\":\"" + code + "\",\"payChannel\":2}"));
        assertEquals(0, ok(post("payment/api/queryCallback", a, "{\"applyCode\":\"" + code + "\"}")).getAsJsonObject().get("payStatus").getAsInt());
        JsonObject mine = ok(post("sport/api/myCompetitionList", a, null)).getAsJsonArray().get(0).getAsJsonObject();
        // payFlag true means payment is still due.
        assertTrue(mine.get("payFlag").getAsBoolean());
        assertFalse(mine.get("certificateFlag").getAsBoolean());

        // Confirming offline payment with the athlete's own token is refused; only the organizer's
        // call succeeds.
        refused(post("sport/api/offlineUserConfirm?applyCode=" + code, a, null));
        ok(post("sport/api/offlineUserConfirm?applyCode=" + code, org, null));
        String again = refused(post("sport/api/applyCompetitionInfo?pid=" + pid, a, null));
        // The refusal now says the athlete is already signed up (已报名) and no longer asks for
        // payment.
        assertTrue(again.contains("已报名") && !again.contains("请先支付"));
        mine = ok(post("sport/api/myCompetitionList", a, null)).getAsJsonArray().get(0).getAsJsonObject();
        assertFalse(mine.get("payFlag").getAsBoolean());
        assertFalse(mine.get("cancelFlag").getAsBoolean());
        refused(post("sport/api/cancelApply?applyCode=" + code, a, null));
    }

    @Test
    public void refereesScoreTheChiefProposesAdvancementAndTheOrganizerDecides() throws IOException {
        String org = user("13700000011")[0];
        String[] chief = user("13700000012"), ref = user("13700000013"), a = user("13700000014"), b = user("13700000015");
        String pid = competition(org, 0);
        apply(a[0], pid);
        apply(b[0], pid);
        // type 1 makes chief the chief referee; type 2 makes ref an ordinary referee.
        ok(post("sport/api/addjudgment", org, "{\"pid\":\"" + pid + "\",\"secretUserId\":\"" + chief[1] + "\",\"type\":1}"));
        ok(post("sport/api/addjudgment", org, "{\"pid\":\"" + pid + "\",\"secretUserId\":\"" + ref[1] + "\",\"type\":2}"));
        // Both rounds use one group of 3 targets worth 10 points each, so a score is hits × 10.
        String form = "\"pid\":\"" + pid + "\",\"type\":1,\"projectId\":\"101\",\"projectName\":\"男子反曲弓\",\"scheduleType\":1,\"competitionScoreType\":1,"
                + "\"scheduleParams\":[{\"targetType\":0,\"unitNumber\":3,\"group\":1,\"score\":10}]";
        ok(post("sport/api/addModifySchedule", org, "{\"scheduleName\":\"预赛\"," + form + "}"));
        ok(post("sport/api/addModifySchedule", org, "{\"scheduleName\":\"决赛\"," + form + "}"));
        JsonObject project = ok(post("sport/api/competitionScheduleList?pid=" + pid, null, null)).getAsJsonObject()
                .getAsJsonArray("projectList").get(0).getAsJsonObject();
        // Relies on scheduleList keeping the order the rounds were added: r1 is the preliminary
        // and r2 the final.
        String r1 = project.getAsJsonArray("scheduleList").get(0).getAsJsonObject().get("scheduleId").getAsString();
        String r2 = project.getAsJsonArray("scheduleList").get(1).getAsJsonObject().get("scheduleId").getAsString();

        // Only the chief referee may start a round.
        refused(post("sport/api/judgmentCompetitionStart?scheduleId=" + r1, ref[0], null));
        ok(post("sport/api/judgmentCompetitionStart?scheduleId=" + r1, chief[0], null));
        String sheet = "{\"scheduleId\":\"" + r1 + "\",\"secretUserId\":\"%s\"}";
        refused(post("sport/api/sportsManStart", org, String.format(sheet, a[1])));
        // a lands 1 hit and b lands 3, never more than the 3 targets in the form.
        int[] hits = {1, 3};
        String[] who = {a[1], b[1]};
        for (int k = 0; k < 2; k++) {
            ok(post("sport/api/sportsManStart", ref[0], String.format(sheet, who[k])));
            JsonObject jifen = ok(post("sport/api/userCompetitionResult", ref[0], String.format(sheet, who[k]))).getAsJsonObject();
            for (int t = 0; t < hits[k]; t++) {
                String id = jifen.getAsJsonArray("scheduleParams").get(0).getAsJsonObject().getAsJsonArray("targetList").get(t).getAsJsonObject().get("id").getAsString();
                String shot = "{\"scheduleId\":\"" + r1 + "\",\"secretUserId\":\"" + who[k] + "\",\"targetType\":1,\"id\":\"" + id + "\",\"fallOff\":1}";
                // Checked once, on a's first shot: the organizer may not report scores.
                if (k == 0 && t == 0) assertTrue(refused(post("sport/api/personScoreReport", org, shot)).contains("主办方"));
                ok(post("sport/api/personScoreReport", ref[0], shot));
            }
            ok(post("sport/api/finishUserCompetition", ref[0], String.format(sheet, who[k])));
        }
        JsonObject console = ok(post("sport/api/personJudgmentController?scheduleId=" + r1, chief[0], null)).getAsJsonObject();
        // b leads with 3 × 10 = "30", returned as a string, ahead of a's 10; nextscheduleId names
        // the final.
        assertEquals(b[1], console.getAsJsonArray("competitionList").get(0).getAsJsonObject().get("secretUserId").getAsString());
        assertEquals("30", console.getAsJsonArray("competitionList").get(0).getAsJsonObject().get("score").getAsString());
        assertEquals(r2, console.get("nextscheduleId").getAsString());

        ok(post("sport/api/finishCompetition?scheduleId=" + r1, chief[0], null));
        String advance = "{\"scheduleId\":\"" + r1 + "\",\"nextScheduleId\":\"" + r2 + "\",\"advanceUserList\":[\"" + b[1] + "\"]}";
        // Only the chief may propose who advances; the referee is refused here, and the organizer
        // decides through operationAdvance.
        refused(post("sport/api/advanceLevel", ref[0], advance));
        ok(post("sport/api/advanceLevel", chief[0], advance));
        // The chief cannot decide. operationFlag 2 from the organizer rejects the proposal, which
        // leaves advanceStatus 3 and the final empty.
        refused(post("sport/api/operationAdvance?scheduleId=" + r1 + "&operationFlag=1", chief[0], null));
        ok(post("sport/api/operationAdvance?scheduleId=" + r1 + "&operationFlag=2", org, null));
        assertEquals(3, ok(post("sport/api/personJudgmentController?scheduleId=" + r1, org, null)).getAsJsonObject().get("advanceStatus").getAsInt());
        assertEquals(0, ok(post("sport/api/personJudgmentController?scheduleId=" + r2, org, null)).getAsJsonObject().getAsJsonArray("competitionList").size());

        // A rejected proposal can be made again. operationFlag 1 from the organizer accepts it and
        // moves only b into the final.
        ok(post("sport/api/advanceLevel", chief[0], advance));
        ok(post("sport/api/operationAdvance?scheduleId=" + r1 + "&operationFlag=1", org, null));
        JsonObject next = ok(post("sport/api/personJudgmentController?scheduleId=" + r2, org, null)).getAsJsonObject();
        assertEquals(1, next.getAsJsonArray("competitionList").size());
        assertEquals(b[1], next.getAsJsonArray("competitionList").get(0).getAsJsonObject().get("secretUserId").getAsString());
    }
}
