/*
 * Lets the user create a challenge schedule, or edit one when the intent carries a SaichenBean
 * with a scheduleId. Clicks on the form labels either open pick-lists filled from server data or
 * open ChuangguanCanActivity for the schedule parameter, which comes back as an EventBus message.
 * Every request goes through MainPresenter, and each reply arrives in onSuccess tagged with its
 * request name. A reply fills a list, fills the form, or ends the screen. projectId, scheduleType
 * and scheduleParam hold the current choices, and save sends them only when all three are set.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ChuangguanAddActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.xiangmu_tv)
    TextView xiangmu_tv;
    @BindView(R.id.saiqu_tv)
    TextView saiqu_tv;
    @BindView(R.id.saichen_tv)
    TextView saichen_tv;
    @BindView(R.id.canshu_tv)
    TextView canshu_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;




    /**
     * Passed in by the caller; in edit mode it is replaced by the server's detail reply before the
     * form is filled.
     */
    SaichenBean saichenBean;
    /**
     * Non-empty only in edit mode; it switches the title, adds scheduleId to the save request and
     * selects the success toast text.
     */
    String scheduleId;
    public String pid;
    String projectId;
    /**
     * Kept as a String because it is copied from a pick-list id; reset to null whenever the
     * project changes.
     */
    String scheduleType;
    /**
     * listSq holds the area options; listXm caches the project list so it is fetched from the
     * server only on the first click.
     */
    List<ListBean> listSq = new ArrayList<>();
    List<ListBean> listXm = new ArrayList<>();
    /**
     * Reused across saves; save clears it and then adds the one current parameter.
     */
    List<ScheduleParam> scheduleParamList = new ArrayList<>();
    ScheduleParam scheduleParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuangguan_add;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached before any request, since detailChallengeSchedule
        // is sent later in this method.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        pid = getIntent().getStringExtra("pid");
        // Only scheduleId is taken from the intent bean here; the other fields are filled by
        // initData once the detail reply arrives.
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        if(null !=saichenBean){
            scheduleId = saichenBean.scheduleId;
        }
        if(MyStringUtil.isNotEmpty(scheduleId)){
            title_tv.setText("修改赛程");
        }
        // The area list has a single fixed option with id 1.
        listSq.add(new ListBean("1", "不分赛区"));

        if(MyStringUtil.isNotEmpty(scheduleId)){
            mPresenter.detailChallengeSchedule(scheduleId);
        }

    }

    /**
     * Copies project, schedule type and name from saichenBean into the fields and labels; only the
     * first entry of scheduleParams is used, matching the single parameter that save sends. Does
     * nothing while saichenBean is null.
     */
    void initData() {
        if (saichenBean == null) {
            return;
        }
        projectId = saichenBean.projectId;
        xiangmu_tv.setText(saichenBean.projectName);
        scheduleType = saichenBean.scheduleType + "";
        saichen_tv.setText(saichenBean.scheduleName);

        if(saichenBean.scheduleParams!=null && saichenBean.scheduleParams.size()>0){
            scheduleParam = saichenBean.scheduleParams.get(0);
            initScheduleParam();
        }


    }

    /**
     * Asks the server for the schedule types of the selected project; without a projectId it only
     * shows a toast, so a project has to be picked first. The reply is shown as a pick-list in
     * onSuccess.
     */
    public void getType() {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        if (MyStringUtil.isNotEmpty(projectId)) {
            params.put("projectId", projectId);

            mPresenter.challengeScheduleTypeList(params);
        } else {
            UIHelper.toastMessage(getThis(), "请先选择项目");
        }
    }

    @OnClick({R.id.back, R.id.save_tv,R.id.xiangmu_tv, R.id.saiqu_tv, R.id.saichen_tv, R.id.canshu_tv, R.id.add_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                // Checks run in the order project, schedule type, parameter; the first missing one
                // shows its toast and stops the save.
                if (MyStringUtil.isEmpty(projectId)) {
                    UIHelper.toastMessage(getThis(), "请选择项目");
                    return;
                }
                if (MyStringUtil.isEmpty(scheduleType)) {
                    UIHelper.toastMessage(getThis(), "请选择赛程");
                    return;
                }
                if (scheduleParam == null) {
                    UIHelper.toastMessage(getThis(), "请添加赛程参数");
                    return;
                }

                Map<String, Object> params = new HashMap<>();

                // Only edit mode sends scheduleId; the success toast in onSuccess picks its text
                // from the same field.
                if(MyStringUtil.isNotEmpty(scheduleId)){
                    params.put("scheduleId", scheduleId);
                }
                params.put("pid", pid);
                // competitionAreFlag, type and competitionScoreType are always sent as 1;
                // projectName and scheduleName are read back from the labels rather than from
                // separate fields.
                params.put("competitionAreFlag", 1);
                params.put("projectId", projectId);
                params.put("type", 1);
                params.put("projectName", xiangmu_tv.getText().toString());
                params.put("scheduleType", scheduleType);
                params.put("scheduleName", saichen_tv.getText().toString());
                params.put("competitionScoreType", 1);
                // Clearing first keeps the list at exactly one entry even if save is pressed again
                // after an earlier attempt.
                scheduleParamList.clear();


                scheduleParamList.add(scheduleParam);
                params.put("scheduleParams", scheduleParamList);
                mPresenter.challengeAddModifySchedule(params);

                break;
            case R.id.xiangmu_tv:

                // An empty cache triggers a fetch; the dialog then opens from onSuccess instead of
                // here.
                if (listXm.size() == 0) {
                    getScheduleProjectList();
                } else {
                    UIHelper.showListDialog(getThis(), "选择项目", listXm, new MyListener() {
                        @Override
                        public void getString(String s) {

                        }

                        @Override
                        public void getBean(Object o) {
                            ListBean bean = (ListBean) o;

                            projectId = bean.id;
                            xiangmu_tv.setText(bean.name);

                            // Changing the project drops the chosen schedule type, so save refuses
                            // until a type is picked again for the new project.
                            saichen_tv.setText("");
                            scheduleType = null;

                        }
                    });
                }

                break;
            case R.id.saiqu_tv:
                UIHelper.showListDialog(getThis(), "选择赛区", listSq, new MyListener() {
                    @Override
                    public void getBean(Object obj) {
                        ListBean bean = (ListBean) obj;
                        saiqu_tv.setText(bean.name);
                    }

                    @Override
                    public void getString(String s) {

                    }
                });
                break;
            case R.id.saichen_tv:
                getType();
                break;
            case R.id.add_tv:
            // Both labels open the parameter screen; an existing parameter is passed along so it
            // can be edited, and the result arrives later through mainEventBus.
            case R.id.canshu_tv:
                Bundle bn = new Bundle();
                if(null !=  scheduleParam){
                    bn.putSerializable("scheduleParam", scheduleParam);
                }

                UIHelper.startActivity(getThis(), ChuangguanCanActivity.class, bn);
                break;

        }
    }

    /**
     * Requests the project list for this pid with type 1; the reply fills listXm in onSuccess.
     */
    void getScheduleProjectList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("type", 1);
        mPresenter.getScheduleProjectList(params);
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps show from being called on a dialog that is already visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }

    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean response, String url) {

        // url names the request that produced the reply; each branch compares against a different
        // name, so at most one of them runs.
        if ("getScheduleProjectList".equals(url)) {

            List items = (List) response.getData();
            if (items != null) {

                // The cache is cleared before refilling so a repeated fetch does not duplicate
                // entries.
                listXm.clear();
                ListBean.getListBean2(items, listXm);

                UIHelper.showListDialog(getThis(), "选择项目", listXm, new MyListener() {
                    @Override
                    public void getString(String s) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;

                        projectId = bean.id;
                        xiangmu_tv.setText(bean.name);

                        saichen_tv.setText("");
                        scheduleType = null;
                    }
                });


            }
        }

        if ("detailChallengeSchedule".equals(url)) {
            SaichenBean bean = (SaichenBean) response.getData();
            if (bean != null) {
                saichenBean = bean;
                initData();

            }
        }
        // Each returned SaichenBean becomes a pick-list entry whose id is its scheduleType as
        // text; for example, scheduleType 2 gives id "2", which is stored in scheduleType when
        // picked.
        if ("challengeScheduleTypeList".equals(url)) {

            List<SaichenBean> items = (List<SaichenBean>) response.getData();
            if (items != null) {

                List<ListBean> list = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    list.add(new ListBean(items.get(i).scheduleType + "", items.get(i).scheduleName));
                }
                UIHelper.showListDialog(getThis(), "选择赛程类型", list, new MyListener() {
                    @Override
                    public void getString(String s) {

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
        // After a successful save, the refresh event is posted before finish so a listening screen
        // can reload its schedule list.
        if ("challengeAddModifySchedule".equals(url)) {
            UIHelper.toastMessage(getThis(), MyStringUtil.isNotEmpty(scheduleId) ? "修改闯关赛成功" : "添加闯关赛成功");
            EventBus.getDefault().post(new MessageEvent("saichenRefreshC"));
            finish();
        }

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
     * Receives the parameter edited in the parameter screen: a "chuangg" message carries a
     * ScheduleParam, which replaces the current one and refreshes its summary. Runs on the main
     * thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if ("chuangg".equals(event.getMessage())) {
            ScheduleParam bean = (ScheduleParam) event.getO();
            if (bean != null) {
                scheduleParam = bean;
                initScheduleParam();
            }
        }
    }

    /**
     * Marks the parameter as set by relabelling add_tv, then writes a summary of target type,
     * distance, core size and win count. Target types 1 to 3 map to their labels and any other
     * value gives an empty label, so type 5, distance 25, size 10 and count 3 yield
     * ",25米,10cm,3连".
     */
    void initScheduleParam(){
        if(scheduleParam==null) return;

        add_tv.setText("修改");
        String type;
        switch (scheduleParam.targetType) {
            case 1:
                type = "悬挂靶";
                break;
            case 2:
                type = "单靶";
                break;
            case 3:
                type = "起倒靶";
                break;
            default:
                type = "";
                break;
        }
        canshu_tv.setText(type + "," + scheduleParam.distance + "米," + scheduleParam.targetCoreSize + "cm," + scheduleParam.winUnitNumber + "连");
    }

}
