/*
 * Drives a form for adding or editing an individual competition schedule inside
 * SaichengAddActivity, which supplies pid, scheduleId, loading indicators and the final save.
 * Clicks on the form fields either open a picker dialog from local lists or ask MainPresenter to
 * load remote lists, and onSuccess routes each answer back by its type string. The selections are
 * held in fields (projectId, scheduleType, competitionScoreType, scoreFlag, scheduleParamList),
 * which the save click turns into a map for activity.save. setActivity must run before the view is
 * initialised, because initView and every request read from activity.
 */
package com.torlemex.zt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.zt.R;
import com.torlemex.zt.SaichengAddActivity;
import com.torlemex.zt.SaichengGeCanActivity;
import com.torlemex.zt.adapter.JifenleiAdapter;
import com.torlemex.zt.adapter.SaichencanshuAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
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

public class SaichenGerenFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {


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

    @BindView(R.id.jingji_num_tips)
    TextView jingji_num_tips;
    @BindView(R.id.jifen_line)
    View jifen_line;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter for the grid of other schedules whose scores can be added up; it is only built after
     * a competitionProjectScheduleList response, so it stays null until then.
     */
    JifenleiAdapter jifenleiAdapter;
    SaichencanshuAdapter saichencanshuAdapter;
    /**
     * Host screen that supplies pid, scheduleId, loading indicators and save; every method below
     * dereferences it.
     */
    public SaichengAddActivity activity;
    /**
     * Score-statistics choice: 1 scores only this schedule, 2 adds up several schedules; set from
     * the picker id or from loaded data.
     */
    int scoreFlag = 1;

    /**
     * Project options, filled from the getScheduleProjectList response; an empty list triggers a
     * fetch instead of a dialog.
     */
    List<ListBean> listXm = new ArrayList<>();
    List<ListBean> listSq = new ArrayList<>();
    List<ListBean> listJf = new ArrayList<>();
    /**
     * Id of the chosen schedule type, kept as a String; cleared whenever the project changes, and
     * checked before saving or choosing score statistics.
     */
    String scheduleType;
    /**
     * Parameter entries shown in recyclerView and sent as scheduleParams on save; setCan appends
     * or replaces entries and initData swaps in the loaded ones.
     */
    List<ScheduleParam> scheduleParamList = new ArrayList<>();

    String projectId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_saichen_geren;
    }

    public void setActivity(SaichengAddActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void initView(View view) {
        // Guard so a second initView neither creates another presenter nor appends duplicate
        // options to listSq and listJf.
        if (mPresenter != null) {
            return;
        }
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        listSq.add(new ListBean("1", "不分赛区"));

        listJf.add(new ListBean("1", "仅本赛程计分"));
        listJf.add(new ListBean("2", "多赛程记分累计"));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // In edit mode the stored schedule is requested here, and the detailSchedule response
        // fills the form through initData.
        if (MyStringUtil.isNotEmpty(activity.scheduleId))
            mPresenter.detailSchedule(activity.scheduleId);
    }

    /**
     * Called with an entry edited elsewhere: a position of -1 or below appends it, any other
     * position overwrites that entry through setData, so the position must be valid for the list.
     * The score type of the entry also becomes the form's score type.
     */
    public void setCan(ScheduleParam can, int position) {
        competitionScoreType = can.competitionScoreType;
        // Score type 1 shows the score-statistics row; any other value hides it.
        if (competitionScoreType == 1) {
            UIHelper.showViews(jifen_tv, tongji_tv, jifen_line);

        } else {
            UIHelper.hideViews(jifen_tv, tongji_tv, jifen_line);
        }
        if (position > -1) {
            scheduleParamList.get(position).setData(can);
        } else {
            scheduleParamList.add(can);
        }

        // A new adapter is attached on every call rather than notifying the old one.
        saichencanshuAdapter = new SaichencanshuAdapter(activity, scheduleParamList);
        recyclerView.setAdapter(saichencanshuAdapter);
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getActivity(), msg);
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @OnClick({R.id.save_tv, R.id.add_tv, R.id.xiangmu_tv, R.id.saiqu_tv, R.id.saichen_tv, R.id.jifen_tv})
    public void onClick(View v) {
        // Skips the click when UIHelper.Single(500) returns true, before the keyboard is closed.
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getActivity());
        switch (v.getId()) {
            case R.id.saichen_tv:
                getType();
                break;
            case R.id.add_tv:

                Bundle bundle1 = new Bundle();
                // "type" is true only for the first entry. For later entries, the new entry and
                // the "change" extra both copy the target type of the first entry, so every entry
                // uses the same target type.
                bundle1.putBoolean("type", scheduleParamList.size() == 0);
                // Defaults come from the form's current score type, e.g. 2 gives an entry with
                // group 1 and winUnitNumber 7 and no unitNumber.
                ScheduleParam scheduleParam = init(competitionScoreType);

                bundle1.putSerializable("scheduleParam", scheduleParam);
                if (scheduleParamList.size() > 0) {
                    scheduleParam.targetType = scheduleParamList.get(0).targetType;
                    bundle1.putInt("change", scheduleParamList.get(0).targetType);
                }
                UIHelper.startActivity(activity, SaichengGeCanActivity.class, bundle1);
                break;
            case R.id.save_tv:
                // Checks run in a fixed order (project, schedule type, at least one parameter
                // entry), and only the first failure is shown.
                if (MyStringUtil.isEmpty(projectId)) {
                    UIHelper.toastMessage(activity, "请选择项目");
                    return;
                }
                if (MyStringUtil.isEmpty(scheduleType)) {
                    UIHelper.toastMessage(activity, "请选择赛程类型");
                    return;
                }
                if (scheduleParamList.size() == 0) {
                    UIHelper.toastMessage(activity, "请添加赛程参数");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // scheduleId is present only when editing, so without it the save creates a new
                // schedule.
                if (MyStringUtil.isNotEmpty(activity.scheduleId))
                    map.put("scheduleId", activity.scheduleId);
                map.put("pid", activity.pid);
                // type and competitionAreFlag are always sent as 1, matching the single zone
                // option in listSq.
                map.put("type", 1);
                map.put("competitionAreFlag", 1);
                map.put("projectId", projectId);
                map.put("projectName", xiangmu_tv.getText().toString());
                map.put("scheduleType", scheduleType);
                map.put("scheduleName", saichen_tv.getText().toString());
                map.put("competitionScoreType", competitionScoreType);
                map.put("scoreFlag", scoreFlag);

                // The ids of the schedules to add up are sent only for scoreFlag 2, and only once
                // the grid adapter exists.
                if (scoreFlag == 2) {
                    if (jifenleiAdapter != null)
                        map.put("scoreScheduleIds", jifenleiAdapter.getScoreScheduleIds());
                }
                map.put("scheduleParams", scheduleParamList);

                activity.save(map);
                break;
            case R.id.xiangmu_tv:
                // On the first click the list is fetched, and the getScheduleProjectList branch of
                // onSuccess opens the dialog itself.
                if (listXm.size() == 0) {
                    getScheduleProjectList();
                    return;
                }
                UIHelper.showListDialog(activity, "选择项目", listXm, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        projectId = bean.id;
                        xiangmu_tv.setText(bean.name);
                        // Schedule types are requested per project in getType, so a new project
                        // clears the previous schedule type.
                        saichen_tv.setText("");
                        scheduleType = null;
                    }

                    @Override
                    public void getString(String msg) {
                    }
                });
                break;

            case R.id.jifen_tv:
                // Both checks are needed because getJifenItem sends projectId and scheduleType to
                // the request.
                if (MyStringUtil.isEmpty(projectId)) {
                    UIHelper.toastMessage(activity, "请选择项目");
                    return;
                }
                if (MyStringUtil.isEmpty(scheduleType)) {
                    UIHelper.toastMessage(activity, "请选择赛程类型");
                    return;
                }
                UIHelper.showListDialog(activity, "成绩统计", listJf, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        jifen_tv.setText(bean.name);
                        // The option id is the flag value, e.g. the second option gives scoreFlag
                        // 2, which loads and shows the schedule grid.
                        scoreFlag = Integer.parseInt(bean.id);
                        if ("1".equals(bean.id)) {
                            UIHelper.hideViews(recyclerView2);
                        } else {
                            getJifenItem(null);
                            UIHelper.showViews(recyclerView2);
                        }
                    }

                    @Override
                    public void getString(String msg) {

                    }
                });
                break;
            case R.id.saiqu_tv:
                // The zone choice only changes the label; the saved request always sends
                // competitionAreFlag 1.
                UIHelper.showListDialog(activity, "选择赛区", listSq, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        saiqu_tv.setText(bean.name);
                    }

                    @Override
                    public void getString(String msg) {

                    }
                });
                break;

        }
    }

    /**
     * Requests the project options; the result comes back through onSuccess as
     * "getScheduleProjectList".
     */
    void getScheduleProjectList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", activity.pid);
        map.put("type", 1);
        mPresenter.getScheduleProjectList(map);
    }

    /**
     * Requests schedule types for the chosen project; without a project it only shows a toast.
     */
    public void getType() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", activity.pid);
        if (MyStringUtil.isNotEmpty(projectId)) {
            map.put("projectId", projectId);
            mPresenter.scheduleTypeList(map);
        } else {
            UIHelper.toastMessage(getActivity(), "请先选择项目");
        }
    }

    /**
     * Requests the schedules that can be added up for the current project and schedule type; text
     * is passed through to the presenter unchanged.
     */
    void getJifenItem(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", activity.pid);
        map.put("projectId", projectId);
        map.put("scheduleType", scheduleType);
        mPresenter.competitionProjectScheduleList(map, text);
    }


    @Override
    public void onSuccess(BaseObjectBean objectBean, String type) {
        if ("competitionProjectScheduleList".equals(type)) {
            List list = (List) objectBean.getData();
            if (list != null) {
                jifenleiAdapter = new JifenleiAdapter(list);
                // Four-column grid, rebuilt with a new adapter on every response.
                recyclerView2.setLayoutManager(new GridLayoutManager(activity, 4));
                recyclerView2.setAdapter(jifenleiAdapter);
            }
        }
        if ("getScheduleProjectList".equals(type)) {
            List list = (List) objectBean.getData();
            if (list != null) {
                listXm.clear();

                // listXm is cleared first so that repeated fetches do not add duplicate projects.
                ListBean.getListBean2(list, listXm);
                UIHelper.showListDialog(activity, "选择项目", listXm, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        projectId = bean.id;
                        xiangmu_tv.setText(bean.name);
                        saichen_tv.setText("");

                        scheduleType = null;
                    }

                    @Override
                    public void getString(String msg) {
                    }
                });
            }
        }
        if ("scheduleTypeList".equals(type)) {
            List<SaichenBean> list = (List<SaichenBean>) objectBean.getData();
            if (list != null) {
                List<ListBean> listBeans = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // The numeric schedule type becomes the option id by string concatenation, so
                    // scheduleType is stored as text.
                    ListBean listBean = new ListBean(list.get(i).scheduleType + "", list.get(i).scheduleName);
                    listBeans.add(listBean);
                }

                UIHelper.showListDialog(activity, "选择赛程", listBeans, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        saichen_tv.setText(bean.name);
                        scheduleType = bean.id;
                    }

                    @Override
                    public void getString(String msg) {

                    }
                });
            }
        }

        if ("detailSchedule".equals(type)) {
            SaichenBean list = (SaichenBean) objectBean.getData();
            if (list != null) {
                initData(list);
            }
        }
    }

    SaichenBean saichenBean;

    /**
     * Fills the form from a loaded schedule. The bean is stored even when the views are not bound
     * yet (xiangmu_tv null), but the form is then left unfilled.
     */
    public void initData(SaichenBean saichenBean) {
        this.saichenBean = saichenBean;

        if (xiangmu_tv == null) {
            return;
        }
        scheduleParamList.clear();
        // The loaded entries replace any existing ones instead of being added to them.
        scheduleParamList.addAll(saichenBean.scheduleParams);
        saichencanshuAdapter = new SaichencanshuAdapter(activity, scheduleParamList);
        recyclerView.setAdapter(saichencanshuAdapter);
        projectId = saichenBean.projectId;
        xiangmu_tv.setText(saichenBean.projectName);
        saichen_tv.setText(saichenBean.scheduleName);
        scheduleType = saichenBean.scheduleType + "";
        // The string from isEmptyTo1 is parsed with Integer.parseInt, so a value that is not
        // numeric throws NumberFormatException.
        competitionScoreType = Integer.parseInt(MyStringUtil.isEmptyTo1(saichenBean.competitionScoreType));
        if (competitionScoreType == 1) {
            UIHelper.showViews(jifen_tv, tongji_tv, jifen_line);
            // scoreFlag is read only for score type 1; for other types it keeps its previous
            // value.
            scoreFlag = Integer.parseInt(MyStringUtil.isEmptyTo1(saichenBean.scoreFlag));
            if (scoreFlag == 2) {
                jifen_tv.setText("多赛程记分累计");
                UIHelper.showViews(recyclerView2);
                // Flag 2 reloads the schedule grid, passing "1" as the text argument.
                getJifenItem("1");
            } else {
                jifen_tv.setText("仅本赛程计分");
                UIHelper.hideViews(recyclerView2);
            }
        } else {
            UIHelper.hideViews(jifen_tv, tongji_tv, jifen_line);
        }
    }


    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Score type of the form, default 1; it decides the defaults in init and is sent on save.
     */
    public int competitionScoreType = 1;

    @Override
    public void onError(String errorMsg) {

    }

    // Default parameters for a new schedule entry, depending on the score type
    ScheduleParam init(int competitionScoreType1) {
        // Both branches set score type, target type 1, core size 4 and distance 10. Type 1 adds
        // unitNumber 10 and score 1. Any other value produces type 2, with no unitNumber, group 1
        // and winUnitNumber 7.
        ScheduleParam scheduleParam = new ScheduleParam();
        if (competitionScoreType1 == 1) {
            scheduleParam.competitionScoreType = 1;
            scheduleParam.targetType = 1;
            scheduleParam.targetCoreSize = 4;
            scheduleParam.distance = 10;
            scheduleParam.unitNumber = 10;
            scheduleParam.score = 1;
        } else {
            scheduleParam.competitionScoreType = 2;
            scheduleParam.targetType = 1;
            scheduleParam.targetCoreSize = 4;
            scheduleParam.distance = 10;
            scheduleParam.unitNumber = null;
            scheduleParam.group = 1;
            scheduleParam.winUnitNumber = 7;
        }

        return scheduleParam;
    }

    boolean ischeck = true;

}
