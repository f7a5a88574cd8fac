/*
 * Screen for setting up one schedule of this kind. It starts in edit mode when the intent's
 * SaichenBean carries a scheduleId, and in add mode otherwise. Every presenter reply arrives in
 * onSuccess, keyed by method name. In edit mode, detailResurgenceSchedule fills the form through
 * initData. Parameter entries are edited in SaichengGeCanActivity and come back as "gecan"
 * EventBus events, which append to or replace entries in scheduleParamList. Save checks the form,
 * builds a request map for addModifyResurgenceSchedule, and on success posts "saichenRefresh" and
 * finishes.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.JifenleiAdapter;
import com.torlemex.zt.adapter.SaichencanshuAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.ScheduleParam;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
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

/**
 * 复活赛制设置
 */
public class FuhuoAddActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Both are read from intent extras in initView. pid goes into every request map, and pro is
     * the initial text of xiangmu_tv.
     */
    public String pid, pro;
    /**
     * Holds 1 or 2, taken from the chosen option id or from initData. The value 2 makes save also
     * send scoreScheduleIds.
     */
    int scoreFlag = 1;
    /**
     * The default "1" is replaced in initView by the intent extra, which may be null, and later by
     * the SaichenBean's projectId.
     */
    String projectId = "1";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.xiangmu_tv)
    TextView xiangmu_tv;
    @BindView(R.id.saiqu_tv)
    TextView saiqu_tv;
    @BindView(R.id.saichen_tv)
    TextView saichen_tv;
    @BindView(R.id.jifen_tv)
    TextView jifen_tv;
    @BindView(R.id.tongji_tv)
    TextView tongji_tv;
    @BindView(R.id.jifen_line)
    View jifen_line;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Must be non-empty before save goes ahead. It is set from the schedule picker or from the
     * loaded details.
     */
    String nextScheduleId;
    List<ListBean> listSq = new ArrayList<>();
    List<ListBean> listJf = new ArrayList<>();
    /**
     * This same list instance is handed to every SaichencanshuAdapter. Edits arrive through
     * mainEventBus, and save sends it as "scheduleParams".
     */
    List<ScheduleParam> scheduleParamList = new ArrayList<>();
    SaichencanshuAdapter saichencanshuAdapter;
    /**
     * Stays null until competitionProjectScheduleList returns, so save leaves out scoreScheduleIds
     * until then.
     */
    JifenleiAdapter jifenleiAdapter;
    SaichenBean saichenBean;

    /**
     * 更换赛程，设置编辑赛程
     */
    String scheduleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuhuo;
    }

    @Override
    public void initView() {
        // Views must be bound before any of them is used below. The presenter must be attached
        // before the detail request at the end of this method.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");
        projectId = getIntent().getStringExtra("projectId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        xiangmu_tv.setText(pro);
        // Values from a passed SaichenBean override the projectId extra and switch the screen into
        // edit mode.
        if (saichenBean != null) {
            scheduleId = saichenBean.scheduleId;
            projectId = saichenBean.projectId;
        }
        if (MyStringUtil.isNotEmpty(scheduleId)) {
            title_tv.setText("修改赛程");
        }
        // The option ids are strings that are parsed with Integer.parseInt into scoreFlag, so they
        // must stay numeric.
        listSq.add(new ListBean("1", "不分赛区"));
        listJf.add(new ListBean("1", "仅本赛程计分"));
        listJf.add(new ListBean("2", "多赛程记分累计"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // Only edit mode loads details. The reply is handled in onSuccess, which calls initData.
        if (MyStringUtil.isNotEmpty(scheduleId)) {
            mPresenter.detailResurgenceSchedule(scheduleId);
        }
    }

    @OnClick({R.id.back, R.id.saiqu_tv, R.id.saichen_tv, R.id.jifen_tv, R.id.add_tv, R.id.save_tv, R.id.xiangmu_tv})
    public void onClick(View view) {
        // A click is ignored whenever UIHelper.Single(500) returns true.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.add_tv:
                //添加赛程参数
                Bundle bundle = new Bundle();
                // The flag "type" is true only for the first parameter entry, when the list is
                // still empty.
                if (scheduleParamList.size() == 0) {
                    //首个值
                    bundle.putBoolean("type", true);
                } else {
                    //非首个值
                    bundle.putBoolean("type", false);
                }
                // Every new entry starts from the fixed defaults in init().
                ScheduleParam scheduleParam = init();
                bundle.putSerializable("scheduleParam", scheduleParam);
                //是复活赛制添加
                bundle.putBoolean("isfuhuo", true);
                // Entries after the first copy the first entry's targetType, and that value is
                // also passed as "change". For example, if the first entry has targetType 3, the
                // new entry gets 3 and "change" is 3.
                if (scheduleParamList.size() > 0) {
                    scheduleParam.targetType = scheduleParamList.get(0).targetType;
                    bundle.putInt("change", scheduleParamList.get(0).targetType);
                }
                UIHelper.startActivity(getThis(), SaichengGeCanActivity.class, bundle);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.jifen_tv:
                //计分类型
                UIHelper.showListDialog(getThis(), "成绩统计", listJf, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        jifen_tv.setText(listBean.name);
                        scoreFlag = Integer.parseInt(listBean.id);
                        if ("1".equals(listBean.id)) {
                            UIHelper.hideViews(recyclerView2);
                        } else {
                            getJifenItem(null);
                            UIHelper.showViews(recyclerView2);
                        }
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;
            case R.id.saichen_tv:
                //晋级赛程
                getType();
                break;
            case R.id.saiqu_tv:
                //赛区
                UIHelper.showListDialog(getThis(), "选择赛区", listSq, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        saiqu_tv.setText(listBean.name);
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;
            case R.id.save_tv:
                //保存
                if (MyStringUtil.isEmpty(nextScheduleId)) {
                    UIHelper.toastMessage(getThis(), "请选择晋级赛程");
                    return;
                }
                if (scheduleParamList.size() == 0) {
                    UIHelper.toastMessage(getThis(), "请添加赛程参数");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The scheduleId key is sent only in edit mode. Its absence marks the request as
                // an add.
                if (MyStringUtil.isNotEmpty(scheduleId)) {
                    map.put("scheduleId", scheduleId);
                }
                map.put("pid", pid);
                map.put("type", 1);
                map.put("competitionAreFlag", 1);
                map.put("projectId", projectId);
                map.put("projectName", xiangmu_tv.getText().toString());
                map.put("competitionScoreType", 1);
                map.put("scoreFlag", scoreFlag);
                map.put("nextScheduleId", nextScheduleId);
                // scoreScheduleIds is added only when scoreFlag is 2 and the grid adapter has been
                // loaded.
                if (scoreFlag == 2 && jifenleiAdapter != null) {
                    //scoreScheduleIds 多赛程记分累计 多赛程id
                    map.put("scoreScheduleIds", jifenleiAdapter.getScoreScheduleIds());
                }
                map.put("scheduleParams", scheduleParamList);
                mPresenter.addModifyResurgenceSchedule(map);
                break;
        }
    }

    /**
     * Asks the presenter for the schedule list shown in recyclerView2. The scheduleId argument is
     * passed through as is: initData passes "1" and the dialog passes null.
     */
    void getJifenItem(String scheduleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("projectId", projectId);
        mPresenter.competitionProjectScheduleList(map, scheduleId);
    }

    /**
     * The reply arrives in onSuccess under "resurgenceScheduleList".
     */
    public void getType() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("projectId", projectId);
        mPresenter.resurgenceScheduleList(map);
    }

    @Override
    public void showLoading() {
        // Checking isShowing first keeps overlapping requests from calling show on the dialog
        // again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Each branch compares the method name on its own, so one reply runs at most one branch, and
     * unknown names are ignored.
     */
    @Override
    public void onSuccess(BaseObjectBean object, String method) {
        if ("detailResurgenceSchedule".equals(method)) {
            SaichenBean saichenBean = (SaichenBean) object.getData();
            if (saichenBean != null) {
                initData(saichenBean);
            }
        }
        if ("competitionProjectScheduleList".equals(method)) {
            List list = (List) object.getData();
            if (list != null) {
                // A new adapter and a 4-column grid are created on every reply, which replaces any
                // earlier selection state.
                jifenleiAdapter = new JifenleiAdapter(list);
                recyclerView2.setLayoutManager(new GridLayoutManager(getThis(), 4));
                recyclerView2.setAdapter(jifenleiAdapter);


            }
        }
        if ("resurgenceScheduleList".equals(method)) {
            // Each schedule becomes a ListBean whose id is scheduleId as a string. For example,
            // scheduleId 7 becomes "7", and picking it stores "7" in nextScheduleId.
            List<SaichenBean> list = (List<SaichenBean>) object.getData();
            if (list != null) {
                List<ListBean> datas = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    datas.add(new ListBean(list.get(i).scheduleId + "", list.get(i).scheduleName));
                }
                UIHelper.showListDialog(getThis(), "选择赛程", datas, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        saichen_tv.setText(listBean.name);
                        nextScheduleId = listBean.id;
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
            }
        }
        if ("addModifyResurgenceSchedule".equals(method)) {
            // The toast wording depends on edit mode. The posted event lets other subscribers
            // reload before this screen closes.
            UIHelper.toastMessage(getThis(), MyStringUtil.isNotEmpty(scheduleId) ? "修改复活赛成功" : "添加复活赛成功");
            EventBus.getDefault().post(new MessageEvent("saichenRefresh"));
            finish();
        }
    }

    /**
     * Copies a loaded SaichenBean into the fields and views.
     */
    public void initData(SaichenBean saichenBean) {
        this.saichenBean = saichenBean;
        // A null xiangmu_tv means the views are no longer bound, so only the bean is kept.
        if (xiangmu_tv == null) {
            return;
        }
        // Clearing and then refilling keeps the same list instance that later adapters and the
        // save request use.
        scheduleParamList.clear();
        scheduleParamList.addAll(saichenBean.scheduleParams);
        saichencanshuAdapter = new SaichencanshuAdapter(getThis(), scheduleParamList);
        saichencanshuAdapter.setIsfuhuo(true);
        recyclerView.setAdapter(saichencanshuAdapter);
        projectId = saichenBean.projectId;
        xiangmu_tv.setText(saichenBean.projectName);
        nextScheduleId = saichenBean.nextScheduleId;
        saichen_tv.setText(saichenBean.nextScheduleName);
        UIHelper.showViews(jifen_tv, tongji_tv, jifen_line);
        // The scoreFlag text is passed through MyStringUtil.isEmptyTo1 before parsing. Only the
        // value 2 shows the grid and reloads it; any other value takes the single-schedule branch.
        scoreFlag = Integer.parseInt(MyStringUtil.isEmptyTo1(saichenBean.scoreFlag));
        if (scoreFlag == 2) {
            jifen_tv.setText("多赛程记分累计");
            UIHelper.showViews(recyclerView2);
            getJifenItem("1");
        } else {
            jifen_tv.setText("仅本赛程计分");
            UIHelper.hideViews(recyclerView2);
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {
        // The failure message is shown to the user as a toast.
        UIHelper.toastMessage(getThis(), msg);
    }

    /**
     * Handles "gecan" events, which carry a ScheduleParam in getO() and a position in getType().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("gecan".equals(messageEvent.getMessage())) {
            ScheduleParam scheduleParam = (ScheduleParam) messageEvent.getO();
            if (scheduleParam != null) {
                UIHelper.showViews(jifen_tv, tongji_tv, jifen_line);
                //各赛成参数集合
                int size = scheduleParamList.size();
                // A type of -1 or less appends a new entry. Any other value overwrites the entry
                // at that index through setData, so it must be a valid position in
                // scheduleParamList.
                if (messageEvent.getType() > -1) {
                    scheduleParamList.get(messageEvent.getType()).setData(scheduleParam);
                } else {
                    scheduleParamList.add(scheduleParam);
                }
                // The adapter is rebuilt over the same list after every change.
                saichencanshuAdapter = new SaichencanshuAdapter(this, scheduleParamList);
                saichencanshuAdapter.setIsfuhuo(true);
                recyclerView.setAdapter(saichencanshuAdapter);
            }
        }
    }

    /**
     * Builds the starting values for a new parameter entry.
     */
    ScheduleParam init() {
        ScheduleParam scheduleParam = new ScheduleParam();
        scheduleParam.competitionScoreType = 1;
        scheduleParam.targetType = 1;
        scheduleParam.targetCoreSize = 4;
        scheduleParam.distance = 10;
        scheduleParam.unitNumber = 10;
        scheduleParam.score = 1;
        return scheduleParam;
    }

}
