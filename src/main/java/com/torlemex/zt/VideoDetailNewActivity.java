/*
 * Pages through a list of videos in a ViewPager2, with one VideoDetailFragment per item. The list
 * arrives as JSON in the "videos" extra and the start page arrives in "position", and checkId
 * tracks the video on screen. When the screen is started with a followInex page number, reaching
 * one of the last three pages asks the presenter for the next page of followed videos. onSuccess
 * then appends both the items and new fragments and refreshes the adapter. followLoading keeps at
 * most one such request pending, and each failure path resets it.
 */
package com.torlemex.zt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlemex.zt.adapter.HomeVideoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.fragment.VideoDetailFragment;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailNewActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.vp2)
    ViewPager2 viewPager2;

    HomeVideoAdapter mPagerAdapter;
    List<Fragment> fragments;

    String videos;

    public String checkId;
    /**
     * Page number to request next; the default of -1 turns paging off.
     */
    int followInex;
    List<VideoBean> list;
    public boolean isSelf;//是不是自己查看全部列表
    private boolean followLoading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail_new;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        followInex = getIntent().getIntExtra("followInex",-1);
        isSelf = getIntent().getBooleanExtra("isSelf",false);
        videos = getIntent().getStringExtra("videos");
        // The TypeToken keeps the generic element type, so Gson builds VideoBean objects rather
        // than maps.
        Type listType = new TypeToken<List<VideoBean>>() {
        }.getType();
        // Without a video list there is nothing to page, so the screen closes at once. Both early
        // returns skip building the pager.
        if (MyStringUtil.isEmpty(videos)) {
            finish();
            return;
        }
        list = new Gson().fromJson(videos,listType);
        if (list == null) {
            finish();
            return;
        }

        // A null placeholder at index 0 is removed so every page gets a real video. The "position"
        // extra is then read against the shortened list.
        if(list.get(0)==null){//空白 适配
            list.remove(0);
        }

        // Seeds checkId with the start video before any page-change callback fires.
        checkId = list.get(getIntent().getIntExtra("position", 0)).videoId;

        fragments = new ArrayList<>();

        for (int i = 0;i<list.size();i++){
            // Each fragment receives its video both through the constructor and as a Serializable
            // argument, plus a back reference to this activity.
            VideoDetailFragment videoDetailFragment = new VideoDetailFragment(list.get(i));
            Bundle bundle = new Bundle();
            bundle.putSerializable("video",list.get(i));
            videoDetailFragment.setArguments(bundle);
            videoDetailFragment.setActivity(this);
            fragments.add(videoDetailFragment);
        }

        mPagerAdapter = new HomeVideoAdapter(getSupportFragmentManager(), getLifecycle(),
                fragments );
        // The callback is registered before setAdapter and setCurrentItem, so the start page is
        // reported too. For example, with 10 fragments, selecting position 7 (7 >= 10 - 3) calls
        // getFollow, but position 6 does not.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                checkId = list.get(position).videoId;
                if (followInex!=-1){//查看关注列表 保证能无限刷新
                    if(fragments.size()>0){
                        // 接近列表末尾时加载下一页
                        if(position>=fragments.size()-3){
                            getFollow();
                        }
                    }

                }

            }
        });
        viewPager2.setAdapter(mPagerAdapter);
        // Passing false jumps straight to the start page without a smooth scroll.
        viewPager2.setCurrentItem(getIntent().getIntExtra("position", 0),false);
        // Keeps two pages on each side of the current one alive.
        viewPager2.setOffscreenPageLimit(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Tells EventBus subscribers that the detail screen has closed.
        EventBus.getDefault().post(new MessageEvent("detail_end"));

    }

    /**
     * Requests 10 items for page followInex. The page number advances only in onSuccess, so no
     * new request is sent until the pending one has replied.
     */
    void getFollow(){
        // followLoading is set only after both guards pass, so a rejected call leaves no pending
        // state behind.
        if (followLoading || UIHelper.isSingle(500)) return;
        Map<String,Object>param = new HashMap<>();
        param.put("pageSize",10);
        param.put("pageIndex",followInex);
        followLoading = true;
        mPresenter.followerList(param);
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean response, String type) {
        if("followerList".equals(type)){
            followLoading = false;
            // The unchecked cast relies on the presenter delivering a List of VideoBean for this
            // type.
            List<VideoBean>listTemp = (List<VideoBean>) response.getData();

            // An empty or null page leaves followInex unchanged, so the next near-end selection
            // asks for the same page again.
            if(listTemp !=null&& listTemp.size()>0){

                // A reply for page 1 discards the earlier items in list before appending. For
                // example, followInex 3 with 10 items grows list by 10 and moves followInex to 4.
                if(followInex==1){
                    list.clear();
                }
                followInex++;
                list.addAll(listTemp);

                for (int i = 0;i<listTemp.size();i++){
                    VideoDetailFragment videoDetailFragment = new VideoDetailFragment(listTemp.get(i));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video",listTemp.get(i));
                    videoDetailFragment.setArguments(bundle);
                    videoDetailFragment.setActivity(this);
                    fragments.add(videoDetailFragment);
                }
                // Tells the adapter that the fragment list has grown, so the new pages become
                // reachable.
                mPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        // Clearing the flag on failure lets a later page selection retry the request.
        followLoading = false;
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {
        followLoading = false;
    }


}
