/*
 * Runs the judging console for one schedule of a challenge project. initView reads the intent
 * extras, fills a three-column grid with the project's schedules, sets the title, and calls
 * getData. The presenter answers in onSuccess, which stores the CaipanMangerBean and lets initData
 * draw the counts, the competitor list and the jiaoyan_tv button. change switches to another
 * schedule and fetches again. EventBus messages either refetch the data or open the athlete screen
 * (YundongyuanActivity) or the scoring screen (ChuangguanJifenActivity), passing the current
 * saichenBean and caipanMangerBean along.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ChuangguanTopAdapter;
import com.torlemex.zt.adapter.ChuangguanXuanshouAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuangguanCaipanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;



    /**
     * Built once in initView over saichenListBean.scheduleList and never rebuilt.
     */
    ChuangguanTopAdapter topAdapter;
    /**
     * Replaced by a new instance on every successful fetch that carries a non-null
     * competitionList.
     */
    ChuangguanXuanshouAdapter adapter;
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerView_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.play_tv)
    TextView play_tv;

    @BindView(R.id.no_play_num_tv)
    TextView no_play_num_tv;

    /**
     * Read once from the extras. Its projectName goes into the header text and into the athlete
     * screen's bundle.
     */
    SaichenListBean saichenListBean;
    /**
     * The schedule being judged. Its scheduleId keys every fetch, and change replaces it.
     */
    public SaichenBean saichenBean;

    @BindView(R.id.pro_tv)
    TextView pro_tv;

    @BindView(R.id.jiaoyan_tv)
    View jiaoyan_tv;

    /**
     * When true, the title reads "主办方控制台" and initData hides jiaoyan_tv whatever the schedule
     * status is.
     */
    boolean isJu;
    /**
     * Used only to forward the flag to YundongyuanActivity.
     */
    boolean isFirst;

    @Override
    public void initView() {
        // Views must be bound and the presenter attached before getData at the end of this method
        // uses them.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        pid = getIntent().getStringExtra("pid");
        saichenListBean = (SaichenListBean) getIntent().getSerializableExtra("SaichenListBean");
        isJu = getIntent().getBooleanExtra("isJu", false);
        isFirst = getIntent().getBooleanExtra("isFirst", false);


        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");


        recyclerView_top.setLayoutManager(new GridLayoutManager(getThis(), 3));
        topAdapter = new ChuangguanTopAdapter(ChuangguanCaipanActivity.this, saichenListBean.scheduleList);
        recyclerView_top.setAdapter(topAdapter);

        if (isJu) {
            title_tv.setText("主办方控制台");
        } else {
            title_tv.setText("裁判员控制台");
        }
        // Combines project and schedule names. The same text is set again in change and initData
        // so the header follows the selected schedule.
        pro_tv.setText(saichenListBean.projectName + "控制台  " + saichenBean.scheduleName + "裁判系统");

        getData();
    }

    /**
     * Sends only scheduleId. The reply comes back through onSuccess under the key
     * "challengeCompetitionJudgmentController".
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        mPresenter.challengeCompetitionJudgmentController(map);
    }


    /**
     * Until the new reply arrives, the counts still show the previous schedule's data, while the
     * list and the jiaoyan_tv button are hidden.
     */
    public void change(SaichenBean s) {
        saichenBean = s;
        pro_tv.setText(saichenListBean.projectName + "控制台  " + saichenBean.scheduleName + "裁判系统");
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.unMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));
        UIHelper.hideViews(jiaoyan_tv);
        UIHelper.hideViews(recyclerView);
        getData();
    }

    /**
     * Does nothing until a fetch has returned data.
     */
    void initData() {
        if (caipanMangerBean == null) {
            return;
        }

        pro_tv.setText(saichenListBean.projectName + "控制台  " + saichenBean.scheduleName + "裁判系统");
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.unMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), OrientationHelper.VERTICAL, false));
        // A null list hides the RecyclerView. An empty list still shows it, with no rows.
        if (caipanMangerBean.competitionList != null) {

            UIHelper.showViews(recyclerView);
            adapter = new ChuangguanXuanshouAdapter(ChuangguanCaipanActivity.this, caipanMangerBean.competitionList);
            recyclerView.setAdapter(adapter);
        } else {
            UIHelper.hideViews(recyclerView);
        }
        // Status 2 hides the button and any other status shows it. The isJu check below runs last,
        // so for the organizer the button is always hidden.
        if (caipanMangerBean.scheduleStatus == 2) {
            UIHelper.hideViews(jiaoyan_tv);
        } else {
            UIHelper.showViews(jiaoyan_tv);
        }

        if (isJu) {
            UIHelper.hideViews(jiaoyan_tv);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuangguan_caipan;
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String url) {
        // Other keys are ignored. A null payload keeps the previous bean and leaves the screen as
        // it is.
        if ("challengeCompetitionJudgmentController".equals(url)) {
            CaipanMangerBean tem = (CaipanMangerBean) baseObjectBean.getData();
            if (tem != null) {
                caipanMangerBean = tem;
                initData();
            }
        }


    }

    @Override
    public void onError(String url) {

    }

    @Override
    public void onFail(String url) {
        UIHelper.toastMessage(getThis(), url);
    }

    @Override
    public void showLoading() {
        // Checking isShowing first avoids calling show on a dialog that is already visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * The last non-null result from the fetch. It is passed whole to the screens this activity
     * opens.
     */
    public CaipanMangerBean caipanMangerBean;

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Handles three messages: "saichenStart" refetches, "jiaoyan" opens the athlete screen, and
     * "lljifu" opens scoring for a competitor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("saichenStart".equals(messageEvent.getMessage())) {
            getData();
        }
        if ("jiaoyan".equals(messageEvent.getMessage())) {
            try {
                // Expects exactly two comma-separated parts, e.g. "12,A7" gives pid "12" and code
                // "A7". Input such as "12" or "1,2,3" shows the "编号无效" toast. A null payload
                // throws on split, and the catch shows the same toast.
                String[] data = messageEvent.getData().split(",");
                if (data.length != 2) {
                    UIHelper.toastMessage(getThis(), "编号无效");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("pid", data[0]);
                bundle.putString("code", data[1]);
                bundle.putInt("type", 2);
                bundle.putString("pro", saichenListBean.projectName);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                bundle.putBoolean("isChuangguan", true);
                bundle.putBoolean("isFirst", isFirst);
                UIHelper.startActivity(getThis(), YundongyuanActivity.class, bundle);
            } catch (Exception e) {
                UIHelper.toastMessage(getThis(), "编号无效");
            }
        }

        if ("lljifu".equals(messageEvent.getMessage())) {
            // The competitor travels in the event's object slot, not in its string data.
            XuanshouBean item = (XuanshouBean) messageEvent.getO();
            go(item);
        }
    }

    String pid = "";

    /**
     * Opens scoring only for status -1 or a status above 0. For example, status 0 or -2 does
     * nothing.
     */
    public void go(XuanshouBean item) {


        if (item.status > 0 || item.status == -1) {
            Bundle bundle = new Bundle();
            bundle.putString("pid", pid);
            bundle.putString("code", item.competitionNo);
            bundle.putInt("type", 2);
            bundle.putSerializable("SaichenBean", saichenBean);
            bundle.putSerializable("caipanMangerBean", caipanMangerBean);
            UIHelper.startActivity(getThis(), ChuangguanJifenActivity.class, bundle);
        }
    }

    @OnClick({R.id.back, R.id.jiaoyan_tv})
    public void onClick(View view) {
        // Drops the click when UIHelper.Single(500L) returns true.
        if (UIHelper.Single(500L)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.jiaoyan_tv:
                Bundle bundle = new Bundle();
                // The check screen receives only pid, not the schedule beans.
                bundle.putString("pid", pid);
                UIHelper.startActivity(getThis(), CaipanjiaoyanActivity.class, bundle);
                break;
        }
    }
}
