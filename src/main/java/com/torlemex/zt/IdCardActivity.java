/*
 * Collects a name and an ID number and sends them to MainPresenter.verifyRealName. The submit
 * button looks enabled only when both fields are filled. Typing in either field runs vate(-1),
 * which only restyles the button and toggles the clear icon. Tapping login_tv runs vate(2), which
 * also toasts the first missing field and blocks submission. The presenter answers through
 * onSuccess, which opens ResultActivity, or onFail, which opens VerifyFailureActivity; either way
 * this screen closes.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.face.VerifyFailureActivity;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

public class IdCardActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Whatever its name, this field's emptiness triggers the enter-name prompt, and its text is
     * sent as "name".
     */
    @BindView(R.id.phone_et)
    EditText phone_et;
    /**
     * Its text is sent as "idNumber", and its emptiness triggers the ID-number prompt.
     */
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.login_tv)
    TextView login_tv;
    @BindView(R.id.clear_text)
    View clear_text;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Both fields share one watcher, so an edit to either re-evaluates the pair.
        phone_et.addTextChangedListener(textWatcher);
        code_et.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passing -1 makes vate only update the button and the clear icon; it never toasts.
            vate(-1);
        }
    };


    /**
     * i selects the mode: -1 only restyles and 2 validates for submit. With name empty and i=2 it
     * toasts for the name and returns false. With both filled and i=2 it returns true from the
     * second branch and skips the clear-icon update. With name filled, ID empty and i=-1 it dims
     * the button, hides the clear icon and returns true.
     */
    boolean vate(int i) {
        if (MyStringUtil.isEmpty(phone_et.getText().toString())) {
            login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
            // This branch tests i > 0 while the others test i == 2; for the values -1 and 2 used
            // here both tests agree.
            if (i > 0) {
                UIHelper.toastMessage(getThis(), "请输入姓名");
                return false;
            }
        } else if (MyStringUtil.isNotEmpty(code_et.getText().toString())) {
            login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.green_color_radus999));
            if (i == 2) {
                return true;
            }
        } else {
            login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
            if (i == 2) {
                UIHelper.toastMessage(getThis(), "请输入身份证号");
                return false;
            }
        }
        // Reached only when no early return fired; the clear icon shows whenever the ID field has
        // text.
        if (MyStringUtil.isNotEmpty(code_et.getText().toString())) {
            UIHelper.showViews(clear_text);
        } else {
            UIHelper.hideViews(clear_text);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.login_tv, R.id.back, R.id.clear_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.clear_text:
                // Clearing the ID field fires the watcher, which dims the button and hides the
                // icon.
                code_et.setText("");
                break;
            case R.id.login_tv:
                // Submission goes ahead only when vate(2) returns true, that is, when both fields
                // are non-empty.
                if (vate(2)) {
                    login();
                }
                break;
        }
    }

    void login() {
        // When UIHelper.isSingle(500) is true the request is not sent.
        if (UIHelper.isSingle(500)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", phone_et.getText().toString());
        params.put("idNumber", code_et.getText().toString());
        mPresenter.verifyRealName(params);
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean model, String tag) {
        // A verified result replaces this screen with ResultActivity.
        UIHelper.startActivity(getThis(), ResultActivity.class);
        finish();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String message) {
        // After the message is toasted, the failure screen replaces this one, receiving a fixed
        // err_code and isIdCard set to true.
        UIHelper.toastMessage(getThis(), message);
        Bundle bundle = new Bundle();
        bundle.putInt("err_code", 223120);
        bundle.putBoolean("isIdCard", true);
        UIHelper.startActivity(getThis(), VerifyFailureActivity.class, bundle);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card;
    }
}
