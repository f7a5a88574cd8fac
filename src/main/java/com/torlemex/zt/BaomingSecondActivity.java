/*
 * Shows the application assembled in step 1 and creates it on the server. initView copies the
 * chosen projects into the list, labels the entry as individual or team, and sums the fees into
 * total. The first submit tap calls applyCompetitionConfirm, and onSuccess stores the returned
 * code. onSuccess then sends the user to the cashier when there is something to pay, or finishes
 * when there is not. Because applyCode survives a failed cashier call, a later tap retries only
 * the cashier step.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.BaomingSecondAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.Baoming;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CheckBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Sign-up step 2: confirms the Baoming built by BaomingFirstActivity (extras "baoming", "title"),
 * lists the chosen projects with their fees and creates the application with
 * applyCompetitionConfirm. The application code it returns goes to the cashier (cashierDesk, then
 * ZhifuActivity); "pay_creat" closes step 1.
 */
public class BaomingSecondActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.total_tv)
    TextView total_tv;

    Baoming baoming;
    List<CheckBean> list = new ArrayList<>();
    BaomingSecondAdapter adapter;
    /**
     * Sum of the chosen projects' fees, in fen.
     */
    int total;
    /**
     * Set once the application exists, so a second tap goes straight to the cashier instead of
     * applying again.
     */
    String applyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoming_second;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        baoming = (Baoming) getIntent().getSerializableExtra("baoming");
        title_tv.setText(MyStringUtil.isEmptyToStr(getIntent().getStringExtra("title")));
        // Missing extras leave the list empty, which makes total 0.
        if (baoming != null && baoming.projects != null) {
            list.addAll(baoming.projects);
        }
        // Type 2 is a team entry and shows the team name. Any other type, or a missing Baoming, is
        // labelled as an individual entry.
        if (baoming != null && baoming.type == 2) {
            type_tv.setText("团队报名：" + MyStringUtil.isEmptyToStr(baoming.teamName));
        } else {
            type_tv.setText("个人报名");
        }
        total = 0;
        // For example, fees of 5000 and 2500 give a total of 7500, which is shown as 75.00.
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).fee;
        }
        // fees are in fen and shown in yuan
        total_tv.setText(MyStringUtil.toDecimalNum(total / 100d, 2));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaomingSecondAdapter(list);
        recyclerView.setAdapter(adapter);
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
                // Without a Baoming there is nothing to submit, so the tap is ignored.
                if (baoming == null) {
                    return;
                }
                // The application code is passed as both arguments of cashierDesk.
                if (MyStringUtil.isNotEmpty(applyCode)) {
                    mPresenter.cashierDesk(applyCode, applyCode);
                } else {
                    mPresenter.applyCompetitionConfirm(baoming);
                }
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
        if ("applyCompetitionConfirm".equals(tag)) {
            // The reply body is expected to be the application code as a String.
            applyCode = (String) bean.getData();
            // Step 1 is closed whether or not payment follows, because the application already
            // exists at this point.
            EventBus.getDefault().post(new MessageEvent("pay_creat"));
            // A free entry (total 0) or an empty code skips the cashier, and the screen ends here.
            if (total > 0 && MyStringUtil.isNotEmpty(applyCode)) {
                mPresenter.cashierDesk(applyCode, applyCode);
            } else {
                // nothing to pay
                UIHelper.toastMessage(getThis(), "报名成功");
                finish();
            }
        }
        if ("cashierDesk".equals(tag)) {
            // as in SaishiBActivity: the code comes back as otherStr
            Bundle bundle = new Bundle();
            bundle.putString("applyCode", bean.getOtherStr());
            UIHelper.startActivity(getThis(), ZhifuActivity.class, bundle);
            // This screen closes after opening ZhifuActivity, so Back from payment does not return
            // to a screen that could apply again.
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
