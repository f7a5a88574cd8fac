/*
 * Shows one competitor's score sheet, taken either from a JifenBean passed in the intent or from a
 * userCompetitionResult request. initView reads the extras and leaves at once when type is below
 * 1. Otherwise it calls initData on the passed bean or calls getData, and the reply comes back in
 * onSuccess, which stores the bean and calls initData. initData fills the text views from the bean
 * and its first scheduleParams entry, and loads the target image when one is given. Tapping that
 * image opens it enlarged.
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
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChengjiBazhiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll)
    View ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_bazhi;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        // The default of -1 makes a missing type extra count as below 1. For example, -1 or 0
        // finish the activity while 1 continues.
        type = getIntent().getIntExtra("type", -1);
        jifenBean = (JifenBean) getIntent().getSerializableExtra("JifenBean");
        if (type < 1) {
            finish();
            return;
        }
        title_tv.setText("成绩单");
        // Without a passed bean, data is fetched only when secretUserId is non-empty. Otherwise
        // the views keep their layout contents.
        if (jifenBean == null) {
            if(MyStringUtil.isNotEmpty(secretUserId)){
                getData();
            }
        } else {
            initData();
        }
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        // The request combines the schedule id carried by saichenBean with the user id from the
        // intent.
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", secretUserId);
        mPresenter.userCompetitionResult(map);
    }

    void initData() {
        if (jifenBean == null) {
            return;
        }
        // The input is made non-focusable and only shows the total score as its hint, so nothing
        // can be typed into it.
        input_et.setFocusable(false);
        input_et.setHint(jifenBean.scheduleParams.get(0).totalScore + "");
        tips_tv.setText(jifenBean.competitionTile);
        name_tv.setText(jifenBean.name);
        area_tv.setText(jifenBean.competitionAreaName);
        idcard_tv.setText(jifenBean.idCard);
        pro_tv.setText(jifenBean.scheduleParams.get(0).competitionItemName);
        // xj_iv, xj_tv and ll are always hidden here. photo_iv is shown only when targetPaper is
        // non-empty, and then photo_ll's background is cleared.
        UIHelper.hideViews(xj_iv, xj_tv, ll);
        if (MyStringUtil.isNotEmpty(jifenBean.scheduleParams.get(0).targetPaper)) {
            UIHelper.showViews(photo_iv);
            photo_ll.setBackground(null);
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(getThis(), 10));
            Glide.with(getThis()).load(jifenBean.scheduleParams.get(0).targetPaper).apply(options).into(photo_iv);
        }

    }

    String pid;
    String secretUserId;
    SaichenBean saichenBean;
    CaipanMangerBean caipanMangerBean;
    /**
     * The initial 1 never survives, because initView always overwrites it from the intent.
     */
    int type = 1;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.pro_tv)
    TextView pro_tv;
    @BindView(R.id.photo_ll)
    View photo_ll;
    @BindView(R.id.xj_iv)
    View xj_iv;
    @BindView(R.id.xj_tv)
    View xj_tv;
    @BindView(R.id.photo_iv)
    ImageView photo_iv;

    /**
     * Set either from the intent or from the userCompetitionResult reply. initData and the photo
     * click both read its first scheduleParams entry.
     */
    public JifenBean jifenBean;

    @BindView(R.id.input_et)
    EditText input_et;

    @OnClick({R.id.back, R.id.photo_iv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        // Skips the click when UIHelper.Single(500) reports true, and closes the keyboard before
        // acting.
        UIHelper.closeKeyWord(getThis());

        switch (view.getId()) {
            case R.id.photo_iv:
                // Opens the same targetPaper URL that initData loaded into photo_iv.
                UIHelper.showbigIma(getThis(), jifenBean.scheduleParams.get(0).targetPaper);
                break;
            case R.id.back:
                finish();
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
    public void onSuccess(BaseObjectBean bean, String type) {
        if ("userCompetitionResult".equals(type)) {
            JifenBean data = (JifenBean) bean.getData();
            // A null data leaves jifenBean and the views unchanged.
            if (data != null) {
                jifenBean = data;
                initData();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String error) {
        UIHelper.toastMessage(getThis(), error);
    }

    /**
     * Subscribed on the main thread but ignores every message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }

    @Override
    public void onError(String error) {

    }

}
