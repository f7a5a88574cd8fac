/*
 * Collects one sponsor name and submits it for the competition passed in. initView reads the
 * extras and attaches a MainPresenter. The submit button builds a two-entry request map and hands
 * it to addSponsor. The presenter answers through the MainContract.View callbacks below, where the
 * tag says which request finished. Only the "addSponsor" success closes the screen; a failure
 * shows its message and leaves the form open for another try.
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
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 赞助: adds a sponsor to the competition in the "pid" extra with addSponsor. The "sportBean"
 * extra gives the title shown on top.
 */
public class SaishiZanzhuActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.name_et)
    EditText name_et;

    /**
     * Read once in initView and sent unchanged; a missing extra leaves it null, and null then goes
     * into the request map.
     */
    String pid;
    SportBean sportBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_zanzhu;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before any click, since submit calls it and its replies
        // come back to this view.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        sportBean = (SportBean) getIntent().getSerializableExtra("sportBean");
        // Without the extra, the title keeps whatever the layout sets.
        if (sportBean != null) {
            title_tv.setText(MyStringUtil.isEmptyToStr(sportBean.competitionTitle));
        }
    }

    @OnClick({R.id.back, R.id.submit_tv})
    public void onClick(View view) {
        // A true result from UIHelper.Single(500) drops the tap before the keyboard is closed or
        // any case runs.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit_tv:
                // The text is trimmed here and again when stored, so a name of only spaces is
                // refused and surrounding spaces never reach the request.
                if (MyStringUtil.isEmpty(name_et.getText().toString().trim())) {
                    UIHelper.toastMessage(getThis(), "请输入赞助商名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("pid", pid);
                map.put("sponsorName", name_et.getText().toString().trim());
                mPresenter.addSponsor(map);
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
        if ("addSponsor".equals(tag)) {
            UIHelper.toastMessage(getThis(), "添加成功");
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
