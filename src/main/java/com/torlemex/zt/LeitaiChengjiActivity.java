/*
 * Lists one person's results within a schedule. initView reads the extras that
 * LeitaiCaipanjuActivity.go() sends (pid, secretUserId, SaichenBean, type and caipanMangerBean),
 * then wires a LeitaichengjiAdapter over the shared list. getData then requests
 * contestPersonResultList for that schedule and person. onSuccess refills the same list in place
 * and notifies the adapter, so the adapter instance is created only once. The title and project
 * name come from caipanMangerBean, which must be present in the intent.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.LeitaichengjiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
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

public class LeitaiChengjiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;


    LeitaichengjiAdapter adapter;
    String pid;
    String secretUserId;
    SaichenBean saichenBean;
    CaipanMangerBean caipanMangerBean;
    /**
     * This list is shared with the adapter. It must be changed in place, never reassigned, or the
     * adapter would keep showing the old instance.
     */
    List<JifenBean> list = new ArrayList<>();
    /**
     * The initial 1 is always overwritten in initView, becoming -1 when the type extra is absent.
     */
    int type = 1;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        type = getIntent().getIntExtra("type", -1);
        // Dereferenced both in getData and for the title, so the intent must carry this extra.
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        adapter = new LeitaichengjiAdapter(getThis(), list);
        recyclerView.setAdapter(adapter);
        getData();
        title_tv.setText(caipanMangerBean.scheduleName);
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));
    }


    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", caipanMangerBean.scheduleId);
        // The value of the secretUserId extra is sent under the key secreteUserId.
        map.put("secreteUserId", secretUserId);
        mPresenter.contestPersonResultList(map);
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        // When UIHelper.Single(500) reports true, the back click is ignored.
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
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String message) {
        // A null payload keeps the current rows. Otherwise the rows are replaced wholesale, for
        // example 5 old rows and 3 new ones leave exactly 3.
        if ("contestPersonResultList".equals(message)) {
            // Unchecked cast: the payload is assumed to be a list of JifenBean.
            List<JifenBean> list1 = (List<JifenBean>) baseObjectBean.getData();
            if (list1 != null) {
                list.clear();
                list.addAll(list1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leitai_chengji;
    }
}
