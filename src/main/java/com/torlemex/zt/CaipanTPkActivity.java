/*
 * Shows a two-side scoring console for one match and drives score reporting and signature
 * confirmation for each side. initView reads the match, role and ids from the Intent and then
 * fetches the result through the presenter. onSuccess fills the views from the returned JifenBean.
 * A side's confirm button either reports that side's score directly or, for other caipanMangerBean
 * types, opens SignDialog; the signature url then arrives in mainEventBus and is reported together
 * with the score. Each successful report is followed by finishUserCompetition, and the screen
 * closes once both sides hold a signature url.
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

public class CaipanTPkActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.name_tv2)
    TextView name_tv2;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.pro_tv)
    TextView pro_tv;
    @BindView(R.id.input_ll)
    View input_ll;
    @BindView(R.id.input_et)
    EditText input_et;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.save_tv2)
    TextView save_tv2;
    @BindView(R.id.input_et2)
    EditText input_et2;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;

    /**
     * Shared by both confirm dialogs, so their button listeners can dismiss the dialog that was
     * just shown.
     */
    Dialog dialog;
    String pid,secretUserId;
    public JifenBean jifenBean;
    SaichenBean saichenBean;
    /**
     * Set from jifenBean in initData and null until then, so before that, report callbacks and
     * signature events cannot match either side.
     */
    String firstId,secondId;
    /**
     * A value is non-empty once that side has a signature, either from the loaded result or from
     * mainEventBus. It switches that side's button to viewing the signature, and when both are set
     * the screen closes after the last report.
     */
    String signUrl,vssignUrl;
    int type=1;//1裁判长 2裁判员 3主办方
    CaipanMangerBean caipanMangerBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_tpk;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        pid=getIntent().getStringExtra("pid");
        secretUserId=getIntent().getStringExtra("secretUserId");
        saichenBean=(SaichenBean)getIntent().getSerializableExtra("SaichenBean");
        // A missing extra gives -1, which the check below treats as invalid, so the activity
        // closes before any view is filled.
        type=getIntent().getIntExtra("type",-1);
        caipanMangerBean=(CaipanMangerBean)getIntent().getSerializableExtra("caipanMangerBean");

        if(type<1){
            finish();
            return;
        }
        if(type==1){
            title_tv.setText("裁判长控制台");
        }else if(type==2){
            title_tv.setText("裁判员控制台");
        }else if(type==3){
            title_tv.setText("主办方控制台");
        }

        // If jifenBean is already set when initView runs, it is shown directly. Otherwise a fetch
        // starts only when a secretUserId was passed; with none, the views keep their layout
        // defaults.
        if(jifenBean==null){
            if(MyStringUtil.isNotEmpty(secretUserId)) {
                getData();
            }
        }else{
            initData();
        }
    }
    /**
     * Asks the presenter for the match result, and the reply reaches onSuccess under the key
     * "teamCompetitionResult". This needs saichenBean from the Intent to be non-null.
     */
    void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("scheduleId",saichenBean.scheduleId);
        map.put("secretUserId",secretUserId);
        mPresenter.teamCompetitionResult(map);
    }
    /**
     * Copies the loaded result into the views and remembers both side ids and any signature urls
     * that already exist.
     */
    void initData(){
        if(jifenBean==null){
            return;
        }
        // The row ll is shown only when status is 1 and the role is not type 3. Otherwise it is
        // hidden and input_et stops taking focus.
        if(jifenBean.status==1&&type!=3) {
            UIHelper.showViews(ll);
        }else
        {
            UIHelper.hideViews(ll);
            input_et.setFocusable(false);
        }
        caipan_tv.setText(jifenBean.refereeName);
        firstId=jifenBean.secretUserId;
        secondId=jifenBean.vssecretUserId;

        // The current score goes into the hint rather than the text, so a field left untouched
        // still reports it through the text-then-hint fallback used when submitting.
        input_et.setHint(""+ MyStringUtil.isEmptyTo0(jifenBean.score));
        tips_tv.setText(jifenBean.scheduleName+"裁判系统");
        name_tv.setText(jifenBean.teamName);
        area_tv.setText(jifenBean.competitionAreaName);
        pro_tv.setText(jifenBean.projectName);
        input_et2.setHint(MyStringUtil.isEmptyTo0(jifenBean.vsscore));
        name_tv2.setText(jifenBean.vsteamName);
        save_tv.setText(jifenBean.name+"确认");
        save_tv2.setText(jifenBean.vsname+"确认");
        // An existing signature shows ll again even if the status check above hid it, so a signed
        // side can still open its signature.
        if(MyStringUtil.isNotEmpty(jifenBean.signUrl)){
            UIHelper.showViews(ll);
            signUrl=jifenBean.signUrl;
            save_tv.setText("查看签名");
        }
        if(MyStringUtil.isNotEmpty(jifenBean.vsSignUrl)){
            vssignUrl=jifenBean.vsSignUrl;
            UIHelper.showViews(ll);
            save_tv2.setText("查看签名");
        }
    }


    /**
     * Adds the match id and sends the report. otherStr travels with the request so that onSuccess
     * can tell which side the reply belongs to.
     */
    public void jifen(Map<String, Object> map, String otherStr) {
        map.put("scheduleId",saichenBean.scheduleId);
        mPresenter.teamScoreReport2(map,otherStr);
    }

    @OnClick({R.id.back, R.id.input_ll,R.id.input_ll2,R.id.save_tv,R.id.save_tv2})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true the click is dropped entirely, before the
        // keyboard is closed.
        if(UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.input_ll: {
                // Editing is allowed only after data has loaded with status 1, and only for roles
                // other than type 3.
                if(jifenBean==null||jifenBean.status!=1||type==3) {
                    return;
                }
                input_et.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus is requested first, so the forced soft keyboard opens for this field.
                inputManager.showSoftInput(input_et, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
                break;
            case R.id.input_ll2: {
                if(jifenBean==null||jifenBean.status!=1||type==3) {
                    return;
                }
                input_et2.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(input_et2, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            }
            break;
            case R.id.save_tv:
            {
                // Once a side has a signature, the button only shows it in SignDialog, passed as
                // imgUrl, and makes no new report.
                if(MyStringUtil.isNotEmpty(signUrl)){
                    Bundle bundle=new Bundle();
                    bundle.putString("imgUrl",signUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                    return;
                }
                dialog =UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // caipanMangerBean types 1 and 3 report the score without a signature.
                        // Other types open SignDialog with the side's id, and the report is sent
                        // later from mainEventBus.
                        if(caipanMangerBean.type==1||caipanMangerBean.type==3) {
                            // The score is the typed text, else the hint, else "0". For example,
                            // empty text with hint "7" sends "7".
                            String nums= MyStringUtil.isEmpty(input_et.getText().toString())? MyStringUtil.isEmpty(input_et.getHint().toString())?"0":input_et.getHint().toString() : input_et.getText().toString();
                            Map<String,Object> map=new HashMap<>();
                            map.put("secretUserId",firstId);
                            map.put("score",nums);
                            jifen(map,firstId);
                        }else{
                            // Without storage permission, the permission is requested first.
                            // SignDialog opens only if it is granted, and a denial opens this
                            // app's system settings page instead.
                            if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                                AndPermission.with(getThis())
                                        .runtime()
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .onGranted(permissions -> {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("secretUserId",firstId);
                                            UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                                        })
                                        .onDenied(permissions -> {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        })
                                        .start();

                            }else {
                                Bundle bundle = new Bundle();
                                // jifenBean.secretUserId is the same value that initData copied
                                // into firstId.
                                bundle.putString("secretUserId", jifenBean.secretUserId);
                                UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                            }
                        }
                    }
                });
            }
            break;
            case R.id.save_tv2:
            {
                if(MyStringUtil.isNotEmpty(vssignUrl)){
                    Bundle bundle=new Bundle();
                    bundle.putString("imgUrl",vssignUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                    return;
                }
                dialog =UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Mirrors the first side, using input_et2, secondId and vssignUrl.
                        if(caipanMangerBean.type==1||caipanMangerBean.type==3) {
                            String nums= MyStringUtil.isEmpty(input_et2.getText().toString())?MyStringUtil.isEmpty(input_et2.getHint().toString())?"0":input_et2.getHint().toString() : input_et2.getText().toString();
                            Map<String,Object> map=new HashMap<>();
                            map.put("secretUserId",secondId);
                            map.put("score",nums);
                            jifen(map,secondId);
                        }else {
                            if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                                AndPermission.with(getThis())
                                        .runtime()
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .onGranted(permissions -> {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("secretUserId",secondId);
                                            UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                                        })
                                        .onDenied(permissions -> {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        })
                                        .start();

                            }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("secretUserId", jifenBean.vssecretUserId);
                            UIHelper.startActivity(getThis(), SignDialog.class, bundle);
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
        // Checking isShowing avoids calling show on a dialog that is already visible.
        if(!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }


    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void onSuccess(BaseObjectBean obj, String fuc) {
        if("teamCompetitionResult".equals(fuc)){
            JifenBean jifenBean=(JifenBean)obj.getData();
            // A null result is ignored, and the views stay as they were.
            if(jifenBean==null){
                return;
            }
            this.jifenBean=jifenBean;
            initData();
        }
        if("teamScoreReport2".equals(fuc)){
            Map<String,Object> map=new HashMap<>();
            map.put("scheduleId",saichenBean.scheduleId);
            // obj.getOtherStr() is compared with firstId, which is the otherStr that jifen sends
            // for the first side, and any other value is treated as the second side. The signature
            // url is attached only for the types that needed one.
            if(firstId.equals(obj.getOtherStr())){
                map.put("secretUserId",firstId);
                if(caipanMangerBean.type!=1&&caipanMangerBean.type!=3){
                    map.put("signUrl",signUrl);
                }

            }else {
                map.put("secretUserId",secondId);
                if(caipanMangerBean.type!=1&&caipanMangerBean.type!=3){
                    map.put("signUrl",vssignUrl);
                }

            }
            // Every successful score report is followed by this call, whose success comes back as
            // "finishUserCompetition".
            mPresenter.finishUserCompetition(map);

        }
        if("finishUserCompetition".equals(fuc)){

             // Posted on every completion, before deciding whether this screen closes.
             EventBus.getDefault().post(new MessageEvent("saichenStart"));
            // Both urls present means both sides have signed, so the console closes. Otherwise
            // each signed side's button is switched to viewing its signature.
            if(MyStringUtil.isNotEmpty(signUrl)&&MyStringUtil.isNotEmpty(vssignUrl)) {
                //全部结束
                finish();
            }else
            {
                if(MyStringUtil.isNotEmpty(signUrl)){
                    UIHelper.showViews(ll);
                    save_tv.setText("查看签名");
                }
                if(MyStringUtil.isNotEmpty(vssignUrl)){
                    UIHelper.showViews(ll);
                    save_tv2.setText("查看签名");
                }
          }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(),message);
    }
    /**
     * Runs on the main thread. A message equal to a side's id is taken as carrying that side's new
     * signature url in getData; the url is stored and reported with the side's current score.
     * Before initData the ids are null, so equals returns false and such events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if(messageEvent.getMessage().equals(firstId)){
            signUrl=messageEvent.getData();
            String nums= MyStringUtil.isEmpty(input_et.getText().toString())?MyStringUtil.isEmpty(input_et.getHint().toString())?"0":input_et.getHint().toString() : input_et.getText().toString();
            Map<String,Object> map=new HashMap<>();
            map.put("secretUserId",firstId);
            map.put("signUrl",messageEvent.getData());
            map.put("score",nums);
            jifen(map,firstId);
        }
        if(messageEvent.getMessage().equals(secondId)){
            vssignUrl=messageEvent.getData();
            String nums= MyStringUtil.isEmpty(input_et2.getText().toString())?MyStringUtil.isEmpty(input_et2.getHint().toString())?"0":input_et2.getHint().toString() : input_et2.getText().toString();
            Map<String,Object> map=new HashMap<>();
            map.put("secretUserId",secondId);
            map.put("signUrl",messageEvent.getData());
            map.put("score",nums);
            jifen(map,secondId);
        }
    }
}
