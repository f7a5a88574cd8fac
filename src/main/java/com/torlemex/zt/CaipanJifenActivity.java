/*
 * Shows one athlete's score sheet to a chief referee, referee or organizer, lets a scoring referee
 * record hits target by target, and reports the athlete's result, with a signature for some
 * competition types. Intent extras give the role and either a preloaded JifenBean or the ids
 * needed to fetch one, and initData redraws everything from jifenBean. Presenter results arrive in
 * onSuccess by tag: a shot report triggers a reload, a reload replaces jifenBean and redraws, and
 * a finished report posts saichenStart and closes the screen. The signature path leaves through
 * SignDialog and comes back through mainEventBus, which calls finishUser with the URL.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.JifenJishiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.ScheduleParams;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.SignDialog;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁判逐靶计分（中/脱）与成绩上报
 */
public class CaipanJifenActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.totalScore_tv)
    TextView totalScore_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String pid;
    String secretUserId;//选手secretUserId 用于接口参数
    int type = 1;//1：裁判长  2：裁判员   3主办方
    /**
     * Null until passed in or loaded; every handler checks it directly or through canScore()
     * before using it.
     */
    public JifenBean jifenBean;
    /**
     * Taken from the intent and must be present: getData, jifen and finishUser all read its
     * scheduleId.
     */
    SaichenBean saichenBean;
    CaipanMangerBean caipanMangerBean;
    /**
     * Set only by mainEventBus; while empty, finishUser leaves the signUrl key out of the request.
     */
    String signUrl;
    /**
     * Held in a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog dialog;

    /**
     * Refilled in place by initData and followed by notifyDataSetChanged, so the adapter built in
     * initView stays in use.
     */
    List<ScheduleParams> list = new ArrayList<>();
    JifenJishiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_jifen;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached before any request, because getData may run at the
        // end of this method.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        // caipanMangerBean is absent when opened from the results page (type 3, read-only).
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        // -1 marks a missing extra; any type below 1 closes the screen before a single view is
        // filled.
        type = getIntent().getIntExtra("type", -1);
        jifenBean = (JifenBean) getIntent().getSerializableExtra("JifenBean");
        if (type < 1) {
            finish();
            return;
        }
        if (type == 1) {
            title_tv.setText("裁判长控制台");
        } else if (type == 2) {
            title_tv.setText("裁判员控制台");
        } else if (type == 3) {
            title_tv.setText("主办方控制台");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        adapter = new JifenJishiAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // A preloaded sheet is drawn at once; otherwise it is fetched only when a secretUserId
        // came in, and without one the screen stays empty.
        if (jifenBean == null) {
            if (MyStringUtil.isNotEmpty(secretUserId)) {
                getData();
            }
        } else {
            initData();
        }
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", secretUserId);
        mPresenter.userCompetitionResult(map);
    }

    /**
     * Scoring is open only while the sheet's status is 1 and the viewer is not the organizer.
     */
    boolean canScore() {
        return jifenBean != null && jifenBean.status == 1 && type != 3;
    }

    void initData() {
        if (jifenBean == null) {
            return;
        }
        // Only a scoring viewer gets the report button; read-only viewers see it hidden unless a
        // stored signature turns it back on below.
        if (canScore()) {
            UIHelper.showViews(ll);
            save_tv.setText("上报成绩");
        } else {
            UIHelper.hideViews(ll);
        }
        caipan_tv.setText(MyStringUtil.isEmptyToStr(jifenBean.refereeName));
        tips_tv.setText(jifenBean.scheduleName + "裁判系统");
        name_tv.setText(jifenBean.name);
        area_tv.setText(jifenBean.competitionAreaName);
        idcard_tv.setText(jifenBean.idCard);
        // Prefers totalScore and falls back to score when it is empty, then passes the choice
        // through isEmptyTo0; for example totalScore "" and score "8" picks "8".
        totalScore_tv.setText(MyStringUtil.isEmptyTo0(MyStringUtil.isNotEmpty(jifenBean.totalScore) ? jifenBean.totalScore : jifenBean.score));
        // Cleared before adding so a reload after each shot replaces the rows instead of appending
        // a second copy.
        list.clear();
        if (jifenBean.scheduleParams != null) {
            list.addAll(jifenBean.scheduleParams);
        }
        // 1 lets the rows select targets and shows the 中/脱 buttons.
        adapter.setType(canScore() ? 1 : 0);
        adapter.notifyDataSetChanged();
        // With a stored signature the button only shows it.
        if (MyStringUtil.isNotEmpty(jifenBean.signUrl)) {
            UIHelper.showViews(ll);
            save_tv.setText("查看签名");
        }
    }

    /**
     * Called by JifenJishiAdapter with fallOff (1 中 / 2 脱), the target id and targetType.
     */
    public void jifen(Map<String, Object> params) {
        // Guards taps that arrive after the sheet left status 1 or from the organizer view.
        if (!canScore()) {
            return;
        }
        // The adapter's keys are kept and the schedule and athlete ids are added to the same map
        // before sending.
        params.put("scheduleId", saichenBean.scheduleId);
        params.put("secretUserId", secretUserId);
        mPresenter.personScoreReport(params);
    }

    void finishUser() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", secretUserId);
        if (MyStringUtil.isNotEmpty(signUrl)) {
            map.put("signUrl", signUrl);
        }
        mPresenter.finishUserCompetition(map);
    }

    @OnClick({R.id.back, R.id.save_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                // The sheet may still be loading, in which case the tap does nothing.
                if (jifenBean == null) {
                    return;
                }
                // A stored signature means the result is already reported, so the button only
                // opens the image.
                if (MyStringUtil.isNotEmpty(jifenBean.signUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", jifenBean.signUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                    return;
                }
                dialog = UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Competition types 1 and 3 report at once; the others let the athlete sign
                        // first, and mainEventBus reports when the signature arrives.
                        if (caipanMangerBean == null || caipanMangerBean.type == 1 || caipanMangerBean.type == 3) {
                            finishUser();
                        } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            Bundle bundle = new Bundle();
                            bundle.putString("secretUserId", secretUserId);
                            UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                        } else {
                            AndPermission.with(getThis()).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(permissions -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("secretUserId", secretUserId);
                                UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                            }).onDenied(permissions -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }).start();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void showLoading() {
        // Checked first so a second request started before the first ends does not show the dialog
        // twice.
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
        // A reply without data leaves the current sheet on screen.
        if ("userCompetitionResult".equals(tag)) {
            JifenBean data = (JifenBean) bean.getData();
            if (data != null) {
                jifenBean = data;
                initData();
            }
        }
        // Each shot is reloaded so the targets, the running total and the next target follow the
        // server.
        if ("personScoreReport".equals(tag)) {
            getData();
        }
        // saichenStart lets listening screens refresh before this one closes.
        if ("finishUserCompetition".equals(tag)) {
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

    /**
     * SignDialog posts the athlete's secretUserId with the signature URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        // A signature for another athlete is ignored; on a match the URL is stored before
        // finishUser so it goes out with the report.
        if (event.getMessage() != null && event.getMessage().equals(secretUserId)) {
            signUrl = event.getData();
            finishUser();
        }
    }
}
