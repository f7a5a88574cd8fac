/*
 * Edits the entry fees of a SaishiBean draft that arrives in the intent under "history".
 * Individual fee rows are shown in a RecyclerView. The single team row is always at index 0 of
 * teamCompetitionProject. Individual rows are edited in a side drawer opened by add_tv or by
 * baoming, and confirming the drawer writes the fees back in cents. Sub-project options come from
 * two presenter requests whose results reach onSuccess keyed by flag. onPause copies the team
 * fields and the row list into history and saves it as JSON, while next_tv validates the fees and
 * passes history on to FabuThirdActivity.
 */
package com.torlemex.zt;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torlemex.zt.adapter.FabuSecondAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.ProjectListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiBean;
import com.torlemex.zt.bean.SaishiPeopleProjectBean;
import com.torlemex.zt.bean.SaishiTermProjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.net.MyApp;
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
 * Implements MainContract.View, so the presenter's loading, success, error and login callbacks
 * below are delivered to this activity.
 */
public class FabuSecondActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.age_et)
    EditText age_et;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.geren_name_tv)
    TextView geren_name_tv;
    @BindView(R.id.td_clear_iv)
    ImageView td_clear_iv;
    @BindView(R.id.t_clear_iv)
    ImageView t_clear_iv;
    @BindView(R.id.g_clear_iv)
    ImageView g_clear_iv;
    @BindView(R.id.tixian_tips_tv)
    TextView tixian_tips_tv;
    FabuSecondAdapter adapter;
    /**
     * The same list instance is given to the adapter, so every change here must be followed by
     * notifyDataSetChanged for the rows to refresh.
     */
    List<SaishiPeopleProjectBean> list = new ArrayList<>();
    /**
     * Picker options for individual (geren) and team (tuandui) sub-projects, filled by onSuccess;
     * an empty list makes the matching click handler re-request instead of opening a dialog.
     */
    List<ListBean> geren = new ArrayList<>();
    List<ListBean> tuandui = new ArrayList<>();
    @BindView(R.id.tuantui_tv)
    TextView tuantui_tv;
    @BindView(R.id.geren_age_tv)
    TextView geren_age_tv;
    @BindView(R.id.tuandui_age_tv)
    TextView tuandui_age_tv;
    @BindView(R.id.woman_money_et)
    EditText woman_money_et;
    @BindView(R.id.man_money_et)
    EditText man_money_et;
    @BindView(R.id.age_money_et)
    EditText age_money_et;
    /**
     * Row currently open in the drawer; null means baoming_confirm_tv appends a new row, non-null
     * means it overwrites this object in place.
     */
    SaishiPeopleProjectBean geren_project;
    @BindView(R.id.tuandui_num_et)
    EditText tuandui_num_et;
    @BindView(R.id.tuandui_money_ty)
    EditText tuandui_money_ty;
    @BindView(R.id.add_tv)
    TextView add_tv;
    /**
     * Gates the save in onPause; it starts true and nothing in this class sets it otherwise.
     */
    boolean isEdit = true;


    @Override
    public int getLayoutId() {
        isTextDark = true;
        return R.layout.activity_fabu_second;
    }


    /**
     * Draft shared by initView, the click handlers, onPause and the event handler; it is mutated
     * in place and forwarded whole to the next screen.
     */
    SaishiBean   history;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // No null check is made, so the activity needs a "history" extra; without it the pid
        // access below throws.
        history = (SaishiBean) getIntent().getSerializableExtra("history");

        // Personal rows are copied here only when pid is null or "history"; initData later copies
        // them again whenever the list is non-empty.
        if (history.pid == null||"history".equals(history.pid)){
            if (history.personCompetitionProject!=null){
                list.clear();
                list.addAll(history.personCompetitionProject);
            }
        }


        UIHelper.setEditTextDecimalNum(2,man_money_et,woman_money_et,age_money_et,tuandui_money_ty);
        // The adapter must exist before initData runs, because initData calls
        // adapter.notifyDataSetChanged.
        adapter = new FabuSecondAdapter(this,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        initData();
        // Both option lists are requested with "false", so their responses only fill geren and
        // tuandui and open no dialog.
        getData();
        mPresenter.getFee();

    }


    /**
     * Type 1 asks for individual sub-projects and type 2 for team ones; onSuccess opens a picker
     * only when getOtherStr() is "true", the value the click handlers pass instead of "false".
     */
    void getData(){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", history.projectId);
        map.put("type",1);
        mPresenter.getCompetitionSubProjectList(map,"false");

        Map<String, Object> map1 = new HashMap<>();
        map1.put("projectId", history.projectId);
        map1.put("type",2);
        mPresenter.getCompetitionSubProjectList2(map1,"false");

    }

    /**
     * Fills the team and age widgets from history and shows each clear icon only where a value
     * exists. It then makes sure teamCompetitionProject holds at least one element, so the get(0)
     * writes in onClick, onPause and the pickers have a target.
     */
    void initData(){


        if (history.teamCompetitionProject!=null&&history.teamCompetitionProject.size()>0){
            if (MyStringUtil.isNotEmpty(history.teamCompetitionProject.get(0).subProjectName)){
                UIHelper.showViews(t_clear_iv);
            }else{
                UIHelper.hideViews(t_clear_iv);
            }
            tuantui_tv.setText(MyStringUtil.isEmptyToStr(history.teamCompetitionProject.get(0).subProjectName));
            if (history.teamCompetitionProject.get(0).teamNum!=null){
                tuandui_num_et.setText(history.teamCompetitionProject.get(0).teamNum+"");
            }
            if (history.teamCompetitionProject.get(0).teamFee!=null){
                // teamFee is kept in cents, so 1250 is shown as 12.5 with two decimals.
                tuandui_money_ty.setText(MyStringUtil.toDecimalNum(history.teamCompetitionProject.get(0).teamFee/100.0,2));
            }

        }else{
            UIHelper.hideViews(t_clear_iv);
        }

        // An age range counts as set only when both ends are non-null and non-zero, so a stored 0
        // is treated as no range.
        if(history.personAgeBegin==null||history.personAgeBegin==0||history.personAgeEnd==null||history.personAgeEnd==0){
            UIHelper.hideViews(g_clear_iv);
        }else{
            UIHelper.showViews(g_clear_iv);
        }

        if(history.teamAgeBegin==null||history.teamAgeBegin==0||history.teamAgeEnd==null||history.teamAgeEnd==0){
            UIHelper.hideViews(td_clear_iv);
        }else{
            UIHelper.showViews(td_clear_iv);
        }



        if(history.personAgeBegin!=null&&history.personAgeBegin!=0&&history.personAgeEnd!=null&&history.personAgeEnd!=0){
            // Uses the same "N岁-M岁" format that the age dialog callbacks split and parse back.
            geren_age_tv.setText(history.personAgeBegin+"岁-"+history.personAgeEnd+"岁");
        }

        if(history.teamAgeBegin!=null&&history.teamAgeBegin!=0&&history.teamAgeEnd!=null&&history.teamAgeEnd!=0){
            tuandui_age_tv.setText(history.teamAgeBegin+"岁-"+history.teamAgeEnd+"岁");
        }

        if (history.personCompetitionProject!=null&&history.personCompetitionProject.size()>0){
            list.clear();
            list.addAll(history.personCompetitionProject);
            adapter.notifyDataSetChanged();
        }

        if (history.teamCompetitionProject==null){
            history.teamCompetitionProject = new ArrayList<>();
        }
        if (history.teamCompetitionProject.size()==0){
            // Adds an empty placeholder team row when none exists; it stays in the list even if
            // the team fields are never filled.
            history.teamCompetitionProject.add(new SaishiTermProjectBean());
        }
    }

    /**
     * Loads an existing individual row into the drawer and keeps the reference, so confirming
     * updates that object instead of adding a copy. The name view's tag carries subProjectId,
     * which confirm parses back as an int.
     */
    public void baoming(SaishiPeopleProjectBean geren_project) {
        this.geren_project = geren_project;
        // Fees are stored in cents and divided by 100 for display, for example 3000 is shown as 30
        // with two decimals.
        woman_money_et.setText(MyStringUtil.toDecimalNum(geren_project.womenFee/100.0,2));
        man_money_et.setText(MyStringUtil.toDecimalNum(geren_project.manFee/100.0,2));
        geren_name_tv.setTag(this.geren_project.subProjectId);
        geren_name_tv.setText(this.geren_project.subProjectName);
        // Age fields are filled only when the row has an age scope; otherwise they are cleared.
        if (this.geren_project.ageScope!=null){
            age_et.setText(this.geren_project.ageScope+"");
            age_money_et.setText(MyStringUtil.toDecimalNum(geren_project.ageFeeScope/100.0,2));
        }else{
            age_et.setText("");
            age_money_et.setText("");
        }
        drawerLayout.openDrawer(Gravity.START);
    }


    @OnClick({R.id.next_tv,R.id.tuantui_nam_ll,R.id.td_clear_iv,R.id.back_tv,R.id.g_clear_iv,R.id.geren_name_tv,
            R.id.left_back,R.id.tuandui_age_ll,R.id.baoming_confirm_tv,R.id.t_clear_iv,R.id.geren_age_ll,
            R.id.add_tv,R.id.back})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true the click is dropped before any handler runs.
        if (UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()){
            case R.id.add_tv:
                // Clearing geren_project and the name tag makes the next confirm append a new row
                // rather than edit the last one.
                geren_project = null;
                geren_name_tv.setText("");
                geren_name_tv.setTag(null);
                man_money_et.setText("");
                woman_money_et.setText("");
                age_money_et.setText("");
                age_et.setText("");
                drawerLayout.openDrawer(Gravity.START);

                break;
            case R.id.back:
            case R.id.back_tv:
                finish();
                break;

            case R.id.geren_age_ll:
                // The age range for individuals can be chosen only after at least one individual
                // fee row exists.
                if(history.personCompetitionProject==null||history.personCompetitionProject.size()==0){
                    UIHelper.toastMessage(getThis(),"请添加个人报名费");
                    return;
                }
                UIHelper.ageDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        geren_age_tv.setText(s);

                        // The dialog string is parsed back into numbers, for example "18岁-35岁"
                        // splits into "18岁" and "35岁", which become 18 and 35.
                        String[] ss = s.split("-");
                        history.personAgeBegin = Integer.parseInt(ss[0].replace("岁", ""));
                        history.personAgeEnd = Integer.parseInt(ss[1].replace("岁", ""));
                        UIHelper.showViews(g_clear_iv);
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;

            case R.id.next_tv:

                // The team fields are required only when there are no individual rows; with at
                // least one individual row, next proceeds even if the team fields are empty.
                if(history.personCompetitionProject==null||history.personCompetitionProject.size()==0){
                    if(history.teamCompetitionProject==null||history.teamCompetitionProject.size()==0){
                        UIHelper.toastMessage(getThis(),"请填写报名费信息");
                        return;
                    }
                    if (MyStringUtil.isEmpty(tuantui_tv.getText().toString())) {
                        UIHelper.toastMessage(getThis(), "请填写报名费信息");
                        return;
                    }
                    if (MyStringUtil.isEmpty(tuandui_money_ty.getText().toString())) {
                        UIHelper.toastMessage(getThis(), "请输入团队报名金额");
                        return;
                    }
                    if (MyStringUtil.isEmpty(tuandui_num_et.getText().toString())) {
                        UIHelper.toastMessage(getThis(), "请输入团队人数");
                        return;
                    }

                    // Team size must be at least 2; a non-numeric entry would throw
                    // NumberFormatException here.
                    if(Integer.parseInt(tuandui_num_et.getText().toString())<2){
                        UIHelper.toastMessage(getThis(), "团队人数不能少于2人");
                        return;
                    }
                }


                // Yuan are converted to cents with rounding, so "12.5" becomes 1250; Math.round
                // absorbs floating error such as 0.29*100 giving 28.999….
                if (MyStringUtil.isNotEmpty(tuandui_money_ty.getText().toString())){
                    history.teamCompetitionProject.get(0).teamFee = (int) Math.round(100*Double.parseDouble(tuandui_money_ty.getText().toString()));
                }

                if (MyStringUtil.isNotEmpty(tuandui_num_et.getText().toString())){
                    history.teamCompetitionProject.get(0).teamNum = Integer.parseInt( tuandui_num_et.getText().toString());
                }



                // submit starts the next screen; onPause then saves the draft as this activity
                // leaves the foreground.
                submit();


                break;

            case R.id.g_clear_iv:

                geren_age_tv.setText("");
                // Clears the personal age range in history and hides its clear icon, so next and
                // onPause no longer carry the old range.
                tuantui_tv.setTag(null);
                history.personAgeBegin = null;
                history.personAgeEnd = null;
                UIHelper.hideViews(g_clear_iv);
                break;


            case R.id.left_back:
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.td_clear_iv:
                // Clears the team age range in history and hides its clear icon.
                tuandui_age_tv.setText("");
                tuandui_age_tv.setTag(null);
                history.teamAgeBegin = null;
                history.teamAgeEnd = null;
                UIHelper.hideViews(td_clear_iv);
                break;
            case R.id.t_clear_iv:
                tuantui_tv.setText("");
                tuantui_tv.setTag(null);
                // Only the name and id are cleared; the team row itself stays, so later get(0)
                // writes still find it.
                history.teamCompetitionProject.get(0).subProjectName = null;
                history.teamCompetitionProject.get(0).subProjectId = null;
                UIHelper.hideViews(t_clear_iv);
                break;

            case R.id.tuandui_age_ll:

                // The team age range needs a team row; after initData the list is never empty, so
                // this guard passes.
                if(history.teamCompetitionProject==null||history.teamCompetitionProject.size()==0){
                    UIHelper.toastMessage(getThis(),"请添加团队报名费");
                    return;
                }

                UIHelper.ageDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        tuandui_age_tv.setText(s);
                        String[] ss = s.split("-");
                        history.teamAgeBegin = Integer.parseInt(ss[0].replace("岁", ""));
                        history.teamAgeEnd = Integer.parseInt(ss[1].replace("岁", ""));
                        UIHelper.showViews(td_clear_iv);

                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;

            case R.id.tuantui_nam_ll:


                // If the team options are not loaded yet, they are fetched with "true", so
                // onSuccess opens the picker once the response arrives.
                if(tuandui.size()==0){
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("projectId", history.projectId);
                    map1.put("type",2);
                    mPresenter.getCompetitionSubProjectList2(map1,"true");
                    return;
                }

                UIHelper.showListDialog(getThis(), "选择项目", tuandui, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        tuantui_tv.setText(bean.name);
                        tuantui_tv.setTag(bean.id);
                        history.teamCompetitionProject.get(0).subProjectName = bean.name;
                        // ListBean ids are strings and are parsed to int here, so a non-numeric id
                        // throws NumberFormatException.
                        history.teamCompetitionProject.get(0).subProjectId = Integer.parseInt(bean.id);
                        UIHelper.showViews(t_clear_iv);
                    }

                    @Override
                    public void getString(String s) {

                    }
                });
                break;
            case R.id.geren_name_tv:


                // Same lazy loading as the team picker: an empty geren list triggers a request
                // with "true" instead of a dialog.
                if(geren.size()==0){
                    Map<String, Object> map = new HashMap<>();
                    map.put("projectId", history.projectId);
                    map.put("type",1);
                    mPresenter.getCompetitionSubProjectList(map,"true");
                    return;
                }


                // The individual picker only sets the drawer's name text and tag; nothing is
                // written to a row until baoming_confirm_tv.
                UIHelper.showListDialog(getThis(), "选择项目", geren, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        geren_name_tv.setText(bean.name);
                        geren_name_tv.setTag(bean.id);

                    }

                    @Override
                    public void getString(String s) {

                    }
                });
                break;


            case R.id.baoming_confirm_tv:
                // The name text and its tag are always set together by the pickers and baoming, so
                // a non-empty name here means parsing the tag below has a value to read.
                if(MyStringUtil.isEmpty(geren_name_tv.getText().toString())){
                    UIHelper.toastMessage(getThis(),"请选择项目");
                    return;
                }
                if(MyStringUtil.isEmpty(man_money_et.getText().toString())){
                    UIHelper.toastMessage(getThis(),"请输入男性所需报名费");
                    return;
                }
                if(MyStringUtil.isEmpty(woman_money_et.getText().toString())){
                    UIHelper.toastMessage(getThis(),"请输入女性所需报名费");
                    return;
                }


                // fees are stored in cents
                if(geren_project!=null){
                    geren_project.womenFee = (int) Math.round(Double.parseDouble(woman_money_et.getText().toString()) * 100);
                    geren_project.manFee= (int) Math.round(Double.parseDouble(man_money_et.getText().toString()) * 100);
                    geren_project.subProjectId = Integer.parseInt(geren_name_tv.getTag().toString());
                    geren_project.subProjectName =geren_name_tv.getText().toString();
                    // The age scope and age fee are kept only when both fields are filled;
                    // otherwise an edited row has both set to null, while a new row leaves them
                    // unset.
                    if(MyStringUtil.isNotEmpty(age_et.getText().toString())&&MyStringUtil.isNotEmpty(age_money_et.getText().toString())){
                        geren_project.ageScope = Integer.parseInt(age_et.getText().toString());
                        geren_project.ageFeeScope = (int) Math.round(100 * Double.parseDouble(age_money_et.getText().toString()));
                    }else{
                        geren_project.ageScope = null;
                        geren_project.ageFeeScope =null;
                    }
                }else{
                    SaishiPeopleProjectBean bean = new SaishiPeopleProjectBean();
                    bean.womenFee = (int) Math.round(Double.parseDouble(woman_money_et.getText().toString()) * 100);
                    bean.manFee= (int) Math.round(Double.parseDouble(man_money_et.getText().toString()) * 100);
                    bean.subProjectId = Integer.parseInt(geren_name_tv.getTag().toString());
                    bean.subProjectName =geren_name_tv.getText().toString();
                    if(MyStringUtil.isNotEmpty(age_et.getText().toString())&&MyStringUtil.isNotEmpty(age_money_et.getText().toString())){
                        bean.ageScope = Integer.parseInt(age_et.getText().toString());
                        bean.ageFeeScope = (int) Math.round(100 * Double.parseDouble(age_money_et.getText().toString()));
                    }

                    list.add(bean);
                }

                // Points history at the same list the adapter shows, so later edits to list are
                // also seen through history.
                history.personCompetitionProject = list;
                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawer(Gravity.START);





                // Resets the drawer after every confirm, so opening it again starts a new row
                // unless baoming loads one.
                geren_project = null;
                geren_name_tv.setText("");
                geren_name_tv.setTag(null);
                man_money_et.setText("");
                woman_money_et.setText("");
                age_money_et.setText("");
                age_et.setText("");
                break;
        }
    }


    void submit(){

        // The whole draft travels as a Serializable extra under the same "history" key this
        // activity reads in initView.
        Bundle bundle = new Bundle();
        bundle.putSerializable("history", history);
        UIHelper.startActivity(getThis(),FabuThirdActivity.class,bundle);

    }

    /**
     * Runs whenever the screen leaves the foreground, including after next or back. It flushes the
     * team inputs into row 0, stores the draft under "saishibean" as JSON with a synchronous
     * commit, and posts a "history" event for subscribers.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (MyStringUtil.isNotEmpty(tuandui_money_ty.getText().toString())){
            history.teamCompetitionProject.get(0).teamFee = (int) Math.round(100*Double.parseDouble(tuandui_money_ty.getText().toString()));
        }

        if (MyStringUtil.isNotEmpty(tuandui_num_et.getText().toString())){
            history.teamCompetitionProject.get(0).teamNum = Integer.parseInt( tuandui_num_et.getText().toString());
        }
        history.personCompetitionProject = list;
        if (isEdit) {
            SharedPreferences.Editor editor = MyApp.getInstance().preferences.edit();
            editor.putString("saishibean", new Gson().toJson(history));
            editor.commit();
            EventBus.getDefault().post(new MessageEvent("history"));
        }
    }

    @Override
    public void showLoading() {
        // Checking isShowing keeps repeated loading callbacks from calling show on a dialog that
        // is already visible.
        if (!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {

        getProgressDialog(getThis()).dismiss();

    }
    @Override
    public void onSuccess(BaseObjectBean bean, String flag) {

        // keyValue is read as a fraction and multiplied by 100 before it replaces the literal
        // "0.6" in the tip, so "0.01" becomes "1.0". A missing key, an unparsable value or a tip
        // without "0.6" leaves the text as it was, because the exception is swallowed and replace
        // finds nothing.
        if("getFee".equals(flag)){
            Map<String,String> map = (Map<String, String>) bean.getData();
            if (map!=null){
                try {
                    // replace the default fee rate in the tip text with the server value
                    Double  s = 100 * Double.parseDouble(map.get("keyValue"));
                    String s2 = tixian_tips_tv.getText().toString();
                    tixian_tips_tv.setText(s2.replace("0.6",s+""));
                }catch (Exception e){

                }

            }
        }


        if("getCompetitionSubProjectList".equals(flag)){
            // Converts the server list into picker items in geren through ListBean.getListBean2; a
            // null data result keeps the previous options.
            List<ProjectListBean> list = (List<ProjectListBean>) bean.getData();
            if (list != null) {
                geren.clear();
                ListBean.getListBean2(list,geren);
                if ("true".equals(bean.getOtherStr())){
                    UIHelper.showListDialog(getThis(), "选择项目", geren, new MyListener() {
                        @Override
                        public void getBean(Object o) {
                            ListBean bean = (ListBean) o;
                            geren_name_tv.setText(bean.name);
                            geren_name_tv.setTag(bean.id);

                        }

                        @Override
                        public void getString(String s) {

                        }
                    });
                }

            }
        }

        if("getCompetitionSubProjectList2".equals(flag)){
            List<ProjectListBean> list = (List<ProjectListBean>) bean.getData();
            if (list != null) {
                tuandui.clear();
                ListBean.getListBean2(list,tuandui);

                // Opens the team picker only for the "true" request, which comes from
                // tuantui_nam_ll; a pick here writes into history just as the click handler's
                // dialog does.
                if ("true".equals(bean.getOtherStr())){
                    UIHelper.showListDialog(getThis(), "选择项目", tuandui, new MyListener() {
                        @Override
                        public void getBean(Object o) {
                            ListBean bean = (ListBean) o;
                            tuantui_tv.setText(bean.name);
                            tuantui_tv.setTag(bean.id);
                            history.teamCompetitionProject.get(0).subProjectId = Integer.parseInt(bean.id);
                            history.teamCompetitionProject.get(0).subProjectName = bean.name;
                            UIHelper.showViews(t_clear_iv);
                        }

                        @Override
                        public void getString(String s) {

                        }
                    });
                }
            }
        }


    }

    /**
     * Errors and failures show nothing here; the pickers stay empty, and the next tap on a picker
     * sends the request again.
     */
    @Override
    public void onError(String flag) {

    }

    @Override
    public void onFail(String flag) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Delivered on the main thread; matching uses contains, so any message with "saishiEnd" closes
     * this screen and any with "saishiyu" stores the event data in pid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  mainEventBus(MessageEvent event){
        if(event.getMessage().contains("saishiEnd")){
            finish();
        }
        if(event.getMessage().contains("saishiyu")){
            history.pid = event.getData();
        }
    }
}
