/*
 * Shows a judge's arena console for one schedule. initView reads pid, pro and a SaichenBean from
 * the launching Intent, then getData asks MainPresenter for either the ended-schedule data or the
 * live controller data, depending on the schedule's status. The presenter replies through
 * onSuccess, which stores the returned CaipanMangerBean and calls initData to fill the header
 * texts, the arena grid or single-arena card, and the match list. Clicks and EventBus messages
 * reuse that stored bean to open LeitaiPeopleActivity, CaipanPkActivity or LeitaiChengjiActivity,
 * and a "leitaiRefresh" event repeats the fetch so the screen redraws.
 */
package com.torlemex.zt;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 裁判员擂台
 */

public class LeitaiCaipanYuanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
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
    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;
    @BindView(R.id.lei_recyclerView)
    RecyclerView lei_recyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.jingji_tips)
    TextView jingji_tips;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.lei_name_tv)
    TextView lei_name_tv;
    @BindView(R.id.single_lei_ll)
    View single_lei_ll;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.add_tv)
    View add_tv;
    @BindView(R.id.tiaozhan_tv)
    TextView tiaozhan_tv;
    @BindView(R.id.tips_ll)
    View tips_ll;
    /**
     * initData creates a new adapter each time the matching list is shown, so a refresh replaces
     * the old adapter rather than updating it.
     */
    LeitaiAdapter leitaiAdapter;
    LeitaiXuanshouPkAdapter geAdapter;
    /**
     * Taken from the Intent in initView and passed on unchanged in the bundles built by tiaoLeizhu
     * and go.
     */
    String pid = "";
    String pro;
    /**
     * Set only in onSuccess and null until the first presenter reply arrives. initData returns
     * early on null, while onClick and tiaoLeizhu expect it to be set already.
     */
    public CaipanMangerBean caipanMangerBean;
    /**
     * getData needs its scheduleStatus and scheduleId, and go passes it on to the next screen.
     */
    SaichenBean saichenBean;

    @Override
    public void initView() {
        // Views must be bound before initData calls setText, and the presenter must be attached
        // before getData so its callbacks reach this view.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        title_tv.setText("裁判员控制台");
        getData();
    }

    /**
     * A status of 2 calls contestJudgmentEndController and any other value calls
     * contestJudgmentController. Both replies come back to onSuccess under the key of the same
     * name.
     */
    public void  getData(){
        if(saichenBean.scheduleStatus==2){
            mPresenter.contestJudgmentEndController(saichenBean.scheduleId);
        }else {
            mPresenter.contestJudgmentController(saichenBean.scheduleId);
        }
    }
    /**
     * This can run again on every refresh because each branch sets the visibility of both arena
     * views and of the match list.
     */
    void initData() {
        if (caipanMangerBean == null) {
            return;
        }
        xt_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.scheduleName)+"裁判系统");
        name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.organizers));
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.processMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        //擂台数量
        if (caipanMangerBean.hostList.size() > 4) {
            UIHelper.showViews(lei_recyclerView);
            UIHelper.hideViews(single_lei_ll);
            lei_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 2));
            leitaiAdapter = new LeitaiAdapter(getThis(), caipanMangerBean.hostList);
            lei_recyclerView.setAdapter(leitaiAdapter);
        } else if (caipanMangerBean.hostList.size() == 1) {
            UIHelper.hideViews(lei_recyclerView);
            UIHelper.showViews(single_lei_ll);
            // Only the first host is used here, and onClick also reads hostList.get(0) for the
            // challenge button.
            XuanshouBean bean = caipanMangerBean.hostList.get(0);
            // A non-empty secreteUserId shows the holder's name and avatar, hides add_tv and gives
            // the challenge button the first color and outline. Otherwise the default head is
            // shown, the name is hidden, the button gets the second style and add_tv appears.
            if(MyStringUtil.isNotEmpty(bean.secreteUserId)){
                UIHelper.showViews(lei_name_tv);
                UIHelper.hideViews(add_tv);
                tiaozhan_tv.setTextColor(0xff11d4b2);
                tiaozhan_tv.setBackgroundResource(R.drawable.green_line999);
                lei_name_tv.setText(bean.userName);
                // Glide loads the avatar asynchronously using the request options held by MyApp.
                Glide.with(getThis()).load(bean.userHeadPic).apply(MyApp.getInstance().options).into(head_iv);
            }else {
                head_iv.setImageResource(R.mipmap.icon_head);
                UIHelper.hideViews(lei_name_tv);
                tiaozhan_tv.setTextColor(0xff989898);
                tiaozhan_tv.setBackgroundResource(R.drawable.gray99_line999);
                UIHelper.showViews(add_tv);
                add_tv.setBackgroundResource(R.drawable.org_bg4);
            }
        } else {
            UIHelper.showViews(lei_recyclerView);
            UIHelper.hideViews(single_lei_ll);
            lei_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 2));
            leitaiAdapter = new LeitaiAdapter(getThis(), caipanMangerBean.hostList);
            lei_recyclerView.setAdapter(leitaiAdapter);
        }

        // A null competitionList hides the match list. An empty list still shows it, with an
        // adapter that has no rows.
        if (caipanMangerBean.competitionList != null) {
            UIHelper.showViews(recyclerView);
            geAdapter = new LeitaiXuanshouPkAdapter(this, caipanMangerBean.competitionList);
            // The adapter receives the whole bean as well as its list.
            geAdapter.setMangerBean(caipanMangerBean);
            recyclerView.setAdapter(geAdapter);
        } else {
            UIHelper.hideViews(recyclerView);
        }
    //比赛状态(0:未开始 1:进行中 2:已结束)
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
    }

    @OnClick({R.id.back, R.id.tiaozhan_tv})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true, this click is dropped and no action runs.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tiaozhan_tv:
                // The button belongs to the single-arena card, so the first host is the one
                // challenged.
                tiaoLeizhu(caipanMangerBean.hostList.get(0));
                break;
        }
    }

    /**
     * Only shows a toast; no request is made.
     */
    public void addLeizhu() {
        UIHelper.toastMessage(getThis(), "请联系裁判长添加擂主");
    }

    /**
     * Checks the loaded bean's scheduleStatus, not the Intent's SaichenBean. Statuses 0 and 2 stop
     * here with a toast; any other value opens LeitaiPeopleActivity with the host, the whole bean
     * and pid.
     */
    public void tiaoLeizhu(XuanshouBean bean) {
        if (caipanMangerBean.scheduleStatus==0){
            UIHelper.toastMessage(getThis(), "比赛未开始");
            return;
        }else if (caipanMangerBean.scheduleStatus==2){
            UIHelper.toastMessage(getThis(), "比赛已结束");
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putSerializable("xuanshouBean",bean);
        bundle.putSerializable("caipanMangerBean",caipanMangerBean);
        bundle.putString("pid",pid);
        UIHelper.startActivity(getThis(),LeitaiPeopleActivity.class,bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_leitai_zhang;
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onFail(String s) {
        UIHelper.toastMessage(getThis(), s);
    }

    @Override
    public void showLoading() {
        // Shows the dialog only when it is not already showing.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String key) {
        // Both keys are handled the same way. A null payload leaves the previous bean and screen
        // unchanged, and the cast expects a CaipanMangerBean payload for these keys.
        if ("contestJudgmentEndController".equals(key)){
            CaipanMangerBean caipanMangerBean=(CaipanMangerBean)bean.getData();
            if (caipanMangerBean!=null){
                this.caipanMangerBean=caipanMangerBean;
                initData();
            }
        }
        if ("contestJudgmentController".equals(key)){
            CaipanMangerBean caipanMangerBean=(CaipanMangerBean)bean.getData();
            if (caipanMangerBean!=null){
                this.caipanMangerBean=caipanMangerBean;
                initData();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Runs on the main thread so getData and go can touch views and start activities.
     * "leitaiRefresh" reloads the data, and "lljifu" carries a XuanshouBean in getO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if ("leitaiRefresh".equals(event.getMessage())) {
            getData();
        }
        if ("lljifu".equals(event.getMessage())) {
            go((XuanshouBean) event.getO());
        }

    }

    /**
     * Opens a screen for the contestant with type 2. A non-empty vssecretUserId sends the bundle
     * to CaipanPkActivity; otherwise the same bundle goes to LeitaiChengjiActivity.
     */
    public void go(XuanshouBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("secretUserId", bean.secretUserId);
        bundle.putString("contestId", bean.contestId);
        bundle.putInt("type", 2);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean",caipanMangerBean);
        if (MyStringUtil.isNotEmpty(bean.vssecretUserId)) {
            //pk列表 裁判页面
            UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
        }else {
            UIHelper.startActivity(getThis(), LeitaiChengjiActivity.class, bundle);
        }

    }

}
