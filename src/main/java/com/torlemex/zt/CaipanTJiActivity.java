/*
 * Shows a team's score for one schedule to the chief judge, an assistant judge or the organiser,
 * and lets them enter a score and report it, with a signature step for some judge types. initView
 * reads the schedule, score and judge details from intent extras and fetches the score record only
 * when none was passed. onSuccess then routes each presenter reply by its method name. A report
 * runs teamScoreReport and, once that succeeds, finishUserCompetition, after which a
 * 'saichenStart' event is posted and the screen closes. When caipanMangerBean.type is not 1 or 3,
 * the report waits for an event keyed by secretUserId that carries the signature URL back.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.SignDialog;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁判提交积分页面
 */
public class CaipanTJiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog dialog;
    String pid;
    /**
     * Supplies scheduleId to every request this screen builds, so it must be present in the
     * intent.
     */
    SaichenBean saichenBean;
    String secretUserId;//选手secretUserId 用于接口参数
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    @BindView(R.id.input_et)
    EditText input_et;
    @BindView(R.id.input_ll)
    View input_ll;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.pro_tv)
    TextView pro_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    /**
     * Controls the title and whether the score can be edited; it is separate from
     * caipanMangerBean.type, which decides whether a signature is needed. initView overwrites it
     * from the intent, with -1 when absent.
     */
    int type = 1;//1 主裁  2 副裁 3主办方
/**
 * Null until it is passed in the intent or returned by teamCompetitionResult; initData and the
 * click paths check it before use.
 */
public     JifenBean jifenBean ;
    @Override
    public void onSuccess(BaseObjectBean t, String method) {
        if ("teamCompetitionResult".equals(method)) {
            JifenBean data = (JifenBean) t.getData();
            // A reply without data is dropped, so the views keep what they showed before.
            if (data!=null){
                jifenBean=data;
                 initData();
            }
        }
        // The score report succeeded; the second step closes the team's competition and adds
        // signUrl only for judge types other than 1 and 3, the types that went through SignDialog.
        if ("teamScoreReport".equals(method)) {
            Map<String, Object> map =new HashMap<>();
            map.put("scheduleId",saichenBean.scheduleId);
            map.put("secretUserId",secretUserId);

            if (caipanMangerBean.type!=1&&caipanMangerBean.type!=3){
                map.put("signUrl",signUrl);
            }

            mPresenter.finishUserCompetition(map);
        }
        if ("finishUserCompetition".equals(method)) {
            // Notifies EventBus subscribers with 'saichenStart' and closes the screen; this is the
            // final step of every successful report.
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            finish();
        }
        // An upload reply reports the current score the same way as the confirm and signature
        // paths.
        if (method.equals("upload")) {
            OssBean ossBean = (OssBean) t.getData();
            if (ossBean != null) {
                String score="";
                // Score rule used by every report path: typed text wins, else the hint holding the
                // saved score, else "0"; for example, an empty field with hint "85" reports "85".
                if (MyStringUtil.isEmpty(input_et.getText().toString())) {
                    if (MyStringUtil.isEmpty(input_et.getHint().toString())) {
                        score="0";
                    }else {
                        score=input_et.getHint().toString();
                    }
                }else {
                    score=input_et.getText().toString();
                }
                Map<String, Object> map =new HashMap<>();
                map.put("score",score);

                jifen(map);
            }
        }
    }
    /**
     * Signature URL set by mainEventBus and read when the finishUserCompetition request is built.
     */
    String signUrl;
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // Only an event whose message equals this player's secretUserId counts as the signature
        // result; its data becomes signUrl and the score is reported at once.
        if (messageEvent.getMessage().equals(secretUserId)){
                        signUrl=messageEvent.getData();
                        String score = "";
                        if (MyStringUtil.isEmpty(input_et.getText().toString())) {
                            if (MyStringUtil.isEmpty(input_et.getHint().toString())) {
                                score = "0";
                            } else {
                                score = input_et.getHint().toString();
                            }
                        } else {
                            score = input_et.getText().toString();
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("score", score);
                        jifen(map);
        }
    }
    CaipanMangerBean caipanMangerBean;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");

        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        type = getIntent().getIntExtra("type", -1);
        jifenBean = (JifenBean) getIntent().getSerializableExtra("JifenBean");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        // A missing or non-positive type closes the screen before any view is filled.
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
        // Without a passed record, one is fetched only when secretUserId is known; otherwise the
        // views keep their layout defaults.
        if (jifenBean==null){
            if (MyStringUtil.isNotEmpty(secretUserId)){
                getData();
            }
        }else {
            initData();
        }
    }

    /**
     * Requests the team's result by schedule and player; the reply is handled in onSuccess under
     * 'teamCompetitionResult'.
     */
    void getData() {
        Map<String, Object> map =new HashMap<>();
        map.put("scheduleId",saichenBean.scheduleId);
        map.put("secretUserId",secretUserId);
        mPresenter.teamCompetitionResult(map);
    }

    void initData(){
        if (jifenBean==null){
            return;
        }
        // ll is shown only when status is 1 and type is not 3; otherwise it is hidden and the
        // input made unfocusable, so the score stays read-only.
        if (jifenBean.status==1&&type!=3){
            UIHelper.showViews(ll);
        }else {
            UIHelper.hideViews(ll);
            input_et.setFocusable(false);
        }
        caipan_tv.setText(jifenBean.refereeName);
        // The saved score goes into the hint, not the text, so an untouched field still reports it
        // through the score rule.
        input_et.setHint(""+MyStringUtil.isEmptyTo0(jifenBean.score));
        tips_tv.setText(jifenBean.scheduleName+"裁判系统");
        name_tv.setText(jifenBean.teamName);
        area_tv.setText(jifenBean.competitionAreaName);
        pro_tv.setText(jifenBean.projectName);
        // A stored signature overrides the status check: ll is shown again and save_tv is
        // relabelled, and onClick then opens SignDialog with that image instead of reporting.
        if (MyStringUtil.isNotEmpty(jifenBean.signUrl)){
            UIHelper.showViews(ll);
            save_tv.setText("查看签名");
        }



    }

    /**
     * Adds the schedule and player ids to a map that already holds the score and sends
     * teamScoreReport; the flow continues in onSuccess.
     */
    public void jifen(Map<String,Object> map){
        map.put("scheduleId",saichenBean.scheduleId);
        map.put("secretUserId",secretUserId);

        mPresenter.teamScoreReport(map);
    }

    @OnClick({R.id.back, R.id.input_ll, R.id.save_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.input_ll:
                // The keyboard is forced open only for an editable record, the same status and
                // type test initData uses.
                if (jifenBean!=null&&jifenBean.status==1){

                    if (type!=3){
                        input_et.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(input_et, InputMethodManager.SHOW_FORCED);
                        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                }

                break;
            case R.id.save_tv:
                if (jifenBean==null){
                    break;
                }
                // With a stored signature, save only opens SignDialog to show that image.
                if (MyStringUtil.isNotEmpty(jifenBean.signUrl)){
                    Bundle bundle =new Bundle();
                    bundle.putString("imgUrl",jifenBean.signUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                }else {
                    dialog = UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Judge types 1 and 3 report straight away, with no signature.
                            if (caipanMangerBean.type==1||caipanMangerBean.type==3){
                                String score = "";
                                if (MyStringUtil.isEmpty(input_et.getText().toString())) {
                                    if (MyStringUtil.isEmpty(input_et.getHint().toString())) {
                                        score = "0";
                                    } else {
                                        score = input_et.getHint().toString();
                                    }
                                } else {
                                    score = input_et.getText().toString();
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("score", score);
                                jifen(map);
                            }else {
                                // Other types need storage permission before SignDialog opens to
                                // take a signature; the report then continues from mainEventBus
                                // once the matching event arrives.
                                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    Bundle bundle =new Bundle();
                                    bundle.putString("secretUserId",secretUserId);
                                    UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                                } else {
                                    AndPermission.with(getThis()).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(permissions -> {
                                        Bundle bundle =new Bundle();
                                        bundle.putString("secretUserId",secretUserId);
                                        UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                                    }).onDenied(permissions -> {
                                        // On denial, the app's system settings page opens so the
                                        // permission can be granted there.
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                    }).start();
                                }
                            }



                        }
                    });

                }

                break;
        }
    }

    @Override
    public void showLoading() {
        // Calls show only when the progress dialog is not already showing, so a second call while
        // it is visible does nothing.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_tji;
    }

}
