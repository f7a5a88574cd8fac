/*
 * Lets the user pick people to invite into the team application named by "applyCode". The list
 * starts with the user's fans from myFans; a non-empty keyword switches the request to
 * searchUserInfo, whose UserInfo results are copied into FensiBean rows so both sources share one
 * list and one adapter. yaoqing collects the checked rows and sends them to inviteMember. On
 * success the screen posts "yaoqin" so MyTermActivity reloads, then closes.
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
import com.torlemex.zt.bean.UserInfo;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTermYActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;         //单控件

    TermYAdapter adapter;

    List<FensiBean> list = new ArrayList<>();
    String applyCode;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_term_y;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        applyCode = getIntent().getStringExtra("applyCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new TermYAdapter(this, list);
        recyclerView.setAdapter(adapter);

        // An empty keyword loads the fans list.
        getData("");
    }

    void getData(String keyword) {
        Map<String, Object> mapData = new HashMap<>();
        // pageSize 100000 with pageIndex 1 asks for everything in one page; nothing here requests
        // a second page.
        mapData.put("pageSize", 100000);
        mapData.put("pageIndex", 1);
        // The keyword picks the endpoint: any text searches users, none lists fans.
        if (MyStringUtil.isNotEmpty(keyword)) {
            mapData.put("keyword", keyword);
            mPresenter.searchUserInfo(mapData);
            return;
        }
        mPresenter.myFans(mapData);
    }

    @OnClick({R.id.back, R.id.cancle_tv, R.id.search_tv, R.id.submit_tv})
    public void onClick(View view) {
        //过滤多次点击
        if (UIHelper.Single(500)) {
            return;
        }
        //收起软键盘
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.submit_tv:
                //提交
                yaoqing();
                break;
            case R.id.search_tv:
                //搜索
                if (MyStringUtil.isEmpty(search_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请输入手机号或昵称");
                    return;
                }
                getData(search_et.getText().toString());
                break;
            case R.id.cancle_tv:
                // Clears the box and goes back to the fans list.
                search_et.setText("");
                getData("");
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {                 //显示加载框
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {                 //隐藏加载框

        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Collects communityUserId from each checked row and sends the ids under "securityUserIds".
     * For example, five rows with the second and fourth checked send a two-element list; no
     * checked rows give a toast and no request.
     */
    void yaoqing() {
        //邀请
        List list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).check) {
                list1.add(list.get(i).communityUserId);
            }
        }
        if (list1.size() == 0) {
            UIHelper.toastMessage(getThis(), "请选择队员");
            return;
        }
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("applyCode", applyCode);
        mapData.put("securityUserIds", list1);
        mPresenter.inviteMember(mapData);
    }

    @Override
    public void onSuccess(BaseObjectBean data, String apiTag) {
        if ("myFans".equals(apiTag)) {
            //查询成功
            FensiListBean data1 = (FensiListBean) data.getData();
            if (data1 != null) {
                if (data1.fansList != null) {
                    list.clear();
                    list.addAll(data1.fansList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ("searchUserInfo".equals(apiTag)) {
            //查询成功
            List<UserInfo> data11 = (List<UserInfo>) data.getData();
            if (data11 != null) {
                list.clear();
                for (int i = 0; i < data11.size(); i++) {
                    // Only nickName, headPic and communityUserId are copied; rows checked before
                    // the search are lost when the list is cleared.
                    FensiBean bean = new FensiBean();
                    bean.nickName = data11.get(i).nickName;
                    bean.headPic = data11.get(i).headPic;
                    bean.communityUserId = data11.get(i).communityUserId;
                    list.add(bean);
                }

                adapter.notifyDataSetChanged();
            }
        }
        if ("inviteMember".equals(apiTag)) {
            UIHelper.toastMessage(getThis(), "邀请成功");
            // Tells MyTermActivity to reload its member list before this screen closes.
            EventBus.getDefault().post(new MessageEvent("yaoqin"));
            finish();
        }
    }

    @Override
    public void goLogin() {                     //跳转登录页面
        gogoLogin();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onFail(String failStr) {        //失败
        UIHelper.toastMessage(getThis(), failStr);
    }

    /**
     * 更新EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent info) {

    }
}
