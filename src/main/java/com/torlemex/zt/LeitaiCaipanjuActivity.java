/*
 * Shows a judging console for one schedule and lets the user agree to or refuse its advance.
 * initView reads pid, pro and a SaichenBean from the intent, attaches MainPresenter, and getData
 * asks for either the ended or the live controller data depending on scheduleStatus. Each reply
 * reaches onSuccess keyed by its message string, replaces caipanMangerBean, and initData redraws
 * the header counts, the host area, the competition list and the status-dependent tips from it. A
 * confirmed agree or refuse sends contestOperationAdvance, and its success reloads through
 * getData. EventBus messages can also trigger a reload or open a follow-up screen for one
 * XuanshouBean.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.os.Bundle;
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeitaiCaipanjuActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lei_recyclerView)
    RecyclerView lei_recyclerView;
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

    @BindView(R.id.total_tv)
    TextView total_tv;

    @BindView(R.id.jingji_tips)
    TextView jingji_tips;
    @BindView(R.id.ll)
    View ll;

    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.tips_ll)
    View tips_ll;

    @BindView(R.id.single_lei_ll)
    View single_lei_ll;
    @BindView(R.id.head_iv)
    ImageView head_iv;

    @BindView(R.id.lei_name_tv)
    TextView lei_name_tv;

    @BindView(R.id.add_tv)
    View add_tv;
    @BindView(R.id.tiaozhan_tv)
    TextView tiaozhan_tv;


    /**
     * Rebuilt on every initData that takes a grid branch, so it always wraps the hostList of the
     * latest response.
     */
    LeitaiAdapter leitaiAdapter;
    LeitaiXuanshouPkAdapter geAdapter;
    /**
     * Starts as an empty string and is overwritten from the intent; it is passed on unchanged in
     * go().
     */
    String pid="";
    String pro;
    /**
     * Read from the intent and never replaced; getData and contestOperationAdvance dereference it,
     * so the starting intent must carry it.
     */
    SaichenBean saichenBean;
    /**
     * Latest server data. It stays null until the first successful load, which is why initData
     * returns early on null; go() forwards it to the next screen.
     */
    public CaipanMangerBean caipanMangerBean;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        title_tv.setText("主办方控制台");
        getData();
    }

    public void  getData(){
        // Status 2 selects the ended-schedule request and any other value selects the live one.
        // Both replies are handled the same way in onSuccess.
        if (saichenBean.scheduleStatus==2){
            mPresenter.contestJudgmentEndController(saichenBean.scheduleId);
        }else {
            mPresenter.contestJudgmentController(saichenBean.scheduleId);
        }

    }

    void initData(){
        if (caipanMangerBean==null){
            return;
        }
        xt_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.scheduleName)+"裁判系统");
        name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.organizers));
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.processMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));

        // The competition list is always vertical; the layout manager is reset on every redraw
        // together with its adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        // Only a size of exactly 1 gets the single card. The first and last branches are
        // identical, so sizes 0, 2, 3, 4 and 5 or more all end up in the two-column grid; for
        // example, 3 hosts fall through to the final else.
        if (caipanMangerBean.hostList.size()>4){
            UIHelper.showViews(lei_recyclerView);
            UIHelper.hideViews(single_lei_ll);
            lei_recyclerView.setLayoutManager(new GridLayoutManager(getThis(),2));
            leitaiAdapter = new LeitaiAdapter(getThis(),caipanMangerBean.hostList);
            lei_recyclerView.setAdapter(leitaiAdapter);
        }else if (caipanMangerBean.hostList.size()==1){
            UIHelper.hideViews(lei_recyclerView);
            UIHelper.showViews(single_lei_ll);
            XuanshouBean xuanshouBean =caipanMangerBean.hostList.get(0);
            // A non-empty secreteUserId means the single seat is taken: the name and avatar are
            // shown and the challenge label is drawn green. Otherwise the default head icon is
            // shown, the label is grey and add_tv is shown.
            if (MyStringUtil.isNotEmpty(xuanshouBean.secreteUserId)){
                UIHelper.showViews(lei_name_tv);
                UIHelper.hideViews(add_tv);
                tiaozhan_tv.setTextColor(0xff11d4b2);
                tiaozhan_tv.setBackgroundResource(R.drawable.green_line999);
                lei_name_tv.setText(xuanshouBean.userName);
                Glide.with(getThis()).load(xuanshouBean.userHeadPic).apply(MyApp.getInstance().options).into(head_iv);
            }else {
                head_iv.setImageResource(R.mipmap.icon_head);
                UIHelper.hideViews(lei_name_tv);
                tiaozhan_tv.setTextColor(0xff989898);
                tiaozhan_tv.setBackgroundResource(R.drawable.gray99_line999);
                UIHelper.showViews(add_tv);
                add_tv.setBackgroundResource(R.drawable.org_bg4);
            }
        }else {
            UIHelper.showViews(lei_recyclerView);
            UIHelper.hideViews(single_lei_ll);
            lei_recyclerView.setLayoutManager(new GridLayoutManager(getThis(),2));
            leitaiAdapter = new LeitaiAdapter(getThis(),caipanMangerBean.hostList);
            lei_recyclerView.setAdapter(leitaiAdapter);
        }
        // Only null hides the list. An empty non-null list still gets an adapter and a visible,
        // empty RecyclerView.
        if (caipanMangerBean.competitionList!=null){
            UIHelper.showViews(recyclerView);
            geAdapter = new LeitaiXuanshouPkAdapter(this,caipanMangerBean.competitionList);
            geAdapter.setMangerBean(caipanMangerBean);
            recyclerView.setAdapter(geAdapter);
        }else {
            UIHelper.hideViews(recyclerView);
        }

        // This uses the freshly loaded scheduleStatus, not the intent copy. 0 hides the tips, 1
        // shows the tips with total_tv, and any other value shows the tips without total_tv.
        if (caipanMangerBean.scheduleStatus==0){
            UIHelper.hideViews(tips_ll);
        }else {
            UIHelper.showViews(tips_ll);

            if (caipanMangerBean.scheduleStatus==1){
                UIHelper.showViews(total_tv);
            }else {
                UIHelper.hideViews(total_tv);
            }

        }

        // Both views are hidden first so that a reload whose advanceStatus is no longer 1 does not
        // leave them visible from an earlier draw.
        UIHelper.hideViews(ll,jingji_tips);
        if (caipanMangerBean.advanceStatus==1){
            UIHelper.showViews(ll);
            //有下一赛程时显示晋级提示
            if (MyStringUtil.isNotEmpty(caipanMangerBean.nextscheduleId)){
                UIHelper.showViews(jingji_tips);
                jingji_tips.setText(caipanMangerBean.nextScheduleName+"晋级");
            }
        }


    }

    /**
     * Only shows a toast; no request is sent.
     */
    public void addLeizhu(){
        UIHelper.toastMessage(getThis(),"请联系裁判长添加擂主");

    }

    /**
     * Replies are routed by the message string. A null payload leaves the previous data and views
     * untouched. After an advance operation, getData reloads using saichenBean.scheduleStatus from
     * the intent, not the newly loaded status.
     */
    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String message) {
        if ("contestJudgmentEndController".equals(message)){
            CaipanMangerBean caipanMangerBean2 = (CaipanMangerBean) baseObjectBean.getData();
            if (caipanMangerBean2!=null){
                this.caipanMangerBean = caipanMangerBean2;
                initData();
            }
        }

        if ("contestJudgmentController".equals(message)){
            CaipanMangerBean caipanMangerBean2 = (CaipanMangerBean) baseObjectBean.getData();
            if (caipanMangerBean2!=null){
                this.caipanMangerBean = caipanMangerBean2;
                initData();
            }
        }

        if ("contestOperationAdvance".equals(message)){
            getData();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only if it is not already visible, so overlapping requests do not
        // show it twice.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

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

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent){

        // A refresh message reloads through getData, the same path used on start-up.
        if ("leitaiRefresh".equals(messageEvent.getMessage())){
            getData();
        }

        if ("lljifu".equals(messageEvent.getMessage())){
            // The event payload is cast to XuanshouBean; any other payload type throws
            // ClassCastException here.
            go((XuanshouBean)messageEvent.getO());
        }

    }

    /**
     * Hands the schedule context to the next screen with type 3. A non-empty vssecretUserId opens
     * the PK judging screen, and otherwise the result list opens. LeitaiChengjiActivity reads
     * caipanMangerBean without a null check, so data must already be loaded.
     */
    public void go(XuanshouBean xuanshouBean){
        Bundle bundle = new Bundle();
        bundle.putString("pid",pid);
        bundle.putString("secretUserId",xuanshouBean.secretUserId);
        bundle.putString("contestId",xuanshouBean.contestId);
        bundle.putInt ("type",3);
        bundle.putSerializable("SaichenBean",saichenBean);
        bundle.putSerializable("caipanMangerBean",caipanMangerBean);
        if (MyStringUtil.isNotEmpty(xuanshouBean.vssecretUserId)){
            UIHelper.startActivity(getThis(), CaipanPkActivity.class,bundle);
        }else {
            UIHelper.startActivity(getThis(), LeitaiChengjiActivity.class,bundle);
        }
    }



    @OnClick({R.id.back, R.id.no_tv,R.id.save_tv})
    public void onClick(View view) {
        // When UIHelper.Single(500) reports true, the click is dropped before any dialog opens.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_tv:
                // The dialog is kept in a field so the inner listener can dismiss it; confirming
                // sends flag 2.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否拒绝？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        contestOperationAdvance(2);
                    }
                });
                break;
            case R.id.save_tv:
                // Confirming here sends flag 1 through the same request as refusing.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否同意？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        contestOperationAdvance(1);
                    }
                });
                break;
        }
    }

    /**
     * Holds the most recent confirmation dialog; each prompt overwrites it.
     */
    Dialog dialog;

    /**
     * Sends the operation for the intent's scheduleId. A reply with message
     * contestOperationAdvance triggers getData so the console shows the new state.
     */
    void contestOperationAdvance(int flag){
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId",saichenBean.scheduleId);
        map.put("operationFlag",flag);//1:同意; 2:拒绝
        mPresenter.contestOperationAdvance(map);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_leitai_ju;
    }
}
