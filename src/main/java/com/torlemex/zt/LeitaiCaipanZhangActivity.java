/*
 * Runs the chief referee's arena console: it loads a schedule's seats and bouts, lets the referee
 * fill, challenge or clear seats, start and end the schedule, and submit who advances. Every load
 * replaces caipanMangerBean, and initData rebuilds both lists and the single action button from
 * its scheduleStatus (0 not started, 1 running, 2 ended) and advanceStatus. Each successful action
 * and each leitaiRefresh event calls getData again, so the screen follows the server rather than
 * local edits. Public methods such as delLeizhu, go and setNum are the entry points for the row
 * adapters and the event bus.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.torlemex.zt.adapter.LeitaiAdapter;
import com.torlemex.zt.adapter.LeitaiXuanshouPkAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁判长擂台：擂主设置/删除、开始与结束赛程、提交晋级
 */
public class LeitaiCaipanZhangActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.xt_name_tv)
    TextView xt_name_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.no_play_num_tv)
    TextView no_play_num_tv;
    @BindView(R.id.play_tv)
    TextView play_tv;
    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;
    @BindView(R.id.lei_recyclerView)
    RecyclerView lei_recyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.jingji_tips)
    TextView jingji_tips;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.lei_name_tv)
    TextView lei_name_tv;
    @BindView(R.id.single_lei_ll)
    View single_lei_ll;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.add_tv)
    View add_tv;
    @BindView(R.id.tiaozhan_tv)
    TextView tiaozhan_tv;
    @BindView(R.id.tips_ll)
    View tips_ll;
    /**
     * Built only in the multi-seat layout; it stays null while the schedule has exactly one seat.
     */
    LeitaiAdapter leitaiAdapter;
    /**
     * Recreated on each load with the new competitionList.
     */
    LeitaiXuanshouPkAdapter geAdapter;
    /**
     * Only passed through to the seat and result screens opened from here.
     */
    String pid = "";
    String pro;
    /**
     * Replaced on every load. LeitaiXuanshouPkAdapter reads its scheduleStatus and advanceStatus
     * before it lets a row be ticked.
     */
    public CaipanMangerBean caipanMangerBean;
    /**
     * Comes from the intent and must be present: every request reads its scheduleId, and getData
     * reads its scheduleStatus before the first load.
     */
    SaichenBean saichenBean;
    /**
     * Held in a field so each confirm listener can dismiss its own dialog.
     */
    Dialog dialog;
    /**
     * Reused on each submit and cleared before the ids are collected again.
     */
    List<String> advanceUserList = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        title_tv.setText("裁判长控制台");
        // The button row and advance headline stay hidden until the first load decides what they
        // show.
        UIHelper.hideViews(ll, jingji_tips);
        getData();
    }

    /**
     * The schedule changes state on this screen, so after the first load its own status decides
     * between the live and the ended console.
     */
    public void getData() {
        // For example, intent status 1 loads the live console; after finishCompetition sets the
        // bean's status to 2, the next call loads the ended console.
        int status = caipanMangerBean != null ? caipanMangerBean.scheduleStatus : saichenBean.scheduleStatus;
        if (status == 2) {
            mPresenter.contestJudgmentEndController(saichenBean.scheduleId);
        } else {
            mPresenter.contestJudgmentController(saichenBean.scheduleId);
        }
    }

    /**
     * The rows set their jinji flags while they bind, so the count is taken after they are drawn.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            setNum();
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    void initData() {
        if (caipanMangerBean == null) {
            return;
        }
        xt_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.scheduleName) + "裁判系统");
        name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.organizers));
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.processMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));
        // Both lists are rebuilt on every load, so the layout manager is set again each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // A null list becomes empty so the size check below and onClick's isEmpty calls work; an
        // empty list takes the grid path with no cells.
        if (caipanMangerBean.hostList == null) {
            caipanMangerBean.hostList = new ArrayList<>();
        }
        //擂台数量
        if (caipanMangerBean.hostList.size() == 1) {
            UIHelper.hideViews(lei_recyclerView);
            UIHelper.showViews(single_lei_ll);
            XuanshouBean bean = caipanMangerBean.hostList.get(0);
            // A seat is held when secreteUserId is set: name and head shown, add hidden, challenge
            // drawn green; an empty seat gets the default head, a gray challenge and the add
            // button.
            if (MyStringUtil.isNotEmpty(bean.secreteUserId)) {
                UIHelper.showViews(lei_name_tv);
                UIHelper.hideViews(add_tv);
                tiaozhan_tv.setTextColor(0xff11d4b2);
                tiaozhan_tv.setBackgroundResource(R.drawable.green_line999);
                lei_name_tv.setText(bean.userName);
                // Loads the host's picture with the app-wide Glide options from MyApp.
                Glide.with(getThis()).load(bean.userHeadPic).apply(MyApp.getInstance().options).into(head_iv);
            } else {
                head_iv.setImageResource(R.mipmap.icon_head);
                UIHelper.hideViews(lei_name_tv);
                tiaozhan_tv.setTextColor(0xff989898);
                tiaozhan_tv.setBackgroundResource(R.drawable.gray99_line999);
                UIHelper.showViews(add_tv);
                add_tv.setBackgroundResource(R.drawable.org_bg4);
            }
        } else {
            UIHelper.showViews(lei_recyclerView);
            UIHelper.hideViews(single_lei_ll);
            // Two seats per row.
            lei_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 2));
            leitaiAdapter = new LeitaiAdapter(getThis(), caipanMangerBean.hostList);
            lei_recyclerView.setAdapter(leitaiAdapter);
        }

        if (caipanMangerBean.competitionList != null) {
            UIHelper.showViews(recyclerView);
            geAdapter = new LeitaiXuanshouPkAdapter(this, caipanMangerBean.competitionList);
            // Handing over the fresh bean makes the rows check this load's scheduleStatus and
            // advanceStatus instead of stale ones.
            geAdapter.setMangerBean(caipanMangerBean);
            recyclerView.setAdapter(geAdapter);
        } else {
            UIHelper.hideViews(recyclerView);
        }
        //比赛状态(0:未开始 1:进行中 2:已结束)
        if (caipanMangerBean.scheduleStatus == 0) {
            UIHelper.hideViews(tips_ll);
        } else {
            UIHelper.showViews(tips_ll);
            if (caipanMangerBean.scheduleStatus == 1) {
                UIHelper.showViews(total_tv);
            } else {
                UIHelper.hideViews(total_tv);
            }
        }
        // Hidden by default; only the ended branch below shows it again.
        UIHelper.hideViews(jingji_tips);
        switch (caipanMangerBean.scheduleStatus) {
            case 0:
                UIHelper.showViews(ll);
                save_tv.setText("开始比赛");
                break;
            case 1:
                UIHelper.showViews(ll);
                save_tv.setText("结束赛程");
                break;
            default:
                // Advancing can be submitted once, or again after the organizer rejected it (3),
                // and only when there is a next schedule.
                if ((caipanMangerBean.advanceStatus == 0 || caipanMangerBean.advanceStatus == 3)
                        && MyStringUtil.isNotEmpty(caipanMangerBean.nextscheduleId)) {
                    UIHelper.showViews(ll, jingji_tips);
                    save_tv.setText("确认");
                    jingji_tips.setText(caipanMangerBean.nextScheduleName + "晋级");
                    // Each load that opens advancing queues one recount 200 ms later; setNum
                    // rewrites the headline from the list, so an extra queued recount only repeats
                    // the same result.
                    handler.sendEmptyMessageDelayed(0, 200);
                } else {
                    UIHelper.hideViews(ll);
                }
                break;
        }
    }

    /**
     * Counts the ticked rows (and ticked opponents) and shows the advance headline.
     */
    public void setNum() {
        if (caipanMangerBean == null || caipanMangerBean.competitionList == null) {
            return;
        }
        int number = 0;
        // Example: a host ticked alone, a host and opponent both ticked, and an unticked pair give
        // 3.
        for (XuanshouBean bean : caipanMangerBean.competitionList) {
            if (bean.jinji == 1) {
                number++;
            }
            // An opponent counts only when the bout has a vssecretUserId, so a stale pkJinji on a
            // solo row is ignored.
            if (MyStringUtil.isNotEmpty(bean.vssecretUserId) && bean.pkJinji == 1) {
                number++;
            }
        }
        jingji_tips.setText(number + "人晋级" + MyStringUtil.isEmptyToStr(caipanMangerBean.nextScheduleName));
    }

    @OnClick({R.id.back, R.id.save_tv, R.id.tiaozhan_tv, R.id.single_lei_ll})
    public void onClick(View view) {
        // The tap is dropped while UIHelper.Single(500) returns true.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tiaozhan_tv:
                // Shown only in the single-seat layout; like the seat grid, only a held seat can be
                // challenged.
                if (caipanMangerBean == null || caipanMangerBean.hostList.isEmpty()) {
                    return;
                }
                XuanshouBean host = caipanMangerBean.hostList.get(0);
                if (MyStringUtil.isNotEmpty(host.secreteUserId)) {
                    // Setting jinji 0 on the list's own bean marks a challenge rather than a
                    // replacement; the flag stays on that bean until the next load replaces it.
                    host.jinji = 0;
                    tiaoLeizhu(host);
                }
                break;
            case R.id.single_lei_ll:
                if (caipanMangerBean == null || caipanMangerBean.hostList.isEmpty()) {
                    return;
                }
                XuanshouBean seat = caipanMangerBean.hostList.get(0);
                // An empty seat is passed on unchanged, and a held one goes with jinji 1 so the
                // next screen treats it as a replacement.
                if (MyStringUtil.isNotEmpty(seat.secreteUserId)) {
                    seat.jinji = 1;
                }
                addLeizhu(seat);
                break;
            case R.id.save_tv:
                if (caipanMangerBean == null) {
                    return;
                }
                // One button walks through three states: start at 0, end at 1, and submit
                // advancing otherwise.
                if (caipanMangerBean.scheduleStatus == 0) {
                    dialog = UIHelper.showTipDialog(getThis(), false, "是否开始比赛？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            mPresenter.contestJudgmentCompetitionStart(saichenBean.scheduleId);
                        }
                    });
                } else if (caipanMangerBean.scheduleStatus == 1) {
                    dialog = UIHelper.showTipDialog(getThis(), false, "是否结束赛程？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Map<String, Object> map = new HashMap<>();
                            map.put("scheduleId", saichenBean.scheduleId);
                            mPresenter.finishCompetition(map);
                        }
                    });
                } else {
                    advanceUserList.clear();
                    if (caipanMangerBean.competitionList != null) {
                        for (XuanshouBean bean : caipanMangerBean.competitionList) {
                            // Both sides of a bout can advance, each only when ticked and holding
                            // an id; a ticked host with a ticked opponent adds two ids.
                            if (bean.jinji == 1 && MyStringUtil.isNotEmpty(bean.secretUserId)) {
                                advanceUserList.add(bean.secretUserId);
                            }
                            if (bean.pkJinji == 1 && MyStringUtil.isNotEmpty(bean.vssecretUserId)) {
                                advanceUserList.add(bean.vssecretUserId);
                            }
                        }
                    }
                    // Nothing is sent when no one is ticked.
                    if (advanceUserList.size() == 0) {
                        UIHelper.toastMessage(getThis(), "请选择晋级名单");
                        return;
                    }
                    dialog = UIHelper.showTipDialog(getThis(), false, "是否提交晋级？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Map<String, Object> map = new HashMap<>();
                            map.put("scheduleId", saichenBean.scheduleId);
                            // The next schedule comes from the loaded bean, and initData only
                            // shows this button when nextscheduleId is non-empty.
                            map.put("nextScheduleId", caipanMangerBean.nextscheduleId);
                            map.put("advanceUserList", advanceUserList);
                            mPresenter.contestAdvanceLevel(map);
                        }
                    });
                }
                break;
        }
    }

    /**
     * An empty seat gets its host, a held seat (jinji 1) a new host: LeitaiPeopleActivity decides
     * from the bean.
     */
    public void addLeizhu(XuanshouBean bean) {
        // Ignores taps that arrive before the first load.
        if (caipanMangerBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("xuanshouBean", bean);
        bundle.putSerializable("caipanMangerBean", caipanMangerBean);
        bundle.putString("pid", pid);
        UIHelper.startActivity(getThis(), LeitaiPeopleActivity.class, bundle);
    }

    public void tiaoLeizhu(XuanshouBean bean) {
        // A challenge is allowed only while the schedule runs, status 1; 0 and 2 each show their
        // own toast.
        if (caipanMangerBean.scheduleStatus == 0) {
            UIHelper.toastMessage(getThis(), "比赛未开始");
            return;
        } else if (caipanMangerBean.scheduleStatus == 2) {
            UIHelper.toastMessage(getThis(), "比赛已结束");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("xuanshouBean", bean);
        bundle.putSerializable("caipanMangerBean", caipanMangerBean);
        bundle.putString("pid", pid);
        UIHelper.startActivity(getThis(), LeitaiPeopleActivity.class, bundle);
    }

    /**
     * Empties the seat (LeitaiAdapter asks "是否删除擂主？" first).
     */
    public void delLeizhu(XuanshouBean bean) {
        // The seat is removed by its own id within this schedule, and success reloads the console.
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("id", bean.id);
        mPresenter.deleteContestSeat(map);
    }

    /**
     * The chief referee scores a bout (type 1) or opens a host's results.
     */
    public void go(XuanshouBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("secretUserId", bean.secretUserId);
        bundle.putString("contestId", bean.contestId);
        // Type 1 opens the next screen in chief-referee mode.
        bundle.putInt("type", 1);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean", caipanMangerBean);
        // A bout with an opponent opens the head-to-head scorer; a row without one opens the
        // results page.
        if (MyStringUtil.isNotEmpty(bean.vssecretUserId)) {
            UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
        } else {
            UIHelper.startActivity(getThis(), LeitaiChengjiActivity.class, bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leitai_zhang;
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onFail(String s) {
        UIHelper.toastMessage(getThis(), s);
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
    public void onSuccess(BaseObjectBean bean, String key) {
        // Both consoles return the same bean, so both tags share one path; a reply without data
        // keeps the old bean.
        if ("contestJudgmentEndController".equals(key) || "contestJudgmentController".equals(key)) {
            CaipanMangerBean mangerBean = (CaipanMangerBean) bean.getData();
            if (mangerBean != null) {
                this.caipanMangerBean = mangerBean;
                initData();
            }
        }
        if ("contestJudgmentCompetitionStart".equals(key)) {
            getData();
        }
        if ("finishCompetition".equals(key)) {
            // The status is set to 2 locally before getData, so the reload asks for the ended
            // console instead of the live one.
            caipanMangerBean.scheduleStatus = 2;
            getData();
        }
        // The reload that follows picks up the server's advanceStatus, which decides whether the
        // submit button appears again.
        if ("contestAdvanceLevel".equals(key)) {
            UIHelper.toastMessage(getThis(), "提交成功");
            getData();
        }
        if ("deleteContestSeat".equals(key)) {
            getData();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        // Any poster of leitaiRefresh makes this console reload.
        if ("leitaiRefresh".equals(event.getMessage())) {
            getData();
        }
        if ("lljifu".equals(event.getMessage())) {
            // lljifu must carry a XuanshouBean in getO(); the cast throws ClassCastException for
            // any other object.
            go((XuanshouBean) event.getO());
        }
    }
}
