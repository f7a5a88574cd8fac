/*
 * Shows the saved video entries for the current user's community in a three-column grid. initView
 * binds the views, attaches the presenter and builds the adapter over one list that is reused.
 * onResume reloads that list from JSON in private preferences every time the screen returns to the
 * front, so entries saved while it was hidden appear on return. Presenter callbacks only manage
 * the loading dialog, failure toasts and the login redirect.
 */
package com.torlemex.zt;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlemex.zt.adapter.CaogaoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.VideoSaveBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaogaoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is given this same list instance, so the list is refilled in place rather than
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    List<VideoSaveBean>list=new ArrayList<>();
    CaogaoAdapter adapter;
    SharedPreferences sharedPreferences;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // Entries in this preference file are keyed by the user's community and read in onResume.
        sharedPreferences=getSharedPreferences("ztyd_video",MODE_PRIVATE);
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(),3));
        adapter=new CaogaoAdapter(this,list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //读取已保存的视频信息
        String s=sharedPreferences.getString(MyApp.getInstance().user.community,"");
        // An empty or missing value leaves the list as it was, so a screen that already shows
        // items keeps showing them.
        if (MyStringUtil.isNotEmpty(s)){
            Gson gson=new Gson();
            // The stored value is a JSON array of VideoSaveBean; for example, a string holding two
            // objects yields a two-element list that replaces the current contents.
            List<VideoSaveBean> list1=gson.fromJson(s,new TypeToken<List<VideoSaveBean>>(){}.getType());
            if (list1!=null){
                // Clearing first stops the same entries from being appended again on every resume.
                list.clear();
                list.addAll(list1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true the click is ignored entirely, before the
        // keyboard is closed.
        if(UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only when it is not already visible, so repeated loading calls do
        // not stack it.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String tag) {

    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_caogao;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
    }


}
