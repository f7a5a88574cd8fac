/*
 * Shows challenge results in four lists: a horizontal list of projects, a horizontal list of the
 * selected project's schedules, a vertical list of competitors ("pai") and a vertical list of
 * in-progress entries ("now"). initView reads pid, type and an optional SportBean, then requests
 * the schedule list. onSuccess dispatches each presenter response by its tagName. The
 * schedule-list response builds the two top adapters and calls itemCheck. itemCheck hides the
 * competitor list and requests competitor data and now data for the selected schedule. Two
 * CountDownTimers repeat those requests, and both read the shared saichenBean, so each poll
 * follows the current selection.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ChuangguanNowAdapter;
import com.torlemex.zt.adapter.ChuangguanPaiAdapter;
import com.torlemex.zt.adapter.SaishichengjiItemAdapter;
import com.torlemex.zt.adapter.SaishichengjiTopAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.SaichenList;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 挑战赛成绩
 */
public class ChuangguanChengjiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerView_top;
    @BindView(R.id.recyclerView_item)
    RecyclerView recyclerView_item;
    @BindView(R.id.pai_recyclerView)
    RecyclerView pai_recyclerView;
    @BindView(R.id.now_recyclerView)
    RecyclerView now_recyclerView;
    @BindView(R.id.now_rl)
    View now_rl;

    /**
     * topAdapter holds the project list. The findProcessChallengeScheduleId handler searches it
     * through getmData, so it must be set before that response is handled.
     */
    SaishichengjiTopAdapter topAdapter;
    SaishichengjiItemAdapter itemAdapter;

    public String pid;
    /**
     * Defaults to 1. When type is 2, getNow does nothing. When type is 1 and there is no
     * SportBean, the current in-progress schedule is also requested.
     */
    int type = 1;
    public SportBean sportBean;
    /**
     * Selected schedule. The timers, setChenji and both goDetail methods read its scheduleId, so
     * itemCheck must run before any of them.
     */
    public SaichenBean saichenBean;//当前项目场次信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuanggan_chengji;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        pid = getIntent().getStringExtra("pid");
        type = getIntent().getIntExtra("type", 1);
        sportBean = (SportBean) getIntent().getSerializableExtra("SportBean");

        // The project and schedule lists scroll sideways. The competitor and now lists scroll
        // vertically.
        recyclerView_top.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false));
        recyclerView_item.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false));
        pai_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        now_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));

        getData();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("type", type);
        mPresenter.challengeCompetitionScheduleList(map);
    }

    @OnClick({R.id.back,})
    public void onClick(View view) {
        if (UIHelper.Single(500)) return;

        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Timer ticks set this to true before they poll, so showLoading skips the dialog on background
     * refreshes. itemCheck resets it to false, so a new selection shows the dialog again.
     */
    boolean isLoading;

    @Override
    public void showLoading() {
        if (isLoading) return;
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses whether or not the dialog was shown. With isLoading true, showLoading never
        // opened it.
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    ChuangguanNowAdapter nowAdapter;

    @Override
    public void onSuccess(BaseObjectBean bean, String tagName) {
        // A non-empty in-progress list shows the now_rl section with a fresh adapter. A null or
        // empty list hides the section.
        if ("challengeCompetitionProcessList".equals(tagName)) {
            List nowBeanList = (List) bean.getData();
            if (nowBeanList != null) {
                if (nowBeanList.size() > 0) {
                    UIHelper.showViews(now_rl);
                    nowAdapter = new ChuangguanNowAdapter(this, nowBeanList);
                    now_recyclerView.setAdapter(nowAdapter);
                } else {
                    UIHelper.hideViews(now_rl);
                }
            } else {
                UIHelper.hideViews(now_rl);
            }
        }
        if ("challengeCompetitionScheduleList".equals(tagName)) {
            SaichenList saichenList = (SaichenList) bean.getData();
            if (saichenList != null) {
                if (saichenList.projectList != null && saichenList.projectList.size() > 0) {
                    // The first project is the default selection. A SportBean match can replace
                    // it.
                    SaichenListBean saichenListBean = saichenList.projectList.get(0);
                    topAdapter = new SaishichengjiTopAdapter(this, saichenList.projectList);
                    if (null != sportBean) {
                        // Compares each projectName with the first name in
                        // sportBean.projectNameList, so that list must be non-empty. If no project
                        // matches, the first project stays selected.
                        String name = sportBean.projectNameList.get(0);
                        for (int i = 0; i < saichenList.projectList.size(); i++) {
                            if (saichenList.projectList.get(i).projectName.equals(name)) {
                                topAdapter.setCheck(i);
                                saichenListBean = saichenList.projectList.get(i);
                                break;
                            }
                        }
                    } else {
                        // Only without a SportBean and with type 1 does this ask for the schedule
                        // in progress. Its response can then move both selections.
                        if (type == 1) {//当前赛事
                            Map<String, Object> map = new HashMap<>();
                            map.put("pid", pid);
                            mPresenter.findProcessChallengeScheduleId(map);
                        }
                    }
                    recyclerView_top.setAdapter(topAdapter);
                    // The chosen project's scheduleList must be non-empty, because its first
                    // schedule becomes the selection.
                    saichenBean = saichenListBean.scheduleList.get(0);
                    itemAdapter = new SaishichengjiItemAdapter(this, saichenListBean.scheduleList);
                    recyclerView_item.setAdapter(itemAdapter);
                    // Starts the competitor and now requests for the chosen schedule. On the first
                    // call it also starts the polling timers.
                    itemCheck(saichenBean);
                }
            }
        }
        // Finds the project whose projectId matches the response, then the schedule whose
        // scheduleId matches. The selection changes only when both are found. Example: a match at
        // project 2, schedule 3 checks top item 2 and schedule item 3, then calls itemCheck with
        // that schedule.
        if ("findProcessChallengeScheduleId".equals(tagName)) {
            SaichenBean saichenBean = (SaichenBean) bean.getData();
            if (null != saichenBean) {
                SaichenListBean saichenListBean = null;
                // Holds the index of the matched project for setCheck. It is read only when a
                // project was found.
                int projectIndex = -1;
                for (int i = 0; i < topAdapter.getmData().size(); i++) {
                    if (topAdapter.getmData().get(i).projectId.equals(saichenBean.projectId)) {
                        projectIndex = i;
                        saichenListBean = topAdapter.getmData().get(i);
                        break;
                    }
                }
                if (null != saichenListBean) {
                    for (int i = 0; i < saichenListBean.scheduleList.size(); i++) {
                        if (saichenListBean.scheduleList.get(i).scheduleId.equals(saichenBean.scheduleId)) {
                            topAdapter.setCheck(projectIndex);
                            topAdapter.refresh();
                            this.saichenBean = saichenListBean.scheduleList.get(i);
                            itemAdapter = new SaishichengjiItemAdapter(this, saichenListBean.scheduleList);
                            itemAdapter.setCheck(i);
                            recyclerView_item.setAdapter(itemAdapter);
                            itemCheck(this.saichenBean);
                            break;
                        }
                    }
                }
            }
        }
        if ("challengeCompetitionJudgmentController".equals(tagName)) {
            CaipanMangerBean caipanMangerBean = (CaipanMangerBean) bean.getData();
            if (null != caipanMangerBean) {
                // A null competitionList is replaced with an empty list, so the adapter always
                // gets a list. The competitor view that itemCheck hid is then shown again.
                if (null == caipanMangerBean.competitionList) {
                    caipanMangerBean.competitionList = new ArrayList<>();
                }
                paiAdapter = new ChuangguanPaiAdapter(this, caipanMangerBean.competitionList);
                pai_recyclerView.setAdapter(paiAdapter);
                UIHelper.showViews(pai_recyclerView);
            }
        }
        if ("userChallengeCompetitionResult2".equals(tagName)) {
            JifenBean jifenBean = (JifenBean) bean.getData();
            if (null != jifenBean) {
                // Writes the result into the xuanshouBean and holder saved by the most recent
                // setChenji call. If several requests overlap, every response goes to the last
                // pair.
                xuanshouBean.jifenBean = jifenBean;
                paiAdapter.setData(holder, jifenBean);
            }
        }
    }

    /**
     * Set by setChenji and read when the matching result arrives. Only one pair is remembered at a
     * time.
     */
    ChuangguanPaiAdapter.ViewHolder holder;
    XuanshouBean xuanshouBean;

    /**
     * Switching projects always selects that project's first schedule. The project's scheduleList
     * must be non-empty.
     */
    public void topCheck(SaichenListBean saichenListBean) {
        itemAdapter = new SaishichengjiItemAdapter(this, saichenListBean.scheduleList);
        itemAdapter.setCheck(0);
        recyclerView_item.setAdapter(itemAdapter);
        // The schedule list is replaced, so it scrolls back to the start instead of keeping the
        // old scroll position.
        recyclerView_item.scrollToPosition(0);
        saichenBean = saichenListBean.scheduleList.get(0);
        itemCheck(saichenBean);
    }

    public void itemCheck(SaichenBean saichenBean) {
        this.saichenBean = saichenBean;
        // A user-driven selection should show the loading dialog again.
        isLoading = false;
        // Hidden until the competitor response for the new schedule shows it again.
        UIHelper.hideViews(pai_recyclerView);

        getPai(saichenBean.scheduleId);
        getNow(saichenBean.scheduleId);
    }

    ChuangguanPaiAdapter paiAdapter;
    CountDownTimer paiTimer;

    /**
     * Sends one competitor request now. The first call also creates a timer lasting 6,000,000 ms,
     * which is 100 minutes, with a tick every 10,000 ms, which is 10 s, giving roughly 600 polls.
     * Later calls only send a request, because the timer already exists.
     */
    void getPai(String scheduleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("type", type);
        mPresenter.challengeCompetitionJudgmentController(map);
        if (null == paiTimer) {
            paiTimer = new CountDownTimer(6000000, 10000) {
                @Override
                public void onTick(long l) {
                    // Ticks do nothing while isPai is false.
                    if (!isPai) return;
                    isLoading = true;
                    // Polls the schedule that is selected at tick time, not the scheduleId this
                    // timer was first started with.
                    getPai(saichenBean.scheduleId);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    CountDownTimer nowTimer;
    boolean isNow = true;

    void getNow(String scheduleId) {
        // When type is 2, the method returns before both the request and the timer creation, so
        // now data is never polled.
        if (type == 2) return;
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        mPresenter.challengeCompetitionProcessList(map);
        if (null == nowTimer) {
            // Runs for 100 minutes with a tick every 2,000 ms, which is about 3,000 polls of the
            // in-progress list.
            nowTimer = new CountDownTimer(6000000, 2000) {
                @Override
                public void onTick(long l) {
                    if (!isNow) return;
                    isLoading = true;
                    getNow(saichenBean.scheduleId);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both timers stops ticks from calling the presenter after the activity is
        // destroyed.
        if (null != nowTimer) {
            nowTimer.cancel();
            nowTimer = null;
        }
        if (null != paiTimer) {
            paiTimer.cancel();
            paiTimer = null;
        }
    }

    boolean isPai = true;

    /**
     * Asks for the latest result of one competitor in the selected schedule. saichenBean must
     * already be set. The response is applied to the holder saved here.
     */
    public void setChenji(XuanshouBean xuanshouBean, ChuangguanPaiAdapter.ViewHolder holder) {
        this.holder = holder;
        this.xuanshouBean = xuanshouBean;
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("code", xuanshouBean.competitionNo);
        mPresenter.userChallengeCompetitionResult2(map);
    }

    //查看详情
    public void goDetail(XuanshouBean xuanshouBean) {
        // Sends the scheduleId and the competitor. The detail page fills its header from this
        // XuanshouBean and does not start polling.
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", saichenBean.scheduleId);
        bundle.putSerializable("XuanshouBean", xuanshouBean);
        UIHelper.startActivity(getThis(), ChuangguanChengjiDetailActivity.class, bundle);
    }

    /**
     * Passing a JifenBean instead makes the detail page fill the target grid at once and refresh
     * it every 2 s.
     */
    public void goDetail(JifenBean jifenBean) {
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", saichenBean.scheduleId);
        bundle.putSerializable("JifenBean", jifenBean);
        UIHelper.startActivity(getThis(), ChuangguanChengjiDetailActivity.class, bundle);
    }
}
