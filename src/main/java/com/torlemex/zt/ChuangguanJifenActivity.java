/*
 * Activity where a referee or organiser views and records one contestant's challenge-competition
 * result for a venue code. initView reads the intent extras, chooses a title by type and sets up
 * the adapter over the shared list. If code is non-empty, it then asks the presenter for the
 * current result. Every presenter reply comes back through onSuccess, keyed by method name. A
 * result reply fills jifenBean and initData redraws the screen; a score report triggers a reload;
 * a success/failure operation or an abandon either reloads, offers the next level or finishes, and
 * each posts a "saichenStart" MessageEvent. For type 3, jifen, report and abandon do nothing and
 * the ll view stays hidden.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ChuangguanJifenAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.ScheduleParams;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuangguanJifenActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SaichenBean saichenBean;
    String scheduleId;//赛程id
    String pid;
    String code;//当前选择区域 选手的考场

    ChuangguanJifenAdapter adapter;
    Dialog dialog;
    /**
     * This list instance is shared with the adapter; initData edits it in place and then notifies
     * the adapter, instead of replacing it.
     */
    List<ScheduleParams> list = new ArrayList<>();
    /**
     * The values 1, 2 and 3 select the title; 3 also makes the screen read-only.
     */
    int type = 1;
    CaipanMangerBean caipanMangerBean;

    /**
     * Holds the latest result and is null until the first non-null userChallengeCompetitionResult;
     * initData does nothing while it is null.
     */
    public JifenBean jifenBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuangguan_jifen;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before getData runs, because getData sends its request
        // through mPresenter.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        pid = getIntent().getStringExtra("pid");
        code = getIntent().getStringExtra("code");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        // Defaults to -1 when the extra is absent, and any value below 1 closes the screen at
        // once.
        type = getIntent().getIntExtra("type", -1);
        scheduleId = saichenBean.scheduleId;

        if (type < 1) {
            finish();
            return;
        }
        if (type == 1) {
            title_tv.setText("裁判长控制台");

        } else if (type == 2) {
            title_tv.setText("裁判员控制台");

        } else if (type == 3) {
            title_tv.setText("主办方控制台");

        }
        // If code is empty, no request is made and the list stays empty.
        area_tv.setText(code);

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new ChuangguanJifenAdapter(this, list);
        recyclerView.setAdapter(adapter);
        if (MyStringUtil.isNotEmpty(code)) {
            getData();
        }
    }

    /**
     * Requests the result for the current scheduleId and code. It runs again after a score report
     * and after "continue", by which point scheduleId may point to the next level.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("code", code);
        mPresenter.userChallengeCompetitionResult(map);
    }

    void initData() {
        if (jifenBean == null) {
            return;
        }

        // For example, status 1 with type 2 shows ll, while status 1 with type 3 or status 0 with
        // type 1 hides it.
        if (jifenBean.status == 1 && type != 3) {
            UIHelper.showViews(ll);
        } else {
            UIHelper.hideViews(ll);
        }

        tips_tv.setText(jifenBean.scheduleName + "裁判系统");
        name_tv.setText(jifenBean.name);
        idcard_tv.setText(jifenBean.idCard);

        caipan_tv.setText(jifenBean.refereeName);


        // Clearing and refilling the list keeps the same instance the adapter was built with, so
        // notifyDataSetChanged sees the new rows.
        list.clear();
        list.addAll(jifenBean.scheduleParams);
        // The adapter is given the status before it is notified, so rows are redrawn under the new
        // status.
        adapter.setType(jifenBean.status);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds scheduleId and code to the caller's map before reporting. A successful report reloads
     * the data through onSuccess.
     */
    public void jifen(Map<String, Object> map) {
        if (type == 3) return;
        map.put("scheduleId", scheduleId);
        map.put("code", code);
        mPresenter.challengePersonScoreReport(map);
    }

    @OnClick({R.id.back, R.id.save_tv, R.id.save_tv2})
    public void onClick(View v) {
        // Clicks are dropped whenever UIHelper.Single(500) returns true, on top of the debouncing
        // applied by the binding.
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.save_tv: {
                // The dialog is kept in a field so the confirm listener can dismiss it; confirming
                // reports a failure.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否确定闯关失败？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        report(false);
                    }
                });

            }
            break;
            case R.id.save_tv2: {
                // Confirming here reports a success.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否确定闯关成功？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        report(true);
                    }
                });

            }
            break;
        }
    }

    public void report(boolean flag) {
        if (type == 3) return;
        Map<String, Object> map = new HashMap<>();
        //1.赛程id scheduleId string
        //2.是否成功 succFlag boolean
        //3.场馆id
        map.put("scheduleId", scheduleId);
        map.put("succFlag", flag);
        map.put("code", code);
        // The flag is also passed as the text "true" or "false". onSuccess tests getOtherStr()
        // against "false" to choose between finishing and offering the next level.
        mPresenter.userChallengeCompetitionOperation(map, flag + "");
    }

    /**
     * Uses the scheduleId passed in, which is the one returned by the operation reply, not the
     * field.
     */
    public void abandon(String scheduleId) {
        if (type == 3) return;
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("code", code);
        mPresenter.userChallengeCompetitionAbandon(map);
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

    /**
     * The checks are separate ifs rather than else-ifs; each one matches a single method name.
     */
    @Override
    public void onSuccess(BaseObjectBean objectBean, String methodName) {
        if ("userChallengeCompetitionResult".equals(methodName)) {
            // A null payload leaves the previous jifenBean and the screen unchanged.
            JifenBean bean = (JifenBean) objectBean.getData();
            if (bean != null) {
                jifenBean = bean;
                initData();
            }
        }
        if ("challengePersonScoreReport".equals(methodName)) {
            getData();
        }

        if ("userChallengeCompetitionOperation".equals(methodName)) {
            // The payload is read as a schedule id. When it is non-empty and the result was a
            // success, the user chooses between abandoning and continuing with that id; when it is
            // empty, the screen finishes.
            final String scheduleId = (String) objectBean.getData();
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            if (MyStringUtil.isNotEmpty(scheduleId)) {
                if (objectBean.getOtherStr().equals("false")) {
                    finish();
                } else {
                    dialog = UIHelper.showTipDialog(getThis(), false, "是否继续下一关？", "放弃", "继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            abandon(scheduleId);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // "Continue" switches the field to the returned id, so the reload and
                            // any later reports use the new schedule with the same code.
                            ChuangguanJifenActivity.this.scheduleId = scheduleId;
                            EventBus.getDefault().post(new MessageEvent("saichenStart"));
                            getData();
                        }
                    });
                }
            } else {
                EventBus.getDefault().post(new MessageEvent("saichenStart"));
                finish();
            }
        }
        // A successful abandon notifies listeners and closes the screen.
        if ("userChallengeCompetitionAbandon".equals(methodName)) {
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            finish();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String errMsg) {
        UIHelper.toastMessage(getThis(), errMsg);
    }

    /**
     * Errors are ignored here, whereas onFail shows its message as a toast.
     */
    @Override
    public void onError(String errMsg) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
    }


}
