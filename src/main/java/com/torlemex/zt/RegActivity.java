/*
 * Saves a nickname and an optional gender with up to two editUser calls in a row: the nickname
 * goes first, and onSuccess then sends the gender if one was chosen. step records which call is
 * pending, so onSuccess knows whether to chain the next call or leave. Success of the last call,
 * skip and back all lead to MainActivity2. The nickname is copied into the cached MyApp user only
 * after its call succeeds.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Shown once after the first login: the new user sets a nickname and a gender (editUser, one
 * field per call), or skips, and goes on to the main screen. The avatar can be changed later on
 * the profile page.
 */
public class RegActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.nan_tv)
    TextView nan_tv;
    @BindView(R.id.nv_tv)
    TextView nv_tv;
    /** 1 male, 0 female, -1 not chosen (the values editUser takes for gender). */
    int gender = -1;
    /** The editUser call in flight: 2 nickname, 3 gender. */
    int step;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // With no cached user, the name box and the avatar stay as the layout sets them.
        LoginBean user = MyApp.getInstance().user;
        if (user != null) {
            name_et.setText(MyStringUtil.isEmptyToStr(user.nickName));
            Glide.with(getThis()).load(user.headPic).apply(MyApp.getInstance().options).into(head_iv);
        }
        // Called here so that both gender buttons start unselected while gender is still -1.
        showGender();
    }

    void showGender() {
        // A button is green only when gender holds its value, so at most one is highlighted and -1
        // leaves both gray.
        nan_tv.setBackgroundResource(gender == 1 ? R.drawable.green_line999 : R.drawable.grayd6_line999);
        nv_tv.setBackgroundResource(gender == 0 ? R.drawable.green_line999 : R.drawable.grayd6_line999);
    }

    @OnClick({R.id.nan_tv, R.id.nv_tv, R.id.submit_tv, R.id.tiaoguo_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.nan_tv:
                gender = 1;
                showGender();
                break;
            case R.id.nv_tv:
                gender = 0;
                showGender();
                break;
            case R.id.submit_tv:
                // Submit needs a non-blank nickname; the gender is optional and goes out only
                // after the nickname call succeeds.
                if (MyStringUtil.isEmpty(name_et.getText().toString().trim())) {
                    UIHelper.toastMessage(getThis(), "请输入昵称");
                    return;
                }
                // For example, the name "Ann" with gender 0 chosen sends {modifyType 2, nickName
                // Ann}, then on success {modifyType 3, gender 0}, and then goMain runs.
                edit(2);
                break;
            case R.id.tiaoguo_tv:
                goMain();
                break;
        }
    }

    void edit(int modifyType) {
        // Stored before the request so that onSuccess can tell which call answered.
        step = modifyType;
        Map<String, Object> map = new HashMap<>();
        map.put("modifyType", modifyType);
        if (modifyType == 2) {
            map.put("nickName", name_et.getText().toString().trim());
        } else {
            map.put("gender", gender);
        }
        mPresenter.editUser(map);
    }

    void goMain() {
        UIHelper.startActivity(getThis(), MainActivity2.class);
        // finish removes this screen, so back from the main screen does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The user is already logged in; leaving this screen is the same as skipping it.
        goMain();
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
    public void onSuccess(BaseObjectBean bean, String type) {
        // Both calls answer with the same type, so step decides the outcome. After step 2 the
        // nickname is cached and, if a gender was picked, the gender call follows. After step 3,
        // or when no gender was picked, the user goes to the main screen.
        if ("editUser".equals(type)) {
            if (step == 2) {
                LoginBean user = MyApp.getInstance().user;
                if (user != null) {
                    user.nickName = name_et.getText().toString().trim();
                    // updateUser receives the edited cached user, so the new nickname is kept in
                    // MyApp.
                    MyApp.getInstance().updateUser(user);
                }
                // return keeps goMain from running until the gender call also succeeds; if that
                // call fails, onFail shows the message and the user stays here.
                if (gender != -1) {
                    edit(3);
                    return;
                }
            }
            goMain();
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String error) {
        UIHelper.toastMessage(getThis(), error);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
