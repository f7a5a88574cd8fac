/*
 * Runs a keyword search on one of two tabs and shows the results in a single RecyclerView. The
 * type field picks the tab. getData restyles the tab headers, empties that tab's list, swaps in
 * the matching layout manager and adapter, and sends the request, whose reply lands in onSuccess.
 * A reply is applied only when its tag matches the tab still selected, so a late answer for the
 * other tab is dropped. Follow taps from the user list go through follow(), with followUser
 * remembering the pending row until onSuccess clears it or a failure hands it to undoFollow.
 */
package com.torlemex.zt;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.SearchUserAdapter;
import com.torlemex.zt.adapter.UserVideoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.UserInfo;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Results for the extra "keyword": videos (searchVideo, shown as UserVideoAdapter tiles that open
 * the player) or users (searchUserInfo, SearchUserAdapter). Following a user from the list calls
 * follow(), and a done follow posts "followerR" so the home tab's following feed reloads.
 */
public class SearchSecendActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nodata_tv)
    TextView nodata_tv;
    @BindView(R.id.type1_tv)
    TextView type1_tv;
    @BindView(R.id.type1_line)
    View type1_line;
    @BindView(R.id.type2_tv)
    TextView type2_tv;
    @BindView(R.id.type2_line)
    View type2_line;

    /** 0 videos, 1 users. */
    int type;
    /**
     * The current search text; it is replaced only by a non-empty search and reused whenever the
     * tab changes.
     */
    String keyword;
    List<VideoBean> videoList = new ArrayList<>();
    List<UserInfo> userList = new ArrayList<>();
    UserVideoAdapter videoAdapter;
    SearchUserAdapter userAdapter;
    /** The user whose follow is on its way, to undo the shown state if it fails. */
    UserInfo followUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_secend;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The cursor goes to the end of the pre-filled keyword, so typing continues after it.
        keyword = MyStringUtil.isEmptyToStr(getIntent().getStringExtra("keyword"));
        search_et.setText(keyword);
        search_et.setSelection(keyword.length());

        videoAdapter = new UserVideoAdapter(this, videoList);
        videoAdapter.setSelf(false);
        // Both adapters live for the whole screen; getData just switches which one the list shows.
        userAdapter = new SearchUserAdapter(this, userList);

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        getData();
    }

    void search() {
        UIHelper.closeKeyWord(getThis());
        String text = search_et.getText().toString().trim();
        if (MyStringUtil.isEmpty(text)) {
            UIHelper.toastMessage(getThis(), "请输入搜索内容");
            return;
        }
        keyword = text;
        // This is the same event SearchFirstActivity.mainEventBus handles to move a keyword to the
        // front of the saved history; the search then reruns on the tab that is open.
        EventBus.getDefault().post(new MessageEvent("searchHistory", keyword));
        getData();
    }

    void getData() {
        // The empty label is hidden before each request and shown again only by an empty reply for
        // the same tab.
        UIHelper.hideViews(nodata_tv);
        Map<String, Object> map = new HashMap<>();
        // Page 1 with a page size of 100000 asks for the results in one page; this screen has no
        // paging.
        map.put("pageSize", 100000);
        map.put("pageIndex", 1);
        map.put("keyword", keyword);
        if (type == 0) {
            UIHelper.showViews(type1_line);
            UIHelper.invisibleViews(type2_line);
            // The selected tab gets 0xFF212121 text at 17dp and the other 0xFF888888 at 16dp; the
            // else branch mirrors this.
            type1_tv.setTextColor(0xFF212121);
            type2_tv.setTextColor(0xFF888888);
            type1_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            type2_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // Cleared before the request, so the old results disappear when the adapter is
            // attached next.
            videoList.clear();
            recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 3));
            recyclerView.setAdapter(videoAdapter);
            mPresenter.searchVideo(map);
        } else {
            UIHelper.showViews(type2_line);
            UIHelper.invisibleViews(type1_line);
            type1_tv.setTextColor(0xFF888888);
            type2_tv.setTextColor(0xFF212121);
            type1_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            type2_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            userList.clear();
            recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(userAdapter);
            mPresenter.searchUserInfo(map);
        }
    }

    @OnClick({R.id.back, R.id.search_tv, R.id.type1_ll, R.id.type2_ll})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_tv:
                search();
                break;
            case R.id.type1_ll:
                // Tapping the tab already shown still reloads it.
                type = 0;
                getData();
                break;
            case R.id.type2_ll:
                type = 1;
                getData();
                break;
        }
    }

    /**
     * Called by SearchUserAdapter, which has already shown the user as followed; flag is the
     * followStatus sent (1 follow).
     */
    public void follow(UserInfo user, int flag) {
        // Stored before the guest check, so undoFollow can also reset the row when no request is
        // sent.
        followUser = user;
        if (MyApp.getInstance().user == null) {
            // A guest cannot follow: the row goes back to "关注" and the login screen opens.
            undoFollow();
            UIHelper.startActivity(getThis(), LoginAliActivity.class);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", user.communityUserId);
        map.put("followStatus", flag);
        // The reply comes back tagged "follower".
        mPresenter.follower(map);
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
    public void onSuccess(BaseObjectBean bean, String tag) {
        // For example, switching to users while a video search is in flight sets type to 1, so the
        // later searchVideo reply fails this check and leaves both lists alone.
        if ("searchVideo".equals(tag) && type == 0) {
            List<VideoBean> data = (List<VideoBean>) bean.getData();
            videoList.clear();
            if (data != null) videoList.addAll(data);
            videoAdapter.notifyDataSetChanged();
            if (videoList.isEmpty()) UIHelper.showViews(nodata_tv);
        }
        if ("searchUserInfo".equals(tag) && type == 1) {
            List<UserInfo> data = (List<UserInfo>) bean.getData();
            userList.clear();
            if (data != null) userList.addAll(data);
            userAdapter.notifyDataSetChanged();
            if (userList.isEmpty()) UIHelper.showViews(nodata_tv);
        }
        if ("follower".equals(tag)) {
            // Cleared first, so a later onFail or onError does not undo a follow that succeeded.
            followUser = null;
            UIHelper.toastMessage(getThis(), "关注成功");
            EventBus.getDefault().post(new MessageEvent("followerR"));
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
        // onFail fires for any request, but undoFollow acts only when a follow is pending.
        undoFollow();
    }

    @Override
    public void onError(String error) {
        undoFollow();
    }

    void undoFollow() {
        // A null followUser means no follow is waiting, so failed searches leave the rows
        // unchanged.
        if (followUser != null) {
            followUser.followerFlag = false;
            followUser = null;
            userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
