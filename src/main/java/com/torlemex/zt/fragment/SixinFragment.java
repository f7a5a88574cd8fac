/*
 * Shows a paged list of private messages, 20 per page. Pull-to-refresh empties the list and
 * restarts at page 1, and load-more asks for the current pageIndex. onSuccess appends each page
 * and advances pageIndex only when the page has items. showLoading, hideLoading and onFail call
 * the MessageActivity given to setActivity, so it has to be set before the presenter reports back.
 */
package com.torlemex.zt.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlemex.zt.MessageActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.adapter.SixinAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SixinBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 私信
 */
public class SixinFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    SixinAdapter adapter;
    List<SixinBean> list = new ArrayList<>();
    /**
     * The next page to request. After pages 1 and 2 both return items it is 3, and an empty page
     * leaves it unchanged, so the next load-more asks for the same page again.
     */
    int pageIndex = 1;

    @Override
    public int getLayoutId()
    {

        return R.layout.fragment_sixin;
    }

    @Override
    protected void initView(View view) {
        mPresenter =  new MainPresenter();
        mPresenter.attachView(this);

        MaterialHeader mRefreshHeader = new MaterialHeader(getActivity());
        mRefreshHeader.setColorSchemeColors(0xff4bffe8);
        refreshLayout.setRefreshHeader(mRefreshHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout)
            {
                // The list is reset and redrawn before the request so old rows disappear, and page
                // 1 is appended to an empty list instead of being added after the old rows.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout)
            {
                getData();
            }
        });

        adapter = new SixinAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        getData();

    }

    void getData() {
        // The request carries the keys "pageSize" and "pageIndex".
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 20);
        map.put("pageIndex", pageIndex);
        mPresenter.privateMsgList(map);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event)
    {


    }


    MessageActivity activity;
    public void setActivity(MessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void showLoading()
    {
        activity.showLoading();
    }

    @Override
    public void hideLoading()
    {
        activity.hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onSuccess(BaseObjectBean data, String otherStr)
    {
        if ("privateMsgList".equals(otherStr)) {
            List<SixinBean> dataList = (List<SixinBean>) data.getData();
            if (dataList != null) {
                if (dataList.size() > 0) {
                    // The page number moves on only when items arrive, and the adapter is notified
                    // even for an empty page.
                    pageIndex++;
                    list.addAll(dataList);

                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg)
    {
        // Failure messages are left to the owning activity.
        activity.onFail(msg);
    }

    @Override
    public void onError(String msg)
    {

    }

    @Override
    public void goLogin()
    {
        gogoLogin();
    }
}
