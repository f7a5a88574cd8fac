/*
 * Shows the members of one team application, picked by the "applyCode" intent extra, and lets the
 * user invite, remove or answer an invitation. initView requests myCompetitionTeamInfo. A
 * deletion, an accepted invitation and the "yaoqin" event posted by MyTermYActivity each request
 * it again, and that response rebuilds the title, the rows and the invite controls. delete and
 * tongyi are public entry points for row actions. A refused invitation posts "jujueTeam" and
 * closes the screen.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.TermAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.TermBean;
import com.torlemex.zt.bean.TermList;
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

public class MyTermActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;         //单控件

    TermAdapter adapter;

    List<TermBean> list = new ArrayList<>();
    /**
     * Sent with every request here and passed on to the invite screen.
     */
    String applyCode;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.rl)
    View rl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_term;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        applyCode = getIntent().getStringExtra("applyCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new TermAdapter(this, list);
        recyclerView.setAdapter(adapter);

        // First load; everything shown on the screen comes from this response's handler in
        // onSuccess.
        mPresenter.myCompetitionTeamInfo(applyCode);
    }

    @OnClick({R.id.back, R.id.yaoqin_tv})
    public void onClick(View view) {
        //过滤多次点击
        if (UIHelper.Single(500)) {
            return;
        }
        //收起软键盘
        UIHelper.closeKeyWord(getThis());
        Bundle bundle;
        switch (view.getId()) {
            case R.id.yaoqin_tv:
                //邀请队员
                bundle = new Bundle();
                bundle.putString("applyCode", applyCode);
                UIHelper.startActivity(getThis(), MyTermYActivity.class, bundle);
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

    @Override
    public void onSuccess(BaseObjectBean data, String apiTag) {
        if ("myCompetitionTeamInfo".equals(apiTag)) {
            //查询成功
            TermList data1 = (TermList) data.getData();
            if (data1 != null) {
                //显示数据
                title_tv.setText(MyStringUtil.isEmptyToStr(data1.title) + "\n" + MyStringUtil.isEmptyToStr(data1.teamName));
                list.clear();
                // The adapter holds this same list, so the rows are replaced in place and then
                // announced.
                list.addAll(data1.teamMember);
                adapter.notifyDataSetChanged();
                // One flag both shows or hides rl and is passed to the adapter.
                if (data1.inviteFlag) {
                    UIHelper.showViews(rl);
                } else {
                    UIHelper.hideViews(rl);
                }
                adapter.setInviteFlag(data1.inviteFlag);
            }
        }
        if ("deleteMember".equals(apiTag)) {
            //删除成功
            UIHelper.toastMessage(getThis(), "删除成功");
            mPresenter.myCompetitionTeamInfo(applyCode);
        }
        if ("myTeamInviteMember".equals(apiTag)) {
            // The "false" compared here is the text tongyi builds with agree + "", so a refusal
            // leads to the branch that closes the screen.
            if (data.getOtherStr().equals("false")) {
                //拒绝
                EventBus.getDefault().post(new MessageEvent("jujueTeam"));
                finish();
            } else {
                //同意成功
                mPresenter.myCompetitionTeamInfo(applyCode);
            }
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
        if ("yaoqin".equals(info.getMessage())) {
            mPresenter.myCompetitionTeamInfo(applyCode);
        }
    }

    /**
     * Removes one member, named by securityUserId, from this application; the list reloads in the
     * "deleteMember" branch of onSuccess.
     */
    public void delete(TermBean data) {
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("applyCode", applyCode);
        mapData.put("securityUserId", data.securityUserId);
        mPresenter.deleteMember(mapData);
    }

    /**
     * agree + "" turns the flag into "true" or "false", the same strings onSuccess compares
     * getOtherStr against.
     */
    public void tongyi(TermBean data, boolean agree) {
        Map mapData = new HashMap<>();
        mapData.put("applyCode", applyCode);
        mapData.put("flag", agree);
        mPresenter.myTeamInviteMember(mapData, agree + "");
    }
}
