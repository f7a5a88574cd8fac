/*
 * Shows one competition score sheet. initView reads applyCode and pid from the intent, attaches a
 * MainPresenter, binds an empty list to a ChengjiAdapter and requests myCompetitionScoreInfo. The
 * presenter answers through onSuccess with the type "myCompetitionScoreInfo". That fills the
 * shared list in place and sets the title, while onFail shows the error as a toast.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ChengjiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChengjiBean;
import com.torlemex.zt.bean.CommonBean;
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

public class ChengjiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is given this same list object. It is refilled in place rather than replaced, so
     * the adapter keeps seeing the current rows.
     */
    List<CommonBean> list = new ArrayList<>();
    ChengjiAdapter adapter;
    String applyCode;
    String pid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chengji;
    }

    @Override
    public void initView() {
        // Binding must come before the view fields are used below; recyclerView is null until
        // then.
        ButterKnife.bind(this);
        applyCode = getIntent().getStringExtra("applyCode");
        pid = getIntent().getStringExtra("pid");
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new ChengjiAdapter(getThis(), list);
        recyclerView.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        // Only non-empty extras go into the request. With neither extra present, the presenter
        // receives an empty map.
        if(MyStringUtil.isNotEmpty(applyCode)){
            map.put("applyCode", applyCode);
        }
        if(MyStringUtil.isNotEmpty(pid)){
            map.put("pid", pid);
        }
        mPresenter.myCompetitionScoreInfo(map);

    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        // Returns without acting when UIHelper.Single(500) reports true. Otherwise the keyboard is
        // closed before the back view finishes the activity.
        if (UIHelper.Single(500)) {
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
        // Checks isShowing first so that a second call while a request is running does not call
        // show again.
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
        if ("myCompetitionScoreInfo".equals(type)) {
            ChengjiBean data = (ChengjiBean) bean.getData();
            if (data != null) {
                // An empty or missing scoreList leaves the current rows as they are. The title is
                // still set, with isEmptyToStr covering a null title.
                if (data.scoreList != null && data.scoreList.size() > 0) {
                    list.clear();
                    list.addAll(data.scoreList);
                    adapter.notifyDataSetChanged();
                }
                name_tv.setText(MyStringUtil.isEmptyToStr(data.title));
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String error) {
        UIHelper.toastMessage(getThis(), error);
    }

    /**
     * Subscribed to the event bus on the main thread but takes no action for any message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }

    @Override
    public void onError(String error) {

    }

}
