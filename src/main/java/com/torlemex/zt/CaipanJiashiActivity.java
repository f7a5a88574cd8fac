/*
 * Loads one athlete's overtime record with userOverTimeCompetitionResult, and initData rebuilds
 * the screen from each reply. The screen runs in one of three modes: the organizer's read-only
 * view, not yet signed in (only the sign button), or signed in (score buttons with the next empty
 * round selected). Sign-in and each score report are followed by the same reload, so the round
 * list always comes from the server and is never edited locally. The SaichenBean extra is read
 * unconditionally by every request.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.adapter.JifenJiashiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JiashiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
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
 * 加时赛：签到、逐轮计分（中/脱）
 */
public class CaipanJiashiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.bianhao_tv)
    TextView bianhao_tv;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sign_tv)
    TextView sign_tv;
    @BindView(R.id.ll)
    View ll;

    String secretUserId;//选手secretUserId
    SaichenBean saichenBean;
    CaipanMangerBean caipanMangerBean;
    /**
     * True when opened by the organizer (CaipanjuActivity): the overtime is only shown.
     */
    boolean isJu;
    /**
     * Set once the athlete has signed in for overtime, here or by an earlier recorded round.
     */
    boolean isSign;
    /**
     * Holds the latest server result. It is null until the first reply, and initData does nothing
     * while it is null.
     */
    JiashiBean jiashiBean;

    /**
     * One value per overtime round: 0 not scored, 1 中, 2 脱.
     */
    List<Integer> list = new ArrayList<>();
    JifenJiashiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_jiashi;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        secretUserId = getIntent().getStringExtra("secretUserId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        isJu = getIntent().getBooleanExtra("isJu", false);
        title_tv.setText(isJu ? "主办方控制台" : "加时赛");
        // Rounds are laid out ten to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 10));
        adapter = new JifenJiashiAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // Both action areas stay hidden until the first result decides which mode applies.
        UIHelper.hideViews(ll, sign_tv);
        getData();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        // initView calls this unconditionally, so the SaichenBean extra must be present.
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", secretUserId);
        mPresenter.userOverTimeCompetitionResult(map);
    }

    void initData() {
        if (jiashiBean == null) {
            return;
        }
        tips_tv.setText(MyStringUtil.isEmptyToStr(jiashiBean.scheduleName) + "加时赛");
        name_tv.setText(jiashiBean.name);
        idcard_tv.setText(jiashiBean.idCard);
        bianhao_tv.setText("编号：" + MyStringUtil.isEmptyToStr(jiashiBean.competitionNo));
        caipan_tv.setText("裁判：" + MyStringUtil.isEmptyToStr(jiashiBean.refereeName));
        Glide.with(getThis()).load(jiashiBean.headPic).apply(MyApp.getInstance().options).into(head_iv);
        list.clear();
        if (jiashiBean.overTimeList != null) {
            list.addAll(jiashiBean.overTimeList);
        }
        // Any recorded round means the athlete has already signed in. Nothing in this class sets
        // isSign back to false.
        if (!list.isEmpty()) {
            isSign = true;
        }
        if (isJu) {
            // Read-only: no selection and no actions.
            adapter.setCheck(-1);
            UIHelper.hideViews(ll, sign_tv);
        } else if (isSign) {
            // An empty round is added after the recorded ones and selected as the next to score.
            list.add(0);
            // For example, three recorded rounds make the list four long with index 3 selected, so
            // the next score is reported as index 3.
            adapter.setCheck(list.size() - 1);
            UIHelper.hideViews(sign_tv);
            UIHelper.showViews(ll);
        } else {
            adapter.setCheck(-1);
            UIHelper.hideViews(ll);
            UIHelper.showViews(sign_tv);
        }
        adapter.notifyDataSetChanged();
        // In read-only or unsigned mode the selection is -1, and Math.max turns that into a scroll
        // to the first cell.
        recyclerView.scrollToPosition(Math.max(adapter.getCheck(), 0));
    }

    /**
     * Reports the selected round: score 1 中 / 2 脱, index the round (0-based).
     */
    void jifen(int fallOff) {
        // Scoring is refused for the organizer's view and whenever no round is selected.
        if (isJu || adapter.getCheck() < 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", secretUserId);
        // The index sent is the selected grid position, which is the position of the added empty
        // round.
        map.put("index", adapter.getCheck());
        map.put("score", fallOff);
        mPresenter.overTimeScoreReport(map);
    }

    @OnClick({R.id.back, R.id.sign_tv, R.id.zhong_tv, R.id.tuo_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sign_tv:
                Map<String, Object> map = new HashMap<>();
                map.put("scheduleId", saichenBean.scheduleId);
                map.put("secretUserId", secretUserId);
                mPresenter.userOverTimeCompetitionSign(map);
                break;
            case R.id.zhong_tv:
                jifen(1);
                break;
            case R.id.tuo_tv:
                jifen(2);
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
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        if ("userOverTimeCompetitionResult".equals(tag)) {
            JiashiBean data = (JiashiBean) bean.getData();
            if (data != null) {
                jiashiBean = data;
                initData();
            }
        }
        if ("userOverTimeCompetitionSign".equals(tag)) {
            // Set before the reload, so a reply with no rounds still takes the signed-in branch:
            // the list becomes [0], index 0 is selected and the first score goes to round 0.
            isSign = true;
            UIHelper.toastMessage(getThis(), "签到成功");
            getData();
        }
        if ("overTimeScoreReport".equals(tag)) {
            // The consoles reload their lists; this screen reloads the rounds.
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            // The reload adds a new empty round after the one just scored and selects it.
            getData();
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
