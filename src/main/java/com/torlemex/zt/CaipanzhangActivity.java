/*
 * Drives the head judge's screen for one schedule. getData asks the presenter for the schedule's
 * judging data, using the person or team call by scheduleType, and onSuccess stores the reply in
 * caipanMangerBean and calls initData, which sets which views show and picks the list adapter.
 * Clicks, EventBus messages and scan results then start the schedule, end it through a chain of
 * confirmation dialogs, open grouping or PK pairing, open an athlete page, or submit the
 * advancement list. Most successful server replies call getData again, so the screen redraws from
 * fresh data. caipanMangerBean, jinji_num and info are shared between the percentage input, the
 * tie checkbox, setNum and the save action.
 */
package com.torlemex.zt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.king.zxing.CaptureActivity;
import com.torlemex.zt.adapter.CaipanXuanshouAdapter;
import com.torlemex.zt.adapter.CaipanXuanshouTAdapter;
import com.torlemex.zt.adapter.CaipanjuPkAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PlayNumBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.SaishifenzuDialog;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaipanzhangActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public void onError(String msg) {

    }

    @BindView(R.id.num_tv)
    TextView num_tv;//排名还是序号
    @BindView(R.id.pai_tv)
    TextView pai_tv;
    @BindView(R.id.ben_tv)
    TextView ben_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.fenzu_tv)
    TextView fenzu_tv;
    @BindView(R.id.jingji_tips)
    TextView jingji_tips;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.pk_ll)
    View pk_ll;
    @BindView(R.id.ge_ll)
    View ge_ll;
    @BindView(R.id.tuan_ll)
    View tuan_ll;
    @BindView(R.id.end_ll)
    View end_ll;//结束赛程的显示内容
    @BindView(R.id.xt_name_tv)
    TextView xt_name_tv;

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.no_play_num_tv)
    TextView no_play_num_tv;
    @BindView(R.id.check_iv)
    ImageView check_iv;
    @BindView(R.id.bi_et)
    EditText bi_et;
    @BindView(R.id.play_tv)
    TextView play_tv;
    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;
    @BindView(R.id.jiaoyan_tv)
    View jiaoyan_tv;//检录信息

    @BindView(R.id.saoma_iv)
    View saoma_iv;//扫码
    @BindView(R.id.sao_ll)
    View sao_ll;
    @BindView(R.id.jinji_ll)
    View jinji_ll;
    @BindView(R.id.gao_tv)
    View gao_tv;//高分pk
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Only one of these three adapters is created per load, chosen by scheduleType and pkGroupFlag
     * in initData; the other two stay null, which is why later code null-checks geAdapter and
     * tAdapter.
     */
    CaipanXuanshouAdapter geAdapter;
    CaipanXuanshouTAdapter tAdapter;
    CaipanjuPkAdapter juAdapter;


    /**
     * pid, pro, isfuhuo and saichenBean come from the launching intent and are passed on in the
     * bundles of the screens this activity opens.
     */
    String pid = "";
    String pro;
    boolean isfuhuo;
    SaichenBean saichenBean;
    AlertDialog dialog;
    /**
     * Replaced on each personJudgmentController or teamJudgmentController reply and read by almost
     * every handler, so it is null until the first load succeeds.
     */
    public CaipanMangerBean caipanMangerBean;//裁判长的赛程信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipanzhang;
    }

    /**
     * Order matters: the presenter must be attached and the extras read before getData, because
     * getData reads saichenBean.scheduleId and calls mPresenter.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        isfuhuo = getIntent().getBooleanExtra("isfuhuo", false);
        getData();
        // The percentage field sets how many list entries advance. The watcher turns the
        // percentage into jinji_num, refreshes the adapters, then recounts the label through the
        // handler.
        bi_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception here goes to the empty catch. jinji_num then keeps whatever value
                // it had reached when the exception was thrown.
                try {
                    String str = s.toString();
                    double b = Double.parseDouble(MyStringUtil.isEmptyTo0(str));
                    // Values above 100 are rejected by removing the third character. Changing the
                    // Editable fires afterTextChanged again with the shorter text, so the count is
                    // recomputed on that pass.
                    if (b > 100) {
                        s.delete(2, 3);
                        return;
                    }
                    //按百分比算晋级人数，勾选时与最后一名同分的也一起晋级
                    double a = b * caipanMangerBean.competitionList.size() / 100;
                    // Rounds the share up, with at least one. With 7 entries and 30, a is 2.1, the
                    // cast gives 2, and because 2.1 > 2 the count becomes 3. With 0, a is 0 and
                    // the count is forced to 1.
                    jinji_num = (int) a;
                    if (jinji_num == 0) {
                        jinji_num = 1;
                    }
                    if (a > jinji_num) {
                        jinji_num++;
                    }
                    // When the count is below the list size, there is an entry after the last one
                    // that advances. With info set, each following entry whose totalScore equals
                    // the last advancing entry's score is added. For example, scores 90, 85, 85,
                    // 80 with a count of 2 become 3. The check also keeps get(jinji_num - 1) and
                    // the loop inside the list.
                    if (jinji_num < caipanMangerBean.competitionList.size()) {
                        if (info) {
                            double a1 = Double.parseDouble(MyStringUtil.isEmptyTo0(caipanMangerBean.competitionList.get(jinji_num - 1).totalScore));
                            for (int i = jinji_num; i < caipanMangerBean.competitionList.size(); i++) {
                                double b1 = Double.parseDouble(MyStringUtil.isEmptyTo0(caipanMangerBean.competitionList.get(i).totalScore));
                                if (a1 == b1) {
                                    jinji_num++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    if (geAdapter != null) {
                        geAdapter.refesh();
                    }
                    if (tAdapter != null) {
                        tAdapter.notifyDataSetChanged();
                    }
                    // Recounts the label 200 ms later through the handler, unlike the checkbox
                    // branch in onClick, which calls setNum at once.
                    handler.sendEmptyMessageDelayed(0, 200);

                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Handles only the delayed message from the percentage watcher and ignores msg.what. Returning
     * false lets the handler's own handleMessage run too.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            setNum();
            return false;
        }
    });

    /**
     * The reply reaches onSuccess under the API name of the call made here. scheduleType 1 uses
     * the person call and any other value uses the team call. Both end in initData.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        if (saichenBean.scheduleType == 1) {
            mPresenter.personJudgmentController(map);
        } else {
            mPresenter.teamJudgmentController(map);
        }
    }

    /**
     * Rebuilds the whole screen from caipanMangerBean. It sets a new layout manager and a new
     * adapter on each call, so it can run again after every refresh.
     */
    void initData() {
        if (caipanMangerBean == null) {
            return;
        }
        // num holds the next schedule's advancing count. In the finished state it seeds jinji_num,
        // and 999 or more means the percentage input is shown instead of a fixed count.
        num = caipanMangerBean.nextScheduleNum;
        xt_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.scheduleName) + "裁判系统");
        name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.organizers));
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.unMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));
        // When type is 1 or 3, the check-in entry always shows and the scan icon is hidden. For
        // other types, the scan icon and check-in entry are shown only while scheduleStatus is 1.
        if (caipanMangerBean.type == 1 || caipanMangerBean.type == 3) {
            UIHelper.hideViews(saoma_iv);
            UIHelper.showViews(jiaoyan_tv, sao_ll);
        } else {
            UIHelper.hideViews(jiaoyan_tv);
            if (caipanMangerBean.scheduleStatus == 1) {
                UIHelper.showViews(saoma_iv, sao_ll, jiaoyan_tv);
            } else {
                UIHelper.hideViews(saoma_iv);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        // With a list, scheduleType 1 shows the person header and uses the PK adapter when
        // pkGroupFlag is set, otherwise the per-athlete adapter. Other types use the team adapter
        // and team header labels. Without a list, only the matching header is shown and the list
        // is hidden.
        if (caipanMangerBean.competitionList != null) {
            UIHelper.showViews(recyclerView);
            if (saichenBean.scheduleType == 1) {
                UIHelper.showViews(ge_ll);
                if (caipanMangerBean.pkGroupFlag) {
                    juAdapter = new CaipanjuPkAdapter(this, caipanMangerBean.competitionList);
                    juAdapter.setMangerBean(caipanMangerBean);
                    recyclerView.setAdapter(juAdapter);
                } else {
                    geAdapter = new CaipanXuanshouAdapter(this, caipanMangerBean.competitionList);
                    geAdapter.setMangerBean(caipanMangerBean);
                    recyclerView.setAdapter(geAdapter);
                }
            } else {
                UIHelper.showViews(tuan_ll);
                UIHelper.hideViews(ge_ll);
                tAdapter = new CaipanXuanshouTAdapter(this, caipanMangerBean.competitionList);
                tAdapter.setMangerBean(caipanMangerBean);
                recyclerView.setAdapter(tAdapter);
                dui_tv2.setText("队");
                dui_tv.setText("队");
            }
        } else {
            if (saichenBean.scheduleType == 1) {
                UIHelper.showViews(ge_ll);
                UIHelper.hideViews(tuan_ll);
            } else {
                UIHelper.showViews(tuan_ll);
                UIHelper.hideViews(ge_ll);
            }
            UIHelper.hideViews(recyclerView);
        }
        // competitionScoreType 1 shows a rank column. Types 2, 3 and 4 use a sequence number, and
        // type 3 also relabels pai_tv as rank.
        if (caipanMangerBean.competitionScoreType == 1) {//显示排名
            UIHelper.showViews(ben_tv);
            num_tv.setText("排名");
        } else {
            UIHelper.hideViews(ben_tv);
            num_tv.setText("序号");
            if (caipanMangerBean.competitionScoreType == 3) {
                pai_tv.setText("排名");
            }

        }
        // The percentage row starts hidden on each rebuild and is shown again below only in the
        // finished state when the next count is 999 or more.
        UIHelper.hideViews(jinji_ll);
        // scheduleStatus 0, 1 and 2 are handled below. For any other value, the views keep their
        // earlier visibility apart from the steps before and after this switch.
        switch (caipanMangerBean.scheduleStatus) {
            case 0://未开始
                if (caipanMangerBean.competitionScoreType < 3) {
                    UIHelper.showViews(fenzu_tv);
                    // A trackNum above zero means lanes were already assigned, so the group button
                    // is relabelled as already grouped.
                    if (Integer.parseInt(MyStringUtil.isEmptyTo0(caipanMangerBean.trackNum)) > 0) {
                        fenzu_tv.setText("已分组");
                    }
                } else {
                    UIHelper.hideViews(fenzu_tv);
                }
                UIHelper.showViews(save_tv, line);
                UIHelper.hideViews(jingji_tips, end_ll);
                if (caipanMangerBean.competitionScoreType == 2) {
                    UIHelper.showViews(pk_ll);
                } else {
                    UIHelper.hideViews(pk_ll);
                }
                break;
            case 1: //进行中
                UIHelper.hideViews(save_tv, fenzu_tv, line, pk_ll, jingji_tips);
                UIHelper.showViews(end_ll);
                break;
            case 2://已经进行过比赛的
                UIHelper.hideViews(fenzu_tv);
                // After the match, advancement can still be submitted only when advanceStatus is 0
                // or 3. Otherwise the save, tip, PK and end views are all hidden.
                if (caipanMangerBean.advanceStatus == 0 || caipanMangerBean.advanceStatus == 3) {
                    UIHelper.showViews(save_tv, line);
                    if (MyStringUtil.isNotEmpty(caipanMangerBean.nextscheduleId)) {
                        UIHelper.showViews(jingji_tips);
                        jingji_tips.setText(caipanMangerBean.nextScheduleName + "晋级");
                        if (caipanMangerBean.competitionScoreType == 1) {
                            // For rank scoring (type 1, persons) and type 3 (teams), the tip shows
                            // the fixed count, capped at the list size. For example, num 8 with 5
                            // entries shows 5. A count of 999 or more shows the whole list size
                            // and opens the percentage row.
                            jinji_num = num;
                            if (jinji_num >= 999) {
                                UIHelper.showViews(jinji_ll);
                                jingji_tips.setText(caipanMangerBean.competitionList.size() + "人晋级" + caipanMangerBean.nextScheduleName);
                            } else {
                                UIHelper.hideViews(jinji_ll);
                                if (num > caipanMangerBean.competitionList.size()) {
                                    jingji_tips.setText(caipanMangerBean.competitionList.size() + "人晋级" + caipanMangerBean.nextScheduleName);
                                } else {
                                    jingji_tips.setText(num + "人晋级" + caipanMangerBean.nextScheduleName);
                                }
                            }

                        } else if (caipanMangerBean.competitionScoreType == 3) {
                            jinji_num = num;
                            if (jinji_num >= 999) {
                                UIHelper.showViews(jinji_ll);
                                jingji_tips.setText(caipanMangerBean.competitionList.size() + "队晋级" + caipanMangerBean.nextScheduleName);
                            } else {
                                UIHelper.hideViews(jinji_ll);
                                if (num > caipanMangerBean.competitionList.size()) {
                                    jingji_tips.setText(caipanMangerBean.competitionList.size() + "队晋级" + caipanMangerBean.nextScheduleName);
                                } else {
                                    jingji_tips.setText(num + "队晋级" + caipanMangerBean.nextScheduleName);
                                }
                            }
                        }
                        // PK types 2 and 4 drop the count when the next schedule is the final, and
                        // show only the advance wording.
                        if (caipanMangerBean.competitionScoreType == 2 || caipanMangerBean.competitionScoreType == 4) {//PK赛
                            if (caipanMangerBean.nextScheduleName.equals("总决赛")) {
                                jingji_tips.setText("晋级" + caipanMangerBean.nextScheduleName);
                            }
                        }
                    } else {
                        UIHelper.hideViews(jingji_tips);
                    }
                    save_tv.setText("确认");
                } else {
                    UIHelper.hideViews(save_tv, line, jingji_tips, pk_ll, end_ll);
                }

                break;
        }
        // Runs after the status switch, so matchFlag has the last word on pk_ll. The high-score PK
        // button is kept invisible, so it still takes its space, on the first schedule and is
        // shown otherwise.
        if (caipanMangerBean.matchFlag) {
            UIHelper.showViews(pk_ll);
            if (caipanMangerBean.firstScheduleFlag) {
                UIHelper.showViews(pk_ll);
                UIHelper.invisibleViews(gao_tv);
            } else {
                UIHelper.showViews(gao_tv);
            }
        } else {
            UIHelper.hideViews(pk_ll);
        }
        // A revival schedule never offers grouping, whatever the status branch decided.
        if (isfuhuo) {
            UIHelper.hideViews(fenzu_tv);
        }
    }

    /**
     * The reply comes back as judgmentCompetitionStart, which reloads the screen.
     */
    void start() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        mPresenter.judgmentCompetitionStart(map);
    }

    /**
     * Sends the ids collected by the save click. advanceUserList must be filled before this runs,
     * and the advanceLevel reply reloads the screen and shows a toast.
     */
    void jinji() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("nextScheduleId", caipanMangerBean.nextscheduleId);
        map.put("advanceUserList", advanceUserList);
        mPresenter.advanceLevel(map);
    }

    @Override
    public void showLoading() {
        // Shows the dialog only if it is not already showing, so overlapping requests do not stack
        // dialogs.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onFail(String data) {
        UIHelper.toastMessage(getThis(), data);
    }

    /**
     * Dispatches on the API name. Each branch is a separate if, but every api value matches at
     * most one of them.
     */
    @Override
    public void onSuccess(BaseObjectBean data, String api) {
        // Reply to setChenji. It stores the score on the entry and updates the row held in holder,
        // so setChenji must have run first and geAdapter must be the active adapter.
        if ("userCompetitionResult2".equals(api)) {
            JifenBean jifenBean = (JifenBean) data.getData();
            if (jifenBean != null) {
                xuanshouBean.jifenBean = jifenBean;
                geAdapter.setData(holder, jifenBean);
            }
        }
        // Reply to go for rank scoring. No schedule params opens the no-data screen. A first param
        // with targetType 2 opens CaipanBazhiActivity, and any other value opens the score entry
        // screen. All three get the same bundle.
        if ("userCompetitionResult".equals(api)) {
            JifenBean jifenBean = (JifenBean) data.getData();
            if (jifenBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("secretUserId", jifenBean.secretUserId);
                bundle.putInt("type", 1);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                bundle.putSerializable("JifenBean", jifenBean);
                if (jifenBean.scheduleParams == null || jifenBean.scheduleParams.size() == 0) {//不存在本次比赛项目
                    UIHelper.startActivity(getThis(), CaipanNoDataActivity.class, bundle);
                } else {
                    if (jifenBean.scheduleParams.get(0).targetType == 2) {
                        UIHelper.startActivity(getThis(), CaipanBazhiActivity.class, bundle);
                    } else {
                        UIHelper.startActivity(getThis(), CaipanJifenActivity.class, bundle);
                    }
                }
            }
        }
        if ("personJudgmentController".equals(api)) {
            CaipanMangerBean mangerBean = (CaipanMangerBean) data.getData();
            if (mangerBean != null) {
                caipanMangerBean = mangerBean;
                initData();
            }
        }
        if ("teamJudgmentController".equals(api)) {
            CaipanMangerBean mangerBean = (CaipanMangerBean) data.getData();
            if (mangerBean != null) {
                caipanMangerBean = mangerBean;
                initData();
            }
        }
        if ("judgmentCompetitionStart".equals(api)) {
            getData();
        }
        if ("finishCompetition".equals(api)) {
            UIHelper.hideViews(end_ll);
            getData();//开始或者结束刷新页面
        }
        if ("pkMatches".equals(api)) {//pk比赛发起成功后刷新页面
            getData();
        }
        if ("advanceLevel".equals(api)) {
            getData();
            UIHelper.toastMessage(getThis(), "提交成功");
        }
        // Builds the confirmation chain for ending the schedule. With no unplayed and no playing
        // entrants, one prompt is enough. With only one kind, a warning is followed by the final
        // prompt. With both, there are three warnings and then the final prompt. Each click
        // dismisses the current dialog before the dialog field is replaced, and only the last
        // prompt calls finishCompetition.
        if ("searchScheduleProcessUserNum".equals(api)) {
            PlayNumBean bean = (PlayNumBean) data.getData();
            if (bean != null) {
                if (bean.unPlayNum == 0 && bean.palyingNum == 0) {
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
                    if (bean.unPlayNum > 0) {//存在未比赛选手
                        if (bean.palyingNum > 0) {//存在比赛中选手
                            dialog = UIHelper.showTipDialog(getThis(), false, bean.unPlayNum + "人未比赛,你真的要结束赛程吗 ?", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    dialog = UIHelper.showTipDialog(getThis(), false, bean.palyingNum + "人比赛中,你真的要结束赛程吗 ?", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            dialog = UIHelper.showTipDialog(getThis(), false, bean.unPlayNum + "人未比赛," + bean.palyingNum + "人比赛中,你真的要结束赛程吗 ?", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    dialog = UIHelper.showTipDialog(getThis(), false, "是否结束赛程？", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                            Map<String, Object> map = new HashMap<>();
                                                            map.put("scheduleId", saichenBean.scheduleId);
                                                            mPresenter.finishCompetition(map);
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else {//不存在比赛中选手
                            dialog = UIHelper.showTipDialog(getThis(), false, bean.unPlayNum + "人未比赛,你真的要结束赛程吗 ?", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    dialog = UIHelper.showTipDialog(getThis(), false, "是否结束赛程？", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("scheduleId", saichenBean.scheduleId);
                                            mPresenter.finishCompetition(map);
                                        }
                                    });
                                }
                            });
                        }
                    } else {//不存在未比赛选手
                        if (bean.palyingNum > 0) {//存在比赛中选手
                            dialog = UIHelper.showTipDialog(getThis(), false, bean.palyingNum + "人比赛中,你真的要结束赛程吗 ?", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    dialog = UIHelper.showTipDialog(getThis(), false, "是否结束赛程？", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("scheduleId", saichenBean.scheduleId);
                                            mPresenter.finishCompetition(map);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Runs on the main thread. saichenStart reloads the screen. jiaoyan carries a check-in code,
     * handled like a scanned QR result. lljifu and zhankai both open score entry for the
     * XuanshouBean carried in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("saichenStart".equals(messageEvent.getMessage())) {
            getData();
        }
        if ("jiaoyan".equals(messageEvent.getMessage())) {
            try {
                String data = messageEvent.getData();
                // The code must split on commas into exactly two parts, the pid and the code. Any
                // other count, or an exception such as null data, shows the invalid-number toast
                // instead.
                String[] dataSp = data.split(",");
                if (dataSp.length == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", dataSp[0]);
                    bundle.putString("code", dataSp[1]);
                    bundle.putInt("type", 1);
                    bundle.putString("pro", pro);
                    bundle.putBoolean("isfuhuo", isfuhuo);
                    bundle.putSerializable("SaichenBean", saichenBean);
                    bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                    UIHelper.startActivity(getThis(), YundongyuanActivity.class, bundle);
                } else {
                    UIHelper.toastMessage(getThis(), "编号无效");
                }
            } catch (Exception e) {
                UIHelper.toastMessage(getThis(), "编号无效");
            }
        }
        if ("lljifu".equals(messageEvent.getMessage())) {
            go((XuanshouBean) messageEvent.getO());
        }
        if ("zhankai".equals(messageEvent.getMessage())) {
            go((XuanshouBean) messageEvent.getO());
        }
    }

    @OnClick({R.id.back, R.id.end_tv, R.id.save_tv, R.id.jiaoyan_tv, R.id.fenzu_tv, R.id.saoma_iv, R.id.gao_tv, R.id.suiji_tv
            , R.id.check_iv, R.id.check_tv})
    public void onClick(View v) {

        // When UIHelper.Single(500) returns true, the click is dropped before any other work.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.end_tv:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("scheduleId", saichenBean.scheduleId);
                mPresenter.searchScheduleProcessUserNum(map1);//如果有未进行和进行中比赛的给提示
                break;
            case R.id.save_tv:
                // A schedule that has not started begins at once if lanes are assigned, it is a
                // revival, or the scoring type is above 2. Otherwise the dialog offers to start
                // anyway or to open grouping with the same extras as the group button.
                if (caipanMangerBean.scheduleStatus == 0) {//如果是未开始的赛程
                    if (Integer.parseInt(MyStringUtil.isEmptyTo0(caipanMangerBean.trackNum)) > 0 || isfuhuo || caipanMangerBean.competitionScoreType > 2) {
                        start();
                    } else {
                        dialog = UIHelper.showTipDialog(getThis(), false, "未分组是否开始比赛？", "开始", "分组", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                start();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("scheduleId", saichenBean.scheduleId);
                                bundle.putString("trackNum", MyStringUtil.isEmptyTo0(caipanMangerBean.trackNum));
                                bundle.putBoolean("isPk", caipanMangerBean.competitionScoreType == 2);
                                UIHelper.startActivity(getThis(), SaishifenzuDialog.class, bundle);
                            }
                        });
                    }
                } else {
                    // Rebuilt from scratch on each click. An entry adds its own id when jinji is 1
                    // and its opponent's id when pkJinji is 1, so one PK row can add two ids. An
                    // empty result stops with a toast before the confirm dialog.
                    advanceUserList.clear();
                    for (int i = 0; i < caipanMangerBean.competitionList.size(); i++) {
                        if (caipanMangerBean.competitionList.get(i).jinji == 1) {
                            advanceUserList.add(caipanMangerBean.competitionList.get(i).secretUserId);
                        }
                        if (caipanMangerBean.competitionList.get(i).pkJinji == 1) {
                            advanceUserList.add(caipanMangerBean.competitionList.get(i).vssecretUserId);
                        }
                    }
                    if (advanceUserList.size() == 0) {
                        UIHelper.toastMessage(getThis(), "请选择晋级名单");
                        return;
                    }
                    dialog = UIHelper.showTipDialog(getThis(), false, "是否提交晋级？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            jinji();
                        }
                    });//调用提交晋级接口
                }
                break;
            case R.id.jiaoyan_tv:
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                UIHelper.startActivity(getThis(), CaipanjiaoyanActivity.class, bundle);
                break;
            case R.id.fenzu_tv:
                bundle = new Bundle();
                bundle.putString("scheduleId", saichenBean.scheduleId);
                bundle.putString("trackNum", MyStringUtil.isEmptyTo0(caipanMangerBean.trackNum));
                bundle.putBoolean("isPk", caipanMangerBean.competitionScoreType == 2);
                UIHelper.startActivity(getThis(), SaishifenzuDialog.class, bundle);
                break;
            case R.id.check_iv:
            case R.id.check_tv:
                // Toggling the tie rule recomputes jinji_num just like the text watcher, without
                // the over-100 trim, and calls setNum directly instead of through the handler.
                info = !info;
                check_iv.setImageResource(info ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
                try {
                    String str = bi_et.getText().toString();
                    double b = Double.parseDouble(MyStringUtil.isEmptyTo0(str));
                    double a = b * caipanMangerBean.competitionList.size() / 100;
                    jinji_num = (int) a;
                    if (jinji_num == 0) {
                        jinji_num = 1;
                    }
                    if (a > jinji_num) {
                        jinji_num++;
                    }
                    if (jinji_num < caipanMangerBean.competitionList.size()) {
                        if (info) {
                            double a1 = Double.parseDouble(MyStringUtil.isEmptyTo0(caipanMangerBean.competitionList.get(jinji_num - 1).totalScore));
                            for (int i = jinji_num; i < caipanMangerBean.competitionList.size(); i++) {
                                double b1 = Double.parseDouble(MyStringUtil.isEmptyTo0(caipanMangerBean.competitionList.get(i).totalScore));
                                if (a1 == b1) {
                                    jinji_num++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    if (geAdapter != null) {
                        geAdapter.refesh();
                    }
                    if (tAdapter != null) {
                        tAdapter.notifyDataSetChanged();
                    }
                    setNum();
                } catch (Exception e) {
                }
                break;
            case R.id.saoma_iv:
                // Request code 1 is the case onActivityResult handles for the scan result. If
                // camera permission is denied, the app details settings screen opens instead.
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.CAMERA")
                        .onGranted(permissions -> {
                            ActivityOptionsCompat optionsCompat =
                                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.empty, R.anim.empty);
                            ActivityCompat.startActivityForResult(this,
                                    new Intent(this, CaptureActivity.class),
                                    1,
                                    optionsCompat.toBundle());
                        })
                        .onDenied(permissions -> {
                            // 权限被拒绝时打开应用设置页
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        })
                        .start();
                break;
            case R.id.gao_tv:
                // The high-score and random buttons call the same PK pairing API, sending type 2
                // for high-score and type 1 for random. The reply reloads the screen.
                Map<String, Object> map = new HashMap<>();
                map.put("scheduleId", saichenBean.scheduleId);
                map.put("type", 2);
                mPresenter.pkMatches(map);
                break;
            case R.id.suiji_tv:
                map = new HashMap<>();
                map.put("scheduleId", saichenBean.scheduleId);
                map.put("type", 1);
                mPresenter.pkMatches(map);
                break;

        }
    }

    /**
     * Set from nextScheduleNum on each initData.
     */
    public int num;

    /**
     * Counts the entries marked to advance, plus opponents marked through pkJinji, but only where
     * an opponent id exists, and writes the count into the tip. Types below 3 use the 人 wording
     * and types 3 and 4 use 队. PK types heading into the final show no count.
     */
    public void setNum() {
        int number = 0;
        for (int i = 0; i < caipanMangerBean.competitionList.size(); i++) {
            if (caipanMangerBean.competitionList.get(i).jinji == 1) {
                number++;
            }
            if (MyStringUtil.isNotEmpty(caipanMangerBean.competitionList.get(i).vssecretUserId)) {
                if (caipanMangerBean.competitionList.get(i).pkJinji == 1) {
                    number++;
                }
            }
        }
        if (caipanMangerBean.competitionScoreType < 3) {
            jingji_tips.setText(number + "人晋级" + caipanMangerBean.nextScheduleName);
        } else {
            jingji_tips.setText(number + "队晋级" + caipanMangerBean.nextScheduleName);
        }
        if (caipanMangerBean.competitionScoreType == 2 || caipanMangerBean.competitionScoreType == 4) {//PK赛
            if (caipanMangerBean.nextScheduleName.equals("总决赛")) {
                jingji_tips.setText("晋级" + caipanMangerBean.nextScheduleName);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the scan started from the saoma_iv click, is handled. The result
        // uses the same two-part comma format as the jiaoyan event.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        String scanResult = data.getStringExtra("SCAN_RESULT");
                        try {
                            String data1 = scanResult;
                            String[] dataSp = data1.split(",");
                            if (dataSp.length == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putString("pid", dataSp[0]);
                                bundle.putString("code", dataSp[1]);
                                bundle.putInt("type", 1);
                                bundle.putString("pro", pro);
                                bundle.putBoolean("isfuhuo", isfuhuo);
                                bundle.putSerializable("SaichenBean", saichenBean);
                                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                                UIHelper.startActivity(getThis(), YundongyuanActivity.class, bundle);
                            } else {
                                UIHelper.toastMessage(getThis(), "二维码无效");
                            }
                        } catch (Exception e) {
                            UIHelper.toastMessage(getThis(), "二维码无效");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Filled by the save click and read by jinji when the request is sent.
     */
    List<String> advanceUserList = new ArrayList<>();
    /**
     * Set by setChenji and used when the userCompetitionResult2 reply arrives, so a second
     * setChenji before the reply redirects the update to the newer row.
     */
    CaipanXuanshouAdapter.ViewHolder holder;
    XuanshouBean xuanshouBean;

    /**
     * Starts a score lookup for one athlete. The reply lands in onSuccess, which writes it onto
     * the stored entry and row.
     */
    public void setChenji(XuanshouBean xuanshouBean, CaipanXuanshouAdapter.ViewHolder holder) {
        this.holder = holder;
        this.xuanshouBean = xuanshouBean;
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", xuanshouBean.secretUserId);
        mPresenter.userCompetitionResult2(map);
    }

    /**
     * When true, entries tied with the last advancing score are also counted, as explained at the
     * percentage watcher. The checkbox toggles it, and it starts true.
     */
    boolean info = true;
    /**
     * Advancing count computed by initData, the percentage watcher and the checkbox.
     */
    public int jinji_num;
    @BindView(R.id.dui_tv)
    TextView dui_tv;
    @BindView(R.id.dui_tv2)
    TextView dui_tv2;

    /**
     * Acts only for status above 0 or equal to -1. Rank scoring first fetches the athlete's result
     * and opens a screen from onSuccess. Type 3 opens team scoring directly. PK types 2 and 4 open
     * their PK screen only when both status and vsstatus are non-zero. Other types do nothing.
     */
    public void go(XuanshouBean bean) {//去录入成绩
        if (bean.status > 0 || bean.status == -1) {
            Bundle bundle = new Bundle();
            bundle.putString("pid", pid);
            bundle.putString("secretUserId", bean.secretUserId);
            bundle.putInt("type", 1);
            bundle.putSerializable("SaichenBean", saichenBean);
            bundle.putSerializable("caipanMangerBean", caipanMangerBean);
            switch (caipanMangerBean.competitionScoreType) {
                case 1:
                    Map<String, Object> map = new HashMap<>();
                    map.put("scheduleId", saichenBean.scheduleId);
                    map.put("secretUserId", bean.secretUserId);
                    mPresenter.userCompetitionResult(map);
                    break;
                case 2:
                    if (bean.vsstatus != 0 && bean.status != 0) {
                        UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
                    }//PK选手
                    break;
                case 3:
                    UIHelper.startActivity(getThis(), CaipanTJiActivity.class, bundle);
                    break;

                case 4:
                    if (bean.vsstatus != 0 && bean.status != 0) {
                        UIHelper.startActivity(getThis(), CaipanTPkActivity.class, bundle);
                    }//PK选手
                    break;
            }
        }
    }

    /**
     * Opens CaipanJiashiActivity for one athlete with the schedule and judging data. Unlike go, it
     * does not check status.
     */
    public void jiashi(XuanshouBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("secretUserId", bean.secretUserId);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean", caipanMangerBean);
        UIHelper.startActivity(getThis(), CaipanJiashiActivity.class, bundle);
    }

}
