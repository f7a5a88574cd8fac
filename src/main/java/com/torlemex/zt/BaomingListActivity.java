/*
 * Shows one competition's sign-up list with individual and team tabs, optionally narrowed to a
 * single project. initView reads the extras, builds both lists and calls getData(int).
 * getData(int) stores the type, clears the rows and requests competitionApplyDataList, then getPro
 * requests the project strip. Replies come back through onSuccess and are told apart by apiTag.
 * BaomingProAdapter calls getData(String), which depends on the type stored by the last full
 * reload, so a full reload must run before any project filter.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.BaomingAdapter;
import com.torlemex.zt.adapter.BaomingProAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaomingBean;
import com.torlemex.zt.bean.BaomingListBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Who signed up for the competition in the "pid" extra, as any user sees it from the detail page:
 * rows show the apply date and a masked nickname. "saihshiType" works as in MyBaomingListActivity
 * (1 individual only, 2 team only, otherwise both tabs starting on individual).
 */
public class BaomingListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pro_recyclerView)
    RecyclerView pro_recyclerView;
    @BindView(R.id.geren_tv)
    TextView geren_tv;
    @BindView(R.id.geren_line)
    View geren_line;
    @BindView(R.id.tuandui_tv)
    TextView tuandui_tv;
    @BindView(R.id.tuandui_line)
    View tuandui_line;
    @BindView(R.id.type_ll)
    View type_ll;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.num_tv)
    TextView num_tv;

    /**
     * Works on the same list instance as the field below, so every refresh changes that list in
     * place and then calls notifyDataSetChanged.
     */
    BaomingAdapter adapter;
    /**
     * The adapter holds this instance, so it is cleared and refilled, never replaced. Replacing it
     * would leave the adapter showing a stale list.
     */
    List<BaomingBean> list = new ArrayList<>();
    String pid;
    /**
     * It is 0 when the extra is missing, which falls to the default branch below.
     */
    int saihshiType;
    /**
     * The type last requested (1 individual, 2 team); the project filter reuses it.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoming_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        pid = getIntent().getStringExtra("pid");
        saihshiType = getIntent().getIntExtra("saihshiType", 0);
        // The project strip scrolls sideways and the member list scrolls down.
        pro_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaomingAdapter(this, list);
        // 0: apply date and masked nickname, the public view of the list
        adapter.setType(0);
        recyclerView.setAdapter(adapter);

        // Only the default case leaves type_ll visible, so the geren_ll and tuandui_ll clicks in
        // onClick can only switch types when the extra was neither 1 nor 2.
        switch (saihshiType) {
            case 1:             //个人
                getData(1);
                UIHelper.hideViews(type_ll);
                break;
            case 2:             //团队赛
                getData(2);
                UIHelper.hideViews(type_ll);
                break;
            default:
                getData(1);
                break;
        }
    }

    /**
     * Full reload for a type, with the project strip.
     */
    void getData(int type) {
        // Stored first, because getPro and the project filter getData(String) both read this.type
        // instead of taking it as a parameter.
        this.type = type;
        adapter.setTerm(type == 2);
        // Old rows are dropped before the request goes out. If the reply has no memberList, the
        // list stays empty and the count shows 0.
        list.clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("pid", pid);
        mapData.put("type", type);
        // The keyword is sent only when the search box has text, so an empty box asks for the
        // unfiltered list.
        if (MyStringUtil.isNotEmpty(search_et.getText().toString())) {
            mapData.put("keyword", search_et.getText().toString());
        }
        mPresenter.competitionApplyDataList(mapData);
        // Every full reload also refreshes the project strip, because projects can differ between
        // the individual and team types.
        getPro();
    }

    /**
     * Called by BaomingProAdapter when a project chip is tapped: the current type narrowed to one
     * project.
     */
    public void getData(String projectId) {
        list.clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("pid", pid);
        mapData.put("type", type);
        mapData.put("projectId", projectId);
        if (MyStringUtil.isNotEmpty(search_et.getText().toString())) {
            mapData.put("keyword", search_et.getText().toString());
        }
        mPresenter.competitionApplyDataList(mapData);
    }

    void getPro() {
        // The strip stays hidden unless the reply holds more than one project, so a single
        // project, or none, shows no chips.
        UIHelper.hideViews(pro_recyclerView);
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("pid", pid);
        mapData.put("type", type);
        mPresenter.getMyCompetitionProjectList(mapData);
    }

    @OnClick({R.id.back, R.id.geren_ll, R.id.tuandui_ll, R.id.search_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.search_tv:
                // Search runs a full reload for the current type. This drops any project filter
                // and rebuilds the strip.
                getData(type);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.geren_ll:
                UIHelper.showViews(geren_line);
                UIHelper.invisibleViews(tuandui_line);
                geren_tv.setTextColor(0xff12d5b4);
                tuandui_tv.setTextColor(0xff222222);
                getData(1);
                break;
            case R.id.tuandui_ll:
                UIHelper.showViews(tuandui_line);
                UIHelper.invisibleViews(geren_line);
                geren_tv.setTextColor(0xff222222);
                tuandui_tv.setTextColor(0xff12d5b4);
                getData(2);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only when it is not already up, so the two requests sent by
        // getData(int) do not open it twice.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String apiTag) {
        if ("competitionApplyDataList".equals(apiTag)) {
            BaomingListBean data1 = (BaomingListBean) data.getData();
            // A null body or member list leaves the list as getData cleared it.
            if (data1 != null && data1.memberList != null) {
                list.clear();
                list.addAll(data1.memberList);
                adapter.notifyDataSetChanged();
            }
            // The count is written even when the reply has no members. For example, an empty reply
            // shows 已报名(0).
            num_tv.setText("已报名(" + list.size() + ")");
        }
        if ("getMyCompetitionProjectList".equals(apiTag)) {
            List list1 = (List) data.getData();
            // A new BaomingProAdapter is built for each reply, and it receives this activity so it
            // can call getData(String).
            if (list1 != null && list1.size() > 1) {
                UIHelper.showViews(pro_recyclerView);
                pro_recyclerView.setAdapter(new BaomingProAdapter(this, list1));
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onFail(String failStr) {
        UIHelper.toastMessage(getThis(), failStr);
    }
}
