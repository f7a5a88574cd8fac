/*
 * Lets the user set a lane count and choose random (type 1) or sequential (type 2) grouping for a
 * schedule, then sends scheduleId, trackNum and type to MainPresenter.splitGroup. setType both
 * stores the choice sent on save and sets the two check icons, so the icons always match it. A
 * successful splitGroup reply toasts, broadcasts saichenStart and closes the dialog; a failure
 * message is toasted, and an expired login goes through gogoLogin.
 */
package com.torlemex.zt.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

import org.greenrobot.eventbus.EventBus;

/**
 * 赛程分组：按赛道数随机或顺序分组。Started with "scheduleId", "trackNum" and "isPk".
 */
public class SaishifenzuDialog extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.num_tv)
    EditText num_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.suiji_iv)
    ImageView suiji_iv;
    @BindView(R.id.shunxu_iv)
    ImageView shunxu_iv;
    @BindView(R.id.suiji_ll)
    View suiji_ll;
    @BindView(R.id.pk_tv)
    TextView pk_tv;

    String scheduleId;
    /**
     * Kept as the string extra; the check in initView reads a missing or empty value as 0.
     */
    String trackNum;
    boolean isPk;
    int type = 1;//1 随机分组  2 顺序分组

    @Override
    public int getLayoutId() {
        return R.layout.dialog_saishifenzu;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        scheduleId = getIntent().getStringExtra("scheduleId");
        trackNum = getIntent().getStringExtra("trackNum");
        isPk = getIntent().getBooleanExtra("isPk", false);
        // An existing grouping shows its lane count.
        if (Integer.parseInt(MyStringUtil.isEmptyTo0(trackNum)) > 0) {
            // The raw extra is shown as is; a value of 0 or less leaves the field empty.
            num_tv.setText(trackNum);
        }
        // isPk only shows or hides the PK label; it is not sent with the request.
        if (isPk) {
            UIHelper.showViews(pk_tv);
            pk_tv.setText("PK赛分组");
        } else {
            UIHelper.hideViews(pk_tv);
        }
        // Each opening starts on random grouping, whatever grouping the schedule had before.
        setType(1);
    }

    void setType(int type) {
        this.type = type;
        // Type 1 checks only the random icon and type 2 only the sequential one.
        suiji_iv.setImageResource(type == 1 ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
        shunxu_iv.setImageResource(type == 2 ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
    }

    @OnClick({R.id.save_tv, R.id.suiji_ll, R.id.ll, R.id.back, R.id.shunxu_ll})
    public void onClick(View v) {
        if (UIHelper.Single(500)) {
            return;
        }
        // The keyboard is closed on every click, including taps that just close the dialog.
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            // ll and back both close without saving.
            case R.id.ll:
            case R.id.back:
                finish();
                break;
            case R.id.suiji_ll:
                setType(1);
                break;
            case R.id.shunxu_ll:
                setType(2);
                break;
            case R.id.save_tv:
                int num;
                try {
                    // Surrounding spaces are trimmed, so " 6 " gives 6; an empty field or text
                    // like "4a" throws and becomes 0, which the check below refuses.
                    num = Integer.parseInt(num_tv.getText().toString().trim());
                } catch (NumberFormatException e) {
                    num = 0;
                }
                // Zero and negative counts such as "-2" are refused before any request is made.
                if (num < 1) {
                    UIHelper.toastMessage(getThis(), "请输入赛道数");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("scheduleId", scheduleId);
                // Sent as the parsed int, not the string extra it arrived as.
                map.put("trackNum", num);
                map.put("type", type);
                mPresenter.splitGroup(map);
                break;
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
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        // Only the splitGroup reply is handled; any other tag leaves the dialog open.
        if ("splitGroup".equals(tag)) {
            UIHelper.toastMessage(getThis(), "分组成功");
            // CaipanzhangActivity reloads on "saichenStart" and then shows the grouped entrants.
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            finish();
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
