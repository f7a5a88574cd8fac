/*
 * initView reads the extras and fills the title, the sign-up count and the current limit. A submit
 * tap validates and parses the field, stores the number in limitNum and sends
 * setCompetitionNumLimit. When that call succeeds, onSuccess copies limitNum into the passed bean
 * before broadcasting it, so listeners receive the new limit without reloading.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 报名人数: sets the sign-up quota (limitNum, 0 = no limit) of the competition in the "pid" extra
 * with setCompetitionNumLimit. The "sportBean" extra supplies the current figures; on success the
 * updated bean is posted as "reLoadSaishiF" and the screen closes.
 */
public class BaomingNumActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.apply_num_tv)
    TextView apply_num_tv;
    @BindView(R.id.num_et)
    EditText num_et;

    String pid;
    SportBean sportBean;
    /**
     * Holds the last parsed limit from the time of submit until the success reply, and is then
     * written into sportBean.
     */
    int limitNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoming_num;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        sportBean = (SportBean) getIntent().getSerializableExtra("sportBean");
        if (sportBean != null) {
            title_tv.setText(MyStringUtil.isEmptyToStr(sportBean.competitionTitle));
            apply_num_tv.setText("已报名" + sportBean.applyNum + "人");
            // A limit of 0 or less leaves the field empty, so a competition with no limit shows a
            // blank box instead of 0.
            if (sportBean.limitNum > 0) {
                num_et.setText(String.valueOf(sportBean.limitNum));
            }
        }
    }

    @OnClick({R.id.back, R.id.submit_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit_tv:
                // Text made only of spaces is rejected either here or by parseInt after trim,
                // which throws on an empty string and lands in the catch.
                if (MyStringUtil.isEmpty(num_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请输入报名人数");
                    return;
                }
                try {
                    // Input such as "3.5" or a number beyond the int range, for example
                    // "99999999999", throws NumberFormatException and is rejected with a toast.
                    limitNum = Integer.parseInt(num_et.getText().toString().trim());
                } catch (NumberFormatException e) {
                    UIHelper.toastMessage(getThis(), "请输入正确的报名人数");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("pid", pid);
                map.put("limitNum", limitNum);
                mPresenter.setCompetitionNumLimit(map);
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
    public void onSuccess(BaseObjectBean bean, String tag) {
        if ("setCompetitionNumLimit".equals(tag)) {
            MessageEvent messageEvent = new MessageEvent("reLoadSaishiF");
            // Without a bean the event is still posted, but it carries no payload.
            if (sportBean != null) {
                sportBean.limitNum = limitNum;
                messageEvent.setO(sportBean);
            }
            // The event is posted before finish, so listeners see the new limit while the screen
            // is still closing.
            EventBus.getDefault().post(messageEvent);
            UIHelper.toastMessage(getThis(), "设置成功");
            finish();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }
}
