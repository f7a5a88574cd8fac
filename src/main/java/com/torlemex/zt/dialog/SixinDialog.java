/*
 * Presents a message input that sends a private message through MainPresenter and reports back
 * over EventBus. Text passed in as content prefills the field. On each resume the field takes
 * focus and the soft keyboard is requested after a short delay. A successful send posts "sixinEnd"
 * and closes the dialog. Whatever remains in the field when the dialog is destroyed is posted as a
 * "sixin" event.
 */
package com.torlemex.zt.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class SixinDialog extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.pinglun_et)
    EditText pinglun_et;
    String commentContent;
    String communityUserId;
    String sessionId;
    /**
     * Holds the pending keyboard task between onResume and onPause. It is null when no task is
     * scheduled.
     */
    private Timer timer;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pinglun_et.setHint("发消息");
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        String content = getIntent().getStringExtra("content");
        pinglun_et.setText(MyStringUtil.isEmptyToStr(content));
        communityUserId = getIntent().getStringExtra("communityUserId");
        sessionId=getIntent().getStringExtra("sessionId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        pinglun_et.requestFocus();
        // A fresh Timer is created on every resume because onPause cancels and discards the
        // previous one, and a cancelled Timer cannot schedule again. The task fires 200 ms after
        // focus is requested.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(pinglun_et, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 200);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling keeps a keyboard task that has not yet fired from running after the dialog
        // leaves the foreground.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String msg) {
        UIHelper.toastMessage(getThis(), "网络连接失败，请检查网络");
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String msg) {
        // The field must be cleared before finish. onDestroy posts the field's text as the "sixin"
        // event, so after a successful send that event carries an empty string rather than the
        // sent message.
        pinglun_et.setText("");
        EventBus.getDefault().post(new MessageEvent("sixinEnd"));
        finish();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.send_tv})
    public void onClick(View view) {
        if (UIHelper.isSingle(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_tv:
                send();
                break;
        }
    }

    void send() {
        // Input that MyStringUtil.isEmpty rejects gets a toast, and nothing is sent.
        commentContent = pinglun_et.getText().toString();
        if (MyStringUtil.isEmpty(commentContent)) {
            UIHelper.toastMessage(getThis(), "请输入内容");
            return;
        }
        // The request carries the text plus communityUserId and sessionId from the intent.
        // getStringExtra leaves either one null when the intent lacked it.
        Map<String, Object> map = new HashMap<>();
        map.put("content", commentContent);
        map.put("communityUserId", communityUserId);
        map.put("sessionId", sessionId);
        mPresenter.sendPrivateMsg(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every exit, whether by back, by a successful send or otherwise. It reads
        // the field after super.onDestroy, so it sees any clearing done in onSuccess.
        EventBus.getDefault().post(new MessageEvent("sixin",pinglun_et.getText().toString()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pinglun_input;
    }
}
