/*
 * Drives a form for creating or editing one schedule entry inside SaichengAddActivity, and talks
 * to the server through a MainPresenter. The host activity must be set with setActivity before
 * initView runs, because that activity supplies pid and scheduleId. Taps on the text fields open
 * pick-lists. Project and schedule-type lists come back asynchronously through onSuccess, keyed by
 * a tag string. The chosen project, schedule type and parameter set are kept in fields, and the
 * save tap checks them and hands a request map to the activity.
 */
package com.torlemex.zt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.zt.R;
import com.torlemex.zt.SaichengAddActivity;
import com.torlemex.zt.SaichengCanActivity;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaichenTermFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {

    @BindView(R.id.xiangmu_tv)
    TextView xiangmu_tv;
    @BindView(R.id.saichen_tv)
    TextView saichen_tv;
    @BindView(R.id.saiqu_tv)
    TextView saiqu_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.canshu_tv)
    TextView canshu_tv;
    SaichengAddActivity activity;
    List<ListBean> listXm = new ArrayList<>();
    List<ListBean> listSq = new ArrayList<>();
    /**
     * Id of the chosen project; it is sent in the save map and is required by getType.
     */
    String projectId;
    /**
     * The chosen schedule type as a string; it is reset to null whenever the project changes.
     */
    String scheduleType;
    SaichenBean saichenBean;
    ScheduleParam scheduleParam;
    /**
     * Stays 3 until setCan copies the value from a parameter set.
     */
    int competitionScoreType = 3;


    public void setActivity(SaichengAddActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void initView(View viewRoot) {
        // A presenter survives view rebuilds, so on later calls the fixed area option is not added
        // again and the detail request is not repeated.
        if (null != mPresenter) {
            return;
        }
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // The area list holds just this one fixed option, with id "1".
        listSq.add(new ListBean("1", "不分赛区"));

        // Only an existing schedule has a scheduleId; for it, the stored data is loaded and
        // arrives in onSuccess under the "detailSchedule" tag.
        if (MyStringUtil.isNotEmpty(activity.scheduleId)) {
            mPresenter.detailSchedule(activity.scheduleId);
        }
    }

    /**
     * Fills the form from a loaded schedule, using only the first entry of scheduleParams. If the
     * views are not bound yet, only the bean is stored.
     */
    public void initData(SaichenBean saichenBean) {
        this.saichenBean = saichenBean;
        if (xiangmu_tv == null) return;

        setCan(saichenBean.scheduleParams.get(0));

        projectId = saichenBean.projectId;
        xiangmu_tv.setText(saichenBean.projectName);
        saichen_tv.setText(saichenBean.scheduleName);
        scheduleType = saichenBean.scheduleType + "";

    }

    /**
     * Stores the parameter set whose values are sent on save, and switches the add label to its
     * edit text. The summary line shows the distance, then either the unit count or a fixed "no
     * limit" label when unitNumber is null; for example, distance 50 and unitNumber 10 give
     * "…50米，10发".
     */
    public void setCan(ScheduleParam scheduleParam) {
        this.scheduleParam = scheduleParam;
        competitionScoreType = scheduleParam.competitionScoreType;
        add_tv.setText("修改");
        canshu_tv.setText("红牛罐，" + scheduleParam.distance + "米，" + (scheduleParam.unitNumber == null ? "不限发数" : (scheduleParam.unitNumber + "发")));
    }


    @OnClick({R.id.xiangmu_tv, R.id.saiqu_tv, R.id.saichen_tv, R.id.add_tv, R.id.canshu_tv, R.id.save_tv})
    public void onClick(View v) {
        // Skips the tap when UIHelper.Single(500) returns true.
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getActivity());
        switch (v.getId()) {
            case R.id.xiangmu_tv:
                // When editing an existing schedule, the project cannot be changed.
                if (MyStringUtil.isNotEmpty(activity.scheduleId)) return;
                if (listXm.size() == 0) {
                    // On the first tap the list is fetched instead, and the dialog is opened from
                    // onSuccess once it arrives.
                    getScheduleProjectList();
                } else {
                    UIHelper.showListDialog(activity, "选择项目", listXm, new MyListener() {
                        @Override
                        public void getString(String name) {
                        }

                        @Override
                        public void getBean(Object o) {
                            ListBean listBean = (ListBean) o;
                            projectId = listBean.id;
                            xiangmu_tv.setText(listBean.name);

                            // Schedule types depend on the project, so the earlier type and its
                            // name are cleared and must be chosen again.
                            saichen_tv.setText("");
                            scheduleType = null;
                        }
                    });
                }

                break;
            case R.id.saiqu_tv:
                UIHelper.showListDialog(activity, "选择赛区", listSq, new MyListener() {
                    @Override
                    public void getString(String name) {
                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        // Only the label changes; the chosen area is not stored, and the save map
                        // always sends competitionAreFlag 1.
                        saiqu_tv.setText(listBean.name);
                    }
                });
                break;
            case R.id.saichen_tv:
                getType();
                break;
            case R.id.add_tv:
            case R.id.canshu_tv:
                Bundle b = new Bundle();
                // Passes the current parameter set, when there is one, so the parameter screen can
                // edit it rather than start empty.
                if (scheduleParam != null) {
                    b.putSerializable("scheduleParam", scheduleParam);
                }
                UIHelper.startActivity(activity, SaichengCanActivity.class, b);

                break;
            case R.id.save_tv:
                // Checks run in a fixed order (project, type, parameters), and the first missing
                // one stops the save with a message.
                if (MyStringUtil.isEmpty(projectId)) {
                    UIHelper.toastMessage(activity, "请选择项目");
                    return;
                }
                if (MyStringUtil.isEmpty(scheduleType)) {
                    UIHelper.toastMessage(activity, "请选择赛程类型");
                    return;
                }
                if (scheduleParam == null) {
                    UIHelper.toastMessage(activity, "请添加赛程参数");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // scheduleId is sent only when editing, so its absence marks a new schedule.
                if (MyStringUtil.isNotEmpty(activity.scheduleId)) {
                    map.put("scheduleId", activity.scheduleId);
                }
                map.put("pid", activity.pid);
                map.put("type", 2);
                map.put("competitionAreFlag", 1);
                map.put("projectId", projectId);
                // The names are read back from the labels, which the pick-list callbacks and
                // initData keep in step with the ids.
                map.put("projectName", xiangmu_tv.getText().toString());
                map.put("scheduleType", scheduleType);
                map.put("scheduleName", saichen_tv.getText().toString());
                map.put("competitionScoreType", competitionScoreType);
                map.put("scoreFlag", 1);

                // Wraps the single parameter set in a one-element fixed-size list.
                List<ScheduleParam> list = Arrays.asList(scheduleParam);
                map.put("scheduleParams", list);

                activity.save(map);
                break;
        }
    }

    /**
     * Requests the project list for this pid; the reply arrives in onSuccess under
     * "getScheduleProjectList".
     */
    void getScheduleProjectList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", activity.pid);
        map.put("type", 2);
        mPresenter.getScheduleProjectList(map);
    }

    /**
     * Needs a project first. The reply arrives under "scheduleTypeList".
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

    @Override
    public void onSuccess(BaseObjectBean result, String s) {
        // The tag s names the presenter call that produced result, so each branch handles one kind
        // of reply.
        if ("getScheduleProjectList".equals(s)) {
            List list = (List) result.getData();
            if (list != null) {
                // Cleared before refilling, so a repeated fetch does not duplicate entries.
                listXm.clear();
                ListBean.getListBean2(list, listXm);
                UIHelper.showListDialog(activity, "选择项目", listXm, new MyListener() {
                    @Override
                    public void getString(String name) {
                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        projectId = listBean.id;
                        xiangmu_tv.setText(listBean.name);

                        saichen_tv.setText("");
                        scheduleType = null;
                    }
                });
            }

        }
        if ("scheduleTypeList".equals(s)) {
            List<SaichenBean> list = (List<SaichenBean>) result.getData();
            if (list != null) {
                List<ListBean> listBeans = new ArrayList<>();
                // Each type becomes a list item whose id is the type number as text and whose name
                // is the schedule name; choosing one sets scheduleType to that id.
                for (int i = 0; i < list.size(); i++) {
                    listBeans.add(new ListBean(list.get(i).scheduleType + "", list.get(i).scheduleName));
                }
                UIHelper.showListDialog(activity, "选择赛程", listBeans, new MyListener() {
                    @Override
                    public void getString(String name) {
                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        saichen_tv.setText(bean.name);
                        scheduleType = bean.id;
                    }
                });
            }
        }
        if ("detailSchedule".equals(s)) {
            SaichenBean list = (SaichenBean) result.getData();
            if (list != null) {
                // Fills the form for the schedule being edited.
                initData(list);
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_saichen_term;
    }

    @Override
    public void onError(String msg) {

    }

}
