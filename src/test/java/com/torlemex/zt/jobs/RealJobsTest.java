package com.torlemex.zt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.google.gson.JsonObject;
import com.torlemex.zt.AppRun;
import com.torlemex.zt.IdCardActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.ResultActivity;
import com.torlemex.zt.TestSupport;
import com.torlemex.zt.WalletActivity;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.face.FaceHomeActivity;
import com.torlemex.zt.face.FaceInputActivity;
import com.torlemex.zt.face.VerifyFailureActivity;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * REAL: real name by name + ID number, and the face check in front of the wallet (the face
 * service is a stand-in: its licence init refuses, and a run answers with answerJson).
 */
@RunWith(RobolectricTestRunner.class)
public class RealJobsTest {
    private static final String NAME = "张小明";

    @Before
    public void server() {
        TestSupport.server();
        MyApp.getInstance().isYoungN = false;
        // The tap guard keeps the last tap time across tests, whose clocks all start alike.
    }

    @After
    public void noFaceAnswer() {
        LogicServiceManager.answerJson = null;
    }

    /** A valid 18-digit resident ID number (birth date and check character right). */
    private static String idNumber() {
        String body = "11010519900307" + String.format("%03d", System.nanoTime() % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        return body + "10X98765432".charAt(sum % 11);
    }

    private static JsonObject serverUser(String id) {
        return TestSupport.server().db().find("user", "communityUserId", id);
    }

    private static Activity meTab() {
        Activity main = AppRun.start(MainActivity2.class, null);
        AppRun.click(main, R.id.user);
        return main;
    }

    /** From the face home page (agreement ticked, camera granted) to the face input screen. */
    private static Activity startFaceCheck(Activity home) {
        assertEquals(FaceHomeActivity.class, home.getClass());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((CheckBox) home.findViewById(R.id.is_check_box)).setChecked(true);
        AppRun.click(home, R.id.but_start_gather);
        Activity input = AppRun.next();
        assertEquals(FaceInputActivity.class, input.getClass());
        return input;
    }

    /** Me tab 实名认证 without a real name → name + ID → the result page shows them masked. */
    @Test
    public void verifyRealName() {
        LoginBean u = TestSupport.login();
        Activity main = meTab();
        AppRun.click(main, R.id.shiming_tv);
        Activity card = AppRun.next();
        assertEquals(IdCardActivity.class, card.getClass());
        AppRun.click(card, R.id.login_tv);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppRun.type(card, R.id.phone_et, NAME);
        AppRun.click(card, R.id.login_tv);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        String id = idNumber();
        AppRun.type(card, R.id.code_et, id);
        AppRun.click(card, R.id.login_tv);

        Activity result = AppRun.next();
        assertEquals(ResultActivity.class, result.getClass());
        assertTrue(card.isFinishing());
        String shown = AppRun.screen(result);
        assertTrue(shown, shown.contains("认证成功") && shown.contains("姓名：") && !shown.contains(id));
        assertEquals(NAME, serverUser(u.community).get("realName").getAsString());
    }

    /** Error path: an ID the identity check refuses → toast and the failure page, retry reopens the form. */
    @Test
    public void realNameRefused() {
        TestSupport.login();
        Activity card = AppRun.start(IdCardActivity.class, null);
        AppRun.type(card, R.id.phone_et, NAME);
        AppRun.type(card, R.id.code_et, "110105199003070000");
        AppRun.click(card, R.id.login_tv);
        assertEquals("身份证号与姓名校验不一致", ShadowToast.getTextOfLatestToast());
        Activity fail = AppRun.next();
        assertEquals(VerifyFailureActivity.class, fail.getClass());
        assertTrue(((TextView) fail.findViewById(R.id.reason_tv)).getText().toString().contains("223120"));
        AppRun.click(fail, R.id.retry_tv);
        assertEquals(IdCardActivity.class.getName(), AppRun.nextName());
    }

    /**
     * Wallet without a real name → face home (licence refused, flow still offered) →
     * agreement → name + ID typed → the face service passes → report 200 → result page; the
     * wallet then opens directly.
     */
    @Test
    public void faceCheckOpensWallet() {
        LoginBean u = TestSupport.login();
        Activity main = meTab();
        AppRun.click(main, R.id.wallet_tv);
        Activity home = AppRun.next();
        AppRun.click(home, R.id.but_start_gather);
        assertEquals("请先同意《实名认证用户隐私协议》", ShadowToast.getTextOfLatestToast());
        Activity input = startFaceCheck(home);

        AppRun.type(input, R.id.et_name, "Tom");
        AppRun.type(input, R.id.et_id, idNumber());
        AppRun.click(input, R.id.btn_next);
        assertEquals("请填写正确的姓名", ShadowToast.getTextOfLatestToast());
        AppRun.type(input, R.id.et_name, NAME);
        AppRun.type(input, R.id.et_id, "110105199003071234");
        AppRun.click(input, R.id.btn_next);
        assertEquals("请填写正确的身份证", ShadowToast.getTextOfLatestToast());

        AppRun.type(input, R.id.et_id, idNumber());
        LogicServiceManager.answerJson = "{\"score\":92.5,\"risk_level\":0,\"dec_image\":\"aGVsbG8=\"}";
        AppRun.click(input, R.id.btn_next);
        assertEquals(ResultActivity.class.getName(), AppRun.nextName());
        assertTrue(input.isFinishing());
        assertTrue(serverUser(u.community).get("bioassayFlag").getAsBoolean());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.click(main, R.id.wallet_tv);
        assertEquals(WalletActivity.class.getName(), AppRun.nextName());
    }

    /** A known real name goes straight to the face check; a low score ends on the failure page. */
    @Test
    public void faceCheckWithKnownNameFails() {
        LoginBean u = TestSupport.login();
        JsonObject body = new JsonObject();
        body.addProperty("name", NAME);
        body.addProperty("idNumber", idNumber());
        TestSupport.post("user/api/verifyRealName", body, u.token);
        Activity main = meTab();
        AppRun.click(main, R.id.wallet_tv);
        Activity home = AppRun.next();
        assertEquals(NAME, home.getIntent().getStringExtra("name"));
        LogicServiceManager.answerJson = "{\"score\":41,\"risk_level\":0}";
        Activity input = startFaceCheck(home);
        assertEquals(VerifyFailureActivity.class.getName(), AppRun.nextName());
        assertTrue(input.isFinishing());
        assertFalse(serverUser(u.community).has("bioassayFlag"));
    }

    /** Error paths: no face service answer → "code:message" toast; a high risk level → failure page. */
    @Test
    public void faceServiceErrorsAndRisk() {
        LoginBean u = TestSupport.login();
        Activity home = AppRun.start(FaceHomeActivity.class, null);
        Activity input = startFaceCheck(home);
        AppRun.type(input, R.id.et_name, NAME);
        AppRun.type(input, R.id.et_id, idNumber());
        AppRun.click(input, R.id.btn_next);
        assertEquals(LogicServiceManager.CODE_NO_SERVICE + ":face service not available", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());

        LogicServiceManager.answerJson = "{\"score\":99,\"risk_level\":2}";
        AppRun.click(input, R.id.btn_next);
        boolean riskPage = false;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            riskPage |= VerifyFailureActivity.class.getName().equals(i.getComponent().getClassName())
                    && i.getIntExtra("risk_level", 0) == 2;
        assertTrue(riskPage);
        assertTrue(input.isFinishing());
        assertFalse(serverUser(u.community).has("bioassayFlag"));
    }
}
