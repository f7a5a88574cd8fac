/*
 * Drives the referee console screen. On start it reads pid, pro, isfuhuo and a SaichenBean from
 * the intent, then asks MainPresenter for the schedule's judging data, using the person or team
 * request by scheduleType. Responses arrive in onSuccess keyed by a code string: controller data
 * is stored in caipanMangerBean and rendered by initData, which picks a list adapter and toggles
 * header views. An athlete is entered either by a QR scan or by a "jiaoyan" event; both carry
 * "pid,code" and open YundongyuanActivity. setChenji, jiashi and go handle per-athlete actions,
 * either requesting results or opening a scoring screen chosen by competitionScoreType.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.king.zxing.CaptureActivity;
import com.torlemex.zt.adapter.CaipanXuanshouAdapter;
import com.torlemex.zt.adapter.CaipanXuanshouTAdapter;
import com.torlemex.zt.adapter.CaipanjuPkAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaipanyuanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.xt_name_tv)
    TextView xt_name_tv;

    /**
     * Replaced in initView by the "pid" intent extra, which is null if that extra is absent; it is
     * only forwarded in bundles.
     */
    String pid = "";
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.no_play_num_tv)
    TextView no_play_num_tv;

    @BindView(R.id.play_tv)
    TextView play_tv;

    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;
    /**
     * Latest successful controller response; it stays null until the first person or team
     * controller success, and initData returns early while it is null.
     */
    CaipanMangerBean caipanMangerBean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * initData creates only the adapter for its current branch, so the others keep whatever value
     * they held before.
     */
    CaipanXuanshouTAdapter tAdapter;
    CaipanXuanshouAdapter geAdapter;
    CaipanjuPkAdapter juAdapter;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.jingji_tips)
    TextView jingji_tips;
    @BindView(R.id.end_ll)
    View end_ll;
    /**
     * 个人
     */
    @BindView(R.id.ge_ll)
    View ge_ll;
    @BindView(R.id.tuan_ll)
    View tuan_ll;

    @BindView(R.id.ben_tv)
    TextView ben_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.pai_tv)
    TextView pai_tv;

    @BindView(R.id.pk_ll)
    View pk_ll;

    @BindView(R.id.jiaoyan_tv)
    View jiaoyan_tv;

    SaichenBean saichenBean;

    @BindView(R.id.save_tv)
    TextView save_tv;

    @BindView(R.id.saoma_iv)
    View saoma_iv;

    @BindView(R.id.sao_ll)
    View sao_ll;
    /**
     * Read from the intent with a default of false and passed unchanged to YundongyuanActivity.
     */
    boolean isfuhuo;
    String pro;
    @Override
    public void onError(String message) {

    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }




    @Override
    public void onSuccess(BaseObjectBean datas, String code) {
        if ("userCompetitionResult".equals(code)) {
            // Picks the result screen: an empty or null scheduleParams list opens
            // CaipanNoDataActivity; otherwise only the first entry decides. For example,
            // [targetType 2, targetType 1] opens CaipanBazhiActivity, and any other first
            // targetType opens CaipanJifenActivity.
            JifenBean jifenBean= (JifenBean) datas.getData();
            if (jifenBean==null)return;

            Bundle bundle = new Bundle();
            bundle.putString("pid",pid);
            bundle.putString("secretUserId",jifenBean.secretUserId);
            bundle.putInt("type", 2);
            bundle.putSerializable("SaichenBean",saichenBean );
            bundle.putSerializable("caipanMangerBean",caipanMangerBean );
            bundle.putSerializable("JifenBean", jifenBean);

            if (   jifenBean.scheduleParams==null||jifenBean.scheduleParams.size()==0){
                UIHelper.startActivity(getThis(), CaipanNoDataActivity.class, bundle);
                return;
            }
            if (jifenBean.scheduleParams.get(0).targetType==2){
                UIHelper.startActivity(getThis(), CaipanBazhiActivity.class, bundle);
            }else {
                UIHelper.startActivity(getThis(), CaipanJifenActivity.class, bundle);
            }


        }

        if ("personJudgmentController".equals(code)) {
            // Person and team responses share one shape and one rendering path; a null payload
            // leaves the previous data and views unchanged.
            CaipanMangerBean  caipanMangerBean= (CaipanMangerBean) datas.getData();
            if (caipanMangerBean==null)return;
            this.caipanMangerBean=caipanMangerBean;
            initData();

        }

        if ("teamJudgmentController".equals(code)) {
            CaipanMangerBean  caipanMangerBean= (CaipanMangerBean) datas.getData();
            if (caipanMangerBean==null)return;
            this.caipanMangerBean=caipanMangerBean;
            initData();

        }
        if ("judgmentCompetitionStart".equals(code)) {
            // Once the start request succeeds, the controller data is reloaded so that the counts
            // and list show the new state.
            getData();

        }
        if ("userCompetitionResult2".equals(code)) {
            // Fills the athlete and row saved by the last setChenji call, so setChenji must have
            // run and geAdapter must be the adapter in use.
            JifenBean    jifenBean= (JifenBean) datas.getData();
            if (jifenBean==null)return;
            xuanshouBean.jifenBean=jifenBean;
            geAdapter.setData(holder,jifenBean);
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipanzhang;
    }

    @Override
    public void initView() {
        // Views and presenter must be ready before getData, which calls mPresenter and reads
        // saichenBean.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");

        // The intent must carry a SaichenBean: getData and every outgoing bundle dereference or
        // forward it.
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        title_tv.setText("裁判员控制台");
        isfuhuo=getIntent().getBooleanExtra("isfuhuo",false);
        getData();
    }
    /**
     * scheduleType 1 sends the person request and any other value sends the team request; the
     * reply comes back in onSuccess under the matching code.
     */
    void getData(){
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        if (saichenBean.scheduleType==1)
            mPresenter.personJudgmentController(map);
        else
            mPresenter.teamJudgmentController(map);
    }


    /**
     * Runs after every controller response, so it rebuilds the adapter and resets view visibility
     * each time.
     */
    void initData(){

        if (caipanMangerBean==null)return;
        xt_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.scheduleName)+"裁判系统");
        name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.organizers));
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.unMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));
        // For type 1 or 3, the scan icon is hidden and jiaoyan_tv and sao_ll are shown. For other
        // types, jiaoyan_tv, saoma_iv and sao_ll are shown only when scheduleStatus is 1;
        // otherwise jiaoyan_tv and saoma_iv are hidden and sao_ll keeps its current visibility.
        if (caipanMangerBean.type==1||caipanMangerBean.type==3){
            UIHelper.hideViews(saoma_iv);
            UIHelper.showViews(jiaoyan_tv, sao_ll);
        }else {
            UIHelper.hideViews(jiaoyan_tv);
            if (caipanMangerBean.scheduleStatus==1){
                UIHelper.showViews(saoma_iv, sao_ll, jiaoyan_tv);
            }else {
                UIHelper.hideViews(saoma_iv);
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // Score type 1 shows ben_tv and labels the column "排名" (ranking); any other type labels it
        // "序号" (sequence number).
        if (caipanMangerBean.competitionScoreType==1) {
            UIHelper.showViews(ben_tv);
            num_tv.setText("排名");

        }else {
            UIHelper.hideViews(ben_tv);
            num_tv.setText("序号");
        }
        // Individual schedules use CaipanjuPkAdapter when pkGroupFlag is set and
        // CaipanXuanshouAdapter otherwise; team schedules use CaipanXuanshouTAdapter and swap
        // ge_ll for tuan_ll.
        if (caipanMangerBean.competitionList!=null) {
            UIHelper.showViews(recyclerView);

            if (saichenBean.scheduleType == 1) {
                UIHelper.showViews(ge_ll);
                if (caipanMangerBean.pkGroupFlag){
                    juAdapter=new CaipanjuPkAdapter(this, caipanMangerBean.competitionList);
                    juAdapter.setMangerBean(caipanMangerBean);
                    recyclerView.setAdapter(juAdapter);

                }else {
                    geAdapter = new CaipanXuanshouAdapter(this, caipanMangerBean.competitionList);
                    geAdapter.setMangerBean(caipanMangerBean);
                    recyclerView.setAdapter(geAdapter);
                }
            } else {
                UIHelper.showViews(tuan_ll);
                UIHelper.hideViews(ge_ll);
                tAdapter = new CaipanXuanshouTAdapter(this, caipanMangerBean.competitionList);
                tAdapter.setMangerBean(caipanMangerBean);
                recyclerView.setAdapter(tAdapter);
            }
        }else {
            // Without a competition list, only the individual or team header is switched and the
            // list is hidden.
            if (saichenBean.scheduleType == 1) {
                UIHelper.showViews(ge_ll);
                UIHelper.hideViews( tuan_ll);
            } else {
                UIHelper.showViews(tuan_ll);
                UIHelper.hideViews(ge_ll);
            }
            UIHelper.hideViews(recyclerView);
        }
        // These views are hidden on every render, whatever branch ran above.
        UIHelper.hideViews(save_tv,line,pk_ll,jingji_tips,end_ll);
    }


     /**
      * Sends the start request; a success is handled in onSuccess by reloading the controller
      * data.
      */
     void   start(){
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        mPresenter.judgmentCompetitionStart(map);
    }

    void jinji(){
    }

    @OnClick({R.id.back,  R.id.jiaoyan_tv,  R.id.saoma_iv})
    public void onClick(View v) {
        if (UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.jiaoyan_tv:
                Bundle bundle = new Bundle();
                bundle.putString("pid",pid);
                UIHelper.startActivity(getThis(), CaipanjiaoyanActivity.class,bundle);
                break;

            case R.id.saoma_iv:
                // If camera permission is granted, the scanner opens with request code 1 and the
                // empty animation. If it is denied, this app's system settings page opens instead.
                AndPermission.with(this).runtime().
                        permission(Manifest.permission.CAMERA).
                        onGranted(permissions -> {
                            ActivityOptionsCompat options =
                                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.empty,R.anim.empty);
                            ActivityCompat.startActivityForResult(this,new Intent(this, CaptureActivity.class),1,options.toBundle());
                        }).onDenied(permissions -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }).start();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results for request 1. The text must split on commas into
        // exactly two parts: "12,ab" gives pid "12" and code "ab", while "12,ab,c" or "12," (the
        // trailing empty part is dropped) shows the invalid-code toast. A null result throws on
        // split and lands in the same toast.
        if (resultCode== Activity.RESULT_OK&&data!=null){
            if (requestCode==1){
                String result=data.getStringExtra("SCAN_RESULT");
                try {
                    String[] str=result.split(",");
                    if (str.length!=2){
                        UIHelper.toastMessage(getThis(),"二维码无效");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("pid",str[0]);
                    bundle.putString("code",str[1]);
                    bundle.putInt("type",2);
                    bundle.putString("pro",pro);
                    bundle.putSerializable("SaichenBean", saichenBean);
                    bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                    bundle.putBoolean("isfuhuo", isfuhuo);
                    UIHelper.startActivity(getThis(), YundongyuanActivity.class, bundle);
                }catch (Exception e)
                {
                    UIHelper.toastMessage(getThis(),"二维码无效");
                }
            }
        }
    }

    /**
     * Row and athlete for the pending userCompetitionResult2 request; each setChenji call
     * overwrites them, so a reply updates the row of the most recent call.
     */
    CaipanXuanshouAdapter.ViewHolder holder;
    XuanshouBean xuanshouBean;
    public void setChenji(XuanshouBean xuanshouBean,CaipanXuanshouAdapter.ViewHolder holder){
        this.holder=holder;
        this.xuanshouBean=xuanshouBean;
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", xuanshouBean.secretUserId);
        mPresenter.userCompetitionResult2(map);

    }
    /**
     * Opens CaipanJiashiActivity for the athlete without any network request.
     */
    public void jiashi(XuanshouBean xuanshouBean){
        Bundle bundle = new Bundle();
        bundle.putString("secretUserId", xuanshouBean.secretUserId);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean", caipanMangerBean);
        UIHelper.startActivity(getThis(), CaipanJiashiActivity.class, bundle);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("saichenStart".equals(messageEvent.getMessage())){
            getData();
        }if ("jiaoyan".equals(messageEvent.getMessage())){
        try {
            String[] str=messageEvent.getData().split(",");
            if (str.length!=2){
                UIHelper.toastMessage(getThis(),"编号无效");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("pid",str[0]);
            bundle.putString("code",str[1]);
            bundle.putInt("type",2);
            bundle.putString("pro",pro);
            bundle.putBoolean("isfuhuo", isfuhuo);
            bundle.putSerializable("SaichenBean", saichenBean);
            bundle.putSerializable("caipanMangerBean", caipanMangerBean);
            UIHelper.startActivity(getThis(), YundongyuanActivity.class, bundle);
        }catch (Exception e)
        {
            UIHelper.toastMessage(getThis(),"编号无效");
        }
        }else if ("lljifu".equals(messageEvent.getMessage())){
            go((XuanshouBean) messageEvent.getO());
        }
    }
   public void go( XuanshouBean xuanshouBean){
        // Proceeds only when status is above 0 or exactly -1. Score type 1 first requests the
        // results and picks the screen in onSuccess. Types 2 and 4 additionally need a nonzero
        // vsstatus, type 3 opens directly, and any other type does nothing.
        if (xuanshouBean.status>0||xuanshouBean.status==-1){
            Bundle bundle = new Bundle();
            bundle.putString("pid",pid);
            bundle.putString("secretUserId",xuanshouBean.secretUserId);
            bundle.putInt("type", 2);
            bundle.putSerializable("SaichenBean",saichenBean );
            bundle.putSerializable("caipanMangerBean",caipanMangerBean );
             switch ( caipanMangerBean.competitionScoreType){
                 case 1:

                             Map<String, Object> map = new HashMap<>();
                             map.put("scheduleId", saichenBean.scheduleId);
                             map.put("secretUserId", xuanshouBean.secretUserId);
                             mPresenter.userCompetitionResult(map);

                      break;

                 case 2:
                     if (xuanshouBean.vsstatus==0||xuanshouBean.status==0)return;
                     UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
                     break;
                 case 3:
                     UIHelper.startActivity(getThis(), CaipanTJiActivity.class, bundle);
                     break;
                 case 4:
                     if (xuanshouBean.vsstatus==0||xuanshouBean.status==0)return;
                     UIHelper.startActivity(getThis(), CaipanTPkActivity.class, bundle);
                     break;
             }
        }
    }
}
