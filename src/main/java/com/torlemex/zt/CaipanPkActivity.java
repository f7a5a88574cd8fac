/*
 * Runs the two-player PK scoring console for one schedule entry, and also serves as a read-only
 * result view. initView reads the intent extras and calls getData. The presenter replies through
 * onSuccess with a JifenBean, and initData then lays out both competitors, their shot slots and
 * the controls allowed for the role. Each write action (scoring a shot, undoing, switching the
 * first shooter, ending a round, finishing or signing) goes through the presenter, and most
 * success callbacks call getData again so the screen is rebuilt from the returned record. A
 * non-empty contestId selects the contest* request family, keyed by host ids; otherwise the
 * secretUserId-based requests are used.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.adapter.JifenJishiItemPkAdapter;
import com.torlemex.zt.adapter.SaishiPkjuAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PkScheduleParams;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.SignDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 对战PK
public class CaipanPkActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Horizontal list of the left competitor's shot slots (firstList), whose adapter is created
     * with type 1.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Horizontal list of the right competitor's shot slots (secondList), whose adapter is created
     * with type 2.
     */
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    /**
     * Shows the overall win counts as "left 比 right", with the left competitor's count first
     * whichever of the two is the record's own user.
     */
    @BindView(R.id.ji_tv)
    TextView ji_tv;
    /**
     * Total number for the left competitor in the selected round; num_tv2 holds the right
     * competitor's total.
     */
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.num_tv2)
    TextView num_tv2;

    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.bianhao_tv)
    TextView bianhao_tv;
    @BindView(R.id.head_iv2)
    ImageView head_iv2;
    @BindView(R.id.name_tv2)
    TextView name_tv2;
    @BindView(R.id.bianhao_tv2)
    TextView bianhao_tv2;
    @BindView(R.id.tips_tv)
    TextView tips_tv;


    @BindView(R.id.pro_tv)
    TextView pro_tv;

    /**
     * Button that swaps who shoots first in the current round; it stays visible only while neither
     * side's first slot has been scored.
     */
    @BindView(R.id.qie_iv)
    ImageView qie_iv;

    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.save_tv2)
    TextView save_tv2;
    @BindView(R.id.finish_tv)
    TextView finish_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;

    /**
     * Container for the confirm/sign buttons; cao_ll holds the scoring buttons and end_ll the
     * end-round button.
     */
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.cao_ll)
    View cao_ll;
    @BindView(R.id.end_ll)
    View end_ll;

    @BindView(R.id.win_tv)
    TextView win_tv;
    @BindView(R.id.win_tv2)
    TextView win_tv2;

    @BindView(R.id.f_tv)
    TextView f_tv;
    @BindView(R.id.s_tv)
    TextView s_tv;
    /**
     * Undo button for the most recently scored shot; it shows only once the left list holds more
     * slots than the win threshold.
     */
    @BindView(R.id.chexiao_tv)
    TextView chexiao_tv;

    /**
     * Round selector strip, shown only for grouped PK (pkGroupFlag).
     */
    @BindView(R.id.ju_ll)
    View ju_ll;
    @BindView(R.id.shu_ll)
    View shu_ll;
    @BindView(R.id.ju_recyclerView)
    RecyclerView ju_recyclerView;

    String pid;
    /**
     * When non-empty, every request goes to the contest endpoints and uses host ids instead of
     * secretUserId.
     */
    String contestId;
    String secretUserId;

    /**
     * Result-view mode: it replaces the title and hides every action control at the end of
     * initData.
     */
    boolean isChengji;

    SaishiPkjuAdapter saishiPkjuAdapter;
    /**
     * Read from the intent with a default of -1; any value below 1 closes the screen, and type 3
     * can view but never score.
     */
    int type = 1;//1 裁判长  2 裁判员  3 主办方


    /**
     * Owner of the currently selected slot. jifen sends userId as secretUserId, or holdId in
     * contest mode.
     */
    String userId;
    String holdId;


    /**
     * The first* fields describe the left-hand competitor, who is the first shooter of the round;
     * the second* fields describe the right-hand one. initData fills both sets on every render.
     */
    String firstId;
    String firstHost;
    String firstName;
    /**
     * A value of 1 means this side may still confirm. In online mode, 2 or more, or -1, counts as
     * already confirmed and hides its button.
     */
    int firststatus;
    String secondId;
    String secondHost;
    String secondName;
    int secondStatus;

    /**
     * The currently displayed round, taken from jifenBean.pkScheduleParams at index ju_weizhi.
     */
    PkScheduleParams pkScheduleParams;
    public JifenBean jifenBean;

    /**
     * Supplies the scheduleId that is put into every request map.
     */
    SaichenBean saichenBean;

    /**
     * Requests the full result record. The reply arrives in onSuccess as contestUserResult or
     * userCompetitionResult, and either one leads to initData.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        if (MyStringUtil.isNotEmpty(contestId)) {
            map.put("contestId", contestId);
            mPresenter.contestUserResult(map);
        } else {
            map.put("secretUserId", secretUserId);
            mPresenter.userCompetitionResult(map);
        }

    }

    /**
     * Views must be bound and the presenter attached before getData runs. isOnline is derived from
     * the manager bean's type being 1 or 3, before the role check.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        isChengji = getIntent().getBooleanExtra("isChengji", false);

        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");
        contestId = getIntent().getStringExtra("contestId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        type = getIntent().getIntExtra("type", -1);
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        isOnline = caipanMangerBean.type == 1 || caipanMangerBean.type == 3;
        // A missing "type" extra yields -1, so the screen closes without loading anything.
        if (type < 1) {
            finish();
            return;
        }

        if (type == 1) {
            title_tv.setText("裁判长控制台");
        } else if (type == 2) {
            title_tv.setText("裁判员控制台");
        } else if (type == 3) {
            title_tv.setText("主办方控制台");
        }

        // Result-view mode overrides the role title set just above.
        if (isChengji) {
            title_tv.setText("比赛详情");
        }

        ju_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false));

        getData();
    }


    JifenJishiItemPkAdapter adapter;
    JifenJishiItemPkAdapter adapter2;

    /**
     * Index of the selected round. It survives reloads, so each fresh record is read at the same
     * round until a round-submit success advances it.
     */
    int ju_weizhi = 0;

    /**
     * Switches to another round and re-renders from the cached record, without a network request.
     */
    public void ju_check(int weizhi) {
        ju_weizhi = weizhi;
        pkScheduleParams = jifenBean.pkScheduleParams.get(weizhi);
        initData();
    }

    CaipanMangerBean caipanMangerBean;

    /**
     * Online confirmation: goSian asks and reports directly instead of opening the signature
     * screen, and both confirm buttons read "成绩确认".
     */
    boolean isOnline;

    /**
     * Rebuilds the whole screen from jifenBean and pkScheduleParams. It orders the competitors so
     * the round's first shooter is on the left, derives which controls the role and statuses
     * allow, appends an empty slot to be scored next, and picks the selected slot. It does nothing
     * until a record has arrived.
     */
    void initData() {
        if (jifenBean == null) {
            return;
        }

        // The round adapter and the initial round choice are computed only on the first render;
        // later reloads keep ju_weizhi.
        if (saishiPkjuAdapter == null) {
            if (caipanMangerBean.pkGroupFlag) {//分组对战
                UIHelper.showViews(ju_ll, ji_tv);
                saishiPkjuAdapter = new SaishiPkjuAdapter(this, jifenBean.pkScheduleParams);
                // Walks the rounds in order and selects each round with pkStatus above 0, stopping
                // at the first round with pkStatus 0. That round is selected only if the one
                // before it ended (2) and the record status is 1. Example: statuses [2,2,0,0] with
                // status 1 selects index 2; with status 2 it stays at index 1.
                for (int i = 0; i < jifenBean.pkScheduleParams.size(); i++) {
                    if (jifenBean.pkScheduleParams.get(i).pkStatus > 0) {
                        pkScheduleParams = jifenBean.pkScheduleParams.get(i);
                        saishiPkjuAdapter.setCheck(i);
                        ju_weizhi = i;
                    } else {
                        if (i != 0 && (jifenBean.pkScheduleParams.get(i - 1).pkStatus == 2 && jifenBean.status == 1)) {
                            pkScheduleParams = jifenBean.pkScheduleParams.get(i);
                            saishiPkjuAdapter.setCheck(i);
                            ju_weizhi = i;
                        }
                        break;
                    }
                }
                ju_recyclerView.setAdapter(saishiPkjuAdapter);
            } else {
                UIHelper.hideViews(ju_ll);
            }
        }
        caipan_tv.setText("裁判：" + jifenBean.refereeName);
        // The round's own first shooter, when set, overrides the record-level one.
        String firstCompetitionUserId = jifenBean.firstCompetitionUserId;
        if (MyStringUtil.isNotEmpty(pkScheduleParams.firstCompetitionUserId)) {
            firstCompetitionUserId = pkScheduleParams.firstCompetitionUserId;
        }
        // When the first shooter is the record's own user, the left side shows the user and the
        // right side the opponent; otherwise the two sides are swapped, including sign URLs, ids,
        // statuses and host ids.
        if (firstCompetitionUserId.equals(jifenBean.secretUserId)) {
            url = jifenBean.signUrl;
            vsurl = jifenBean.vsSignUrl;
            ji_tv.setText(jifenBean.winNumber + " 比 " + jifenBean.vswinNumber);

            firstList.clear();
            firstList.addAll(pkScheduleParams.userScheduleData);

            save_tv.setText(jifenBean.name + "确认");
            Glide.with(getThis()).load(jifenBean.headPic).apply(MyApp.getInstance().options).into(head_iv);
            name_tv.setText(jifenBean.name);
            bianhao_tv.setText("编号：" + jifenBean.competitionNo);
            num_tv.setText(pkScheduleParams.totalNumber + "");
            win_tv.setText(pkScheduleParams.winNumber + "");
            // The user side's host comes from hostId and the opponent's from challengeId;
            // contest-mode requests use these in place of the secret ids.
            firstId = jifenBean.secretUserId;
            firstHost = jifenBean.hostId;
            firstName = jifenBean.name;
            firststatus = jifenBean.status;

            secondList.clear();
            secondList.addAll(pkScheduleParams.vsuserScheduleData);

            Glide.with(getThis()).load(jifenBean.vsheadPic).apply(MyApp.getInstance().options).into(head_iv2);
            name_tv2.setText(jifenBean.vsname);
            save_tv2.setText(jifenBean.vsname + "确认");
            bianhao_tv2.setText("编号：" + jifenBean.vscompetitionNo);
            num_tv2.setText(pkScheduleParams.vstotalNumber + "");
            win_tv2.setText(pkScheduleParams.vswinNumber + "");
            secondId = jifenBean.vssecretUserId;
            secondName = jifenBean.vsname;
            secondStatus = jifenBean.vsstatus;
            secondHost = jifenBean.challengeId;
        } else {
            url = jifenBean.vsSignUrl;
            vsurl = jifenBean.signUrl;
            ji_tv.setText(jifenBean.vswinNumber + " 比 " + jifenBean.winNumber);
            secondList.clear();
            secondList.addAll(pkScheduleParams.userScheduleData);

            save_tv.setText(jifenBean.vsname + "确认");
            Glide.with(getThis()).load(jifenBean.vsheadPic).apply(MyApp.getInstance().options).into(head_iv);
            name_tv.setText(jifenBean.vsname);
            bianhao_tv.setText("编号：" + jifenBean.vscompetitionNo);
            num_tv.setText(pkScheduleParams.vstotalNumber + "");
            win_tv.setText(pkScheduleParams.vswinNumber + "");
            firstId = jifenBean.vssecretUserId;
            firstName = jifenBean.vsname;
            firststatus = jifenBean.vsstatus;
            firstHost = jifenBean.challengeId;

            firstList.clear();
            firstList.addAll(pkScheduleParams.vsuserScheduleData);

            Glide.with(getThis()).load(jifenBean.headPic).apply(MyApp.getInstance().options).into(head_iv2);
            name_tv2.setText(jifenBean.name);
            save_tv2.setText(jifenBean.name + "确认");
            bianhao_tv2.setText("编号：" + jifenBean.competitionNo);
            num_tv2.setText(pkScheduleParams.totalNumber + "");
            win_tv2.setText(pkScheduleParams.winNumber + "");

            secondId = jifenBean.secretUserId;
            secondName = jifenBean.name;
            secondStatus = jifenBean.status;
            secondHost = jifenBean.hostId;
        }

        // Scoring controls exist only for referee roles; the organizer (type 3) sees none of them.
        if (type != 3) {
            UIHelper.showViews(ll, cao_ll, qie_iv);

            // Undo appears when the left list is longer than winNum, or 7 when winNum is 0 or
            // less. Example: winNum 0 and 8 slots shows it, 7 slots hides it.
            if (firstList.size() > (jifenBean.winNum > 0 ? jifenBean.winNum : 7)) {
                UIHelper.showViews(chexiao_tv);
            } else {
                UIHelper.hideViews(chexiao_tv);
            }
            // While the user side is still open, its confirm button shows with the current left
            // name; a closed status hides scoring, undo and switch.
            if (jifenBean.status == 1) {
                UIHelper.showViews(save_tv);
                save_tv.setText(name_tv.getText().toString() + "确认");
            } else {
                UIHelper.hideViews(cao_ll, chexiao_tv, qie_iv);
            }

            if (jifenBean.vsstatus == 1) {
                save_tv2.setText(name_tv2.getText().toString() + "确认");
            } else {
                UIHelper.hideViews(cao_ll, chexiao_tv, qie_iv);
            }

            // 最后一球已记分时，追加一个待记分的空位
            if (firstList.get(firstList.size() - 1).fallOff != 0) {
                // Builds the next empty slot, copying score and targetSize from the first slot.
                // Its id takes the last slot's id "a,n" and bumps the number, for example "5,3"
                // becomes "5,4". If the id does not split and parse, no slot is appended.
                TargetList targetList = new TargetList();
                targetList.fallOff = 0;
                targetList.score = firstList.get(0).score;
                targetList.targetSize = firstList.get(0).targetSize;
                try {
                    String[] str = firstList.get(firstList.size() - 1).id.split(",");
                    targetList.id = str[0] + "," + (Integer.parseInt(str[1]) + 1);
                    firstList.add(targetList);
                } catch (Exception e) {

                }
            }
            // Same empty-slot append for the right list, so each side always ends with a slot
            // ready to score.
            if (secondList.get(secondList.size() - 1).fallOff != 0) {
                TargetList targetList = new TargetList();
                targetList.fallOff = 0;
                targetList.score = secondList.get(0).score;
                targetList.targetSize = secondList.get(0).targetSize;
                try {
                    String[] str = secondList.get(secondList.size() - 1).id.split(",");
                    targetList.id = str[0] + "," + (Integer.parseInt(str[1]) + 1);
                    secondList.add(targetList);
                } catch (Exception e) {

                }
            }
        } else {
            UIHelper.hideViews(ll, cao_ll, chexiao_tv, qie_iv);
        }


        pro_tv.setText(jifenBean.vscompetitionItemName);

        tips_tv.setText(jifenBean.scheduleName + "裁判系统");

        // New adapters are created on every render, so selection state is rebuilt from the freshly
        // loaded lists.
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false));
        adapter = new JifenJishiItemPkAdapter(this, firstList);
        adapter.setType(1);

        recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false));
        adapter2 = new JifenJishiItemPkAdapter(this, secondList);
        adapter2.setType(2);
        // The list whose adapter reports the lower returnCheck value gets the selection, and a tie
        // goes to the left list. id, userId and holdId are then taken from that side so the next
        // jifen call targets it.
        if (adapter.returnCheck() <= adapter2.returnCheck()) {
            adapter.setCheck(adapter.returnCheck());
            adapter2.setCheck(-1);
            id = firstList.get(adapter.getCheck()).id;
            userId = firstId;
            holdId = firstHost;
        } else {
            adapter2.setCheck(adapter2.returnCheck());
            adapter.setCheck(-1);
            id = secondList.get(adapter2.getCheck()).id;
            userId = secondId;
            holdId = secondHost;
        }

        recyclerView.setAdapter(adapter);
        recyclerView2.setAdapter(adapter2);
        // Scrolls each list to its selected slot; the unselected list gets position -1.
        recyclerView.scrollToPosition(adapter.getCheck());
        recyclerView2.scrollToPosition(adapter2.getCheck());

        // Grouped PK always hides the confirm container first; the later checks below bring it
        // back when the last round ended or a side is closed.
        if (caipanMangerBean.pkGroupFlag) {//分组对战
            UIHelper.hideViews(ll);
            // An ended round shows win/loss badges instead of scoring. f_tv, the left badge, reads
            // winStatus when the user is on the left and vswinStatus when the sides are swapped.
            if (pkScheduleParams.pkStatus == 2) {
                UIHelper.hideViews(end_ll, cao_ll, qie_iv);
                UIHelper.showViews(shu_ll);
                if (firstCompetitionUserId.equals(jifenBean.secretUserId)) {
                    if (pkScheduleParams.winStatus == 1) {//winStatus 1 胜利
                        f_tv.setText("胜利");
                        f_tv.setBackgroundResource(R.drawable.green_999);
                    } else {
                        f_tv.setText("失败");
                        f_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                    if (pkScheduleParams.vswinStatus == 1) {
                        s_tv.setText("胜利");
                        s_tv.setBackgroundResource(R.drawable.green_999);
                    } else {
                        s_tv.setText("失败");
                        s_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                } else {
                    if (pkScheduleParams.winStatus == 1) {//winStatus 1 胜利
                        s_tv.setText("胜利");
                        s_tv.setBackgroundResource(R.drawable.green_999);
                    } else {
                        s_tv.setText("失败");
                        s_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                    if (pkScheduleParams.vswinStatus == 1) {
                        f_tv.setText("胜利");
                        f_tv.setBackgroundResource(R.drawable.green_999);
                    } else {
                        f_tv.setText("失败");
                        f_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                }
            } else {
                // An unfinished round offers to end round number index.
                UIHelper.showViews(end_ll);
                end_tv.setText("结束第" + pkScheduleParams.index + "局比赛");
                UIHelper.hideViews(shu_ll);
            }
            // Once the last round has ended, confirmation is offered and the separate finish
            // button is hidden.
            if (jifenBean.pkScheduleParams.get(jifenBean.pkScheduleParams.size() - 1).pkStatus == 2) {
                UIHelper.showViews(ll);
                UIHelper.hideViews(finish_tv);
            }
            if ((jifenBean.status > 1 || jifenBean.status == -1) && type != 3) {
                UIHelper.showViews(ll);
            }
            if ((jifenBean.vsstatus > 1 || jifenBean.vsstatus == -1) && type != 3) {
                UIHelper.showViews(ll);
            }
        }
        // A user side that is no longer open hides both the finish and end-round actions.
        if (jifenBean.status != 1) {
            UIHelper.hideViews(finish_tv, end_ll);
        }

        // A stored signature turns the left button into "查看签名" and hides the end and finish
        // actions; the next block does the same for the right side.
        if (MyStringUtil.isNotEmpty(url)) {
            UIHelper.showViews(save_tv, ll);
            UIHelper.hideViews(end_ll, finish_tv);
            save_tv.setText("查看签名");
        }
        if (MyStringUtil.isNotEmpty(vsurl)) {
            UIHelper.showViews(save_tv2, ll);
            UIHelper.hideViews(end_ll, finish_tv);
            save_tv2.setText("查看签名");
        }

        // Online mode hides the button of each side that has already confirmed, and hides the
        // whole container when both have.
        if (isOnline) {
            if (firststatus >= 2 || firststatus == -1) {
                UIHelper.hideViews(save_tv);
            }
            if (secondStatus >= 2 || secondStatus == -1) {
                UIHelper.hideViews(save_tv2);
            }
            save_tv.setText("成绩确认");
            save_tv2.setText("成绩确认");

            if ((firststatus >= 2 || firststatus == -1) && (secondStatus >= 2 || secondStatus == -1)) {
                UIHelper.hideViews(ll);
            }
        }


        // Result-view mode hides every action, overriding all earlier visibility choices.
        if (isChengji) {
            UIHelper.hideViews(finish_tv, chexiao_tv, cao_ll, ll, end_ll, qie_iv);
        }

        // The switch-first-shooter button is removed as soon as either side's first slot in the
        // raw round data is scored.
        if (qie_iv.getVisibility() == View.VISIBLE) {
            if (pkScheduleParams.userScheduleData.get(0).fallOff != 0 || pkScheduleParams.vsuserScheduleData.get(0).fallOff != 0) {
                UIHelper.hideViews(qie_iv);
            }
        }
    }


    /**
     * Shot slots shown for the left and right competitors. initData refills them on each render,
     * and they may end with an appended empty slot.
     */
    List<TargetList> firstList = new ArrayList<>();
    List<TargetList> secondList = new ArrayList<>();

    /**
     * Id of the slot the next scoring request writes to.
     */
    String id;
    /**
     * Signature image URLs for the left (url) and right (vsurl) sides. initData sets them from the
     * record and mainEventBus sets them after signing; when both are non-empty, a finish success
     * closes the screen.
     */
    String url = "";
    String vsurl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_pk;
    }


    /**
     * Submits the current round as ended. It does nothing while neither side's first slot has been
     * scored, so an untouched round is never submitted.
     */
    public void end_ju() {
        if (firstList.get(0).fallOff == 0 && secondList.get(0).fallOff == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("index", pkScheduleParams.index);
        if (MyStringUtil.isNotEmpty(contestId)) {
            map.put("contestId", contestId);
            mPresenter.pkContestCompetitionGroupSubmit(map);
        } else {
            map.put("secretUserId", secretUserId);
            mPresenter.pkCompetitionGroupSubmit(map);
        }
    }

    /**
     * Records one shot for the selected slot, using the fallOff value the caller put into the map.
     * The organizer role is ignored, and contest mode sends holdId where the other mode sends
     * userId with targetType 1.
     */
    public void jifen(Map<String, Object> map) {
        if (type == 3) {
            return;
        }
        map.put("id", id);
        map.put("scheduleId", saichenBean.scheduleId);
        if (MyStringUtil.isNotEmpty(contestId)) {
            map.put("holdId", holdId);
            map.put("contestId", contestId);
            mPresenter.contestPersonScoreReport(map);
        } else {
            map.put("secretUserId", userId);
            map.put("targetType", 1);
            mPresenter.personScoreReport(map);
        }
    }

    /**
     * Each click is skipped when UIHelper.Single(500) returns true, and the keyboard is closed
     * before dispatching.
     */
    @OnClick({R.id.back, R.id.save_tv, R.id.finish_tv, R.id.tuo_tv, R.id.zhong_tv, R.id.end_tv, R.id.qie_iv, R.id.save_tv2, R.id.chexiao_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chexiao_tv:
                String tips;
                // Undo targets the longer list, or the right list when lengths are equal. Its last
                // entry is the empty slot, so the shot removed is at size-2. Example: left size 5,
                // right 4 asks about the left's 4th ball and sends the id at index 3.
                if (firstList.size() > secondList.size()) {
                    tips = "是否撤销" + firstName + "的第" + (firstList.size() - 1) + "个球成绩？";
                } else {
                    tips = "是否撤销" + secondName + "的第" + (secondList.size() - 1) + "个球成绩？";
                }
                dialog = UIHelper.showTipDialog(getThis(), false, tips, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if (firstList.size() > secondList.size()) {
                            if (MyStringUtil.isNotEmpty(contestId)) {
                                // Contest mode identifies the competitor by host id; otherwise by
                                // secret id.
                                chexiao(firstHost, firstList.get(firstList.size() - 2).id);
                            } else {
                                chexiao(firstId, firstList.get(firstList.size() - 2).id);
                            }
                        } else {
                            if (MyStringUtil.isNotEmpty(contestId)) {
                                chexiao(secondHost, secondList.get(secondList.size() - 2).id);
                            } else {
                                chexiao(secondId, secondList.get(secondList.size() - 2).id);
                            }
                        }
                    }
                });
                break;
            case R.id.end_tv:
                dialog = UIHelper.showTipDialog(getThis(), false, "是否结束第" + (pkScheduleParams.index) + "局PK?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        end_ju();
                    }
                });
                break;
            case R.id.finish_tv:
                // Finishing reports only the left competitor (firstId/firstHost), then also tries
                // to submit the current round through end_ju.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否结束两人的PK?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Map<String, Object> map = new HashMap<>();
                        map.put("scheduleId", saichenBean.scheduleId);
                        if (MyStringUtil.isNotEmpty(contestId)) {
                            map.put("businessId", firstHost);
                            map.put("contestId", contestId);
                            mPresenter.finishUserContestCompetition(map);
                        } else {
                            map.put("secretUserId", firstId);
                            mPresenter.finishUserCompetition(map);
                        }
                        end_ju();
                    }
                });
                break;
            // Makes the current right competitor the first shooter of this round; a
            // pkConfirmFirstCompetition success reloads, which redraws the sides swapped.
            case R.id.qie_iv: {
                Map<String, Object> map = new HashMap<>();
                map.put("firstCompetitionUserId", secondId);
                map.put("index", pkScheduleParams.index);
                if (MyStringUtil.isNotEmpty(contestId)) {
                    map.put("contestId", contestId);
                    mPresenter.contestConfirmFirstCompetition(map);
                } else {
                    map.put("scheduleId", saichenBean.scheduleId);
                    mPresenter.pkConfirmFirstCompetition(map);
                }
                break;
            }
            // An open side (status 1, non-organizer), or a contest side with status -1, goes to
            // signing; otherwise an existing signature is shown, and without one signing is
            // offered.
            case R.id.save_tv:
                if ((firststatus == 1 && type != 3) || (MyStringUtil.isNotEmpty(contestId) && firststatus == -1)) {
                    goSian(MyStringUtil.isEmpty(contestId) ? firstId : firstHost);
                } else {
                    if (MyStringUtil.isNotEmpty(url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgUrl", url);
                        UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                    } else {
                        goSian(MyStringUtil.isEmpty(contestId) ? firstId : firstHost);
                    }
                }

                break;
            case R.id.save_tv2:
                if ((secondStatus == 1 && type != 3) || (MyStringUtil.isNotEmpty(contestId) && secondStatus == -1)) {
                    goSian(MyStringUtil.isEmpty(contestId) ? secondId : secondHost);
                } else {
                    if (MyStringUtil.isNotEmpty(vsurl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgUrl", vsurl);
                        UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                    } else {
                        goSian(MyStringUtil.isEmpty(contestId) ? secondId : secondHost);
                    }
                }

                break;
            // Both scoring buttons go through jifen, with fallOff 2 here and 1 for zhong_tv.
            case R.id.tuo_tv: {
                Map<String, Object> map = new HashMap<>();
                map.put("fallOff", 2);
                jifen(map);
                break;
            }
            case R.id.zhong_tv: {
                Map<String, Object> map = new HashMap<>();
                map.put("fallOff", 1);
                jifen(map);
                break;
            }
        }
    }

    /**
     * Online mode confirms and reports the finish directly, then submits the round. Otherwise it
     * requests storage permission, opens SignDialog for this id on confirmation, and opens the
     * app's settings page when permission is denied.
     */
    void goSian(String userId) {
        if (isOnline) {
            dialog = UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("scheduleId", saichenBean.scheduleId);
                    if (MyStringUtil.isNotEmpty(contestId)) {
                        map.put("businessId", userId);
                        map.put("contestId", contestId);
                        mPresenter.finishUserContestCompetition(map);
                    } else {
                        map.put("secretUserId", userId);
                        mPresenter.finishUserCompetition(map);
                    }
                    end_ju();
                    dialog.dismiss();
                }
            });
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> dialog = UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("secretUserId", userId);
                            UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                            dialog.dismiss();
                        }
                    }))
                    .onDenied(permissions -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    })
                    .start();
        }
    }

    /**
     * Deletes one scored slot by id. Its success callback reloads the record, which also restores
     * the trailing empty slot.
     */
    void chexiao(String userId, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("id", id);
        if (MyStringUtil.isNotEmpty(contestId)) {
            map.put("holdId", userId);
            map.put("contestId", contestId);
            mPresenter.contestDestroyScore(map);
        } else {
            map.put("secretUserId", userId);
            mPresenter.pkDestroyScore(map);
        }
    }

    /**
     * Shows the shared progress dialog only if it is not already visible, so overlapping requests
     * do not stack it.
     */
    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void onError(String msg) {

    }


    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Selecting a slot in one list clears the other list's selection and points userId and holdId
     * at that side; a type of 1 means the left list.
     */
    public void setId(String id, int type) {
        this.id = id;
        if (type == 1) {
            adapter2.setCheck(-1);
            adapter2.notifyDataSetChanged();
            userId = firstId;
            holdId = firstHost;
        } else {
            adapter.setCheck(-1);
            adapter.notifyDataSetChanged();
            userId = secondId;
            holdId = secondHost;
        }

    }

    /**
     * Dispatches by the sign string of the completed request; several branches end in getData to
     * redraw.
     */
    @Override
    public void onSuccess(BaseObjectBean data, String sign) {
        if ("pkConfirmFirstCompetition".equals(sign)) {
            getData();
        }

        // Marks the round ended locally and advances ju_weizhi when a next round exists. Example:
        // 3 rounds at index 0 move to 1; at index 2 it stays. The reload then renders that round,
        // since the round adapter is not rebuilt.
        if ("pkCompetitionGroupSubmit".equals(sign)) {
            jifenBean.pkScheduleParams.get(ju_weizhi).pkStatus = 2;
            if (jifenBean.pkScheduleParams.size() > ju_weizhi + 1) {
                ju_weizhi = ju_weizhi + 1;
                saishiPkjuAdapter.setCheck(ju_weizhi);
                saishiPkjuAdapter.refresh();
                getData();
            } else {
                getData();
            }
            EventBus.getDefault().post(new MessageEvent("leitaiRefresh"));
        }

        if ("pkContestCompetitionGroupSubmit".equals(sign)) {
            jifenBean.pkScheduleParams.get(ju_weizhi).pkStatus = 2;
            if (jifenBean.pkScheduleParams.size() > ju_weizhi + 1) {
                ju_weizhi = ju_weizhi + 1;
                saishiPkjuAdapter.setCheck(ju_weizhi);
                saishiPkjuAdapter.refresh();
                getData();
            } else {
                getData();
            }
        }

        // Stores the new record and re-reads the round at ju_weizhi. A record without rounds shows
        // a toast and closes the screen.
        if ("contestUserResult".equals(sign)) {
            JifenBean jifenBean = (JifenBean) data.getData();
            if (jifenBean != null) {
                this.jifenBean = jifenBean;
                if (jifenBean.pkScheduleParams == null) {
                    UIHelper.toastMessage(getThis(), "无比赛数据");
                    finish();
                    return;
                }
                pkScheduleParams = jifenBean.pkScheduleParams.get(ju_weizhi);

                initData();
            }
        }

        if ("userCompetitionResult".equals(sign)) {
            JifenBean jifenBean = (JifenBean) data.getData();
            if (jifenBean != null) {
                this.jifenBean = jifenBean;

                if (jifenBean.pkScheduleParams == null) {
                    UIHelper.toastMessage(getThis(), "无比赛数据");
                    finish();
                    return;
                }
                pkScheduleParams = jifenBean.pkScheduleParams.get(ju_weizhi);

                initData();
            }
        }

        if ("pkDestroyScore".equals(sign)) {
            getData();
        }
        if ("contestDestroyScore".equals(sign)) {
            getData();
        }
        // Recomputes the selected slot from the current adapters, then refreshes them, notifies
        // listeners with "leitaiRefresh" and reloads the record.
        if ("personScoreReport".equals(sign)) {
            if (adapter.returnCheck() <= adapter2.returnCheck()) {
                adapter.setCheck(adapter.returnCheck());
                adapter2.setCheck(-1);
                id = firstList.get(adapter.getCheck()).id;
                userId = firstId;
                holdId = firstHost;
            } else {
                adapter2.setCheck(adapter2.returnCheck());
                adapter.setCheck(-1);
                id = secondList.get(adapter2.getCheck()).id;
                userId = secondId;
                holdId = secondHost;
            }
            adapter.refresh();
            adapter2.refresh();
            EventBus.getDefault().post(new MessageEvent("leitaiRefresh"));
            getData();
        }
        if ("contestPersonScoreReport".equals(sign)) {
            if (adapter.returnCheck() <= adapter2.returnCheck()) {
                adapter.setCheck(adapter.returnCheck());
                adapter2.setCheck(-1);
                id = firstList.get(adapter.getCheck()).id;
                userId = firstId;
                holdId = firstHost;
            } else {
                adapter2.setCheck(adapter2.returnCheck());
                adapter.setCheck(-1);
                id = secondList.get(adapter2.getCheck()).id;
                userId = secondId;
                holdId = secondHost;
            }
            adapter.refresh();
            adapter2.refresh();
            EventBus.getDefault().post(new MessageEvent("leitaiRefresh"));
            getData();
        }

        // After a finish report, the screen closes if both signatures are known; otherwise it
        // reloads to show the remaining side.
        if ("finishUserContestCompetition".equals(sign)) {
            EventBus.getDefault().post(new MessageEvent("leitaiRefresh"));
            UIHelper.hideViews(end_ll);
            if (MyStringUtil.isNotEmpty(url) && MyStringUtil.isNotEmpty(vsurl)) {
                finish();
            } else {
                getData();
            }
        }
        if ("finishUserCompetition".equals(sign)) {
            // This non-contest variant posts "saichenStart" instead of "leitaiRefresh".
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            UIHelper.hideViews(end_ll);
            if (MyStringUtil.isNotEmpty(url) && MyStringUtil.isNotEmpty(vsurl)) {
                finish();
            } else {
                getData();
            }
        }
    }

    /**
     * Shared by every tip dialog, and each confirm listener dismisses whichever dialog was stored
     * last.
     */
    Dialog dialog;

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }


    /**
     * Delivered on the main thread. When the event message matches one side's secret id or host
     * id, it reports that side's finish with the event data as signUrl and keeps that URL, so a
     * later finish success can close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if (firstId.equals(event.getMessage()) || event.getMessage().equals(firstHost)) {
            Map<String, Object> map = new HashMap<>();
            map.put("scheduleId", saichenBean.scheduleId);
            map.put("signUrl", event.getData());
            if (MyStringUtil.isNotEmpty(contestId)) {
                map.put("businessId", firstHost);
                map.put("contestId", contestId);
                mPresenter.finishUserContestCompetition(map);
            } else {
                map.put("secretUserId", firstId);
                mPresenter.finishUserCompetition(map);
            }
            url = event.getData();
        }
        if (secondId.equals(event.getMessage()) || event.getMessage().equals(secondHost)) {
            Map<String, Object> map = new HashMap<>();
            map.put("scheduleId", saichenBean.scheduleId);
            map.put("signUrl", event.getData());
            if (MyStringUtil.isNotEmpty(contestId)) {
                map.put("businessId", secondHost);
                map.put("contestId", contestId);
                mPresenter.finishUserContestCompetition(map);
            } else {
                map.put("secretUserId", secondId);
                mPresenter.finishUserCompetition(map);
            }
            vsurl = event.getData();
        }
    }

}
