/*
 * Shows a searchable, pull-to-refresh list of SportBean competitions fetched page by page with
 * MainPresenter.searchCompetition, and handles signing up for one. A refresh resets pageIndex to 1
 * and clears the list; load-more requests the current pageIndex; onSuccess appends the results and
 * advances the page. bimo requires a logged-in user and a real-name check. The result of that
 * check is kept in isReal and, once confirmed, leads to applyCompetitionInfo, whose success opens
 * BaomingFirstActivity. The search button and the event bus messages "saishiRefesh" and
 * "pay_success" all start a refresh.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlemex.zt.adapter.SaishiListAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    List<SportBean> list = new ArrayList<>();
    @BindView(R.id.search_et)
    EditText search_et;
    SaishiListAdapter adapter;
    /**
     * The next page to request: it starts at 1, goes up only when a response carries non-null
     * data, and is set back to 1 on refresh.
     */
    int pageIndex = 1;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        MaterialHeader mMaterialHeader = new MaterialHeader(getThis());
        mMaterialHeader.setColorSchemeColors(0xFF4BFFE8);
        refreshLayout.setRefreshHeader(mMaterialHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the old rows cleared before the fetch, so page 1 is not
                // appended after stale entries.
                pageIndex=1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses getData with the current pageIndex; after a successful first page this
                // asks for page 2.
                getData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter=new SaishiListAdapter(this,list);
        recyclerView.setAdapter(adapter);
        getData();
    }
    void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("pageSize",100000);
        map.put("pageIndex",pageIndex);
        // The search text is read each time a request is made, so a load-more uses whatever text
        // is in the box at that moment.
        if(MyStringUtil.isNotEmpty(search_et.getText().toString())){
            map.put("keyword",search_et.getText().toString());
        }
        mPresenter.searchCompetition(map);
    }
    @OnClick({R.id.back, R.id.search_tv})
    public void onClick(View view) {
        //防止快速点击响应两次事件
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.search_tv:
                // autoRefresh fires the refresh listener above, so a search resets to page 1 and
                // refetches with the keyword.
                refreshLayout.autoRefresh();
                break;
            case R.id.back:
                finish();
                break;
        }
    }
    public void bimo(SportBean sportBean){
        // With no logged-in user, the login screen opens instead of the sign-up.
        if(MyApp.getInstance().user!=null){
            // isReal starts false, so the first sign-up goes through realNameFlag with "baoming"
            // and the bean, which lets the response carry on with applyCompetitionInfo.
            if(isReal){
                mPresenter.applyCompetitionInfo(sportBean.pid);
            }else{
                mPresenter.realNameFlag("baoming",sportBean);
            }

        }else{
            UIHelper.startActivity(getThis(), LoginAliActivity.class);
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
        // Both indicators are stopped because this method cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Becomes true only after a realNameFlag response containing "true" and is never set back to
     * false.
     */
    boolean isReal;

    @Override
    public void onSuccess(BaseObjectBean baseBean, String type) {
        if ("searchCompetition".equals(type)) {
            List<SportBean> l = (List<SportBean>) baseBean.getData();
            if (l != null) {
                // Advances the page even when the returned list is empty; only null data leaves
                // pageIndex unchanged.
                pageIndex+=1;
                list.addAll(l);
                adapter.notifyDataSetChanged();
            }
        }
        if ("realNameFlag".equals(type)) {
            // The response data is turned into a string and checked for "true"; any other value,
            // including null, opens IdCardActivity.
            if (MyStringUtil.isEmptyToStr(String.valueOf(baseBean.getData())).contains("true")) {
                // getOtherStr and getOther return the tag and bean given to realNameFlag; only the
                // "baoming" tag goes on to applyCompetitionInfo.
                if("baoming".equals(baseBean.getOtherStr())){
                    SportBean sportBean= (SportBean) baseBean.getOther();
                    mPresenter.applyCompetitionInfo(sportBean.pid);
                }
                 isReal=true;
            } else {
                UIHelper.startActivity(getThis(), IdCardActivity.class);
            }
        }
            if ("applyCompetitionInfo".equals(type)) {
                Bundle bundle = new Bundle();
                // The pid comes from the response's getOtherStr, not from a SportBean.
                bundle.putString("pid", baseBean.getOtherStr());
                UIHelper.startActivity(getThis(), BaomingFirstActivity.class, bundle);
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
        return R.layout.activity_saishi_list;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        // Both messages restart from page 1 via autoRefresh.
        if("saishiRefesh".equals(event.getMessage())){
            refreshLayout.autoRefresh();
        }
        if("pay_success".equals(event.getMessage())){
            refreshLayout.autoRefresh();
        }
    }
}
