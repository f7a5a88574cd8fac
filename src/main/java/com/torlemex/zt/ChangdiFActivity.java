/*
 * Shows the user's list of places (ChangdiBean) in a vertical RecyclerView and keeps it current.
 * initView wires the presenter and adapter, then getData asks the presenter for the list. The
 * result returns through onSuccess under the request name "myPlaceList" and replaces the contents
 * of the list the adapter reads from. A successful "deletePlace", or an EventBus message
 * "detailDel" or "changdiEnd", triggers the same reload.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ChangdiFAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangdiFActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    ChangdiFAdapter adapter;

    /**
     * Shared with the adapter by reference; it is refilled in place (clear, then addAll) so the
     * adapter keeps reading the same list object.
     */
    List<ChangdiBean> list = new ArrayList();

    /**
     * Read from the "isTongbu" intent extra; when true, the list request adds status 1 so only
     * synced entries come back.
     */
    public boolean isTongbu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changdi_f;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before getData() runs at the end of initView, because the
        // response comes back through this view.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis(),LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChangdiFAdapter(this,list);
        recyclerView.setAdapter(adapter);
        isTongbu = getIntent().getBooleanExtra("isTongbu",false);
        getData();
    }

    void getData(){
        Map<String,Object> params = new HashMap();
        // Page 1 with a page size of 100000 loads the list in one request; nothing here asks for a
        // second page.
        params.put("pageSize",100000);
        params.put("pageIndex",1);
        if(isTongbu){ //只请求同步的数据
            params.put("status",1);
        }
        mPresenter.myPlaceList(params);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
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

    public void showTips(ChangdiBean changdiBean){
    }

    /**
     * Only sends the request by pid; the list refreshes once the "deletePlace" success arrives in
     * onSuccess.
     */
    public void delete(ChangdiBean ban){
        mPresenter.deletePlace(ban.pid);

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
    public void onSuccess(BaseObjectBean data, String requestName) {
        if("deletePlace".equals(requestName)){
            UIHelper.toastMessage(getThis(),"删除成功");
            getData();
        }
        if("myPlaceList".equals(requestName)){
            // A null result leaves the current list on screen unchanged, while an empty list
            // clears it.
            List<ChangdiBean> beans =(List<ChangdiBean>) data.getData();
            if(beans != null){
                list.clear();
                list.addAll(beans);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }



    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String errorMsg) {
        UIHelper.toastMessage(getThis(),errorMsg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent my) {
        // Both messages lead to a full reload with the same status filter as the first request.
        if ("detailDel".equals(my.getMessage())) {
            getData();
        }

        if ("changdiEnd".equals(my.getMessage())) { //新发布了一个场地，刷新页面
           getData();
        }

    }

}
