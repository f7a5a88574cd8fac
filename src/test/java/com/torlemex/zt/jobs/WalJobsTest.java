/*
 * Drives the wallet screens against the test server. Each test logs in through TestSupport, writes
 * ledger rows straight into the server's database with income, then starts activities through
 * AppRun and checks the shown text, toasts and whether screens finish. smsCode reads back the code
 * the server stored, so steps that need SMS verification can go on without a phone. Amounts are
 * booked in fen and asserted in yuan: 12345 fen shows as "123.45". extras builds the Bundle that
 * TixianActivity is started with when a test opens it directly.
 */
package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.R;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.TixianActivity;
import com.torlemex.zt.WalletActivity;
import com.torlemex.zt.WalletListActivity;
import com.torlemex.zt.WalletTListActivity;
import com.torlemex.zt.ZfbBangActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.view.DatePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * WAL: wallet totals, details by month, Alipay binding, withdrawal and its history.
 */
@RunWith(RobolectricTestRunner.class)
public class WalJobsTest {

    @Before
    public void server() {
        // Runs before every test and calls the same accessor that income and smsCode use to reach
        // the server's database.
        TestSupport.server();
    }


    /** Books income (fen) on the user's wallet, as the server's prize and fee parts do. */
    static void income(LoginBean user, long fen, long when) {
        // The row is keyed by user.community, not by the token. amountFlag 1 marks an entry that
        // the list screens show with a plus sign, such as "+￥8.80".
        JsonObject row = new JsonObject();
        row.addProperty("uid", user.community);
        row.addProperty("amount", fen);
        row.addProperty("amountFlag", 1);
        row.addProperty("amountDate", when);
        row.addProperty("description", "幸运转盘红包");
        // Locks the database object around the insert, as smsCode does around its read, so these
        // helpers never interleave with other code that synchronizes on that object.
        synchronized (TestSupport.server().db()) {
            TestSupport.server().db().insert("ledger", row);
        }
    }

    /** The last SMS code the server sent to this phone. */
    static String smsCode(String mobile) {
        synchronized (TestSupport.server().db()) {
            List<JsonObject> sent = TestSupport.server().db().where("sms", "mobile", mobile);
            // Takes the newest row for the number. With no SMS sent, size is 0, so get(-1) throws
            // and the test fails at this point.
            return sent.get(sent.size() - 1).get("code").getAsString();
        }
    }

    /** The wallet shows balance and withdrawable amount in yuan; without money 提现 is refused. */
    @Test
    public void walletShowsBalance() {
        LoginBean user = TestSupport.login();
        Activity wallet = AppRun.start(WalletActivity.class, null);
        AppRun.click(wallet, R.id.tixian_tv);
        // Checked before any income is booked, so the refusal comes from a zero balance.
        assertEquals("无可提现金额", ShadowToast.getTextOfLatestToast());

        income(user, 12345, System.currentTimeMillis());
        // Restarted after the insert so the screen loads the new total. 12345 fen becomes 123.45
        // yuan in both the balance and income fields.
        wallet = AppRun.start(WalletActivity.class, null);
        assertEquals("123.45", ((TextView) wallet.findViewById(R.id.zichang_tv)).getText().toString());
        assertEquals("123.45", ((TextView) wallet.findViewById(R.id.shouru_tv)).getText().toString());
    }

    /** 明细 lists every entry; choosing this month in the wheel leaves only this month's. */
    @Test
    public void detailsByMonth() {
        LoginBean user = TestSupport.login();
        income(user, 880, System.currentTimeMillis());
        // A far-past entry that the month filter below must drop.
        income(user, 50, 1262304000000L);  // 2010-01-01
        Activity wallet = AppRun.start(WalletActivity.class, null);
        AppRun.click(wallet, R.id.mingxi_tv);
        Activity list = AppRun.next();
        assertEquals(WalletListActivity.class, list.getClass());
        String all = AppRun.screen(list);
        // The screen text is the failure message, so a failed check prints what was listed. 880
        // fen and 50 fen show as +￥8.80 and +￥0.50.
        assertTrue(all, all.contains("+￥8.80") && all.contains("+￥0.50"));

        AppRun.click(list, R.id.time_tv);
        // Confirms the wheel without moving it, so the default (current) month is applied.
        AppRun.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        String month = AppRun.screen(list);
        assertTrue(month, month.contains("+￥8.80"));
        assertFalse(month, month.contains("+￥0.50"));
    }

    /** A past month lists only that month's entries, not those of the months after it, with their time of day. */
    @Test
    public void detailsOfAPastMonth() throws Exception {
        LoginBean user = TestSupport.login();
        // Parses in the default time zone, the same one the list formats with, so 14:30 comes back
        // as 14:30.
        java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        income(user, 50, at.parse("2010-01-15 14:30").getTime());
        income(user, 70, at.parse("2010-02-15 14:30").getTime());
        Activity list = AppRun.start(WalletListActivity.class, null);
        AppRun.click(list, R.id.time_tv);
        android.app.Dialog wheel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((DatePickerView) wheel.findViewById(R.id.first_picker)).setSelected("2010年");
        ((DatePickerView) wheel.findViewById(R.id.second_picker)).setSelected("01月");
        // Applies the wheel that was set to January 2010 in the two lines above.
        AppRun.click(wheel.findViewById(R.id.confirm_tv));
        String month = AppRun.screen(list);
        // Checks the month header, the entry's day and time, and the 50 fen amount. The February
        // 70 fen row must be absent.
        assertTrue(month, month.contains("2010年01月") && month.contains("01月15日 14:30") && month.contains("+￥0.50"));
        assertFalse(month, month.contains("+￥0.70"));
    }

    /** Bind Alipay with an SMS code, withdraw, see the record and the lower balance. */
    @Test
    public void bindAlipayWithdrawAndSeeHistory() {
        LoginBean user = TestSupport.login();
        // 10000 fen is 100 yuan, which TixianActivity prefills as "100".
        income(user, 10000, System.currentTimeMillis());
        Activity wallet = AppRun.start(WalletActivity.class, null);
        AppRun.click(wallet, R.id.tixian_tv);
        Activity tixian = AppRun.next();
        assertEquals(TixianActivity.class, tixian.getClass());
        assertEquals("100", ((TextView) tixian.findViewById(R.id.input_et)).getText().toString());

        AppRun.click(tixian, R.id.wx_name_tv);
        Activity bang = AppRun.next();
        assertEquals(ZfbBangActivity.class, bang.getClass());
        // Submitted before any code is sent, so the form is refused for the missing code.
        AppRun.click(bang, R.id.submit_tv);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        AppRun.click(bang, R.id.send_code_tv);
        // send_code_tv makes the server store a code, which is read back here and typed in.
        AppRun.type(bang, R.id.code_et, smsCode(user.mobile));
        AppRun.type(bang, R.id.pw_et2, "pay@example.com");
        AppRun.click(bang, R.id.submit_tv);
        assertEquals("支付宝绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bang.isFinishing());

        // Opens a new withdrawal screen with the same 10000 fen, which now shows the bound
        // account.
        tixian = AppRun.start(TixianActivity.class, extras(10000, 10000));
        assertEquals("pay@example.com", ((TextView) tixian.findViewById(R.id.wx_name_tv)).getText().toString());
        AppRun.type(tixian, R.id.input_et, "0");
        AppRun.type(tixian, R.id.code_et, "123456");
        AppRun.click(tixian, R.id.save_tv);
        // An amount of 0 is refused even though a code is filled in.
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        AppRun.type(tixian, R.id.input_et, "1.13");
        AppRun.click(tixian, R.id.code_tv);
        AppRun.type(tixian, R.id.code_et, smsCode(user.mobile));
        AppRun.click(tixian, R.id.save_tv);
        assertEquals("提现申请提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(tixian.isFinishing());
        // The first wallet instance, not a new one, must show 100.00 − 1.13 = 98.87, so it reloads
        // its totals after the withdrawal.
        assertEquals("98.87", ((TextView) wallet.findViewById(R.id.zichang_tv)).getText().toString());

        AppRun.click(wallet, R.id.tixian_histroy_tv);
        Activity history = AppRun.next();
        assertEquals(WalletTListActivity.class, history.getClass());
        String rows = AppRun.screen(history);
        // The single withdrawal is pending, shown as a minus amount and counted once.
        assertTrue(rows, rows.contains("提现审核中") && rows.contains("-￥1.13") && rows.contains("您共提现1次"));
    }

    /** A wrong SMS code is refused by the server and nothing is withdrawn. */
    @Test
    public void withdrawWithWrongCodeIsRefused() {
        LoginBean user = TestSupport.login();
        income(user, 5000, System.currentTimeMillis());
        JsonObject bind = new JsonObject();
        bind.addProperty("mobile", user.mobile);
        bind.addProperty("type", 7);
        // Sends an SMS and binds Alipay through the server's API rather than the screens, so this
        // test only drives the withdrawal.
        TestSupport.post("user/api/sendSms", bind, null);
        JsonObject zfb = new JsonObject();
        zfb.addProperty("code", smsCode(user.mobile));
        zfb.addProperty("zfbAccount", "pay@example.com");
        TestSupport.post("user/api/bindzfb", zfb, user.token);

        Activity tixian = AppRun.start(TixianActivity.class, extras(5000, 5000));
        AppRun.click(tixian, R.id.code_tv);
        // Uses a code that cannot match the real one: "000000", unless the server sent exactly
        // that, then "111111".
        AppRun.type(tixian, R.id.code_et, "000000".equals(smsCode(user.mobile)) ? "111111" : "000000");
        AppRun.click(tixian, R.id.save_tv);
        assertFalse(tixian.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证码"));
        Activity wallet = AppRun.start(WalletActivity.class, null);
        // A new wallet still shows the full 5000 fen, printed as "50" for a whole yuan amount.
        assertEquals("50", ((TextView) wallet.findViewById(R.id.zichang_tv)).getText().toString());
    }

    /**
     * Both values are ints; the tests pass the same number of fen that they booked as income.
     */
    private static android.os.Bundle extras(int withdrawAmount, int amount) {
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("withdrawAmount", withdrawAmount);
        b.putInt("amount", amount);
        return b;
    }
}
