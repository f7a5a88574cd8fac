/*
 * Runs a competitions screen with a banner ad, a header showing the user's competition count and
 * topic, one featured competition card with a countdown and sign-up button, and a horizontal list
 * of more competitions. initView attaches the presenter, sets up pull-to-refresh and the adapter,
 * then getData starts four presenter requests. Each result comes back through onSuccess, which
 * tells them apart by the otherStr tag and, for competitionList, by the data's own tag "1" or "3".
 * Clicks go through onClick, which checks login, youth mode and the cached isReal flag before
 * opening a screen or asking the presenter for a real-name check; onSuccess turns that answer into
 * the next step. A "pay_success" event reloads everything through an automatic refresh.
 */
package com.torlemex.zt.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlemex.zt.BaomingFirstActivity;
import com.torlemex.zt.FabuFirstActivity;
import com.torlemex.zt.IdCardActivity;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiBActivity;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.SaishiListActivity;
import com.torlemex.zt.SettingActivity;
import com.torlemex.zt.adapter.SaishiAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.AdBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.bean.SportHeadBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    ImageView banner;

    @BindView(R.id.num_tv)
    TextView num_tv;//赛事数量
    @BindView(R.id.competitionTopicstr_tv)
    TextView competitionTopicstr_tv;//赛事主题

    /**
     * rl2 and online_rl hold the featured competition card. They are shown once a type-1 list
     * returns an item and hidden while no featured item has been stored.
     */
    @BindView(R.id.rl2)
    View rl2;
    @BindView(R.id.online_rl)
    View online_rl;

    @BindView(R.id.bg_iv)
    ImageView bg_iv;//背景
    @BindView(R.id.applyNum_tv)
    TextView applyNum_tv;//报名人数
    @BindView(R.id.title_tv)
    TextView title_tv;//标题
    @BindView(R.id.city_tv)
    TextView city_tv;//地点
    @BindView(R.id.beginDate_tv)
    TextView beginDate_tv;//时间
    @BindView(R.id.day_tv)
    TextView day_tv;//天
    @BindView(R.id.hour_tv)
    TextView hour_tv;//时
    @BindView(R.id.min_tv)
    TextView min_tv;//分
    @BindView(R.id.baoming_tv)
    TextView baoming_tv;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    SaishiAdapter adapter;
    /**
     * This is the same list object handed to the adapter, so the list branch of onSuccess refills
     * it in place and then notifies the adapter.
     */
    List<SportBean> list = new ArrayList<>();
    /**
     * The first item of the latest non-empty type-1 list. It stays null until such a list arrives,
     * and the online_rl and baoming_tv click paths and the sign-up success path read its pid and
     * other fields.
     */
    SportBean sportOnline;


    @Override
    public int getLayoutId()
    {

        return R.layout.fragment_saishi;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before the first getData so its callbacks can reach this view.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        initEven();

        MaterialHeader mRefreshHeader = new MaterialHeader(getActivity());
        mRefreshHeader.setColorSchemeColors(0xff4bffe8);
        refreshLayout.setRefreshHeader(mRefreshHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout)
            {
                getData();
            }
        });
        // Only pull-to-refresh is used; both lists are reloaded whole, so load-more is turned off.
        refreshLayout.setEnableLoadMore(false);

        adapter = new SaishiAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        getData();

    }

    /**
     * The ad and header requests go to a Handler on the calling thread's looper with a 500 ms
     * delay, while both list requests are sent at once. Returning false only means the message is
     * not marked as consumed.
     */
    void getData() {
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg)
            {
                mPresenter.advertising("2");
                mPresenter.competitionPage();
                return false;
            }
        }).sendEmptyMessageDelayed(0, 500);

        // Type 1 fills the featured card and type 3 fills the horizontal list; onSuccess reads
        // this value back from the data's otherStr.
        mPresenter.competitionList(1);
        mPresenter.competitionList(3);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event)
    {
        if ("pay_success".equals(event.getMessage())) {
            // autoRefresh plays the header animation and fires the refresh listener, so getData
            // runs again.
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {
        // showLoading does nothing, so the refresh header is the only loading signal, and this
        // stops its animation.
        refreshLayout.finishRefresh();
    }

    /**
     * The dialog is kept in a field so its confirm listener can dismiss the same dialog before
     * opening settings.
     */
    Dialog dialog;
    @OnClick({R.id.fabu_tv, R.id.baoming_tv, R.id.online_rl, R.id.look_all_tv})
    public void onClick(View v)
    {
        // When UIHelper.Single(500) returns true, the click is dropped.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getActivity());
        switch (v.getId())
        {
            // For publishing, a logged-out user goes to login. In youth mode the user gets a
            // prompt that leads to settings, and nothing is published. A user known to be verified
            // goes straight to FabuFirstActivity. Otherwise a real-name check is sent with the tag
            // "saishi" so onSuccess can continue the flow.
            case R.id.fabu_tv:
                if (MyApp.getInstance().user != null) {

                    if (MyApp.getInstance().isYoung) {
                        dialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                dialog.dismiss();
                                UIHelper.startActivity(getActivity(), SettingActivity.class);
                            }
                        });
                        return;
                    }
                    if (isReal) {
                        UIHelper.startActivity(getActivity(), FabuFirstActivity.class);
                    } else {
                        mPresenter.realNameFlag("saishi");
                    }
                } else {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                }
                break;
            case R.id.look_all_tv:
                if (MyApp.getInstance().user != null) {
                    UIHelper.startActivity(getActivity(), SaishiListActivity.class);
                } else {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                }

                break;
            case R.id.online_rl:
                // The featured item's id, cover, title and detail URL are passed to the detail
                // screen in a Bundle.
                if (MyApp.getInstance().user != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", sportOnline.pid);
                    bundle.putString("img", sportOnline.coverPic);
                    bundle.putString("title", sportOnline.competitionTitle);
                    bundle.putString("detailUrl", sportOnline.detailUrl);
                    UIHelper.startActivity(getActivity(), SaishiDetailActivity.class, bundle);
                } else {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                }

                break;
            // For signing up, a verified user triggers applyCompetitionInfo, and its success opens
            // BaomingFirstActivity. Otherwise a real-name check is sent with the tag "baoming".
            case R.id.baoming_tv:
                if (MyApp.getInstance().user != null) {

                    if (isReal) {
                        mPresenter.applyCompetitionInfo(sportOnline.pid);

                    } else {
                        mPresenter.realNameFlag("baoming");
                    }
                } else {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                }

                break;

        }
    }

    /**
     * Starts false for each fragment instance and is set true only when a real-name check returns
     * data containing "true". No code shown sets it back, so the check repeats on every click
     * until one passes.
     */
    boolean isReal;
    @Override
    public void onSuccess(BaseObjectBean data, String otherStr)
    {

        // The result is read as a String. A missing value goes through isEmptyToStr and then fails
        // the "true" test, which opens IdCardActivity. The data's otherStr is matched against the
        // tags onClick passed, so the flow that asked the question resumes.
        if ("realNameFlag".equals(otherStr)) {
            if (MyStringUtil.isEmptyToStr((String) data.getData()).contains("true")) {
                if ("saishi".equals(data.getOtherStr())) {
                    UIHelper.startActivity(getActivity(), FabuFirstActivity.class);
                }
                if ("baoming".equals(data.getOtherStr())) {
                    // The sign-up request is sent only while the button still reads "我要报名".
                    if (baoming_tv.getText().toString().equals("我要报名")) {
                        mPresenter.applyCompetitionInfo(sportOnline.pid);
                    }
                }
                isReal = true;
            } else {
                UIHelper.startActivity(getActivity(), IdCardActivity.class);
            }
        }
        // Any successful sign-up check opens the sign-up flow for the featured competition's pid.
        if ("applyCompetitionInfo".equals(otherStr)) {
            Bundle bundle = new Bundle();
            bundle.putString("pid", sportOnline.pid);
            UIHelper.startActivity(getActivity(), BaomingFirstActivity.class, bundle);
        }

        if ("advertising".equals(otherStr)) {
            AdBean adBean = (AdBean) data.getData();
            if (adBean != null) {
                // Only ads of type 1 are loaded into the banner. If the load fails, the bundled
                // banner image is shown, and DiskCacheStrategy.DATA caches the downloaded source
                // data.
                if (adBean.type == 1) {
                    RequestOptions options = new RequestOptions();
                    options.error(R.mipmap.banner);
                    Glide.with(getActivity()).load(adBean.resourceUrl).diskCacheStrategy(DiskCacheStrategy.DATA).apply(options).into(banner);
                }
            }
        }
        if ("competitionPage".equals(otherStr)) {
            SportHeadBean headBean = (SportHeadBean) data.getData();
            if (headBean != null) {

                // A positive count is shown in brackets, so 3 gives "我的赛事【3】". A null or zero
                // count falls back to a label chosen by login state.
                if (headBean.competitionNum != null && headBean.competitionNum > 0) {
                    num_tv.setText("我的赛事【" + headBean.competitionNum + "】");
                } else {
                    if (MyApp.getInstance().user != null) {
                        num_tv.setText("我的赛事");
                    } else {
                        num_tv.setText("请先登录");
                    }

                }
                // The topic is set only when it is non-empty, so an empty value leaves the
                // previous text in place.
                if (MyStringUtil.isNotEmpty(headBean.competitionTopicstr)) {
                    competitionTopicstr_tv.setText(headBean.competitionTopicstr);
                }
            }
        }
        if ("competitionList".equals(otherStr)) {
            List<SportBean> dataList = (List<SportBean>) data.getData();
            if (dataList != null) {
                if ("1".equals(data.getOtherStr())) {

                    if (dataList.size() > 0) {
                        // Only the first item of the list becomes the featured competition.
                        sportOnline = dataList.get(0);
                        UIHelper.showViews(rl2, online_rl);

                        Glide.with(this).load(sportOnline.coverPic).diskCacheStrategy(DiskCacheStrategy.DATA).into(bg_iv);
                        title_tv.setText(MyStringUtil.isEmptyToStr(sportOnline.competitionTitle));
                        city_tv.setText(MyStringUtil.isEmptyToStr(sportOnline.cityName));
                        beginDate_tv.setText(sportOnline.beginDate != null ? UIHelper.formatDateStr(sportOnline.beginDate, "yyyy-MM-dd") : "");
                        // The remaining span, expiredDate minus currentDate, is passed to
                        // UIHelper.setTime together with the day, hour and minute views.
                        UIHelper.setTime(sportOnline.expiredDate - sportOnline.currentDate, day_tv, hour_tv, min_tv);
                        applyNum_tv.setText(sportOnline.applyNum + "人已报名");

                        // The sign-up button is first shown for logged-in users, then made
                        // invisible (its space is kept) if the entry date has passed or the
                        // competition is over. For logged-out users this code leaves its
                        // visibility unchanged.
                        if (MyApp.getInstance().user != null) {
                            UIHelper.showViews(baoming_tv);
                            if (sportOnline.currentDate > sportOnline.expiredDate) {
                                UIHelper.invisibleViews(baoming_tv);//过期
                            }
                            if (sportOnline.gameOverFlag) {
                                UIHelper.invisibleViews(baoming_tv);//赛事结束
                            }

                        }


                    }
                    // This tests the stored item, not the current response, so an empty type-1
                    // list hides the card only if no earlier response filled it.
                    if (sportOnline == null) {
                        UIHelper.hideViews(rl2, online_rl);
                    }
                }
                if ("3".equals(data.getOtherStr())) {
                    // A type-3 response replaces the whole list instead of appending to it.
                    list.clear();
                    list.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }


            }
        }



    }

    @Override
    public void onFail(String msg)
    {
        // Only failures whose message contains "请先支付" are handled: the message is shown as a toast
        // and SaishiBActivity is opened. Other failure messages are ignored here.
        if (msg.contains("请先支付")) {
            UIHelper.toastMessage(getActivity(), msg);
            UIHelper.startActivity(getActivity(), SaishiBActivity.class);
        }

    }

    @Override
    public void onError(String msg)
    {

    }

    @Override
    public void goLogin()
    {
        // The login redirect is handed to gogoLogin from the base fragment.
        gogoLogin();
    }

}
