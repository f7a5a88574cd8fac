/*
 * Shows competition results for one project and one schedule entry. initView reads the launch
 * extras, attaches a MainPresenter and calls getData to request the project/schedule list. The
 * "competitionScheduleList" branch of onSuccess builds the top and item adapters, picks the
 * starting schedule and calls itemCheck. itemCheck calls getPai, which hides every result panel
 * and requests one of three result endpoints. Their replies come back through onSuccess, which
 * stores jifenBean and renders it with initTeamData or initGeData, or fills the arena list.
 * onClick then reads the stored signature URLs and jifenBean.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.adapter.JifenJishiAdapter;
import com.torlemex.zt.adapter.JifenJishiItemPkAdapter;
import com.torlemex.zt.adapter.LeitaichengjiAdapter;
import com.torlemex.zt.adapter.SaichengItemAdapter;
import com.torlemex.zt.adapter.SaichengTopAdapter;
import com.torlemex.zt.adapter.SaishiPkjuAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PkScheduleParams;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.SaichenList;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.SignDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaichengChengjiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerView_top;
    @BindView(R.id.recyclerView_item)
    RecyclerView recyclerView_item;

    @BindView(R.id.bazhi_ll)
    View bazhi_ll;
    @BindView(R.id.bazhi_pro_tv)
    TextView bazhi_pro_tv;
    @BindView(R.id.bazhi_input_et)
    TextView bazhi_input_et;
    @BindView(R.id.jifen_ll)
    View jifen_ll;
    @BindView(R.id.jifen_totalScore_tv)
    TextView jifen_totalScore_tv;
    @BindView(R.id.jifen_recyclerView)
    RecyclerView jifen_recyclerView;
    @BindView(R.id.team_pk_ll)
    View team_pk_ll;
    @BindView(R.id.team_pk_name_tv)
    TextView team_pk_name_tv;
    @BindView(R.id.team_pk_name_tv2)
    TextView team_pk_name_tv2;
    @BindView(R.id.team_pk_input_et)
    TextView team_pk_input_et;
    @BindView(R.id.team_pk_input_et2)
    TextView team_pk_input_et2;
    @BindView(R.id.term_ll)
    View term_ll;
    @BindView(R.id.term_input_et)
    TextView term_input_et;


    @BindView(R.id.pk_ll)
    View pk_ll;
    @BindView(R.id.pk_save_tv)
    TextView pk_save_tv;
    @BindView(R.id.pk_save_tv2)
    TextView pk_save_tv2;

    @BindView(R.id.term_name_tv)
    TextView term_name_tv;
    @BindView(R.id.photo_iv)
    ImageView photo_iv;
    @BindView(R.id.leitai_recyclerView)
    RecyclerView leitai_recyclerView;

    @BindView(R.id.ge_pk_ll)
    View ge_pk_ll;
    @BindView(R.id.ji_tv)
    TextView ji_tv;
    @BindView(R.id.ge_pk_head_iv)
    ImageView ge_pk_head_iv;
    @BindView(R.id.ge_pk_name_tv)
    TextView ge_pk_name_tv;
    @BindView(R.id.ge_pk_bianhao_tv)
    TextView ge_pk_bianhao_tv;
    @BindView(R.id.ge_pk_pro_tv)
    TextView ge_pk_pro_tv;
    @BindView(R.id.ge_pk_num_tv)
    TextView ge_pk_num_tv;
    @BindView(R.id.ge_pk_recyclerView)
    RecyclerView ge_pk_recyclerView;
    @BindView(R.id.ge_pk_win_tv)
    TextView ge_pk_win_tv;
    @BindView(R.id.ge_pk_head_iv2)
    ImageView ge_pk_head_iv2;
    @BindView(R.id.ge_pk_name_tv2)
    TextView ge_pk_name_tv2;
    @BindView(R.id.ge_pk_bianhao_tv2)
    TextView ge_pk_bianhao_tv2;
    @BindView(R.id.ge_pk_num_tv2)
    TextView ge_pk_num_tv2;
    @BindView(R.id.ge_pk_recyclerView2)
    RecyclerView ge_pk_recyclerView2;
    @BindView(R.id.ge_pk_win_tv2)
    TextView ge_pk_win_tv2;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.ju_recyclerView)
    RecyclerView ju_recyclerView;
    @BindView(R.id.ju_ll)
    View ju_ll;
    @BindView(R.id.shu_ll)
    View shu_ll;
    @BindView(R.id.f_tv)
    TextView f_tv;
    @BindView(R.id.s_tv)
    TextView s_tv;


    /**
     * Signature URL for the left-hand competitor in pk layouts. initGeData or initTeamData set it,
     * and set it to null when empty, so the pk_save_tv click only opens SignDialog when a URL
     * exists.
     */
    String pk_signUrl;
    /**
     * Signature URL for the right-hand competitor; same rules as pk_signUrl, read by the
     * pk_save_tv2 click.
     */
    String pk_vssignUrl;
    /**
     * pid is sent with the schedule list request; secretUserId identifies the viewing user in
     * result requests and falls back to the logged-in user's community value when the intent gives
     * none.
     */
    String pid,secretUserId;//密钥
    /**
     * Last personal or team result received. ju_check, initGeData, initTeamData and the photo/save
     * clicks all read it, so ju_check needs a personal result with pkScheduleParams loaded first.
     */
    public JifenBean jifenBean;
    /**
     * Schedule passed in by the caller; when set, the matching scheduleId is preselected instead
     * of the first schedule.
     */
    SaichenBean firstSaichenBean;
    /**
     * Project passed in by the caller; when set, only that project is listed, "type" is not sent,
     * and both signature panels are hidden after rendering.
     */
    SaichenListBean firstTop;
    SaichengTopAdapter topAdapter;
    SaichengItemAdapter itemAdapter;
    /**
     * Currently selected schedule entry; getPai dereferences it, so it must be non-null before any
     * result request.
     */
    public SaichenBean saichenBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saicheng_chengji;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Extras are read before getData runs, because getData and the later result requests send
        // pid and secretUserId.
        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");
        firstSaichenBean=(SaichenBean)getIntent().getSerializableExtra("SaichenBean");
        firstTop=(SaichenListBean)getIntent().getSerializableExtra("SaichenListBean");
        // The presenter is created and attached here, before getData, which calls it straight
        // away.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The top, item and round lists scroll horizontally; only the arena result list scrolls
        // vertically.
        recyclerView_top.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_item.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        ju_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        leitai_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // An empty or missing secretUserId falls back to the current user's community, so result
        // requests always carry a value taken from the app user.
        if (MyStringUtil.isEmpty(secretUserId))secretUserId = MyApp.getInstance().user.community;
        getData();

    }

    /**
     *     type	Int
     *     获取类型 1、获取项目列表 2、获取项目带赛事列表 （非必填）
     *     pid	字符串      1
     *     赛事主键id
     */
    void getData() {
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("pid", pid);
        // When a project was passed in, "type" is left out (it is optional per the notes above);
        // otherwise type 2 is sent.
        if (firstTop==null)map.put("type", 2);//类型 1、获取项目列表 2、获取项目带赛事列表 （非必填）
        mPresenter.competitionScheduleList(map);
    }

    /**
     * Switches to another project: rebuilds the schedule adapter for its scheduleList and selects
     * index 0, so scheduleList must not be empty or get(0) throws. Then loads that schedule's
     * results.
     */
    public void topCheck(SaichenListBean bean){
        itemAdapter = new SaichengItemAdapter(this,bean.scheduleList);
        recyclerView_item.setAdapter(itemAdapter);
        saichenBean = bean.scheduleList.get(0);
        getPai();//get成绩
    }
    /**
     * Selects a schedule entry and reloads its results; onSuccess also uses it for the first
     * selection.
     */
    public void itemCheck(SaichenBean saichenBean){
        this.saichenBean =saichenBean;
        getPai();//get成绩
    }

    void getPai() {
        /**
         * scheduleId	字符串
         * 赛程ID 竞赛计划主键id
         */
        Map<String,Object> map = new HashMap<String,Object>();
        // Both requests below carry scheduleId and secretUserId; the contest branch also adds the
        // "secreteUserId" key.
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", secretUserId);
        // Every result panel is hidden first, so a reply for the new schedule shows only its own
        // panels and nothing stale from the previous one.
        reLoad();//重置
        // contestFlag schedules go to the arena list endpoint. Otherwise scheduleType 2 (team)
        // goes to teamCompetitionResult, and any other type, including 3, goes to
        // userCompetitionResult.
        if (saichenBean.contestFlag){
            map.put("secreteUserId", secretUserId);
            mPresenter.contestPersonResultList(map);
        }else {
            map.put("scheduleId", saichenBean.scheduleId);
            if (saichenBean.scheduleType==2){//2团队赛 3比拼赛
                mPresenter.teamCompetitionResult(map);
            }else {
                mPresenter.userCompetitionResult(map);
            }
        }
    }

    /**
     * Hides every result container, including the score line ji_tv and the arena list. The init
     * methods then show only the views of the branch they take.
     */
    void reLoad(){
        UIHelper.hideViews(ll, term_ll,team_pk_ll,pk_ll,bazhi_ll,jifen_ll,ge_pk_ll,ju_ll,shu_ll,ji_tv,leitai_recyclerView);
    }

    /**
     * Re-renders a single round of a personal pk match when a round is picked. It reads
     * jifenBean.pkScheduleParams at position, so jifenBean must hold a personal pk result and
     * position must be in range.
     */
    public void ju_check(int position){
        List<TargetList> list = new ArrayList<>();
        List<TargetList> list1 = new ArrayList<>();
        PkScheduleParams params = jifenBean.pkScheduleParams.get(position);
        String firstCompetitionUserId = jifenBean.firstCompetitionUserId;
        // A round may name its own first competitor; a non-empty per-round value overrides the
        // match-level one.
        if (MyStringUtil.isNotEmpty(params.firstCompetitionUserId))firstCompetitionUserId = params.firstCompetitionUserId;
        // When the first competitor is the viewer, the viewer's data goes on the left. Otherwise
        // the sides swap: the left shows the vs totals and the right shows the user totals.
        // Example: first "A", secretUserId "B" puts vstotalNumber in ge_pk_num_tv and totalNumber
        // in ge_pk_num_tv2.
        if (firstCompetitionUserId.equals(jifenBean.secretUserId)){//自己
            list.clear();
            list.addAll(params.userScheduleData);
            ge_pk_num_tv.setText(""+params.totalNumber);
            ge_pk_win_tv.setText(""+params.winNumber);
            list1.clear();
            list1.addAll(params.vsuserScheduleData);
            ge_pk_num_tv2.setText(""+params.vstotalNumber);
            ge_pk_win_tv2.setText(""+params.vswinNumber);
        }else {//对方
            list1.clear();
            list1.addAll(params.userScheduleData);
            ge_pk_num_tv.setText(""+params.vstotalNumber);
            ge_pk_win_tv.setText(""+params.vswinNumber);
            list.clear();
            list.addAll(params.vsuserScheduleData);
            ge_pk_num_tv2.setText(""+params.totalNumber);
            ge_pk_win_tv2.setText(""+params.winNumber);
        }


        // The item name on both sides comes from vscompetitionItemName.
        ge_pk_pro_tv.setText(jifenBean.vscompetitionItemName);
        ge_pk_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        // New adapters of type 3 with check -1 replace the previous round's adapters, so nothing
        // from the earlier round stays bound.
        JifenJishiItemPkAdapter jifenJishiItemPkAdapter = new JifenJishiItemPkAdapter(this,list);
        jifenJishiItemPkAdapter.setType(3);

        ge_pk_recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        JifenJishiItemPkAdapter jifenJishiItemPkAdapter2 = new JifenJishiItemPkAdapter(this,list1);
        jifenJishiItemPkAdapter2.setType(3);
        jifenJishiItemPkAdapter2.setCheck(-1);
        jifenJishiItemPkAdapter.setCheck(-1);

        ge_pk_recyclerView.setAdapter(jifenJishiItemPkAdapter);
        ge_pk_recyclerView2.setAdapter(jifenJishiItemPkAdapter2);

        // Win/lose badges apply only to multi-round matches, and only for a round whose pkStatus
        // is 2. Any other status hides the badge row.
        if (jifenBean.pkScheduleParams.size()>1){
            /**  1.未开始，2.pk中，3.完成*/
            if (params.pkStatus==2){
                UIHelper.showViews(shu_ll);
                // f_tv is the left badge, s_tv the right. They follow the same swap as above, so
                // winStatus always describes the user side and vswinStatus the vs side.
                if (firstCompetitionUserId.equals(jifenBean.secretUserId)){//自己第一次被别人约战
                    if (params.winStatus==1){//胜利状态 1：胜利
                        f_tv.setText("胜利");
                        f_tv.setBackgroundResource(R.drawable.green_999);
                    }else {
                        f_tv.setText("失败");
                        f_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                    if (params.vswinStatus==1){//胜利状态 1：胜利
                        s_tv.setText("胜利");
                        s_tv.setBackgroundResource(R.drawable.green_999);
                    }else {
                        s_tv.setText("失败");
                        s_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                }else {//对方第一次被别人约战
                    if (params.winStatus==1){//胜利状态 1：胜利
                        s_tv.setText("胜利");
                        s_tv.setBackgroundResource(R.drawable.green_999);
                    }else {
                        s_tv.setText("失败");
                        s_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                    if (params.vswinStatus==1){//胜利状态 1：胜利
                        f_tv.setText("胜利");
                        f_tv.setBackgroundResource(R.drawable.green_999);
                    }else {
                        f_tv.setText("失败");
                        f_tv.setBackgroundResource(R.drawable.graycb_bg999);
                    }
                }


            }else {
                UIHelper.hideViews(shu_ll);
            }
        }


    }

    /**
     * Renders a personal result, or nothing when jifenBean is null. competitionScoreType 1 is a
     * scored entry and 2 a head-to-head pk; other values draw no panel.
     */
    public void initGeData(){
        if (jifenBean==null) return;
        if (jifenBean.competitionScoreType==1){
            // No scheduleParams means an early return, which also skips the firstTop hide at the
            // end. Only the first entry decides the layout.
            if (jifenBean.scheduleParams==null||jifenBean.scheduleParams.size()==0) return;
            /** targetType	Int 指标类型 1：排名指标，2：打分指标  3:录入成绩 4:不参与计算 */
            if (jifenBean.scheduleParams.get(0).targetType==2){
                // A scoring target shows a single score panel with totalScore as the hint. Every
                // other targetType shows the full target list with the overall total.
                UIHelper.showViews( bazhi_ll);
                bazhi_input_et.setHint(""+jifenBean.scheduleParams.get(0).totalScore);
                bazhi_pro_tv.setText(jifenBean.scheduleParams.get(0).competitionItemName);
                // The paper image is loaded with rounded corners only when targetPaper is
                // non-empty. The photo_iv click opens the same URL enlarged.
                if (MyStringUtil.isNotEmpty(jifenBean.scheduleParams.get(0).targetPaper)){//试卷图片地址
                    UIHelper.showViews(photo_iv);
                    RequestOptions options = new RequestOptions();
                    options.transform(new GlideRoundTransform(getThis(),10));
                    Glide.with(getThis()).load(jifenBean.scheduleParams.get(0).targetPaper).apply(options).into(photo_iv);
                }else {
                    UIHelper.hideViews(photo_iv);
                }
            }else {
                UIHelper.showViews( jifen_ll);
                jifen_totalScore_tv.setText(MyStringUtil.isEmptyTo0(jifenBean.totalScore));
                jifen_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
                JifenJishiAdapter jifenJishiAdapter = new JifenJishiAdapter(this,jifenBean.scheduleParams);
                jifenJishiAdapter.setType(2);
                jifen_recyclerView.setAdapter(jifenJishiAdapter);
            }
            // The signature row appears only when a signature URL exists; its click reads
            // jifenBean.signUrl directly.
            if (MyStringUtil.isNotEmpty(jifenBean.signUrl)){//签名信息
                UIHelper.showViews( ll);
            }else {
                UIHelper.hideViews( ll);
            }
        }else if (jifenBean.competitionScoreType==2){//个人对抗赛
            UIHelper.showViews(ge_pk_ll);
            List<TargetList> list = new ArrayList<>();
            List<TargetList> list1 = new ArrayList<>();
            // Defaults to the first round; the multi-round scan below may move params to a later
            // one.
            PkScheduleParams params = jifenBean.pkScheduleParams.get(0);
            // Picks the round to display. The scan walks forward while pkStatus > 0 and takes each
            // such round. At the first round with pkStatus 0 it takes that round too when the
            // round before is 2 and status is 1, then stops. Example: statuses [3,2,0,0] with
            // status 1 gives round 2; with any other status, round 1.
            if (jifenBean.pkScheduleParams.size()>1){//多局
                UIHelper.showViews(ju_ll,ji_tv);
                SaishiPkjuAdapter  saishiPkjuAdapter = new SaishiPkjuAdapter(this,jifenBean.pkScheduleParams);
                for (int i = 0; i < jifenBean.pkScheduleParams.size(); i++) {
                    if (jifenBean.pkScheduleParams.get(i).pkStatus>0){//pk筛程状态 1.未开始，2.pk中，3.完成
                        params=jifenBean.pkScheduleParams.get(i);
                        // setCheck is called for every candidate, so the last call matches the
                        // round held in params.
                        saishiPkjuAdapter.setCheck(i);
                    }else {
                        //判断哪个是下一轮
                        if (i!=0&&jifenBean.pkScheduleParams.get(i-1).pkStatus==2&&jifenBean.status==1){
                            params=jifenBean.pkScheduleParams.get(i);
                            saishiPkjuAdapter.setCheck(i);
                        }
                        break;
                    }
                }
                ju_recyclerView.setAdapter(saishiPkjuAdapter);
            }else {
                UIHelper.hideViews(ju_ll);
            }
            // Side orientation here uses the match-level first competitor, while the badge logic
            // below lets a per-round value override it.
            if (jifenBean.firstCompetitionUserId.equals(jifenBean.secretUserId)){//自己第一次被别人约战
                //pk赛事东西
                pk_signUrl=jifenBean.signUrl;
                pk_vssignUrl=jifenBean.vsSignUrl;
                // Score text puts the viewer's win count first, e.g. winNumber 2 and vswinNumber 1
                // give "2 比 1".
                ji_tv.setText(jifenBean.winNumber+" 比 "+jifenBean.vswinNumber);

                list.clear();
                list.addAll(params.userScheduleData);
                Glide.with(getThis()).load(jifenBean.headPic).apply(MyApp.getInstance().options).into(ge_pk_head_iv);
                ge_pk_name_tv.setText(jifenBean.name);
                ge_pk_bianhao_tv.setText("编号："+jifenBean.competitionNo);
                ge_pk_num_tv.setText(""+params.totalNumber);
                ge_pk_win_tv.setText(""+params.winNumber);

                list1.clear();
                list1.addAll(params.vsuserScheduleData);
                Glide.with(getThis()).load(jifenBean.vsheadPic).apply(MyApp.getInstance().options).into(ge_pk_head_iv2);
                ge_pk_name_tv2.setText(jifenBean.vsname);
                ge_pk_bianhao_tv2.setText("编号："+jifenBean.vscompetitionNo);
                ge_pk_num_tv2.setText(""+params.vstotalNumber);
                ge_pk_win_tv2.setText(""+params.vswinNumber);

            }else {//对方第一次被别人约战
                // Mirror of the branch above: the vs person fills the left slots and the user
                // fills the right, with the score reversed to match.
                pk_signUrl=jifenBean.vsSignUrl;
                pk_vssignUrl=jifenBean.signUrl;
                //pk赛事东西
                ji_tv.setText(jifenBean.vswinNumber+" 比 "+jifenBean.winNumber);

                list1.clear();
                list1.addAll(params.userScheduleData);
                Glide.with(getThis()).load(jifenBean.vsheadPic).apply(MyApp.getInstance().options).into(ge_pk_head_iv);
                ge_pk_name_tv.setText(jifenBean.vsname);
                ge_pk_bianhao_tv.setText("编号："+jifenBean.vscompetitionNo);
                ge_pk_num_tv.setText(""+params.vstotalNumber);
                ge_pk_win_tv.setText(""+params.vswinNumber);
                list.clear();
                list.addAll(params.vsuserScheduleData);
                Glide.with(getThis()).load(jifenBean.headPic).apply(MyApp.getInstance().options).into(ge_pk_head_iv2);
                ge_pk_name_tv2.setText(jifenBean.name);
                ge_pk_bianhao_tv2.setText("编号："+jifenBean.competitionNo);
                ge_pk_num_tv2.setText(""+params.totalNumber);
                ge_pk_win_tv2.setText(""+params.winNumber);
            }
            // Both round lists get fresh type 3 adapters with no selected cell, built from the
            // lists filled by the chosen orientation.
            ge_pk_pro_tv.setText(jifenBean.vscompetitionItemName);
            ge_pk_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
            JifenJishiItemPkAdapter jifenJishiItemPkAdapter = new JifenJishiItemPkAdapter(this,list);
            jifenJishiItemPkAdapter.setType(3);

            ge_pk_recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
            JifenJishiItemPkAdapter jifenJishiItemPkAdapter2 = new JifenJishiItemPkAdapter(this,list1);
            jifenJishiItemPkAdapter2.setType(3);
            jifenJishiItemPkAdapter2.setCheck(-1);
            jifenJishiItemPkAdapter.setCheck(-1);
            ge_pk_recyclerView.setAdapter(jifenJishiItemPkAdapter);
            ge_pk_recyclerView2.setAdapter(jifenJishiItemPkAdapter2);

            // Same badge rules as ju_check: multi-round only, shown while the chosen round's
            // pkStatus is 2, sides swapped by the resolved first competitor.
            if (jifenBean.pkScheduleParams.size()>1){
                /**  1.未开始，2.pk中，3.完成*/
                if (params.pkStatus==2){
                    UIHelper.showViews(shu_ll);

                    String firstCompetitionUserId = jifenBean.firstCompetitionUserId;
                    if (MyStringUtil.isNotEmpty(params.firstCompetitionUserId))firstCompetitionUserId = params.firstCompetitionUserId;
                    if (firstCompetitionUserId.equals(jifenBean.secretUserId)){//自己第一次被别人约战
                        if (params.winStatus==1){//胜利状态 1：胜利
                            f_tv.setText("胜利");
                            f_tv.setBackgroundResource(R.drawable.green_999);
                        }else {
                            f_tv.setText("失败");
                            f_tv.setBackgroundResource(R.drawable.graycb_bg999);
                        }
                        if (params.vswinStatus==1){//胜利状态 1：胜利
                            s_tv.setText("胜利");
                            s_tv.setBackgroundResource(R.drawable.green_999);
                        }else {
                            s_tv.setText("失败");
                            s_tv.setBackgroundResource(R.drawable.graycb_bg999);
                        }
                    }else {//对方第一次被别人约战
                        if (params.winStatus==1){//胜利状态 1：胜利
                            s_tv.setText("胜利");
                            s_tv.setBackgroundResource(R.drawable.green_999);
                        }else {
                            s_tv.setText("失败");
                            s_tv.setBackgroundResource(R.drawable.graycb_bg999);
                        }
                        if (params.vswinStatus==1){//胜利状态 1：胜利
                            f_tv.setText("胜利");
                            f_tv.setBackgroundResource(R.drawable.green_999);
                        }else {
                            f_tv.setText("失败");
                            f_tv.setBackgroundResource(R.drawable.graycb_bg999);
                        }
                    }


                }else {
                    UIHelper.hideViews(shu_ll);
                }
            }
            // pk_ll was hidden by reLoad and is shown if either side has a signature. An empty URL
            // is stored as null and labelled unsigned, so its click does nothing.
            if (MyStringUtil.isNotEmpty(pk_signUrl)){//签名信息
                UIHelper.showViews( pk_ll);
                pk_save_tv.setText("查看签名");
            }else {
                pk_signUrl=null;
                pk_save_tv.setText("未签名");
            }
            if (MyStringUtil.isNotEmpty(pk_vssignUrl)){//签名信息
                UIHelper.showViews( pk_ll);
                pk_save_tv2.setText("查看签名");
            }else {
                pk_vssignUrl=null;
                pk_save_tv2.setText("未签名");
            }
        }


        // Results opened from a passed-in project never show signature panels, whatever the
        // branches above set.
        if (firstTop!=null)UIHelper.hideViews(pk_ll,ll);

    }

    /**
     * Renders a team result. It needs both a selected schedule and a result. Type 3 is a single
     * team score; type 4 is team versus team with a signature button per side.
     */
    public void initTeamData(){//团队赛
        if (saichenBean==null) return;
        if (jifenBean==null) return;
        if (jifenBean.competitionScoreType==3){
            UIHelper.showViews(term_ll);
            // The score is shown as a hint, with an empty value shown as 0 through isEmptyTo0.
            term_input_et.setHint(""+MyStringUtil.isEmptyTo0(jifenBean.score));
            term_name_tv.setText(jifenBean.teamName);
            if (MyStringUtil.isNotEmpty(jifenBean.signUrl)){//签名信息
                UIHelper.showViews( ll);
            }else {
                UIHelper.hideViews( ll);
            }
        }else if (jifenBean.competitionScoreType==4){
            UIHelper.showViews(team_pk_ll);
            team_pk_input_et.setHint(MyStringUtil.isEmptyTo0(jifenBean.score));
            team_pk_name_tv.setText(jifenBean.teamName);

            team_pk_input_et2.setHint(MyStringUtil.isEmptyTo0(jifenBean.vsscore));
            team_pk_name_tv2.setText(jifenBean.vsteamName);
            // Each side's URL is stored only when non-empty, otherwise set to null. pk_ll is shown
            // when either exists, matching the personal pk rules.
            if (MyStringUtil.isNotEmpty(jifenBean.signUrl)){//签名信息
                UIHelper.showViews( pk_ll);
                pk_signUrl=jifenBean.signUrl;
                pk_save_tv.setText("查看签名");
            }else {
                pk_signUrl=null;
                pk_save_tv.setText("未签名");
            }
            if (MyStringUtil.isNotEmpty(jifenBean.vsSignUrl)){
                pk_vssignUrl=jifenBean.vsSignUrl;
                UIHelper.showViews( pk_ll);
                pk_save_tv2.setText("查看签名");
            }else {
                pk_vssignUrl=null;
                pk_save_tv2.setText("未签名");
            }
        }


        // Same override as in initGeData: a passed-in project hides both signature panels.
        if (firstTop!=null)UIHelper.hideViews(pk_ll,ll);

    }




    @OnClick({R.id.back,R.id.photo_iv,R.id.save_tv,R.id.pk_save_tv,R.id.pk_save_tv2})
    public void onClick(View v) {
        // Taps within 500 ms of the previous one are dropped before any action runs.
        if (UIHelper.Single(500)) {//0.5秒
            return;//重复点击
        }
        // The keyboard is closed before acting, so it never stays open over a dialog or after
        // finish.
        UIHelper.closeKeyWord(getThis());

        // One bundle serves whichever signature branch runs; it carries the image URL to
        // SignDialog under "imgUrl".
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.back://返回按钮
                finish();
                break;
            case R.id.photo_iv:
            try {
                // Any exception here, such as no jifenBean or empty scheduleParams, is swallowed,
                // so the tap just does nothing.
                UIHelper.showbigIma(getThis(),jifenBean.scheduleParams.get(0).targetPaper);
            } catch (Exception ignored) {
            }

                break;
            case R.id.pk_save_tv://pk赛

                // Nothing opens when the URL is empty or null, which is how the "未签名" state
                // behaves.
                if (MyStringUtil.isNotEmpty(pk_signUrl)){//签名信息
                    bundle.putString("imgUrl",pk_signUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                }
                break;
            case R.id.pk_save_tv2://pk赛
                if (MyStringUtil.isNotEmpty(pk_vssignUrl)){//签名信息
                    bundle.putString("imgUrl",pk_vssignUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                }
                break;
            case R.id.save_tv:
                // Checks jifenBean for null, since the signature row can be tapped before any
                // result has loaded.
                if (jifenBean!=null&&MyStringUtil.isNotEmpty(jifenBean.signUrl)){//签名信息
                    bundle.putString("imgUrl",jifenBean.signUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class,bundle);
                }

                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows the dialog only if it is not already up, so overlapping requests do not show it
        // twice.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses unconditionally, even while another request is still in flight.
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean t,String url) {
        // Replies are routed by endpoint name. The checks are separate ifs, but each name matches
        // at most one branch.
        if ("contestPersonResultList".equals(url)) {//获取"个人_对抗赛"
            // The arena reply is passed as a raw list straight to the adapter and is not stored in
            // jifenBean.
            List objectBean = (List) t.getData();
            if (objectBean!=null){
                UIHelper.showViews(leitai_recyclerView);
                LeitaichengjiAdapter leitaichengjiAdapter = new LeitaichengjiAdapter(getThis(),objectBean);
                leitai_recyclerView.setAdapter(leitaichengjiAdapter);
            }
        }

        if ("teamCompetitionResult".equals(url)) {//获取"团队赛"比拼赛
            // A null payload keeps the previous jifenBean and draws nothing, leaving the panels
            // hidden by reLoad.
            JifenBean objectBean = (JifenBean) t.getData();
            if (objectBean!=null){
                jifenBean=objectBean;
                initTeamData();
            }
        }

        if ("userCompetitionResult".equals(url)) {//获取"个人赛"
            JifenBean objectBean = (JifenBean) t.getData();
            if (objectBean!=null){
                jifenBean =objectBean;
                initGeData();
            }
        }


        if ("competitionScheduleList".equals(url)) {//获取赛事
            SaichenList objectBean = (SaichenList) t.getData();
            // An empty or missing project list stops here, so no schedule is selected and no
            // result request is made.
            if (objectBean!=null&&objectBean.projectList!=null&&objectBean.projectList.size()>0){

                SaichenListBean bean = null;
                topAdapter = new SaichengTopAdapter(this,objectBean.projectList);
                // With a passed-in project, its projectId is looked up, and the list is then
                // reduced to that one project with a new adapter built over it.
                if (firstTop!=null){//重第一个赛程进来
                    for (int i = 0; i < objectBean.projectList.size(); i++) {
                        if (firstTop.projectId.equals(objectBean.projectList.get(i).projectId)){
                            bean = objectBean.projectList.get(i);
                            topAdapter.setCheck(i);
                            break;
                        }
                    }
                    objectBean.projectList.clear();
                    objectBean.projectList.add(bean);
                    topAdapter = new SaichengTopAdapter(this,objectBean.projectList);
                }else {
                    bean = objectBean.projectList.get(0);
                }
                recyclerView_top.setAdapter(topAdapter);
                itemAdapter = new SaichengItemAdapter(this,bean.scheduleList);
                //初始化赛程
                if (firstSaichenBean!=null){//重第一个赛程进来
                    for (int i = 0; i < bean.scheduleList.size(); i++) {
                        if (firstSaichenBean.scheduleId.equals(bean.scheduleList.get(i).scheduleId)){
                            saichenBean = bean.scheduleList.get(i);
                            itemAdapter.setCheck(i);
                            break;
                        }
                    }
                }else {
                    // Without a passed-in schedule, the first one is selected, so a project must
                    // have at least one schedule.
                    saichenBean = bean.scheduleList.get(0);
                }

                //选中第一个
                recyclerView_item.setAdapter(itemAdapter);
                // Loads the results for the selected schedule; this starts the second request
                // chain.
                itemCheck(saichenBean);

            }

        }


    }

    /**
     * Errors reported through onError are ignored here; only onFail shows a toast.
     */
    @Override
    public void onError(String message) {
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Receives MessageEvent on the main thread and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {

    }
}
