/*
 * Shows a list of help entries through HelpAdapter in recyclerView. When the "isF" extra is true,
 * it sets a different title and fills the list with three fixed entries built locally, each with a
 * title and a detailUrl. Otherwise it asks the presenter for helpDocList and replaces the list
 * contents in onSuccess. The adapter is created once over the list field, so later changes go
 * through that same list followed by notifyDataSetChanged.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.HelpAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.HelpBean;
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

/**
 * 帮助中心
 */
public class HelpActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Read from the "isF" intent extra and defaults to false. It chooses between the fixed entries
     * and the loaded list.
     */
    boolean isF;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * This is the exact list instance held by the adapter, so it is changed in place and never
     * reassigned.
     */
    List<HelpBean> list = new ArrayList<>();
    HelpAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before getData can make its request.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        isF = getIntent().getBooleanExtra("isF", false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // The adapter is set before either branch fills the list.
        adapter = new HelpAdapter(this, list);
        recyclerView.setAdapter(adapter);
        if (isF) {
            title_tv.setText("法律条款");
            HelpBean helpBean = new HelpBean();
            helpBean.title = "用户协议";
            helpBean.detailUrl = "https://www.app.example/xy/agreement.html";
            HelpBean helpBean2 = new HelpBean();
            helpBean2.title = "隐私政策";
            helpBean2.detailUrl = "https://www.app.example/xy/privacy.html";
            HelpBean helpBean3 = new HelpBean();
            helpBean3.title = "枝头规范";
            helpBean3.detailUrl = "https://www.app.example/xy/specification.html";
            list.add(helpBean);
            list.add(helpBean2);
            list.add(helpBean3);
        } else {
            getData();
        }
    }

    /**
     * Requests page 1 with a page size of 100000 so that all help documents come back in one page.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 100000);
        map.put("pageIndex", 1);
        mPresenter.helpDocList(map);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // A click is ignored whenever UIHelper.Single(500) returns true.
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

    @Override
    public void showLoading() {
        // Checking isShowing first keeps overlapping requests from calling show on the dialog
        // again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean object, String method) {
        if ("helpDocList".equals(method)) {
            List<HelpBean> list2 = (List<HelpBean>) object.getData();
            // If the reply has null data, the current entries are kept.
            if (list2 != null) {
                // Clearing and then adding to the same list keeps the adapter's data reference
                // valid before notifying it.
                list.clear();
                list.addAll(list2);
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
    public void onFail(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }
}
