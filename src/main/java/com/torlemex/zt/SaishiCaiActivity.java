/*
 * Lists competitions for the role passed in the launching intent's type extra, in a vertical list
 * titled according to that role. initView reads type before getData, because every load sends it
 * as roleType. Types 1 to 3 pick a title; any other value, including the default of -1, leaves the
 * layout's title. Only the judgmentPublishCompetitionList reply refills the shared list, and a
 * chuangRefresh event reloads it.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.SaishicaiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiCaiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    List<SportBean> list = new ArrayList<>();
    SaishicaiAdapter adapter;
    /**
     * Role code read from the intent extra, -1 when the extra is absent.
     */
    public int type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_f;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView .setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new SaishicaiAdapter(this,list );
        // Has to be read before getData runs at the end of initView, or roleType would go out as
        // 0.
        type = getIntent().getIntExtra("type", -1);
        recyclerView.setAdapter(adapter);
        switch (type) {
            case 1:
                title_tv.setText("主办方赛事列表");
                break;
            case 2:
                title_tv.setText("裁判长赛事列表");
                break;
            case 3:
                title_tv.setText("裁判员赛事列表");
                break;

            default:
                break;
        }
        getData();
    }
    void getData(){
        Map<String, Object> options = new HashMap<>();
        options.put("pageSize", 100000);
        options.put("pageIndex", 1);
        options.put("roleType", type);
        mPresenter.judgmentPublishCompetitionList(options);
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }
    /**
     * Sends the entry's pid to the presenter with no confirmation step; onSuccess has no branch
     * for this reply.
     */
    public  void delete(SportBean data){
        mPresenter.deleteSport(data.pid);

    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String flag) {
        if ("judgmentPublishCompetitionList".equals(flag)) {
            // Unchecked cast of the payload; a null payload leaves the shown list as it is, and
            // replies under other flags are ignored.
            List<SportBean> sports= (List<SportBean>) data.getData();
            if (sports!=null){
                list.clear();
                list.addAll(sports);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String flag) {

    }

    @Override
    public void onFail(String flag) {
        // The failure flag is shown directly as the toast text.
        UIHelper.toastMessage(getThis(), flag);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent eventBusType) {
        if ("chuangRefresh".equals(eventBusType.getMessage())){
            getData();
        }
    }
}
