/*
 * Shows the report reasons for one kind of item and lets the user choose one to continue the
 * report. initView reads type and businessId from the intent, puts the shared list into a
 * JubaoAdapter in a vertical RecyclerView, and asks the presenter for the reasons of that type.
 * When the presenter reports success for "reportReasonList", the list is filled in place and the
 * adapter is refreshed. go then opens JubaoEndActivity with the type, businessId and the chosen
 * reason's id and text. A "jubaoEnd" event on the main thread closes this screen.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.JubaoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JubaoFirstActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View   {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter holds this same list object, so updates must change its contents rather than
     * assign a new list.
     */
    List<CommonBean>list = new ArrayList<>();
    JubaoAdapter adapter;
    int type;
    String businessId;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // A missing "type" extra becomes 0.
        type = getIntent().getIntExtra("type",0);
        businessId= getIntent().getStringExtra("businessId");
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(),RecyclerView.VERTICAL,false));
        adapter = new JubaoAdapter(this,list);
        recyclerView.setAdapter(adapter);
        // The type goes out as text, for example 3 becomes "3".
        mPresenter.reportReasonList(type+"");
    }
    /**
     * Passes the screen's type and businessId unchanged, together with the reason picked from the
     * list.
     */
    public  void  go(CommonBean commonBean){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("businessId",businessId);
        bundle.putString("reasonId",commonBean.reasonId);
        bundle.putString("reasonStr",commonBean.reasonStr);
        UIHelper.startActivity(getThis(), JubaoEndActivity.class,bundle);
    }
    @OnClick({ R.id.back})
    public void onClick(View view) {
        // When this check returns true, the click is dropped before the keyboard is closed.
        if(UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jubao_first;
    }

    @Override
    public void showLoading() {
        // Showing only when hidden keeps repeated calls from showing the dialog again.
        if(!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean o, String method) {
        if("reportReasonList".equals(method)){
            // Unchecked cast; the presenter's data for this method is taken to be a list of
            // CommonBean.
            List<CommonBean>list2 = (List<CommonBean>) o.getData();
            // A null list keeps whatever reasons are already on screen.
            if(list2!=null){
                list.clear();
                list.addAll(list2);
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

    }

    /**
     * Closes this screen when the "jubaoEnd" message arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if("jubaoEnd".equals(event.getMessage())){
            finish();
        }
    }

}
