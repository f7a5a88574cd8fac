/*
 * Shows one competitor's challenge result for a schedule: the name, a hits-of-total text, the
 * score, and a ten-column grid of targets. The page is opened with either a XuanshouBean or a
 * JifenBean plus a scheduleId. With a XuanshouBean, the header comes from that bean and one result
 * request refreshes it. With a JifenBean, the grid is filled at once and a timer repeats the
 * request every 2 s. Each result response rewrites the counts, the score and the grid from the
 * first scheduleParams entry.
 */
package com.torlemex.zt;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ChuangQiuAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挑战赛成绩详情
 */
public class ChuangguanChengjiDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.ben_tv)
    TextView ben_tv;
    @BindView(R.id.fen_tv)
    TextView fen_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    XuanshouBean xuanshouBean;
    JifenBean jifenBean;
    String scheduleId;
    ChuangQiuAdapter qiuAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuangguan_chengji_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        xuanshouBean = (XuanshouBean) getIntent().getSerializableExtra("XuanshouBean");
        jifenBean = (JifenBean) getIntent().getSerializableExtra("JifenBean");
        scheduleId = getIntent().getStringExtra("scheduleId");
        // The grid has ten columns, so target n appears in row n / 10.
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 10));
        if (null != xuanshouBean) {
            name_tv.setText(xuanshouBean.name);
            // Builds the text from the total, the character 中 and the number of hits.
            ben_tv.setText(xuanshouBean.totalScore + "中" + xuanshouBean.winNumber);
            fen_tv.setText(xuanshouBean.score);
        } else {
            // This branch needs jifenBean to be non-null and its scheduleParams to hold at least
            // one entry.
            name_tv.setText(jifenBean.name);
            ben_tv.setText(jifenBean.totalScore + "中" + jifenBean.winNumber);
            fen_tv.setText(jifenBean.score);
            qiuAdapter = new ChuangQiuAdapter(jifenBean.scheduleParams.get(0).targetList);
            recyclerView.setAdapter(qiuAdapter);
        }
        getData();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        // The competitor code comes from whichever bean the page was opened with.
        map.put("code", null != xuanshouBean ? xuanshouBean.competitionNo : jifenBean.competitionNo);
        mPresenter.userChallengeCompetitionResult2(map);

        // Only the JifenBean case polls. onTick calls getData again, and the null check stops each
        // tick from starting another timer.
        if (null != jifenBean && null == timer) {
            // Runs for 100 minutes with a tick every 2,000 ms, which is up to about 3,000
            // requests.
            timer = new CountDownTimer(6000000, 2000) {
                @Override
                public void onTick(long l) {
                    if (!isNow) return;
                    getData();
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    CountDownTimer timer;
    boolean isNow = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further getData calls after the activity is destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick({R.id.back, R.id.add_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) return;

        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
            // Both back and add_tv just close the page.
            case R.id.add_tv:
                finish();
                break;
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Loading callbacks do nothing, so the 2 s polls never show a dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tagName) {
        if ("userChallengeCompetitionResult2".equals(tagName)) {
            JifenBean jifenBean = (JifenBean) bean.getData();
            if (null != jifenBean) {
                // Unlike initView, this reads totalNum, win and score from the first
                // scheduleParams entry. Score is concatenated to "" to turn it into text.
                ben_tv.setText(jifenBean.scheduleParams.get(0).totalNum + "中" + jifenBean.scheduleParams.get(0).win);
                fen_tv.setText("" + jifenBean.scheduleParams.get(0).score);
                qiuAdapter = new ChuangQiuAdapter(jifenBean.scheduleParams.get(0).targetList);
                recyclerView.setAdapter(qiuAdapter);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent mEvent) {

    }
}
