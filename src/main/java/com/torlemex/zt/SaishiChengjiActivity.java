/*
 * Shows the results of a competition project whose id arrives as the "pid" intent extra. initView
 * asks the presenter for the project's schedule list. onSuccess picks a project and a schedule
 * from that list and calls itemCheck, which starts getNow (live scores) and getPai (ranking or
 * arena view); two CountDownTimers then repeat those requests against whatever saichenBean holds
 * at each tick. Every presenter reply comes back through onSuccess and is dispatched on its flag
 * string to fill one of the RecyclerViews. The isNow and isPai flags, set from ranking replies,
 * pause the timers, and both timers are cancelled in onDestroy.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.adapter.Leitai4Adapter;
import com.torlemex.zt.adapter.LeitaiXuanshouPkAdapter;
import com.torlemex.zt.adapter.SaishichengjiBaNowAdapter;
import com.torlemex.zt.adapter.SaishichengjiDanbaNowAdapter;
import com.torlemex.zt.adapter.SaishichengjiItemAdapter;
import com.torlemex.zt.adapter.SaishichengjiPaiAdapter;
import com.torlemex.zt.adapter.SaishichengjiPaiPkAdapter;
import com.torlemex.zt.adapter.SaishichengjiPkNowAdapter;
import com.torlemex.zt.adapter.SaishichengjiTopAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.SaichenList;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaishiChengjiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Project id read from the intent; it is sent with the schedule-list request and copied into
     * every bundle this screen passes to a detail activity.
     */
    public String pid;
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerView_top;
    SaishichengjiTopAdapter topAdapter;
    SaishichengjiItemAdapter itemAdapter;
    @BindView(R.id.recyclerView_item)
    RecyclerView recyclerView_item;
    @BindView(R.id.now_tv)
    TextView now_tv;
    SaishichengjiBaNowAdapter nowAdapter;
    SaishichengjiDanbaNowAdapter nowAdapter2;
    @BindView(R.id.now_recyclerView)
    RecyclerView now_recyclerView;
    /**
     * Currently selected schedule. The timer callbacks read its scheduleId at each tick, so
     * replacing it moves both polls to the new schedule without restarting the timers.
     */
    public SaichenBean saichenBean;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.ben_tv)
    TextView ben_tv;
    @BindView(R.id.pai_recyclerView)
    RecyclerView pai_recyclerView;
    SaishichengjiPaiAdapter paiAdapter;

    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.name_tips_tv)
    TextView name_tips_tv;

    SaishichengjiPkNowAdapter pkNowAdapter;
    SaishichengjiPaiPkAdapter pkAdapter;
    @BindView(R.id.now_rl) View now_rl;
    @BindView(R.id.single_lei_ll) View single_lei_ll;
    @BindView(R.id.head_iv) ImageView head_iv;
    @BindView(R.id.lei_name_tv) TextView lei_name_tv;
    @BindView(R.id.lei_ll) View lei_ll;
    @BindView(R.id.lei_recyclerView) RecyclerView lei_recyclerView;
    @Override
    public void initView() {
        // Views are bound and the presenter is attached before getData runs, because getData sends
        // its request through mPresenter. lei_recyclerView gets its layout manager later, when an
        // arena reply arrives.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        recyclerView_top.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false));
        recyclerView_item.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false));
        now_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        pai_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        getData();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        mPresenter.competitionScheduleList(map);
    }

    @OnClick({R.id.back})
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
    public void showLoading() {
        // isLoading is true only for timer-driven refreshes, so a periodic poll never pops the
        // progress dialog; a user-driven load with isLoading false shows it once if it is not
        // already visible.
        if (isLoading)
            return;
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    public void topCheck(SaichenListBean bean) {
        // Rebuilds the schedule strip for the chosen project and defaults to its first schedule,
        // so scheduleList must not be empty. The name column reads "姓名" for scheduleType 1 and
        // "团队" otherwise. In the scan below, statuses [2,1,0] select index 1; if no schedule has
        // started, the first stays selected and the adapter's check is left as it was.
        itemAdapter = new SaishichengjiItemAdapter(this, bean.scheduleList);
        recyclerView_item.setAdapter(itemAdapter);
        saichenBean = bean.scheduleList.get(0);
        if(saichenBean.scheduleType==1){
            name_tips_tv.setText("姓名");
        }else{
            name_tips_tv.setText("团队");
        }
        // select the latest schedule that has started
        for (int i = bean.scheduleList.size() - 1; i >= 0; i--) {
            SaichenBean bean1 = bean.scheduleList.get(i);
            if (bean1.scheduleStatus > 0) {
                saichenBean = bean1;
                itemAdapter.setCheck(i);
                recyclerView_item.scrollToPosition(i);
                itemAdapter.notifyDataSetChanged();
                break;
            }
        }

        itemCheck(saichenBean);
    }

    public void itemCheck(SaichenBean saichenBean) {
        // Switching schedules clears isLoading so the first load shows the dialog, and sets isNow
        // and isPai back to true so that polling stopped by an earlier finished schedule resumes.
        // If the timers already exist, getNow and getPai reuse them and create no new ones.
        this.saichenBean = saichenBean;
        isLoading = false;
        isNow = true;
        isPai = true;
        getNow(saichenBean.scheduleId);
        getPai(saichenBean.scheduleId);
    }

    @Override
    protected void onDestroy() {
        // Both timers run for up to 100 minutes and hold a reference to this activity, so they are
        // cancelled here to stop ticks from firing requests after the screen is gone.
        super.onDestroy();
        if (nowTimer != null) {
            nowTimer.cancel();
            nowTimer = null;
        }
        if (paiTimer != null) {
            paiTimer.cancel();
            paiTimer = null;
        }
    }

    /**
     * Returns the index of the project to open first. Any project that has a schedule with status
     * 1 wins at once; otherwise the lowest-index project with any status above 0 is chosen;
     * otherwise 0. Example: projects [2,0] and [2,1] return 1, even though project 0 was recorded
     * first, because the status-1 schedule is found in project 1. Projects [2] and [0] return 0.
     * The caller checks that projectList is non-empty before calling.
     */
    int getSaichenListBean(SaichenList list) {

        SaichenListBean bean = null;
        int index = 0;
        for (int i = 0; i < list.projectList.size(); i++) {
            for (int j = list.projectList.get(i).scheduleList.size() - 1; j >= 0; j--) {
                SaichenBean bean1 = list.projectList.get(i).scheduleList.get(j);
                if (bean1.scheduleStatus == 1) {
                    return i;
                }
                if (bean1.scheduleStatus > 0 && bean == null) {
                    bean = list.projectList.get(i);
                    index = i;
                }
            }
        }
        // Only index is returned, so choosing bean here does not change the result.
        if (bean != null) {
        }
        else {
            bean = list.projectList.get(0);
        }
        return index;
    }

    @Override
    public void onSuccess(BaseObjectBean myBaseBean, String flag) {
        //        竞赛项目赛程列表
        if ("competitionScheduleList".equals(flag)) {
            // Initial load. It selects the project from getSaichenListBean, highlights and scrolls
            // to it in the top strip, and then applies the same schedule choice as topCheck before
            // starting the polls through itemCheck.
            SaichenList list = (SaichenList) myBaseBean.getData();
            if (list != null && list.projectList != null && list.projectList.size() > 0) {
                UIHelper.showViews(ll);
                int index = getSaichenListBean(list);

                SaichenListBean bean = list.projectList.get(index);
                topAdapter = new SaishichengjiTopAdapter(this, list.projectList);
                topAdapter.setCheck(index);
                recyclerView_top.setAdapter(topAdapter);
                recyclerView_top.scrollToPosition(index);
                saichenBean = bean.scheduleList.get(0);
                if(saichenBean.scheduleType==1){
                    name_tips_tv.setText("姓名");
                }else{
                    name_tips_tv.setText("团队");
                }
                itemAdapter = new SaishichengjiItemAdapter(this, bean.scheduleList);
                recyclerView_item.setAdapter(itemAdapter);

                for (int i = bean.scheduleList.size() - 1; i >= 0; i--) {
                    SaichenBean bean1 = bean.scheduleList.get(i);
                    if (bean1.scheduleStatus > 0) {
                        saichenBean = bean1;
                        itemAdapter.setCheck(i);
                        recyclerView_item.scrollToPosition(i);
                        itemAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                itemCheck(saichenBean);
            }
        }
        //  选手比赛成绩
        if ("selectProcessScheduleScoreList".equals(flag)||"contestProcessUserResultList".equals(flag)) {
            // Both live-score replies share this branch. Score type 1 is checked first, so a
            // contest reply with type 1 still gets the scoring adapters. A null, empty or
            // otherwise typed list hides the live panel.
            List<JifenBean> nowList = (List<JifenBean>) myBaseBean.getData();
            if (nowList != null) {
                if (nowList.size() > 0) {
                    UIHelper.showViews(now_rl);
                    if (nowList.get(0).competitionScoreType == 1) {
                        now_tv.setText("比赛中");
                        if (nowList.get(0).scheduleParams != null) {

                            // The first row's first parameter picks the layout: targetType 1 or 3
                            // uses the Danba adapter and 2 uses the Ba adapter. Any other value
                            // keeps whatever adapter the list already had.
                            int targetType = nowList.get(0).scheduleParams.get(0).targetType;
                            switch (targetType) {
                                case 1:
                                    nowAdapter2 = new SaishichengjiDanbaNowAdapter(this, nowList);
                                    now_recyclerView.setAdapter(nowAdapter2);
                                    break;
                                case 2:
                                    nowAdapter = new SaishichengjiBaNowAdapter(this, nowList);
                                    now_recyclerView.setAdapter(nowAdapter);
                                    break;
                                case 3:
                                    nowAdapter2 = new SaishichengjiDanbaNowAdapter(this, nowList);
                                    now_recyclerView.setAdapter(nowAdapter2);

                                    break;
                            }
                        }
                    } else if (nowList.get(0).competitionScoreType == 2||"contestProcessUserResultList".equals(flag)) {
                        now_tv.setText("PK比赛中");
                        if("contestProcessUserResultList".equals(flag))
                            now_tv.setText("擂主争霸中");
                        pkNowAdapter = new SaishichengjiPkNowAdapter(this, nowList);
                        now_recyclerView.setAdapter(pkNowAdapter);
                    } else {
                        UIHelper.hideViews(now_rl);
                    }
                } else {
                    UIHelper.hideViews(now_rl);
                }
            } else {
                UIHelper.hideViews(now_rl);
            }
        }

        //teamJudgmentController团队评委
        if ("teamJudgmentController".equals(flag)) {
            CaipanMangerBean bean = (CaipanMangerBean) myBaseBean.getData();
            if (bean != null) {
                // Once scheduleStatus is above 1, live polling stops. The ranking keeps polling
                // unless advanceStatus is 2, so a finished schedule with advanceStatus 2 stops
                // both timers.
                if (bean.scheduleStatus > 1) {
                    isNow = false;
                    if (bean.advanceStatus == 2) {
                        isPai = false;
                    } else {
                        isPai = true;
                    }
                } else {
                    isNow = true;
                    isPai = true;
                }
                // Score type 3 shows a time ranking with the "秒" column and ben_tv hidden; every
                // other type hides the score header and uses the PK ranking. A null
                // competitionList becomes an empty list so the adapter always gets a list.
                if (bean.competitionScoreType == 3) {
                    UIHelper.showViews(ll);
                    UIHelper.hideViews(ben_tv);
                    total_tv.setText("秒");
                    if (bean.competitionList == null)
                        bean.competitionList = new ArrayList<>();
                    paiAdapter = new SaishichengjiPaiAdapter(this, bean.competitionList);
                    pai_recyclerView.setAdapter(paiAdapter);
                } else {
                    UIHelper.hideViews(ll);
                    if (bean.competitionList == null)
                        bean.competitionList = new ArrayList<>();
                    pkAdapter = new SaishichengjiPaiPkAdapter(this, bean.competitionList);
                    // The PK ranking is marked as ended only when finalGradeFlag is set,
                    // scheduleStatus is 2 and advanceStatus is 2.
                    if (bean.finalGradeFlag && bean.scheduleStatus == 2 && bean.advanceStatus == 2) {
                        pkAdapter.setEnd(true);
                    }
                    pkAdapter.setPkGroupFlag(bean.pkGroupFlag);
                    pai_recyclerView.setAdapter(pkAdapter);
                }
            }
        }
        if ("personJudgmentController".equals(flag)) {
            CaipanMangerBean bean = (CaipanMangerBean) myBaseBean.getData();
            if (bean != null) {
                // Same polling rules as the team branch.
                if (bean.scheduleStatus > 1) {
                    isNow = false;
                    if (bean.advanceStatus == 2) {
                        isPai = false;
                    } else {
                        isPai = true;
                    }
                } else {
                    isNow = true;
                    isPai = true;
                }
                // Individual scores for score types 1 and 3 use the ranking adapter with the "总分"
                // header and ben_tv shown; other types fall back to the PK ranking.
                if (bean.competitionScoreType == 1 || bean.competitionScoreType == 3) {
                    UIHelper.showViews(ll);
                    UIHelper.showViews(ben_tv);
                    total_tv.setText("总分");
                    if (bean.competitionList == null)
                        bean.competitionList = new ArrayList<>();
                    paiAdapter = new SaishichengjiPaiAdapter(this, bean.competitionList);
                    if (bean.finalGradeFlag && bean.scheduleStatus == 2 && bean.advanceStatus == 2) {
                        paiAdapter.setEnd(true);
                    }
                    pai_recyclerView.setAdapter(paiAdapter);

                } else {
                    UIHelper.hideViews(ll);
                    if (bean.competitionList == null)
                        bean.competitionList = new ArrayList<>();
                    pkAdapter = new SaishichengjiPaiPkAdapter(this, bean.competitionList);
                    if (bean.finalGradeFlag && bean.scheduleStatus == 2 && bean.advanceStatus == 2) {
                        pkAdapter.setEnd(true);
                    }
                    pkAdapter.setPkGroupFlag(bean.pkGroupFlag);
                    pai_recyclerView.setAdapter(pkAdapter);
                }
            }
        }
        if ("userCompetitionResult2".equals(flag)) {
            // Reply to setChenji. The result is attached to the player saved there and drawn into
            // the holder saved there, so it needs that earlier call and an existing paiAdapter.
            JifenBean bean = (JifenBean) myBaseBean.getData();
            if (bean != null) {
                xuanshouBean.jifenBean = bean;
                paiAdapter.setData(holder, bean);

            }
        }
        //当前选手成绩
        if ("userCompetitionResult".equals(flag)) {
            JifenBean bean = (JifenBean) myBaseBean.getData();
            if (bean != null) {
                // Reply to go. The bundle carries type 3 and the chosen schedule. A result with no
                // scheduleParams opens CaipanNoDataActivity; targetType 2 opens
                // ChengjiBazhiActivity; any other value opens CaipanJifenActivity.
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("secretUserId", bean.secretUserId);
                bundle.putInt("type", 3);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("JifenBean", bean);
                if (bean.scheduleParams == null || bean.scheduleParams.size() == 0) {
                    UIHelper.startActivity(getThis(), CaipanNoDataActivity.class, bundle);

                    return;
                }
                if (bean.scheduleParams.get(0).targetType == 2) {
                    UIHelper.startActivity(getThis(), ChengjiBazhiActivity.class, bundle);
                } else {
                    UIHelper.startActivity(getThis(), CaipanJifenActivity.class, bundle);
                }
            }
        }

        if ("contestJudgmentController".equals(flag)) {
            // Arena reply. Unlike the judgment branches, it never changes isNow or isPai, so both
            // timers keep polling while a contest schedule is shown.
            CaipanMangerBean bean = (CaipanMangerBean) myBaseBean.getData();
            if (bean != null) {
                if(bean.hostList.size()>1){
                    UIHelper.showViews(lei_recyclerView);
                    UIHelper.hideViews(single_lei_ll);
                    // Grid width depends on host count: 2 to 4 hosts get 2 columns, and 5 or more
                    // get 4. For example, 3 hosts give 2 columns and 5 hosts give 4.
                    if (bean.hostList.size() > 4) {
                        lei_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 4));
                    } else {
                        lei_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 2));
                    }
                    Leitai4Adapter adapter = new Leitai4Adapter(getThis(), bean.hostList);
                    adapter.setMangerBean(bean);
                    lei_recyclerView.setAdapter(adapter);
                }
                else if (bean.hostList.size()==1){
                    UIHelper.hideViews(lei_recyclerView);
                    UIHelper.showViews(single_lei_ll);
                    XuanshouBean xuanshouBean = bean.hostList.get(0);
                    String name = xuanshouBean.userName;
                    // A host entry with an empty secreteUserId is shown as having no champion, in
                    // place of its userName.
                    if(MyStringUtil.isEmpty(xuanshouBean.secreteUserId)){
                        name= "暂无擂主";
                    }
                    lei_name_tv.setText(name);
                    Glide.with(getThis()).load(xuanshouBean.userHeadPic).placeholder(R.mipmap.icon_head).apply(MyApp.getInstance().options).into(head_iv);
                    single_lei_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goLeidetail(xuanshouBean,bean);
                        }
                    });
                }
                // The challengers go into pai_recyclerView through a local adapter that shadows
                // the pkAdapter field, so the field still refers to the last judgment-mode PK
                // adapter.
                List<XuanshouBean> list = bean.competitionList;
                if (list == null)
                    list = new ArrayList<>();
                LeitaiXuanshouPkAdapter pkAdapter = new LeitaiXuanshouPkAdapter(this, list);
                pkAdapter.setMangerBean(bean);
                pai_recyclerView.setAdapter(pkAdapter);
            }
        }
    }

    /**
     * Opens the arena PK screen with the player's secretUserId and contestId, marking it with
     * isChengji so that screen knows it came from results.
     */
    public void goLeitaiPk(XuanshouBean bean, CaipanMangerBean mangerBean) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("secretUserId", bean.secretUserId);
        bundle.putString("contestId", bean.contestId);
        bundle.putInt("type", 3);
        bundle.putBoolean("isChengji", true);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean", mangerBean);
        UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
    }

    /**
     * Opens the arena champion screen. It reads secreteUserId, the same field the single-host view
     * checks, rather than secretUserId.
     */
    public void goLeidetail(XuanshouBean bean, CaipanMangerBean mangerBean) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("secretUserId", bean.secreteUserId);
        bundle.putString("contestId", bean.contestId);
        bundle.putInt("type", 3);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean", mangerBean);
        UIHelper.startActivity(getThis(), LeitaiChengjiActivity.class, bundle);
    }

    /**
     * True while a timer tick is driving the request, so showLoading stays silent; itemCheck
     * clears it.
     */
    boolean isLoading;
    /**
     * Created once on the first getNow and reused for every later schedule until onDestroy.
     */
    CountDownTimer nowTimer;
    /**
     * Gate for live polling; ticks still fire while it is false but send no request.
     */
    boolean isNow = true;

    // loads the live results and keeps polling them every 2 seconds
    void getNow(String scheduleId) {
        // contestFlag picks the arena live-result endpoint; both endpoints reply into the same
        // onSuccess branch.
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        if(saichenBean.contestFlag){
            mPresenter.contestProcessUserResultList(map);
        }else{
            mPresenter.selectProcessScheduleScoreList(map);
        }
        if (nowTimer == null) {
            // The 6000000 ms lifetime is 100 minutes, about 3000 ticks at 2 s. onFinish is empty,
            // so polling simply ends after that. The recursive getNow inside a tick finds nowTimer
            // set and does not start another timer.
            nowTimer = new CountDownTimer(6000000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isNow)
                        return;
                    isLoading = true;
                    getNow(saichenBean.scheduleId);
                }

                @Override
                public void onFinish() {

                }
            };
            nowTimer.start();
        }
    }

    /**
     * Created once on the first getPai and reused until onDestroy.
     */
    CountDownTimer paiTimer;
    /**
     * Gate for ranking polling, set from the judgment replies.
     */
    boolean isPai = true;

    // loads the ranking and keeps polling it every 6 seconds
    void getPai(String scheduleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        // Contest schedules show the arena block and send the bare scheduleId; other schedules
        // show the ranking header and send the map to the person endpoint for scheduleType 1 or to
        // the team endpoint otherwise. A PK reply may hide ll again afterwards.
        if (saichenBean.contestFlag) {
            UIHelper.showViews(lei_ll);
            UIHelper.hideViews(ll);
            mPresenter.contestJudgmentController(saichenBean.scheduleId);
        } else {
            UIHelper.hideViews(lei_ll);
            UIHelper.showViews(ll);
            if (saichenBean.scheduleType == 1) {
                mPresenter.personJudgmentController(map);
            } else {
                mPresenter.teamJudgmentController(map);
            }
        }
        if (paiTimer == null) {
            // 100 minutes at 6 s gives about 1000 ticks before polling ends with the empty
            // onFinish.
            paiTimer = new CountDownTimer(6000000, 6000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isPai)
                        return;
                    isLoading = true;
                    getPai(saichenBean.scheduleId);
                }

                @Override
                public void onFinish() {

                }
            };
            paiTimer.start();
        }
    }

    public void goDetail(XuanshouBean bean) {
        // Opens the per-player history screen with the current schedule and the project selected
        // in the top strip, so topAdapter must already be built from the schedule-list reply.
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("secretUserId", bean.secretUserId);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("SaichenListBean", topAdapter.getSaichenListBean());
        UIHelper.startActivity(getThis(), SaichengChengjiActivity.class, bundle);
    }

    public void goDetailpk(XuanshouBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        // Same as goDetail but passes the player's vssecretUserId as the user id.
        bundle.putString("secretUserId", bean.vssecretUserId);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("SaichenListBean", topAdapter.getSaichenListBean());
        UIHelper.startActivity(getThis(), SaichengChengjiActivity.class, bundle);
    }

    /**
     * Row holder and player saved by setChenji for the userCompetitionResult2 reply. A second call
     * before the first reply overwrites them, so that reply is drawn into the latest row.
     */
    SaishichengjiPaiAdapter.ViewHolder holder;
    XuanshouBean xuanshouBean;

    /**
     * Requests one player's result for the current schedule; onSuccess fills the saved row when it
     * arrives.
     */
    public void setChenji(XuanshouBean bean, SaishichengjiPaiAdapter.ViewHolder holder) {
        this.holder = holder;
        xuanshouBean = bean;
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", bean.secretUserId);
        mPresenter.userCompetitionResult2(map);

    }

    /**
     * Requests one player's result; the reply in onSuccess picks and opens the matching detail
     * screen.
     */
    public void go(XuanshouBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", bean.secretUserId);
        mPresenter.userCompetitionResult(map);
    }
    @Override
    public void goLogin() {
        // Delegates to the base activity's gogoLogin.
        gogoLogin();
    }

    /**
     * Errors delivered here are dropped with no message to the user, while onFail shows its
     * message as a toast.
     */
    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_chengji;
    }
}
