/*
 * Lets the user pick a race's distance, shot count and format, then hands the choice back over
 * EventBus. initView binds the views, attaches a MainPresenter, fills the labels from an optional
 * ScheduleParam extra and builds the option lists. Tapping a label opens UIHelper.showListDialog
 * with one list, and the chosen entry's name is written into that label. The labels themselves
 * carry the distance and shot count, while the format lives in competitionScoreType. Tapping
 * add_tv parses these into a new ScheduleParam, posts it as a "termcan" MessageEvent and finishes;
 * the presenter callbacks and the subscriber here have empty bodies.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.ScheduleParam;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*赛程参数*/
public class SaichengCanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Its text is read back with Integer.parseInt when add_tv is tapped, so it is only ever set
     * from a juli entry name or from the extra's distance.
     */
    @BindView(R.id.juli_tv)
    TextView juli_tv; //距离

    /**
     * Holds either "不限" or a number; add_tv turns "不限" into a null unitNumber and parses anything
     * else.
     */
    @BindView(R.id.fashu_tv)
    TextView fashu_tv; //发数

    /**
     * Each id is the format code as a string, parsed in the saizhi_tv dialog callback, e.g. "4"
     * becomes competitionScoreType 4.
     */
    List<ListBean> typeList = new ArrayList<>();
    @BindView(R.id.saizhi_tv)
    TextView saizhi_tv; //赛制

    /**
     * Its dialog callback reads the chosen entry but changes no field or label.
     */
    List<ListBean> bajian = new ArrayList<>();

    /**
     * Every id is "1"; only the name is used, copied into juli_tv and later parsed as the
     * distance.
     */
    List<ListBean> juli = new ArrayList<>();

    /**
     * The first entry is the "不限" (id "0") choice that maps to a null unitNumber; only names reach
     * fashu_tv.
     */
    List<ListBean> fashu = new ArrayList<>();

    /**
     * Starts at 3, takes the passed parameter set's value in initView and changes when an entry is
     * picked from typeList; this field, not the saizhi_tv label, is what add_tv posts.
     */
    int competitionScoreType = 3;//赛制类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_saicheng_can;
    }

    @Override
    public void initView() {
        // Binding comes first because the extra is written straight into the bound labels below.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // With no extra, the labels keep their layout text and competitionScoreType stays at 3.
        ScheduleParam scheduleParam = (ScheduleParam) getIntent().getSerializableExtra("scheduleParam");
        if (scheduleParam != null) {
            competitionScoreType = scheduleParam.competitionScoreType;
            // A null unitNumber is shown as "不限", the same text add_tv turns back into null, so
            // the value survives a round trip.
            if (scheduleParam.unitNumber == null) {
                fashu_tv.setText("不限");
            } else {
                fashu_tv.setText("" + scheduleParam.unitNumber);

            }
            juli_tv.setText("" + scheduleParam.distance);
            // Only 3 gets the first label; any other value shows the PK label.
            if (scheduleParam.competitionScoreType == 3) {
                saizhi_tv.setText("计时赛");
            } else {
                saizhi_tv.setText("计时赛Pk赛");

            }
        }
        typeList.add(new ListBean("3", "计时赛"));
        typeList.add(new ListBean("4", "计时PK赛"));


        bajian.add(new ListBean("4", "红牛罐"));


        juli.add(new ListBean("1", "5"));
        juli.add(new ListBean("1", "10"));
        juli.add(new ListBean("1", "15"));
        juli.add(new ListBean("1", "20"));
        juli.add(new ListBean("1", "25"));
        juli.add(new ListBean("1", "30"));
        juli.add(new ListBean("1", "35"));
        juli.add(new ListBean("1", "40"));
        juli.add(new ListBean("1", "45"));
        juli.add(new ListBean("1", "50"));
        juli.add(new ListBean("1", "55"));
        juli.add(new ListBean("1", "60"));
        juli.add(new ListBean("1", "70"));
        juli.add(new ListBean("1", "80"));
        juli.add(new ListBean("1", "90"));
        juli.add(new ListBean("1", "100"));

        fashu.add(new ListBean("0", "不限"));
        fashu.add(new ListBean("1", "7"));
        fashu.add(new ListBean("1", "10"));
        fashu.add(new ListBean("1", "15"));
        fashu.add(new ListBean("1", "20"));
        fashu.add(new ListBean("1", "25"));
        fashu.add(new ListBean("1", "30"));
        fashu.add(new ListBean("1", "35"));
        fashu.add(new ListBean("1", "40"));
        fashu.add(new ListBean("1", "45"));
        fashu.add(new ListBean("1", "50"));


    }

    @OnClick({R.id.juli_tv, R.id.add_tv, R.id.saizhi_tv, R.id.fashu_tv, R.id.bajian_tv, R.id.back})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true the click is ignored entirely; otherwise the soft
        // keyboard is closed before any case runs.
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());//关闭软件盘
        switch (view.getId()) {
            case R.id.add_tv:
                // Built fresh from the current state: with distance label "25", shot label "不限"
                // and format 4, it gets targetType 4, competitionScoreType 4, distance 25 and
                // unitNumber null.
                ScheduleParam scheduleParam = new ScheduleParam();
                scheduleParam.targetType = 4;
                scheduleParam.competitionScoreType = competitionScoreType;
                scheduleParam.distance = Integer.parseInt(juli_tv.getText().toString());
                if ("不限".equals(fashu_tv.getText().toString())) {
                    scheduleParam.unitNumber = null;
                } else {
                    scheduleParam.unitNumber = Integer.parseInt(fashu_tv.getText().toString());
                }
                // Posted before finish so the receiver gets the values; subscribers pick this
                // message out by its "termcan" key.
                EventBus.getDefault().post(new MessageEvent("termcan", scheduleParam));

                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.juli_tv:
                UIHelper.showListDialog(getThis(), "选择距离", juli, new MyListener() {
                    @Override
                    public void getBean(Object object) {
                        ListBean listBean = (ListBean) object;
                        juli_tv.setText(listBean.name);
                    }

                    @Override
                    public void getString(String str) {

                    }
                });
                break;

            case R.id.fashu_tv:
                UIHelper.showListDialog(getThis(), "选择发数", fashu, new MyListener() {
                    @Override
                    public void getBean(Object object) {
                        ListBean listBean = (ListBean) object;

                        fashu_tv.setText(listBean.name);
                    }

                    @Override
                    public void getString(String str) {

                    }
                });
                break;

            case R.id.bajian_tv:
                UIHelper.showListDialog(getThis(), "选择靶件", bajian, new MyListener() {
                    @Override
                    public void getBean(Object object) {
                        ListBean listBean = (ListBean) object;

                    }

                    @Override
                    public void getString(String str) {

                    }
                });
                break;

            case R.id.saizhi_tv:

                UIHelper.showListDialog(getThis(), "选择赛制", typeList, new MyListener() {
                    @Override
                    public void getBean(Object object) {
                        ListBean listBean = (ListBean) object;
                        // The field and the label are set together so the posted code matches what
                        // the user sees.
                        competitionScoreType = Integer.parseInt(listBean.id);
                        saizhi_tv.setText(listBean.name);
                    }

                    @Override
                    public void getString(String str) {

                    }
                });
                break;
        }
    }


    @Override
    public void showLoading() {

        // Checked first so a dialog already on screen is not shown again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {

    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    //接收EventBus传值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {

    }

}
