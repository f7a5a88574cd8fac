/*
 * Lets the user choose followers to receive a preview share. initView reads the pid extra,
 * attaches the presenter and adapter, and loads the follower list through getData. The search and
 * clear actions reload that list with or without a keyword. onSuccess for myFollower refills the
 * shared list and puts the current user in front. Submit collects the checked rows and sends
 * competitionPreview with pid, and a successful share closes the screen.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.TermYAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.FensiBean;
import com.torlemex.zt.bean.FensiListBean;
import com.torlemex.zt.bean.MessageEvent;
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

public class YulanShareActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.title_tv)
    TextView title_tv;
    TermYAdapter adapter;
    List<FensiBean> list = new ArrayList<>();
    /**
     * Read from the intent and sent unchanged with the share request; it is not checked here.
     */
    String pid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_term_y;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new TermYAdapter(this, list);
        recyclerView.setAdapter(adapter);
        title_tv.setText("预览分享");
        getData("");
    }

    @OnClick({R.id.back, R.id.submit_tv, R.id.cancle_tv, R.id.search_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancle_tv:
                search_et.setText("");
                getData("");
                break;
            case R.id.search_tv:
                // An empty search box shows a prompt and sends no request; the clear action is
                // what reloads the unfiltered list.
                if (MyStringUtil.isEmpty(search_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请输入手机号或昵称");
                    return;
                }
                getData(search_et.getText().toString());
                break;
            case R.id.submit_tv:
                yaoqing();
                break;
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


    void getData(String search) {
        Map<String, Object> map = new HashMap<>();
        // Only pageIndex 1 is requested, so up to 100000 followers can be shown. The keyword is
        // added only when it is not empty.
        map.put("pageSize", 100000);
        map.put("pageIndex", 1);
        if (MyStringUtil.isNotEmpty(search)) {
            map.put("keyword", search);
        }

        mPresenter.myFollower(map);
    }


    /**
     * Gathers communityUserId from every row whose check flag is set, including the prepended
     * current-user row. When nothing is checked it shows a prompt and sends nothing.
     */
    void yaoqing() {
        List<String> list0 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).check) {
                list0.add(list.get(i).communityUserId);
            }
        }
        if (list0.size() == 0) {
            UIHelper.toastMessage(getThis(), "请选择用户");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("communityUsers", list0);
        mPresenter.competitionPreview(map);
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String actionName) {
        if ("myFollower".equals(actionName)) {
            // A null payload or a missing followerList leaves the previous list unchanged.
            FensiListBean fensiListBean = (FensiListBean) baseObjectBean.getData();
            if (fensiListBean != null && fensiListBean.followerList != null) {
                list.clear();
                list.addAll(fensiListBean.followerList);
                // the current user is listed first so they can share with themselves
                FensiBean fensiBean = new FensiBean();
                // The logged-in user is read without a null check, so a user must be present when
                // this response arrives. The self row's id comes from user.community.
                fensiBean.communityUserId = MyApp.getInstance().user.community;
                fensiBean.headPic = MyApp.getInstance().user.headPic;
                fensiBean.nickName = MyApp.getInstance().user.nickName;
                // Inserted at index 0 after the followers are added, so it always appears first
                // and shifts every follower down by one.
                list.add(0,fensiBean);
                adapter.notifyDataSetChanged();
            }
        }
        if ("competitionPreview".equals(actionName)) {
            // A successful share shows a toast and closes the activity. onFail toasts whatever
            // message it receives.
            UIHelper.toastMessage(getThis(), "分享成功");
            finish();
        }
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {//注册的方法里面去接受消息
    }

}
