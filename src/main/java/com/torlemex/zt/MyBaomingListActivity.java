/*
 * Shows the sign-up list for one competition, picked by the "pid" intent extra, with a
 * personal/team tab pair, a keyword search box, a total amount and a horizontal project strip that
 * may stay hidden. Every query goes through MainPresenter as a map of pid, type and an optional
 * keyword or projectId. Results come back in onSuccess, keyed by apiTag:
 * "competitionApplyDataList" fills the shared row list and the total, and
 * "getMyCompetitionProjectList" builds the project strip. The type field remembers the current
 * tab, so searching, filtering by project and the "offlineUserConfirm" event all query that same
 * tab again.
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

import com.torlemex.zt.adapter.BaomingMAdapter;
import com.torlemex.zt.adapter.BaomingProAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaomingBean;
import com.torlemex.zt.bean.BaomingListBean;
import com.torlemex.zt.bean.BaseObjectBean;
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

public class MyBaomingListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;         //单控件
    @BindView(R.id.pro_recyclerView)
    RecyclerView pro_recyclerView;         //单控件

    BaomingMAdapter adapter;

    List<BaomingBean> list = new ArrayList<>();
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

    /**
     * Read from the intent: 1 and 2 fix the tab and hide the tab row, while 3 and any other value
     * start on tab 1 with both tabs shown.
     */
    int saihshiType;
    /**
     * Current tab, 1 or 2, set only by getData(int) and read by getData(String) and getPro when
     * they build their maps.
     */
    public int type;
    @BindView(R.id.total_tv)
    TextView total_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_baoming_list;
    }

    String pid;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        pid = getIntent().getStringExtra("pid");
        saihshiType = getIntent().getIntExtra("saihshiType", 0);
        pro_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given this same list instance, so every refresh is clear/addAll on list
        // followed by notifyDataSetChanged; assigning a new list to the field would leave the
        // adapter showing the old one.
        adapter = new BaomingMAdapter(this, list);
        adapter.setType(1);
        recyclerView.setAdapter(adapter);

        switch (saihshiType) {
            case 1:             //个人
                getData(1);
                UIHelper.hideViews(type_ll);
                break;
            case 2:             //团队赛
                getData(2);
                UIHelper.hideViews(type_ll);
                break;
            case 3:
                getData(1);
                break;
            default:
                getData(1);
                break;
        }
    }

    /**
     * Stores type before anything else, because getPro reads the field. It clears the rows at once
     * so the other tab's rows are not shown while the request is pending, and it reloads the
     * project strip for the new tab.
     */
    void getData(int type) {
        this.type = type;
        if (type == 2) {
            adapter.setTerm(true);
        } else {
            adapter.setTerm(false);
        }
        list.clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("pid", pid);
        mapData.put("type", type);
        // The keyword is sent only when the box has text; an empty box queries the whole tab.
        if (MyStringUtil.isNotEmpty(search_et.getText().toString())) {
            mapData.put("keyword", search_et.getText().toString());
        }
        mPresenter.competitionApplyDataList(mapData);
        getPro();
    }

    /**
     * Same query as getData(int), narrowed by projectId; it keeps the current type and does not
     * reload the project strip.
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
        // The strip stays hidden until a project-list response holds more than one entry.
        UIHelper.hideViews(pro_recyclerView);
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("pid", pid);
        mapData.put("type", type);
        mPresenter.getMyCompetitionProjectList(mapData);
    }

    @OnClick({R.id.back, R.id.geren_ll, R.id.tuandui_ll, R.id.search_tv})
    public void onClick(View view) {
        //过滤多次点击
        if (UIHelper.Single(500)) {
            return;
        }
        //收起软键盘
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.search_tv:
                //查询
                getData(type);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.geren_ll:
                //显示/隐藏
                UIHelper.showViews(geren_line);
                UIHelper.invisibleViews(tuandui_line);
                //设置颜色
                geren_tv.setTextColor(0xff12d5b4);
                tuandui_tv.setTextColor(0xff222222);
                getData(1);
                break;
            case R.id.tuandui_ll:
                UIHelper.showViews(tuandui_line);
                UIHelper.invisibleViews(geren_line);
                //设置颜色
                geren_tv.setTextColor(0xff222222);
                tuandui_tv.setTextColor(0xff12d5b4);
                getData(2);
                break;
        }
    }

    @Override
    public void showLoading() {                 //显示加载框
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {                 //隐藏加载框
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String apiTag) {
        if ("competitionApplyDataList".equals(apiTag)) {
            BaomingListBean data1 = (BaomingListBean) data.getData();
            if (data1 != null) {
                // totalAmount is divided by 100 before formatting with 2 as the digit count, so
                // 12345 gives 123.45.
                total_tv.setText(MyStringUtil.toDecimalNum(data1.totalAmount / 100d, 2));
                // A null memberList leaves the rows as getData cleared them, so the list shows
                // empty.
                if (data1.memberList != null) {
                    list.clear();
                    list.addAll(data1.memberList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ("getMyCompetitionProjectList".equals(apiTag)) {
            List list1 = (List) data.getData();
            // A list of exactly one project, or none, leaves the strip hidden as getPro left it.
            if (list1 != null && list1.size() > 1) {
                UIHelper.showViews(pro_recyclerView);
                // A new adapter is built for each response, replacing whatever the strip showed
                // before.
                BaomingProAdapter adapter = new BaomingProAdapter(this, list1);
                pro_recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void goLogin() {                     //跳转登录页面
        gogoLogin();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onFail(String failStr) {        //失败
        UIHelper.toastMessage(getThis(), failStr);
    }

    /**
     * 更新EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent info) {
        // Reloads the current tab, together with its project strip.
        if ("offlineUserConfirm".equals(info.getMessage())) {
            getData(type);
        }
    }
}
