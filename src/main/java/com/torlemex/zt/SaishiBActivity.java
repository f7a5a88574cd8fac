/*
 * Shows the current user's competition entries in a vertical list and turns per-entry actions into
 * presenter requests or screen launches. initView binds views, creates and attaches a
 * MainPresenter, gives the adapter the shared list and then asks for data. The presenter replies
 * through onSuccess with a flag naming the request: a myCompetitionList reply refills the list in
 * place, and cancelApply or the pay_success, jujueTeam and sign events start a new load. The
 * public methods that take a SportBean act on one entry, using its applyCode or pid.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.SaishiBAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiBActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    SaishiBAdapter adapter;
    Dialog dialog;

    /**
     * Passed to the adapter at construction; onSuccess refills this same instance and then
     * notifies the adapter instead of assigning a new list.
     */
    List<SportBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_b;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be created and attached before getData on the last line of initView,
        // because getData calls through mPresenter.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        recyclerView .setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new SaishiBAdapter(this,list );
        recyclerView.setAdapter(adapter);
        getData();
    }

    void getData(){
        Map<String, Object> options = new HashMap<>();
        // Asks for the first page with a page size of 100000, so one request is meant to bring
        // back every entry.
        options.put("pageSize", 100000);
        options.put("pageIndex", 1);
        mPresenter.myCompetitionList(options);
    }

    public  void quxiao(SportBean data){
        // The dialog is kept in a field so the confirm listener can dismiss it; the cancel reply
        // comes back to onSuccess under the cancelApply flag.
        dialog= UIHelper.showTipDialog(getThis(), false, "是否取消报名？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.cancelApply(data.applyCode);
            }
        });

    }
    public  void sign(SportBean data){

        // SianActivity is opened only once fine location is granted; on denial the user is sent to
        // this app's system settings page to grant it by hand.
        AndPermission.with(this)
                .runtime()//当前运行环境为运行时
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)//添加权限申请
                .onGranted(permissions -> {//添加申请成功的回调
                    //成功
                    Bundle bundle=new Bundle();
                    bundle.putString("pid",data.pid);
                    bundle.putString("applyCode",data.applyCode);
                    UIHelper.startActivity(getThis(), SianActivity.class,bundle);
                }).onDenied(permissions -> {//添加申请失败的回调
                        //跳转到应用详情，手动开启权限
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds a "package:" URI from this app's package name so the settings
                        // action opens this app's details page.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                }).start();
    }
    public  void tuantui(SportBean data){
        Bundle bundle=new Bundle();
        bundle.putString("applyCode",data.applyCode);
        UIHelper.startActivity(getThis(), MyTermActivity.class,bundle);
    }
    public  void cansai(SportBean data){
        Bundle bundle=new Bundle();
        bundle.putString("applyCode",data.applyCode);
        UIHelper.startActivity(getThis(), CansaizhengActivity.class,bundle);
    }
    /**
     * The three checks are independent, not else-if, so an entry matching several opens several
     * screens. They also share one bundle, so a later screen gets keys put by earlier branches;
     * with both report flags true, SaichengChengjiActivity receives applyCode as well as pid.
     */
    public  void chengji(SportBean data){
        Bundle bundle=new Bundle();
        if (data.reportCardFlag){//老的查看成绩
            bundle.putString("applyCode",data.applyCode);
            UIHelper.startActivity(getThis(), ChengjiActivity.class,bundle);
        }
        if (data.newReportFlag){//新的查看成绩
            bundle.putString("pid",data.pid);
            UIHelper.startActivity(getThis(), SaichengChengjiActivity.class,bundle);
        }
        if (data.courseRight==2){//闯关成绩展示
            bundle.putString("pid",data.pid);
            bundle.putSerializable("SportBean",data);
            bundle.putInt("type",2);
            UIHelper.startActivity(getThis(), ChuangguanChengjiActivity.class,bundle);
        }
    }
    public  void zhifu(SportBean data){
        // No request is sent when applyCode is empty; the reply arrives as the cashierDesk flag.
        if (MyStringUtil.isNotEmpty(data.applyCode)){
            mPresenter.cashierDesk(data.applyCode,data.applyCode);
        }

    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog only when it is not already showing.
        if (!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String flag) {
        // Flags are tested one after another, not as a switch. The payment screen gets its
        // applyCode from the reply's getOtherStr(), not from the entry that was tapped.
        if ("cashierDesk".equals(flag)) {
            Bundle bundle=new Bundle();
            bundle.putString("applyCode", data.getOtherStr());
            UIHelper.startActivity(getThis(), ZhifuActivity.class,bundle);
        }
        if ("myCompetitionList".equals(flag)) {
            // Unchecked cast of the reply payload; a null payload leaves the current list and
            // adapter untouched.
            List<SportBean> sports= (List<SportBean>) data.getData();
            if (sports!=null){
                list.clear();
                list.addAll(sports);
                adapter.notifyDataSetChanged();
            }
        }
        if ("cancelApply".equals(flag)) {
            UIHelper.toastMessage(getThis(), "取消报名成功");
            // Reloads the whole list so the cancelled entry's new state shows.
            getData();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String flag) {

    }

    @Override
    public void onFail(String flag) {
        // The flag argument is shown directly as the toast text.
        UIHelper.toastMessage(getThis(), flag);

    }
    /**
     * Runs on the main thread, so getData and the adapter update it leads to start on the UI
     * thread. Any message other than the three below is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent eventBusType) {
        if ("pay_success".equals(eventBusType.getMessage())){//支付成功
            getData();
        }
        if ("jujueTeam".equals(eventBusType.getMessage())){
            getData();
        }
        if ("sign".equals(eventBusType.getMessage())){//签到成功
            getData();
        }
    }
}
