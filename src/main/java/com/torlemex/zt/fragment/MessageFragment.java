/*
 * Shows the two newest system messages and notices in two lists and opens the full list for either
 * kind. initView sets up both RecyclerViews and sends two messageList requests that differ only in
 * type and tag. onSuccess uses the tag in getOtherStr to decide which list a reply refills.
 * Loading and failure calls are passed to the host MessageActivity, which must be set through
 * setActivity first.
 */
package com.torlemex.zt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.zt.MessageActivity;
import com.torlemex.zt.MsgListActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.adapter.MessageTZAdapter;
import com.torlemex.zt.adapter.MessageXTAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Used to open MsgListActivity and to receive onFail, showLoading and hideLoading, so it must
     * be set before any click or presenter callback arrives.
     */
    MessageActivity activity;
    MessageXTAdapter msgXtAdapter;
    MessageTZAdapter msgtzAdapter;

    /**
     * list holds the type 1 results for msgXtAdapter and list2 the type 2 results for
     * msgtzAdapter; onSuccess refills each in place instead of replacing it.
     */
    List<MessageBean> list = new ArrayList<>();
    List<MessageBean> list2 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
    @Override
    protected void initView(View view) {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Both lists use a vertical LinearLayoutManager that is not reversed, and each adapter
        // also gets the presenter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        msgXtAdapter = new MessageXTAdapter(getActivity(), list);
        msgXtAdapter.setMainPresenter(mPresenter);
        recyclerView.setAdapter(msgXtAdapter);

        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        msgtzAdapter = new MessageTZAdapter(getActivity(), list2);
        msgtzAdapter.setMainPresenter(mPresenter);
        recyclerView2.setAdapter(msgtzAdapter);
        // Each request asks for 2 items; the tag string given as the second argument is the same
        // one onSuccess compares with getOtherStr, so the type 2 reply refills list2 and notifies
        // msgtzAdapter.
        Map<String,Object> map = new HashMap<>();
        map.put("pageSize",2);
        map.put("type",1);
        mPresenter.messageList(map,"系统消息");
        Map<String,Object> map2 = new HashMap<>();
        map2.put("pageSize",2);
        map2.put("type",2);
        mPresenter.messageList(map2,"通知消息");
    }
    public void setActivity(MessageActivity activity){
        this.activity = activity;
    }


    /**
     * The type value put in the bundle, 1 or 2, matches the type used in the matching request in
     * initView.
     */
    @OnClick({R.id.xitong_tv, R.id.tongzhi_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getActivity());
        Bundle bundle;
        switch (view.getId()) {
            case R.id.xitong_tv:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                UIHelper.startActivity(activity, MsgListActivity.class, bundle);
                break;
            case R.id.tongzhi_tv:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                UIHelper.startActivity(activity, MsgListActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {


    }
    @Override
    public void onFail(String message) {
      activity.onFail(message);
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(BaseObjectBean objectBean, String key) {
        if ("messageList".equals(key)) {
            // The unchecked cast trusts the reply to hold MessageBean items; null data leaves both
            // lists unchanged, and a tag matching neither string is ignored.
            List<MessageBean> list_all = (List<MessageBean>) objectBean.getData();
            if (list_all != null) {
                if ("系统消息".equals(objectBean.getOtherStr())) {
                    // Clearing before addAll makes each reply replace the list's contents; without
                    // it, repeated replies would append duplicates.
                    list.clear();
                    list.addAll(list_all);
                    msgXtAdapter.notifyDataSetChanged();
                }
                if ("通知消息".equals(objectBean.getOtherStr())) {
                    list2.clear();
                    list2.addAll(list_all);
                    msgtzAdapter.notifyDataSetChanged();
                }
            }
        }
        if("allRead".equals(key)){
            // The allRead reply only posts msgTotalNum; neither list is reloaded here.
            EventBus.getDefault().post(new MessageEvent("msgTotalNum"));

        }

    }
    @Override
    public void goLogin() {
        gogoLogin();
    }
}
