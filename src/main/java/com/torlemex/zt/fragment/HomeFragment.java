/*
 * Builds a home screen with four panels and switches between them: a vertical video pager fed by
 * findList, a followed-users grid, a dynamicCircleList feed and an exhibitionDataList grid. Each
 * panel's request goes through MainPresenter. The result comes back to onSuccess under a tag
 * string, and that branch updates the panel's list and notifies its adapter. Video pages are
 * VideoFragments kept in one list that the pager adapter shares, with advertisement videos
 * inserted at their advertisingLocation as pages arrive. Startup calls videoAdvertising, and its
 * response issues the first feed request. Tab clicks and EventBus messages pause or resume the
 * current video and reload panels.
 */
package com.torlemex.zt.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlemex.zt.FadongtaiActivity;
import com.torlemex.zt.FazhuangTingActivity;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.MessageActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SearchFirstActivity;
import com.torlemex.zt.ZhuanpanActivity;
import com.torlemex.zt.adapter.DongtaiAdapter;
import com.torlemex.zt.adapter.HomeGuanzhuAdapter;
import com.torlemex.zt.adapter.HomeUnGuanzhuAdapter;
import com.torlemex.zt.adapter.HomeVideoAdapter;
import com.torlemex.zt.adapter.ZhantingAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.RedBao;
import com.torlemex.zt.bean.TuijianBean;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as MainContract.View for MainPresenter. Every presenter request ends in onSuccess, onFail
 * or onError, and hideLoading closes all three refresh layouts.
 */
public class HomeFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.red_bao_iv)
    public ImageView red_bao_iv;
    @BindView(R.id.msg_tv)
    public TextView msg_tv;
    @BindView(R.id.recyclerView_un)
    public RecyclerView recyclerView_un;

    @BindView(R.id.recyclerView_dongtai)
    public RecyclerView recyclerView_dongtai;

    @BindView(R.id.recyclerView_zhanting)
    public RecyclerView recyclerView_zhanting;
    /**
     * Renders list, the followed-entry videos, in a two-column grid.
     */
    HomeGuanzhuAdapter adapter;
    HomeUnGuanzhuAdapter unadapter;
    MainActivity2 activity;
    HomeVideoAdapter mPagerAdapter;
    @BindView(R.id.find_rl)
    View find_rl;
    @BindView(R.id.guanzhu_list_rl)
    View guanzhu_list_rl;
    @BindView(R.id.unguanzhu_list_rl)
    View unguanzhu_list_rl;
    @BindView(R.id.dongtai_list_rl)
    View dongtai_list_rl;
    @BindView(R.id.zhanting_list_rl)
    View zhanting_list_rl;


    @BindView(R.id.guanzhu_line)
    View guanzhu_line;
    @BindView(R.id.dongtai_line)
    View dongtai_line;
    @BindView(R.id.faxian_line)
    View faxian_line;
    @BindView(R.id.zhanting_line)
    View zhanting_line;

    @BindView(R.id.guanzhu_tv)
    TextView guanzhu_tv;
    @BindView(R.id.dongtai_tv)
    TextView dongtai_tv;
    @BindView(R.id.faxian_tv)
    TextView faxian_tv;
    @BindView(R.id.zhanting_tv)
    TextView zhanting_tv;
    @BindView(R.id.reload_tv)
    View reload_tv;
    @BindView(R.id.top_v)
    View top_v;

    @BindView(R.id.vp2)
    ViewPager2 viewPager2;
    List<Fragment> fragments;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//刷新布局

    @BindView(R.id.refreshLayout_dongtai)
    RefreshLayout refreshLayout_dongtai;
    @BindView(R.id.refreshLayout_zhanting)
    RefreshLayout refreshLayout_zhanting;
    /**
     * Advertisement videos. Stays null until a videoAdvertising response carries at least one
     * item, and is read on every findList page.
     */
    List<VideoBean> adList;
    /**
     * Backing list of the followed grid. It is cleared on refresh or on a "follower" response and
     * appended page by page.
     */
    List<VideoBean> list = new ArrayList<>();
    List<TuijianBean> tuijianBeans = new ArrayList<>();
    List<DongtaiBean> dongtaiBeans = new ArrayList<>();
    List<ZhantingBean> zhantingBeans = new ArrayList<>();
    /**
     * Next findList page to request. It starts at 1 and rises only when a non-empty page arrives,
     * so a failed or empty page is requested again.
     */
    int pageIndex = 1;
    /**
     * True while a prefetch started by onPageSelected is pending. Every findList result and every
     * failure clears it.
     */
    boolean findLoading;
    /**
     * Next followerList page. -1 means never loaded, and the guanzhu tab click checks this.
     * Refresh sets it to 1, and each non-empty page adds one.
     */
    public int followInex = -1;
    /**
     * Next dynamicCircleList page. Refresh, the dongtai tab and a delete event set it back to 1.
     */
    int pageIndexD = 1;

    @BindView(R.id.ll)
    View ll;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The presenter is created and attached here, before any request below, because every request
     * goes through mPresenter.
     */
    @Override
    protected void initView(View view) {
        initEven();
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        fragments = new ArrayList<>();
        // Keeps two pages on each side of the current one alive, so neighbouring VideoFragments
        // are not destroyed while the user swipes.
        viewPager2.setOffscreenPageLimit(2);
        //设置适配器
        mPagerAdapter = new HomeVideoAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        // The adapter holds the same fragments list this class appends to, so a later
        // notifyDataSetChanged is enough for the pager to see new pages.
        viewPager2.setAdapter(mPagerAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Prefetch when the selected page is within the last three loaded. With 13 loaded,
                // selecting index 10 triggers getFind. pageIndex only advances when a page
                // arrives, so no further prefetch is made while a request is still pending.
                if (!findLoading && fragments.size() > 0 && position >= fragments.size() - 3) {
                    findLoading = true;
                    getFind();
                }
            }
        });
        // With MyApp's isYk flag set, the top bar is hidden and none of the four tab panels nor
        // the message count are set up. Only the advertisement and video feed requests run.
        if (MyApp.getInstance().isYk) {
            UIHelper.invisibleViews(top_v);
        } else {
            UIHelper.showViews(top_v);
            initResh();
            initUnResh();
            initDongtai();
            initZhanguan();
            mPresenter.msgTotalNum();//消息数量
        }
        // The response to this call triggers the first getFind, so the video feed never loads
        // before this request returns.
        mPresenter.videoAdvertising();
    }

    /**
     * Requests page pageIndex with 13 videos. It is called from page selection, the reload button,
     * change() when no pages exist, and the videoAdvertising response.
     */
    void getFind() {
        Map map = new HashMap();
        map.put("pageSize", 13);
        map.put("pageIndex", pageIndex);
        mPresenter.findList(map);
    }

    /**
     * Asks for 10 followed entries from page followInex. Nothing is sent when
     * UIHelper.isSingle(500) returns true.
     */
    void getFollow() {
        if (UIHelper.isSingle(500)) return;
        Map map = new HashMap();
        map.put("pageSize", 10);
        map.put("pageIndex", followInex);
        mPresenter.followerList(map);
    }

    void getUnFollow() {
        mPresenter.recommendUserList();
    }

    /**
     * Sends followStatus 1 for the given user. The "follower" response then clears the followed
     * grid and reloads it from page 1.
     */
    public void follow(String userId) {
        Map map = new HashMap();
        map.put("communityUserId", userId);
        map.put("followStatus", 1);
        mPresenter.follower(map);
    }

    /**
     * Sets up pull-to-refresh and load-more for the followed grid. Refresh empties the list and
     * restarts at page 1, while load-more continues from the current followInex.
     */
    void initResh() {
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(0xff4bffe8);
        refreshLayout.setRefreshHeader(header);
//经典底部
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the followerList branch of onSuccess treat
                // the response as the first page.
                followInex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getFollow();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getFollow();
            }
        });
        adapter = new HomeGuanzhuAdapter(this, list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows recommendUserList results in a horizontal strip. The onSuccess branch replaces its
     * contents in full.
     */
    void initUnResh() {
        unadapter = new HomeUnGuanzhuAdapter(this, tuijianBeans);
        recyclerView_un.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_un.setAdapter(unadapter);

    }

    /**
     * Same pull-to-refresh and load-more pattern as the followed grid, paged by pageIndexD with
     * DongtaiAdapter as a single-column list.
     */
    void initDongtai() {
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(0xff4bffe8);
        refreshLayout_dongtai.setRefreshHeader(header);
//经典底部
        refreshLayout_dongtai.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout_dongtai.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndexD = 1;
                dongtaiBeans.clear();
                dongtaiAdapter.notifyDataSetChanged();
                getDongTai();
            }
        });
        refreshLayout_dongtai.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDongTai();
            }
        });
        dongtaiAdapter = new DongtaiAdapter(getActivity(), dongtaiBeans);
        recyclerView_dongtai.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView_dongtai.setAdapter(dongtaiAdapter);
    }

    /**
     * The exhibition grid only refreshes. Load-more is disabled because getZhanting always asks
     * for page 1 with a very large page size, so one response carries the whole list.
     */
    void initZhanguan() {
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(0xff4bffe8);
        refreshLayout_zhanting.setRefreshHeader(header);

        refreshLayout_zhanting.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getZhanting();
            }
        });
        refreshLayout_zhanting.setEnableLoadMore(false);
        zhantingAdapter = new ZhantingAdapter(getActivity(), zhantingBeans);
        recyclerView_zhanting.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView_zhanting.setAdapter(zhantingAdapter);
    }

    /**
     * Requests 10 dynamicCircleList entries from page pageIndexD. The response advances the index
     * only when it holds data.
     */
    void getDongTai() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndexD);
        map.put("pageSize", 10);
        mPresenter.dynamicCircleList(map);
    }

    /**
     * Asks for everything in one page: pageIndex 1 and pageSize 100000. A refresh therefore
     * replaces rather than appends.
     */
    void getZhanting() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 100000);
        mPresenter.exhibitionDataList(map);
    }

    DongtaiAdapter dongtaiAdapter;
    ZhantingAdapter zhantingAdapter;


    public void setActivity(MainActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Closes the refresh and load-more animations on all three layouts, whichever request has just
     * finished.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout_dongtai.finishRefresh();
        refreshLayout_dongtai.finishLoadMore();
        refreshLayout_zhanting.finishRefresh();
        refreshLayout_zhanting.finishLoadMore();
    }

    /**
     * Clearing findLoading lets the next page selection try the prefetch again. The reload button
     * appears only when no video page has ever loaded.
     */
    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getActivity(), msg);
        findLoading = false;
        if (fragments.size() == 0) {
            UIHelper.showViews(reload_tv);
        } else {
            UIHelper.hideViews(reload_tv);
        }
    }

    /**
     * Same handling as onFail, without the toast.
     */
    @Override
    public void onError(String msg) {
        findLoading = false;
        if (fragments.size() == 0) {
            UIHelper.showViews(reload_tv);
        } else {
            UIHelper.hideViews(reload_tv);
        }
    }

    /**
     * Re-checks isYk on every resume and asks for red-packet settings again, so the red_bao_iv
     * icon follows the latest server state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApp.getInstance().isYk) {
            UIHelper.invisibleViews(top_v);
        } else {
            UIHelper.showViews(top_v);
        }
        mPresenter.getRedSetlnfo();
    }

    /**
     * Dispatches on the tag of the finished request. The branches are independent, and a null or
     * empty data list leaves that panel's current contents as they were.
     */
    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        // Replaces the exhibition list only when the response is non-empty, so an empty refresh
        // keeps the old grid.
        if ("exhibitionDataList".equals(tag)) {
            List<ZhantingBean> data = (List<ZhantingBean>) bean.getData();
            if (null != data && data.size() > 0) {
                zhantingBeans.clear();
                zhantingBeans.addAll(data);
                zhantingAdapter.notifyDataSetChanged();
            }
        }
        if ("dynamicCircleList".equals(tag)) {
            List<DongtaiBean> data = (List<DongtaiBean>) bean.getData();
            if (null != data && data.size() > 0) {
                // For page 1, DongtaiAdapter.zan(null) runs and the list is emptied before new
                // items are added. Example: pageIndexD 1 with 10 items received gives a list of 10
                // and pageIndexD 2.
                if (pageIndexD == 1) {
                    dongtaiAdapter.zan(null);
                    dongtaiBeans.clear();
                }
                pageIndexD++;
                dongtaiBeans.addAll(data);
                dongtaiAdapter.notifyDataSetChanged();
            }
        }
        // A non-null RedBao with redOff true shows the icon and keeps the data for the click
        // handler. A null result or redOff false hides it.
        if ("getRedSetlnfo".equals(tag)) {
            RedBao data = (RedBao) bean.getData();
            if (null != data) {
                if (data.redOff) {
                    UIHelper.showViews(red_bao_iv);
                    redBao = data;
                    // The ZhuanpanActivity launch needs ballOff, a logged-in user and ishow.
                    // Clearing ishow makes it fire at most once per fragment instance, since
                    // nothing shown sets it back.
                    if (data.ballOff&&null!=MyApp.getInstance().user&&ishow) {
                        ishow = false;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("redBao", redBao);
                        UIHelper.startActivity(getActivity(), ZhuanpanActivity.class, bundle);
                    }
                } else {
                    UIHelper.hideViews(red_bao_iv);
                }
            } else {
                UIHelper.hideViews(red_bao_iv);
            }
        }
        // Hides the badge for a null result or a total of 0. Otherwise a total of 7 shows "7" and
        // 150 shows "99+".
        if ("msgTotalNum".equals(tag)) {
            CommonBean data = (CommonBean) bean.getData();
            if (null != data) {
                if (data.totalNum > 0) {
                    UIHelper.showViews(msg_tv);
                    msg_tv.setText(data.totalNum > 99 ? "99+" : "" + data.totalNum);
                } else {
                    UIHelper.hideViews(msg_tv);
                }
            } else {
                UIHelper.hideViews(msg_tv);
            }
        }
        if ("findList".equals(tag)) {
            // Cleared before the data check, so an empty page still allows the next prefetch.
            findLoading = false;
            //刷新列表
            List<VideoBean> data = (List<VideoBean>) bean.getData();
            if (null != data && data.size() > 0) {
                pageIndex++;
                // Each video becomes its own VideoFragment. The bean also goes into the arguments
                // bundle under "video".
                for (int i = 0; i < data.size(); i++) {
                    VideoFragment fragment = new VideoFragment(data.get(i));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video", data.get(i));
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                //按广告位置插入广告视频
                if (null != adList && adList.size() > 0) {
                    for (int i = 0; i < adList.size(); i++) {
                        if (fragments.size() == adList.get(i).advertisingLocation) {
                            // When the list length equals the location exactly, the ad is inserted
                            // at index location-1, and the loop stops. Only
                            // this path sets advertisingFlag.
                            if (!((VideoFragment) fragments.get(adList.get(i).advertisingLocation - 1)).videoBean.videoId.equals(adList.get(i).videoId)) {
                                adList.get(i).advertisingFlag = true;
                                VideoFragment fragment = new VideoFragment(adList.get(i));
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("video", adList.get(i));
                                fragment.setArguments(bundle);
                                fragments.add(adList.get(i).advertisingLocation - 1, fragment);
                                break;
                            }

                        } else if (fragments.size() > adList.get(i).advertisingLocation) {
                            if (!((VideoFragment) fragments.get(adList.get(i).advertisingLocation - 1)).videoBean.videoId.equals(adList.get(i).videoId)) {
                                VideoFragment fragment = new VideoFragment(adList.get(i));
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("video", adList.get(i));
                                fragment.setArguments(bundle);
                                fragments.add(adList.get(i).advertisingLocation - 1, fragment);
                            }
                        } else {
                            // The first ad whose location lies beyond the current page count ends
                            // the loop, so later ads in adList are not checked for this page.
                            break;
                        }
                    }
                }
                // Notifies the pager once, after both the video pages and the inserted ads are in
                // the shared list.
                mPagerAdapter.notifyDataSetChanged();
            }
            // Reload button visibility depends on whether any page exists at all, not on whether
            // this response was empty.
            if (fragments.size() == 0) {
                UIHelper.showViews(reload_tv);
            } else {
                UIHelper.hideViews(reload_tv);
            }
        }
        if ("videoAdvertising".equals(tag)) {
            // The feed request goes out before adList is assigned, and it goes out whether or not
            // any advertisements came back.
            getFind();
            List<VideoBean> data = (List<VideoBean>) bean.getData();
            if (null != data && data.size() > 0) {
                adList = data;
            }
        }
        if ("followerList".equals(tag)) {
            List<VideoBean> data = (List<VideoBean>) bean.getData();
            if (null != data && data.size() > 0) {
                // Only a non-empty first page clears the list here. followInex then rises by one,
                // ready for the next load-more.
                if (followInex == 1) {
                    list.clear();
                }
                followInex++;
                list.addAll(data);
                adapter.notifyDataSetChanged();

            }
            // While the Follow tab is shown, an empty following list switches to the
            // recommended-users panel with its own background, and fetches recommendations every
            // time.
            if (list.size() == 0 && guanzhu_line.getVisibility() == View.VISIBLE) {
                // Hides the followed grid and shows the recommended panel, with the home_bg
                // background and no top gradient.
                UIHelper.invisibleViews(guanzhu_list_rl);
                UIHelper.showViews(unguanzhu_list_rl);
                ll.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.home_bg));
                top_v.setBackground(null);
                getUnFollow();
            } else if (guanzhu_line.getVisibility() == View.VISIBLE) {
                // A non-empty followed list restores the dark background colour and the jianbian
                // gradient behind the top bar.
                UIHelper.invisibleViews(unguanzhu_list_rl);
                UIHelper.showViews(guanzhu_list_rl);
                ll.setBackgroundColor(0xff0b1211);
                top_v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.jianbian));
            }
        }
        // A non-empty recommendUserList result replaces the strip's contents in full.
        if ("recommendUserList".equals(tag)) {
            List<TuijianBean> data = (List<TuijianBean>) bean.getData();
            if (null != data && data.size() > 0) {
                tuijianBeans.clear();
                tuijianBeans.addAll(data);
                unadapter.notifyDataSetChanged();
            }
        }
        // A finished follow request restarts the followed grid at page 1, so the new entry appears
        // in a fresh first page.
        if ("follower".equals(tag)) {
            followInex = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            getFollow();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * One handler for every tappable view. It returns at once when UIHelper.Single(500) is true.
     * Three of the tab buttons, search and messages open LoginAliActivity when MyApp has no user.
     */
    @OnClick({R.id.search_iv, R.id.fa_zhanting_iv, R.id.msg_iv, R.id.fa_dongtai_iv, R.id.red_bao_iv, R.id.faxian_rl, R.id.guanzhu_rl, R.id.dongtai_rl, R.id.zhanting_rl, R.id.reload_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) return;
        switch (view.getId()) {
            // Selecting this tab reloads the feed from page 1 and marks its label bold white. The
            // other labels get 0xfffbfbfb and normal weight. change(true) pauses the current
            // video, and isInfo records that a non-video tab is showing.
            case R.id.dongtai_rl://动态
                if (null == MyApp.getInstance().user) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                pageIndexD = 1;
                getDongTai();
                UIHelper.showViews(dongtai_line);
                UIHelper.invisibleViews(guanzhu_line, faxian_line, zhanting_line);
                dongtai_tv.setTextColor(0xffffffff);
                guanzhu_tv.setTextColor(0xfffbfbfb);
                ll.setBackgroundColor(0xff0b1211);
                dongtai_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                guanzhu_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                faxian_tv.setTextColor(0xfffbfbfb);
                faxian_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                zhanting_tv.setTextColor(0xfffbfbfb);
                zhanting_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                change(true);
                isInfo = true;
                UIHelper.showViews(dongtai_list_rl);
                UIHelper.invisibleViews(guanzhu_list_rl, unguanzhu_list_rl, find_rl, zhanting_list_rl);
                break;
            case R.id.red_bao_iv:
                if (null == MyApp.getInstance().user) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                // Passes the last RedBao kept by the getRedSetlnfo branch of onSuccess to
                // ZhuanpanActivity.
                Bundle bundle = new Bundle();
                bundle.putSerializable("redBao", redBao);
                UIHelper.startActivity(getActivity(), ZhuanpanActivity.class, bundle);
                break;
            case R.id.zhanting_rl://展厅
                if (null == MyApp.getInstance().user) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                // Every visit requests the full exhibition list again before showing its panel.
                getZhanting();
                UIHelper.showViews(zhanting_line);
                UIHelper.invisibleViews(guanzhu_line, faxian_line, dongtai_line);
                zhanting_tv.setTextColor(0xffffffff);
                guanzhu_tv.setTextColor(0xfffbfbfb);
                ll.setBackgroundColor(0xff0b1211);
                zhanting_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                guanzhu_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                faxian_tv.setTextColor(0xfffbfbfb);
                faxian_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dongtai_tv.setTextColor(0xfffbfbfb);
                dongtai_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                change(true);
                isInfo = true;
                UIHelper.showViews(zhanting_list_rl);
                UIHelper.invisibleViews(guanzhu_list_rl, unguanzhu_list_rl, find_rl, dongtai_list_rl);
                break;
            // The video tab needs no login. change(false) resumes the current video and isInfo
            // becomes false, so a later "videoShow" event also resumes playback.
            case R.id.faxian_rl://发现
                top_v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.jianbian));
                UIHelper.showViews(faxian_line);
                UIHelper.invisibleViews(guanzhu_line, dongtai_line, zhanting_line);
                faxian_tv.setTextColor(0xffffffff);
                guanzhu_tv.setTextColor(0xfffbfbfb);
                faxian_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                guanzhu_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dongtai_tv.setTextColor(0xfffbfbfb);
                dongtai_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                zhanting_tv.setTextColor(0xfffbfbfb);
                zhanting_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                change(false);
                isInfo = false;
                UIHelper.showViews(find_rl);
                UIHelper.invisibleViews(guanzhu_list_rl, unguanzhu_list_rl, dongtai_list_rl, zhanting_list_rl);
                break;
            case R.id.guanzhu_rl://关注
                if (null == MyApp.getInstance().user) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                // Starts the header's refresh on the followed grid. Its listener resets followInex
                // to 1 and requests the first page.
                refreshLayout.autoRefresh();
                UIHelper.showViews(guanzhu_line);
                UIHelper.invisibleViews(faxian_line, dongtai_line, zhanting_line);
                guanzhu_tv.setTextColor(0xffffffff);
                faxian_tv.setTextColor(0xfffbfbfb);
                guanzhu_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                faxian_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dongtai_tv.setTextColor(0xfffbfbfb);
                dongtai_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                zhanting_tv.setTextColor(0xfffbfbfb);
                zhanting_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                isInfo = true;
                change(true);
                UIHelper.invisibleViews(find_rl, dongtai_list_rl, zhanting_list_rl);
                // Three cases. With followInex still -1, the first page is requested. A loaded but
                // empty list shows the recommended panel and fetches it only when tuijianBeans is
                // empty. Otherwise the followed grid is shown.
                if (followInex < 0) {
                    followInex = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getFollow();
                } else if (list.size() == 0) {
                    UIHelper.invisibleViews(guanzhu_list_rl);
                    UIHelper.showViews(unguanzhu_list_rl);
                    ll.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.home_bg));
                    top_v.setBackground(null);
                    if (tuijianBeans.size() == 0) {
                        getUnFollow();
                    }
                } else {
                    UIHelper.invisibleViews(unguanzhu_list_rl);
                    UIHelper.showViews(guanzhu_list_rl);
                    ll.setBackgroundColor(0xff0b1211);
                    top_v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.jianbian));
                }
                break;
            case R.id.search_iv:
                if (null == MyApp.getInstance().user) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                UIHelper.startActivity(getActivity(), SearchFirstActivity.class);
                break;
            case R.id.fa_dongtai_iv:
                UIHelper.startActivity(getActivity(), FadongtaiActivity.class);
                break;
            case R.id.fa_zhanting_iv:
                UIHelper.startActivity(getActivity(), FazhuangTingActivity.class);
                break;
            case R.id.msg_iv:
                if (null == MyApp.getInstance().user) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                UIHelper.startActivity(getActivity(), MessageActivity.class);
                break;
            // Requests page pageIndex again without setting findLoading. It stays visible only
            // while no video page exists.
            case R.id.reload_tv:
                getFind();
                break;
        }
    }

    /**
     * True while the guanzhu, dongtai or zhanting tab is selected. It decides whether "videoShow"
     * resumes playback and whether "followerR" reloads the followed grid.
     */
    boolean isInfo;

    /**
     * With iso true the current page's player is paused and videoShow set false, otherwise both
     * are resumed. With no pages loaded, it requests the feed instead. The current pager item is
     * assumed to be a VideoFragment.
     */
    public void change(boolean iso) {
        if (fragments.size() == 0) {
            getFind();
            return;
        }
        VideoFragment fragment = (VideoFragment) fragments.get(viewPager2.getCurrentItem());
        if (iso) {
            fragment.mVodPlayer.pause();
            fragment.videoShow = false;
        } else {
            fragment.mVodPlayer.resume();
            fragment.videoShow = true;
        }
    }

    /**
     * Runs on the main thread and reacts to a fixed set of message strings. Each check is
     * separate, so a message matching none of them is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent eventBus) {
        if ("videoPause".equals(eventBus.getMessage())) {
            // Always pauses, whichever tab is selected.
            change(true);
        }
        if ("videoShow".equals(eventBus.getMessage())) {
            // Passes isInfo, so the video resumes only while the video tab is selected.
            change(isInfo);
        }
        if ("msgTotalNum".equals(eventBus.getMessage())) {
            mPresenter.msgTotalNum();
        }
        if ("followerR".equals(eventBus.getMessage())) {
            if (isInfo) {
                followInex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getFollow();
            }
        }
        if ("redBao".equals(eventBus.getMessage())) {
            mPresenter.getRedSetlnfo();
        }
        if ("deleteDynamicCircle".equals(eventBus.getMessage())) {
            // Reloads the feed from page 1. The page-1 branch of onSuccess then replaces the whole
            // list.
            pageIndexD = 1;
            getDongTai();
        }
        if ("dynamicCircleZan".equals(eventBus.getMessage())) {
            dongtaiAdapter.zan((DongtaiBean) eventBus.getO());
        }
        if ("dynamicCirclePing".equals(eventBus.getMessage())) {
            dongtaiAdapter.zan((DongtaiBean) eventBus.getO());
        }
        if ("dongtaiZan".equals(eventBus.getMessage())) {
            // The event data is parsed as a position in dongtaiBeans. A non-numeric string makes
            // parseInt throw NumberFormatException.
            zan(Integer.parseInt(eventBus.getData()));
        }
    }

    /**
     * Last RedBao received with redOff true. ishow allows the automatic ZhuanpanActivity launch
     * only once.
     */
    RedBao redBao;
    boolean ishow = true;

    /**
     * Sends flag 1 when the entry's zanFlag is true and 2 otherwise, with type 1 and the entry's
     * id. position must be a valid index into dongtaiBeans, or get throws.
     */
    void zan(int position) {
        DongtaiBean bean = dongtaiBeans.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", bean.id);
        map.put("flag", bean.zanFlag ? 1 : 2);
        map.put("type", 1);
        mPresenter.dynamicCircleZan(map);
    }

}
