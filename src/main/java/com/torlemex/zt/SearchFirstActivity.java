/*
 * Lets the user start a search and keeps their recent keywords. initView fills two two-column
 * grids, both driven by HotSearchAdapter. One shows hotList, filled by the hotKeyWord reply; the
 * other shows historyList, loaded from a JSON array in the preferences. A search opens
 * SearchSecendActivity with the keyword and posts a "searchHistory" event, which the results
 * screen also posts. mainEventBus handles that event by reordering and trimming the list, and
 * saveHistory writes it back and refreshes the view. The adapters hold these same list objects, so
 * they are changed in place and then notified rather than replaced.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlemex.zt.adapter.HotSearchAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The search entry: a search box, the hot keywords (hotKeyWord) and the user's own recent
 * searches. Every search, typed or tapped, arrives here as a "searchHistory" event and is kept,
 * newest first, in the preferences under "searchHistory".
 */
public class SearchFirstActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.hot_rv)
    RecyclerView hot_rv;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.history_ll)
    View history_ll;

    /**
     * Hot keywords from the server, replaced whole on each reply.
     */
    List<String> hotList = new ArrayList<>();
    List<String> historyList = new ArrayList<>();
    HotSearchAdapter hotAdapter, historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_first;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        hot_rv.setLayoutManager(new GridLayoutManager(getThis(), 2));
        hotAdapter = new HotSearchAdapter(this, hotList);
        hot_rv.setAdapter(hotAdapter);

        // The "[]" default gives an empty list on first use; a stored JSON null makes fromJson
        // return null, hence the check.
        List<String> saved = new Gson().fromJson(MyApp.getInstance().preferences.getString("searchHistory", "[]"),
                new TypeToken<List<String>>() {}.getType());
        if (saved != null) historyList.addAll(saved);
        history_rv.setLayoutManager(new GridLayoutManager(getThis(), 2));
        historyAdapter = new HotSearchAdapter(this, historyList);
        history_rv.setAdapter(historyAdapter);
        // Runs once after loading, so the history header and list start hidden when nothing is
        // saved.
        showHistory();

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        mPresenter.hotKeyWord();
    }

    @OnClick({R.id.back, R.id.search_tv, R.id.clear_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_tv:
                search();
                break;
            case R.id.clear_tv:
                // Clearing stores an empty JSON array and hides the history block.
                historyList.clear();
                saveHistory();
                break;
        }
    }

    void search() {
        UIHelper.closeKeyWord(getThis());
        String keyword = search_et.getText().toString().trim();
        if (MyStringUtil.isEmpty(keyword)) {
            UIHelper.toastMessage(getThis(), "请输入搜索内容");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        UIHelper.startActivity(getThis(), SearchSecendActivity.class, bundle);
        // The history is not changed here; it is updated only when this event is handled in
        // mainEventBus.
        EventBus.getDefault().post(new MessageEvent("searchHistory", keyword));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // Events with an empty keyword are ignored. For example, with [a, b, c] and keyword b,
        // remove gives [a, c] and the insert gives [b, a, c]. With ten entries and a new keyword,
        // the list briefly holds eleven and the loop drops the last.
        if ("searchHistory".equals(messageEvent.getMessage()) && MyStringUtil.isNotEmpty(messageEvent.getData())) {
            // A repeated keyword moves to the front; at most ten are kept.
            historyList.remove(messageEvent.getData());
            historyList.add(0, messageEvent.getData());
            while (historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
            saveHistory();
        }
    }

    void saveHistory() {
        // commit writes synchronously, so the preferences hold the new list before the view is
        // refreshed.
        MyApp.getInstance().preferences.edit().putString("searchHistory", new Gson().toJson(historyList)).commit();
        showHistory();
    }

    void showHistory() {
        // Shared by every path that changes historyList; the header and grid hide together when
        // the list is empty.
        historyAdapter.notifyDataSetChanged();
        if (historyList.isEmpty()) {
            UIHelper.hideViews(history_ll, history_rv);
        } else {
            UIHelper.showViews(history_ll, history_rv);
        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {
        if ("hotKeyWord".equals(type)) {
            // Unchecked cast: the hotKeyWord reply's data is taken to be a list of strings, and
            // null data empties the hot grid.
            List<String> data = (List<String>) bean.getData();
            hotList.clear();
            if (data != null) hotList.addAll(data);
            hotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
