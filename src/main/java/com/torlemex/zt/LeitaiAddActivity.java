/*
 * Form for adding or editing a 擂台赛 schedule. initView reads pid, pro, projectId and an optional
 * SaichenBean from the intent; a bean with a scheduleId puts the screen in edit mode, which
 * changes the title and fetches the schedule so initData can fill the form. Match parameters are
 * edited in SaichengGeCanActivity and come back as a "gecan" event that sets caishu. Tapping the
 * schedule field asks the presenter for candidate schedules, and the result becomes a pick list
 * that sets nextScheduleId. Saving checks the name, host seat and parameters, sends them through
 * addModifyContestSchedule, then posts "saichenRefresh" and finishes on success.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class LeitaiAddActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View   {

    /**
     * Replaced in initView by the "projectId" extra, and again by the SaichenBean's projectId when
     * one is passed.
     */
    String projectId = "1";
    String scheduleId;//赛程id
    /**
     * Stays null until parameters are loaded or returned from the editor; saving is refused while
     * it is null.
     */
    ScheduleParam caishu;//参数
    @BindView(R.id.saichen_tv)
    TextView saichen_tv;
    @BindView(R.id.canshu_tv)
    TextView canshu_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.name_et)
    EditText name_et;
    SaichenBean saichenBean;
    public String pid;
    public String pro;
    /**
     * Sent only when non-empty; choosing "无" in the pick list sets it to "".
     */
    String nextScheduleId;
    /**
     * Held as text, for example "12", and required before saving.
     */
    String hostSeat;
    @BindView(R.id.wei_tv)
    TextView wei_tv;
    @BindView(R.id.xiangmu_tv)
    TextView xiangmu_tv;
    @BindView(R.id.saiqu_tv)
    TextView saiqu_tv;
    /**
     * The host seat list holds 128 options, ids "1" to "128".
     */
    List<ListBean>listSq = new ArrayList<>();
    List<ListBean>listWei = new ArrayList<>();
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");
        projectId = getIntent().getStringExtra("projectId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        xiangmu_tv.setText(pro);
        // Passing a bean means editing an existing schedule.
        if(saichenBean!=null){
            scheduleId = saichenBean.scheduleId;
            projectId = saichenBean.projectId;
        }
        if(MyStringUtil.isNotEmpty(scheduleId)){
            title_tv.setText("修改赛程");
        }
        listSq.add(new ListBean("1","不分赛区"));
        // For i = 5 this adds id "5" with the label "5个".
        for (int i = 1; i < 129; i++) {
            listWei.add(new ListBean(""+i,i+"个"));
        }
   
        // A new schedule has nothing to load, so the detail request is made only in edit mode.
        if(MyStringUtil.isNotEmpty(scheduleId)){
            mPresenter.detailContestSchedule(scheduleId);
        }
    }
    /**
     * Asks for the schedules that can be chosen as the next one; the answer is handled in
     * onSuccess under "resurgenceScheduleList".
     */
    public void getType(){
        Map<String,Object>map  =new HashMap<>();
        map.put("pid",pid);
        map.put("projectId",projectId);
        mPresenter.resurgenceScheduleList(map);
    }
    /**
     * The bean is stored before the view check, so it is kept even when the form cannot be filled
     * yet.
     */
    public void initData(SaichenBean saichenBean1){
        this.saichenBean = saichenBean1;
        if(xiangmu_tv==null){
            return;
        }
        projectId = saichenBean1.projectId;
        xiangmu_tv.setText(saichenBean1.projectName);
        if(MyStringUtil.isNotEmpty(saichenBean1.nextScheduleId)){
            nextScheduleId = saichenBean1.nextScheduleId;
            saichen_tv.setText(saichenBean1.nextScheduleName);
        }
       
        name_et.setText(saichenBean1.scheduleName);
        hostSeat = ""+saichenBean1.hostSeat;
        wei_tv.setText(hostSeat);
        // Only the first entry of scheduleParams is shown and edited.
        caishu = saichenBean1.scheduleParams.get(0);
        // With distance 10, targetCoreSize 4, unitNumber null, competitionScoreType 2, group 1 and
        // winUnitNumber 7, the summary is "单靶,10米,4cm,不限发数,1局,7发获胜".
        String tt  = "单靶";
        tt+=","+caishu.distance+"米";
        tt+=","+caishu.targetCoreSize+"cm";
        if(caishu.unitNumber==null){
            tt+=","+"不限发数";
        }else{
            tt+=","+caishu.unitNumber+"发";
        }

        // Score type 1 shows points per shot; any other value shows groups and the shot count
        // needed to win.
        if(caishu.competitionScoreType.intValue()==1){
            tt+=","+caishu.score+"分/发";
        }else{
            tt+=","+caishu.group+"局";
            tt+=","+caishu.winUnitNumber+"发获胜";
        }
        add_tv.setText("修改");
        canshu_tv.setText(tt);
    }
    @OnClick({R.id.back, R.id.saichen_tv, R.id.xiangmu_tv, R.id.saiqu_tv, R.id.wei_tv, R.id.canshu_tv, R.id.add_tv, R.id.save_tv})
    public void onClick(View view) {
        if(UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            // Both views open the parameter editor with the current parameters, or with the
            // defaults from init when none are set yet.
            case R.id.add_tv:
            case R.id.canshu_tv:
                Bundle bundle = new Bundle();
                bundle.putBoolean("type",false);
                bundle.putSerializable("scheduleParam",caishu!=null?caishu:init());
                bundle.putBoolean("isLeitai",true);
                UIHelper.startActivity(getThis(), SaichengGeCanActivity.class,bundle);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.saiqu_tv:
                // Choosing a division changes only the saiqu_tv label.
                UIHelper.showListDialog(getThis(), "选择赛区", listSq, new MyListener() {
                    @Override
                    public void getString(String name) {

                    }
                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        saiqu_tv.setText(listBean.name);
                    }
                });
                break;
            case R.id.save_tv:
                // The checks run in order (name, host seat, parameters) and the first one that
                // fails shows a toast and sends nothing.
                if(MyStringUtil.isEmpty(name_et.getText().toString())){
                    UIHelper.toastMessage(getThis(),"请输入擂台赛名称");
                    return;
                }
                if(MyStringUtil.isEmpty(hostSeat)){
                    UIHelper.toastMessage(getThis(),"请选择擂台位");
                    return;
                }
                if(caishu==null){
                    UIHelper.toastMessage(getThis(),"请添加赛程参数");
                    return;
                }
                Map<String,Object>map  =new HashMap<>();
                // A scheduleId is included only in edit mode.
                if(MyStringUtil.isNotEmpty(scheduleId)){
                    map.put("scheduleId","" +scheduleId);
                }
                map.put("pid",pid);
                // type, competitionAreFlag and competitionScoreType are sent as fixed values,
                // whatever the parameters hold.
                map.put("type",1);
                map.put("competitionAreFlag",1);
                map.put("projectId",projectId);
                map.put("projectName","" +xiangmu_tv.getText().toString());
                map.put("competitionScoreType",2);
                map.put("scheduleName",name_et.getText().toString());
                if(MyStringUtil.isNotEmpty(nextScheduleId)) {
                    map.put("nextScheduleId", nextScheduleId);
                }
                map.put("hostSeat", hostSeat);//擂台位
                // The single parameter set is sent wrapped in a one-element list.
                List<ScheduleParam>cc = new ArrayList<>();
                cc.add( caishu);
                map.put("scheduleParams", cc);//参数设置集合
                mPresenter.addModifyContestSchedule(map);
                break;
            case R.id.saichen_tv:
                getType();
                break;
            case R.id.wei_tv:
                // Choosing "12个" sets both the label and hostSeat to "12".
                UIHelper.showListDialog(getThis(), "选择擂台位", listWei, new MyListener() {
                    @Override
                    public void getString(String name) {

                    }
                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        wei_tv.setText(listBean.id);
                        hostSeat = listBean.id;
                    }
                });
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leitai;
    }

    @Override
    public void showLoading() {
        if(!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean o, String method) {
        if("detailContestSchedule".equals(method)){
            SaichenBean saichenBean = (SaichenBean) o.getData();
            if(saichenBean!=null){
                initData(saichenBean);
            }
        }
        if("resurgenceScheduleList".equals(method)){
            List<SaichenBean>list = (List<SaichenBean>) o.getData();
            if(list!=null){
                List<ListBean>ll = new ArrayList<>();
                // A leading "无" entry with an empty id lets the user clear the next schedule.
                ll.add(new ListBean("","无"));
                for (int i = 0; i < list.size(); i++) {
                    ll.add(new ListBean(""+list.get(i).scheduleId,list.get(i).scheduleName));
                }
                UIHelper.showListDialog(getThis(), "选择赛程", ll, new MyListener() {
                    @Override
                    public void getString(String name) {

                    }
                    @Override
                    public void getBean(Object o) {
                        ListBean listBean = (ListBean) o;
                        saichen_tv.setText(listBean.name);
                        nextScheduleId = listBean.id;
                    }
                });
            }
        }
        // The message says 修改 or 添加 depending on whether a scheduleId was set, and the refresh
        // event lets other screens reload before this one closes.
        if("addModifyContestSchedule".equals(method)){
            UIHelper.toastMessage(getThis(),(MyStringUtil.isNotEmpty(scheduleId)?"修改":"添加")+"擂台赛成功");
            EventBus.getDefault().post(new MessageEvent("saichenRefresh"));
            finish();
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
        UIHelper.toastMessage(getThis(),msg);
    }

    /**
     * Takes the parameters returned by the editor and rebuilds the same summary text that initData
     * produces.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if("gecan".equals(event.getMessage())){
            ScheduleParam scheduleParam = (ScheduleParam) event.getO();
            if(scheduleParam!=null){
                caishu = scheduleParam;
                String tt  = "单靶";
                tt+=","+scheduleParam.distance+"米";
                tt+=","+scheduleParam.targetCoreSize+"cm";

                if(scheduleParam.unitNumber==null){
                    tt+=","+"不限发数";
                }else{
                    tt+=","+scheduleParam.unitNumber+"发";
                }

                if(scheduleParam.competitionScoreType.intValue()==1){
                    tt+=","+scheduleParam.score+"分/发";
                }else{
                    tt+=","+scheduleParam.group+"局";
                    tt+=","+scheduleParam.winUnitNumber+"发获胜";
                }
                add_tv.setText("修改");
                canshu_tv.setText(tt);
                
            }
        }
    }
    /**
     * Defaults offered to the editor before any parameters exist: score type 2, target type 1, 4
     * cm core, 10 m, no shot limit, 1 group, 7 shots to win.
     */
    ScheduleParam init(){
        ScheduleParam scheduleParam = new  ScheduleParam();
        scheduleParam.competitionScoreType = 2;
        scheduleParam.targetType = 1;
        scheduleParam.targetCoreSize = 4;
        scheduleParam.distance = 10;
        scheduleParam.unitNumber = null;
        scheduleParam.group = 1;
        scheduleParam.winUnitNumber = 7;
        return scheduleParam;
    }

}
