// Part of the replacement server for the app's backend: wallet ledger (fen), income details, withdrawals to the bound Alipay account.
package stubserver;

import static stubserver.Rows.*;

import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

final class WalletApi {
    static void register(Routes r) {
        r.auth("payment/api/totalIncome", c -> {
            long bal = balance(c.db(), c.userId());
            return obj("amount", bal, "withdrawAmount", bal);
        });
        r.auth("payment/api/financeDetailList", c -> {
            long from = date(c.str("beginDate"), 0), to = date(c.str("endDate"), Long.MAX_VALUE - 999) + 999; // the end second counts whole
            List<JsonObject> rows = filter(c.db().where("ledger", "uid", c.userId()), x -> l(x, "amountDate") >= from && l(x, "amountDate") <= to);
            return arr(page(c, copies(newest(rows, "amountDate"), "uid")));
        });
        r.auth("payment/api/withdraw", c -> {
            long amount = c.lng("amount", 0);
            if (s(c.user(), "zfbAccount") == null) throw new ApiError(500, "请绑定提现账号");
            checkCodeAndAmount(c, amount);
            long fee = Math.round(amount * fee());
            JsonObject w = c.db().insert("withdraw", obj("uid", c.userId(), "amount", amount, "withdrawWay", c.num("withdrawWay", 20),
                    "applyDate", now(), "auditStatus", 1, "fee", fee, "receiveAmount", amount - fee, "account", s(c.user(), "zfbAccount")));
            book(c.db(), c.userId(), -amount, "提现至支付宝 " + s(w, "account"));
            MessageApi.notify(c.db(), c.userId(), 1, "提现申请已提交", "提现 " + amount / 100.0 + " 元，请等待审核", 0, null);
            return null;
        });
        r.auth("payment/api/withdrawList", c -> arr(page(c, copies(newest(c.db().where("withdraw", "uid", c.userId()), "applyDate"), "uid"))));
    }

    private static void checkCodeAndAmount(Call c, long amount) {
        String code = c.need("code");
        if (amount <= 0) throw new ApiError(500, "请输入正确的提现金额");
        if (amount > balance(c.db(), c.userId())) throw new ApiError(500, "可提现金额不足");
        AccountApi.checkSms(c.db(), s(c.user(), "mobile"), "6", code);
    }

    /** Withdrawal fee rate, the system parameter withdrawFee. */
    static double fee() { return Double.parseDouble(Db.seed("systemParam").get("withdrawFee").getAsString()); }

    static long balance(Db db, String uid) {
        long sum = 0;
        for (JsonObject x : db.where("ledger", "uid", uid)) sum += l(x, "amountFlag") == 1 ? l(x, "amount") : -l(x, "amount");
        return sum;
    }

    /** Books income (fen > 0) or expense (fen < 0) on the user's wallet; other parts credit income through this. */
    static void book(Db db, String uid, long fen, String description) {
        db.insert("ledger", obj("uid", uid, "amount", Math.abs(fen), "amountFlag", fen >= 0 ? 1 : 2, "amountDate", now(), "description", description));
    }

    private static long date(String s, long def) {
        if (s == null) return def;
        try { return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s).getTime(); }
        catch (ParseException e) { throw new ApiError(400, "日期格式错误 " + s); }
    }

    private static List<JsonObject> copies(List<JsonObject> rows, String drop) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject x : rows) { JsonObject o = x.deepCopy(); o.remove(drop); out.add(o); }
        return out;
    }
}
