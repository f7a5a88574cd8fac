/*
 * Shows a vertical list of SportBean entries loaded through MainPresenter.myPublishCompetitionList
 * and adds status 1 to the request when the launching intent sets isTongbu. initView binds views,
 * attaches the presenter, gives the adapter the shared list and then calls getData. The result
 * comes back in onSuccess, which refills that list and notifies the adapter. The public per-item
 * methods either ask the presenter to delete an entry or open another screen with the entry's pid.
 * A successful delete or a "reLoadSaishiF" event bus message runs getData again.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.SaishiFAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiFActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    /**
     * Read from the intent in initView; defaults to false, in which case getData sends no status
     * filter.
     */
    public boolean isTongbu;
    /**
     * Handed to the adapter in initView and later updated only with clear and addAll, so the
     * adapter's list and this one remain the same object.
     */
    List<SportBean> list = new ArrayList<>();
    SaishiFAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter=new SaishiFAdapter(this,list);
        recyclerView.setAdapter(adapter);
        // Must be read before getData below, because getData uses it to decide whether to add the
        // status filter.
        isTongbu=getIntent().getBooleanExtra("isTongbu",false);
        getData();

    }
    void getData(){
        Map<String,Object> map=new HashMap<>();
        // A page size of 100000 with page index 1 asks for the whole list in one request; this
        // screen has no paging.
        map.put("pageSize",100000);
        map.put("pageIndex",1);
        if(isTongbu){
            map.put("status",1);
        }
        mPresenter.myPublishCompetitionList(map);
    }
    @OnClick({R.id.back})
    public void onClick(View view) {
        //防止快速点击响应两次事件
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }
    public void delete(SportBean sportBean){
        // Sends only the pid; the list is reloaded in onSuccess when the "deleteSport" response
        // arrives.
        mPresenter.deleteSport(sportBean.pid);
    }
    public void uploadChengji(SportBean sportBean){//上传成绩
        Bundle bundle=new Bundle();
        bundle.putString("pid",sportBean.pid);
        UIHelper.startActivity(getThis(), UploadChengjiActivity.class,bundle);
    }
    public void bimo(SportBean sportBean){
        Bundle bundle=new Bundle();
        bundle.putString("pid",sportBean.pid);
        UIHelper.startActivity(getThis(), SaishiEndActivity.class,bundle);
    }

    public void edit(SportBean sportBean){
        Bundle bundle=new Bundle();
        bundle.putString("pid",sportBean.pid);
        UIHelper.startActivity(getThis(), FabuFirstActivity.class,bundle);
    }

    public void bimoList(SportBean sportBean){//报名名单
        Bundle bundle=new Bundle();
        bundle.putString("pid",sportBean.pid);
        // The competition type goes under the key "saihshiType", so the receiving screen has to
        // read that exact key.
        bundle.putInt("saihshiType",sportBean.competitionType);
        UIHelper.startActivity(getThis(), MyBaomingListActivity.class,bundle);
    }
    public void lookCHengji(SportBean sportBean){//查看成绩
        Bundle bundle=new Bundle();
        bundle.putString("pid",sportBean.pid);
        UIHelper.startActivity(getThis(), ChengjiActivity.class,bundle);
    }
    @Override
    public void showLoading() {
        // Checks isShowing so that a second request made while one is still in flight does not
        // show the dialog again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean baseBean, String type) {
        // The type string identifies which presenter call finished; the two checks are
        // independent.
        if("deleteSport".equals(type)){
            UIHelper.toastMessage(getThis(),"删除成功");
            getData();
        }
        if("myPublishCompetitionList".equals(type)){
            List<SportBean> l= (List<SportBean>) baseBean.getData();
            // Null data leaves the current rows in place, while an empty list clears them.
            if(l!=null){
                list.clear();
                list.addAll(l);
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onError(String msg) {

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
    public int getLayoutId() {
        return R.layout.activity_saishi_f;
    }
    /**
     * Runs on the main thread, so calling getData here and the adapter update that follows both
     * happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if("reLoadSaishiF".equals(event.getMessage())){
            getData();
        }
    }


}
