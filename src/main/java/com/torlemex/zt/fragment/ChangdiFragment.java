/*
 * Shows a paged venue list in a pull-to-refresh RecyclerView, loaded through MainPresenter and
 * received back in onSuccess. A refresh resets pageIndex to 1, while load-more reuses its current
 * value. onSuccess clears the shared list for page 1 and moves pageIndex on only after a page that
 * brought rows. A one-shot location request starts on resume once location permission is granted;
 * its fix goes into MyApp, the rows are rebound, and the client is released when the view goes
 * away.
 */
package com.torlemex.zt.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlemex.zt.R;
import com.torlemex.zt.adapter.ChangdiAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Venue tab of the main screen: the published venues, ten a page, with the distance from the
 * current location on each row once a location fix has arrived.
 */
public class ChangdiFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    ChangdiAdapter adapter;
    List<ChangdiBean> list = new ArrayList<>();
    /**
     * Next page to ask for. It starts at 1 and moves forward only after a non-empty page, so an
     * empty reply makes the next load-more request the same page again.
     */
    int pageIndex = 1;
    /**
     * Stays null until locating starts, and returns to null after a failure or onDestroyView, so
     * onResume starts locating only while no client exists.
     */
    AMapLocationClient mLocationClient;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_changdi;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before getData runs at the end of this method, because
        // the reply comes back through this view's callbacks.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(0xff4bffe8);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // The adapter is given the list field itself, so onSuccess changes that list in place and
        // then only has to notify.
        adapter = new ChangdiAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The first page loads right away, without waiting for a pull.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main screen asks for the permission when this tab opens; once it is granted the
        // next resume starts locating.
        if (mLocationClient == null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * Each request asks for 10 rows of page pageIndex. For example, after two non-empty pages
     * pageIndex is 3, and the next load-more asks for rows 21 to 30.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        mPresenter.searchPlaceList(map);
    }

    /**
     * Distances need a location. Without a locating service the client fails and the rows simply
     * show no distance.
     */
    void startLocation() {
        try {
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix is enough for the distances, so the client reports once instead of
            // repeatedly.
            option.setOnceLocation(true);
            option.setNeedAddress(false);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Putting the field back to null lets a later resume try again.
            mLocationClient = null;
        }
    }

    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A fix with a non-zero error code is dropped, and any earlier location in MyApp stays
            // as it was.
            if (null != location && location.getErrorCode() == 0) {
                MyApp.getInstance().location = location;
                // Rebinding the rows fills their distance labels.
                adapter.refresh();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Stopping and destroying the client ends its reports to this view. Setting the field to
        // null lets a new view start a fresh client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        if ("searchPlaceList".equals(tag)) {
            // The cast relies on the presenter having put a List of ChangdiBean in the reply for
            // this tag.
            List<ChangdiBean> data = (List<ChangdiBean>) bean.getData();
            // pageIndex still holds the page just requested, because it is advanced only below.
            // After a refresh it is 1, so the old rows are cleared before the first page is added.
            if (pageIndex == 1) {
                list.clear();
            }
            // A null or empty page leaves pageIndex unchanged and adds nothing, although a page-1
            // reply has already cleared the list above.
            if (null != data && data.size() > 0) {
                pageIndex++;
                list.addAll(data);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The same request serves both refresh and load-more, so both spinners are stopped
        // whichever gesture started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {
        // A failure only shows a toast. pageIndex and the list stay unchanged, so pulling again
        // repeats the same request.
        UIHelper.toastMessage(getActivity(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
