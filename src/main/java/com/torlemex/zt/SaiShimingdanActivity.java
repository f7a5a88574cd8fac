/*
 * Shows the schedule and roster screen for the competition whose pid comes from the intent.
 * initView asks the presenter for the schedule list. The reply fills a horizontal project tab list
 * and a horizontal schedule list, picks a default schedule and passes it to itemCheck. itemCheck
 * stores it in saichenBean and calls getPai, which requests that schedule's roster. The roster
 * reply arrives in onSuccess under another type string and fills the header row and the vertical
 * list. saichenBean is shared state: getPai reads its scheduleId and the roster reply reads its
 * scheduleType, so a schedule must be selected before any roster reply is handled.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.MingdanAdapter;
import com.torlemex.zt.adapter.SaishichengjiItemAdapter;
import com.torlemex.zt.adapter.SaishichengjiTopAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.MingdanBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.SaichenList;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaiShimingdanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerView_top;
    @BindView(R.id.recyclerView_item)
    RecyclerView recyclerView_item;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ge_rl)
    View ge_rl;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.zu_tv)
    TextView zu_tv;
    @BindView(R.id.saidao_tv)
    TextView saidao_tv;
    @BindView(R.id.name_tips_tv)
    TextView name_tips_tv;


    SaishichengjiTopAdapter topAdapter;
    SaishichengjiItemAdapter itemAdapter;
    /**
     * Read once from the intent and sent as the only parameter of the schedule list request.
     */
    String pid;

    MingdanAdapter mingdanAdapter;
    /**
     * Backs mingdanAdapter for the activity's whole life; each roster reply clears and refills it
     * in place, so the adapter always sees the same list object.
     */
    List<XuanshouBean> list = new ArrayList<>();

    /**
     * The schedule currently selected. It is replaced by the default pick in onSuccess and
     * topCheck, and by itemCheck.
     */
    public SaichenBean saichenBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_mingdan;
    }

    @Override
    public void initView() {
        // Views must be bound and the presenter attached before getData, because getData calls
        // into mPresenter right away.
        ButterKnife.bind(this);
        pid = getIntent().getStringExtra("pid");
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView_top.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_item.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        getData();
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        // A click is dropped when UIHelper.Single(500) returns true.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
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
    public void onSuccess(BaseObjectBean o, String type) {
        // Schedule list reply. The casts assume the presenter delivers a SaichenList for this type
        // string.
        if ("competitionScheduleList".equals(type)) {
            SaichenList bean = (SaichenList) o.getData();
            // The UI is only updated for a non-empty project list. If the first project holds no
            // schedule, only the tabs and its empty schedule row are shown.
            if (bean != null && bean.projectList != null && bean.projectList.size() > 0) {
                topAdapter = new SaishichengjiTopAdapter(this, bean.projectList);
                recyclerView_top.setAdapter(topAdapter);

                itemAdapter = new SaishichengjiItemAdapter(this, bean.projectList.get(0).scheduleList);
                recyclerView_item.setAdapter(itemAdapter);
                if (bean.projectList.get(0).scheduleList.isEmpty()) {
                    return;
                }

                saichenBean = bean.projectList.get(0).scheduleList.get(0);
                // scheduleType 1 gets the first column label and any other value gets the second.
                // The roster reply applies the same split to userName and teamName.
                if (saichenBean.scheduleType == 1) {
                    name_tips_tv.setText("姓名");
                } else {
                    name_tips_tv.setText("团队");
                }
                // Scans from the end, so the last schedule with scheduleStatus > 0 wins. For
                // example, statuses [1, 1, 0] select index 1, which is checked and scrolled into
                // view. If none is positive, index 0 stays selected and setCheck is not called.
                for (int i = bean.projectList.get(0).scheduleList.size() - 1; i >= 0; i--) {
                    SaichenBean checkbean = bean.projectList.get(0).scheduleList.get(i);
                    if (checkbean.scheduleStatus > 0) {
                        saichenBean = checkbean;
                        itemAdapter.setCheck(i);
                        recyclerView_item.scrollToPosition(i);
                        itemAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                itemCheck(saichenBean);
            }
        }
        // Roster reply. When bean.userInfo is null the header row is hidden.
        if ("searchCompetitionUserInfo".equals(type)) {
            MingdanBean bean = (MingdanBean) o.getData();
            if (bean != null) {
                if (bean.userInfo != null) {
                    UIHelper.showViews(ge_rl);
                    if (saichenBean.scheduleType == 1) {
                        name_tv.setText(bean.userInfo.userName);
                    } else {
                        name_tv.setText(bean.userInfo.teamName);
                    }
                    num_tv.setText(bean.userInfo.competitionNo);
                    zu_tv.setText(bean.userInfo.groupNum);
                    saidao_tv.setText(bean.userInfo.trackNum);
                } else {
                    UIHelper.hideViews(ge_rl);
                }
                // The adapter is created once. Later replies only refresh its flag (true when
                // scheduleType is 2) and notify, so the existing list is reused.
                if (bean.userList != null && bean.userList.size() > 0) {
                    UIHelper.showViews(recyclerView);
                    list.clear();
                    list.addAll(bean.userList);
                    if (mingdanAdapter == null) {
                        mingdanAdapter = new MingdanAdapter(list);
                        mingdanAdapter.setTrem(saichenBean.scheduleType == 2);
                        recyclerView.setAdapter(mingdanAdapter);
                    } else {
                        mingdanAdapter.setTrem(saichenBean.scheduleType == 2);
                        mingdanAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty or missing userList hides the list instead of showing stale rows.
                    UIHelper.hideViews(recyclerView);
                }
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
        UIHelper.toastMessage(getThis(), msg);
    }


    /**
     * Starts the chain: the reply lands in onSuccess with type competitionScheduleList.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        mPresenter.competitionScheduleList(map);
    }


    /**
     * Replaces the schedule list with the given project's schedules and picks the default schedule
     * with the same last-positive-status scan as onSuccess, then loads its roster.
     * bean.scheduleList must be non-empty, because get(0) runs first.
     */
    public void topCheck(SaichenListBean bean) {
        itemAdapter = new SaishichengjiItemAdapter(this, bean.scheduleList);
        recyclerView_item.setAdapter(itemAdapter);

        saichenBean = bean.scheduleList.get(0);
        if (saichenBean.scheduleType == 1) {
            name_tips_tv.setText("姓名");
        } else {
            name_tips_tv.setText("团队");
        }

        for (int i = bean.scheduleList.size() - 1; i >= 0; i--) {
            SaichenBean checkbean = bean.scheduleList.get(i);
            if (checkbean.scheduleStatus > 0) {
                saichenBean = checkbean;
                itemAdapter.setCheck(i);
                recyclerView_item.scrollToPosition(i);
                itemAdapter.notifyDataSetChanged();
                break;
            }
        }
        getPai();
    }


    /**
     * Selecting a schedule only records it and fetches its roster. The schedule list's check state
     * is left to the caller.
     */
    public void itemCheck(SaichenBean bean) {
        saichenBean = bean;
        getPai();
    }

    void getPai() {
        // Hides the header and the list until the new roster reply arrives, so the previous
        // schedule's data is not shown during the request.
        UIHelper.hideViews(ge_rl, recyclerView);
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        mPresenter.searchCompetitionUserInfo(map);
    }
}
