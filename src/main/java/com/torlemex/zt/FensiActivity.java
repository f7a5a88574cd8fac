/*
 * Shows one of two user lists in a RecyclerView, chosen by the integer type, and lets the user
 * switch lists, search by keyword and follow or unfollow an entry. getData clears the shared list,
 * restyles the two tabs and asks MainPresenter for myFans (type 0) or myFollower (any other type).
 * The presenter answers through onSuccess with the interface name, and the result is appended to
 * the same list the adapter draws from. A follow request goes through follower, and when it
 * succeeds the current list is reloaded. The presenter must be attached in initView before any
 * getData or follow call.
 */
package com.torlemex.zt;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.FensiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.FensiBean;
import com.torlemex.zt.bean.FensiListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FensiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @Override
    public int getLayoutId() {
        return  R.layout.activity_fensi;
    }

    /**
     * Subscribed on the main thread, but the body is empty, so MessageEvent posts have no effect
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {

    }


    @BindView(R.id.search_et)
    EditText search_et;

    @BindView(R.id.fensi_num_tv)
    TextView fensi_num_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    FensiAdapter adapter;
    /**
     * Shared with FensiAdapter by reference: getData empties it and onSuccess fills it, and each
     * step is followed by notifyDataSetChanged.
     */
    List<FensiBean> list=new ArrayList<>();
    /**
     * Read from the "type" extra with a default of 0; 0 selects the first tab and the myFans
     * request, and any other value selects the second tab and myFollower.
     */
    int type;

    //1我的粉丝
    @BindView(R.id.type1_line)
    View type1_line;
    @BindView(R.id.type1_tv)
    TextView type1_tv;
    //2我的关注
    @BindView(R.id.type2_line)
    View type2_line;
    @BindView(R.id.type2_tv)
    TextView type2_tv;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        type=getIntent().getIntExtra("type",0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the activity itself, which lets rows reach back into follow.
        adapter=new FensiAdapter(this,list);
        adapter.setType(type);
        recyclerView.setAdapter(adapter);

        getData();

    }

    void getData(){
        // The list is cleared and redrawn before the request, so the old rows disappear while the
        // new ones load.
        list.clear();
        adapter.notifyDataSetChanged();
        Map map = new HashMap();
        // With pageSize 100000 and pageIndex 1, the whole list arrives in one page; pageIndex is
        // not changed anywhere in this class.
        map.put("pageSize", 100000);
        map.put("pageIndex", pageIndex);
        // An empty search box sends no keyword entry at all rather than an empty one.
        if (MyStringUtil.isNotEmpty(search_et.getText().toString())) {
            map.put("keyword", search_et.getText().toString());
        }

        if (type==0){
            UIHelper.showViews(type1_line);
            UIHelper.invisibleViews(type2_line);

            // The active tab is drawn dark at 17dp and the other grey at 16dp, and only the active
            // underline is shown; the other is made invisible, so it keeps its space.
            type1_tv.setTextColor(0xFF212121);
            type2_tv.setTextColor(0xFF888888);
            type1_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
            type2_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            fensi_num_tv.setText("我的粉丝");
            mPresenter.myFans(map);
        }else {
            UIHelper.showViews(type2_line);
            UIHelper.invisibleViews(type1_line);

            type1_tv.setTextColor(0xFF888888);
            type2_tv.setTextColor(0xFF212121);
            type1_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            type2_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
            fensi_num_tv.setText("我的关注");
            mPresenter.myFollower(map);
        }
    }


    @OnClick({  R.id.back,R.id.search_tv,R.id.type1_ll,R.id.type2_ll})
    public void onClick(View view) {
        // A tap is dropped when UIHelper.Single(500) reports true, before the keyboard is closed.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        int id = view.getId();
        switch (id) {
            case R.id.search_tv:
                getData();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.type1_ll:
                // type is set before getData so the request and tab styles follow the new choice;
                // the adapter is updated afterwards.
                type=0;
                getData();
                adapter.setType(0);
                break;
            case R.id.type2_ll:
                type=1;
                getData();
                adapter.setType(1);
                break;
        }
    }


    /**
     * The parameter type is sent as followStatus and shadows the tab field; its values come from
     * the caller.
     */
    public void follow(FensiBean bean,int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", bean.communityUserId);
        map.put("followStatus", type);
        mPresenter.follower(map);
    }
    int pageIndex=1;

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
    public void onSuccess(BaseObjectBean data, String iface) {
        // Only the reply matching the request name is read; a null payload or a null list leaves
        // the cleared list empty and keeps the header text that getData set.
        if("myFans".equals(iface)){
            FensiListBean fensiListBean = (FensiListBean) data.getData();
            if (fensiListBean!=null && fensiListBean.fansList!=null){
                list.addAll(fensiListBean.fansList);
                adapter.notifyDataSetChanged();

                // The count shown comes from fansNum in the reply, not from the number of rows
                // added.
                fensi_num_tv.setText("我的粉丝 ("+fensiListBean.fansNum+"人）");
            }
        }
        if("myFollower".equals(iface)){
            FensiListBean fensiListBean = (FensiListBean) data.getData();
            if (fensiListBean!=null && fensiListBean.followerList!=null){
                list.addAll(fensiListBean.followerList);
                adapter.notifyDataSetChanged();

                fensi_num_tv.setText("我的关注 ("+fensiListBean.followerNum+"人）");
            }
        }

        // After a follow change, the current tab is fetched again from scratch, which rebuilds the
        // list.
        if ("follower".equals(iface)){
            getData();
        }

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Failure messages are shown as a toast, while errors passed to onError are ignored.
     */
    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public void onError(String error) {
    }

}
