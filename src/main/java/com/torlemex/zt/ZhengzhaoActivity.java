/*
 * Shows a vertical list of CommonBean items fetched by the presenter's getIdentificationPhotoList
 * call, and closes the screen from its back button. initView binds the views, attaches a
 * MainPresenter to this view, sets up the adapter and then sends the request. The presenter
 * replies through the MainContract.View callbacks. onSuccess picks the reply by its type tag and
 * refills the list that is shared with the adapter.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ZhengzhaoBAdapter;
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

public class ZhengzhaoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ZhengzhaoBAdapter adapter;
    /**
     * The adapter gets this same instance, so onSuccess refills it in place instead of building a
     * new adapter.
     */
    List<CommonBean> list = new ArrayList<>();
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached before the request below, since replies come back
        // through this view's callbacks.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new ZhengzhaoBAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // The request is sent last, after the adapter exists, so that onSuccess can call
        // notifyDataSetChanged on it.
        mPresenter.getIdentificationPhotoList();
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        // When UIHelper.Single(500L) returns true the click is dropped before the keyboard is
        // closed or anything else runs.
        if (UIHelper.Single(500L)) {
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
        // Checks isShowing first so that overlapping requests do not call show on a dialog that is
        // already visible.
        if (!this.getProgressDialog(this).isShowing()) {
            this.getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        this.getProgressDialog(getThis()).dismiss();
    }


    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String type) {

        // The type string tells which request this reply belongs to; any other tag is ignored
        // here.
        if ("getIdentificationPhotoList".equals(type)) {
            List<CommonBean> list1 = (List<CommonBean>) baseObjectBean.getData();
            // Null data keeps the current rows. An empty list clears them.
            if (list1 != null) {
                list.clear();
                list.addAll(list1);
                adapter.notifyDataSetChanged();
            }
        }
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
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhengzhao;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }
}
