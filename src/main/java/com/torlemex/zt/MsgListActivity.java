/*
 * Lists messages of one kind, chosen by the type intent extra. Values 1 and 2 each pick a title
 * and an adapter over the same shared list, and then one messageList request is sent with that
 * type. When the presenter reports messageList, the list is refilled, an allRead request for the
 * same type is sent, and the matching adapter is refreshed. When allRead succeeds, a msgTotalNum
 * MessageEvent is posted on EventBus. Failures appear as toasts, and errors are ignored.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.MessageTZAdapter;
import com.torlemex.zt.adapter.MessageXTAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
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

public class MsgListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This single list object is passed to whichever adapter is created; onSuccess refills it in
     * place rather than reassigning the field.
     */
    List<MessageBean> list = new ArrayList<>();
    int type;//1系统消息 2通知消息
    MessageXTAdapter msgXtAdapter;//系统消息
    MessageTZAdapter msgtzAdapter;//通知消息

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent. Only 1 and 2 set a title and create an adapter.
        type = getIntent().getIntExtra("type", 0);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        if (type == 1) {
            title_tv.setText("系统消息");
            msgXtAdapter = new MessageXTAdapter(getThis(), list);
            recyclerView.setAdapter(msgXtAdapter);
        }
        if (type == 2) {
            title_tv.setText("通知消息");
            msgtzAdapter = new MessageTZAdapter(getThis(), list);
            recyclerView.setAdapter(msgtzAdapter);
        }
        Map<String, Object> map = new HashMap<>();
        // Requests up to 100000 items in one call, and no further pages are requested here. The
        // empty second argument is passed through as it is.
        map.put("pageSize", 100000);
        map.put("type", type);
        mPresenter.messageList(map, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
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

    @Override
    public void onSuccess(BaseObjectBean returnData, String action) {
        // Actions are matched by name, and each branch is checked on its own within the same
        // callback.
        if ("messageList".equals(action)) {
            // Unchecked cast; it relies on data holding a List of MessageBean for this action.
            List<MessageBean> messageBeans = (List<MessageBean>) returnData.getData();
            // A null list keeps the old contents and sends no allRead request.
            if (messageBeans != null) {
                list.clear();
                list.addAll(messageBeans);
                Map<String, Object> map = new HashMap<>();
                map.put("type", type);
                // Sends allRead for the same type every time a list arrives; its success comes
                // back through the allRead branch below.
                mPresenter.allRead(map);
                // Only the adapter matching type was created, so each branch touches just that
                // one.
                if (type == 1) {
                    msgXtAdapter.notifyDataSetChanged();
                }
                if (type == 2) {
                    msgtzAdapter.notifyDataSetChanged();
                }
            }
        }
        if ("allRead".equals(action)) {
            // Posts a msgTotalNum event so that any subscribers can react after allRead succeeds.
            EventBus.getDefault().post(new MessageEvent("msgTotalNum"));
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
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String message) {
        // Shows the failure message as a toast.
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public void onError(String message) {

    }


}
