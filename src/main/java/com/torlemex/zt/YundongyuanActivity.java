/*
 * Shows one athlete's details to a referee and starts or resumes that athlete's match. initView
 * reads the launch extras, and getData sends one of three lookup requests. The presenter's reply
 * returns through onSuccess, keyed by request name, which stores the athlete in xuanshouBean and
 * fills the screen in initData. Pressing start sends a start request chosen by the challenge flag
 * and by caipanMangerBean's score type. Each start reply in onSuccess opens the matching scoring
 * screen with the same pid, type and beans, then finishes this one. The SaichenBean extra, and
 * caipanMangerBean for the start paths, are read without null checks, so callers must pass them.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YundongyuanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.saidao_tv)
    TextView saidao_tv;
    @BindView(R.id.saidao_ll)
    View saidao_ll;
    @BindView(R.id.caipan_ll)
    View caipan_ll;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.last_ll)
    View last_ll;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    @BindView(R.id.last_tv)
    TextView last_tv;
    @BindView(R.id.next_tv)
    TextView next_tv;
    /**
     * Launch extras plus the looked-up athlete. xuanshouBean stays null until a lookup reply
     * arrives, and start_tv clicks are ignored until then.
     */
    SaichenBean saichenBean;
    CaipanMangerBean caipanMangerBean;
    XuanshouBean xuanshouBean;
    /**
     * isfuhuo selects the resurgence lookup and takes priority over isChuangguan. isChuangguan
     * selects the challenge lookup, the challenge start request and the challenge scoring screen.
     */
    boolean isfuhuo, isChuangguan;
    String pid, code;
    /**
     * Type 1 gets the first console title and any larger value gets the second. The value is
     * passed on to every screen started from here.
     */
    int type = 1;

    @Override
    public void initView() {
        // Views must be bound before the title and tips below are set.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        code = getIntent().getStringExtra("code");
        isfuhuo = getIntent().getBooleanExtra("isfuhuo", false);
        isChuangguan = getIntent().getBooleanExtra("isChuangguan", false);
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        type = getIntent().getIntExtra("type", -1);
        // A missing extra yields -1, so the activity finishes before any view is filled or any
        // request is sent.
        if (type < 1) {
            finish();
            return;
        }
        if (type == 1) {
            title_tv.setText("裁判长控制台");
        } else {
            title_tv.setText("裁判员控制台");
        }
        // Needs SaichenBean from the intent. A missing pro extra is concatenated as the text null.
        tips_tv.setText(getIntent().getStringExtra("pro") + "  " + saichenBean.scheduleName + "裁判系统");
        getData();
    }

    /**
     * Sends the athlete lookup for pid and code within the current schedule. Replies from all
     * three endpoints reach onSuccess under their own names and take the same path into initData.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("code", code);
        map.put("scheduleId", saichenBean.scheduleId);
        if (isfuhuo) {
            mPresenter.resurgenceQrcodeSearch(map);
        } else if (isChuangguan) {
            mPresenter.qrcodeChallengeSearch(map);
        } else {
            mPresenter.qrcodeSearch(map);
        }
    }

    /**
     * Fills the athlete card from xuanshouBean. It can run after each lookup reply, so most blocks
     * are explicitly shown or hidden; last_ll and next_tv are only ever shown.
     */
    void initData() {
        if (xuanshouBean == null) return;
        if (isChuangguan && MyStringUtil.isNotEmpty(xuanshouBean.lastSuccScheduleName)) {
            UIHelper.showViews(last_ll);
            last_tv.setText("成功闯过" + xuanshouBean.lastSuccScheduleName);
            if (MyStringUtil.isNotEmpty(xuanshouBean.nextScheduleName)) {
                UIHelper.showViews(next_tv);
                next_tv.setText("开始" + xuanshouBean.nextScheduleName);
                // OR-ing in the underline flag keeps the text view's existing paint flags.
                next_tv.setPaintFlags(next_tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
        UIHelper.showViews(ll);
        name_tv.setText(xuanshouBean.name);
        area_tv.setText(xuanshouBean.competitionAreaName);
        idcard_tv.setText(xuanshouBean.idcard);
        Glide.with(getThis()).load(xuanshouBean.headPic).apply(MyApp.getInstance().options).into(head_iv);
        // Example: groupNum "3" with trackNum null gives "3组--赛道".
        if (MyStringUtil.isNotEmpty(xuanshouBean.groupNum)) {
            UIHelper.showViews(saidao_ll);
            saidao_tv.setText((xuanshouBean.groupNum == null ? "--" : xuanshouBean.groupNum) + "组" + (xuanshouBean.trackNum == null ? "--" : xuanshouBean.trackNum) + "赛道");
        } else {
            UIHelper.hideViews(saidao_ll);
        }
        // With a referee assigned, the start label is changed only when that referee id equals the
        // logged-in user's community value. Otherwise ll, shown above, is hidden again. The
        // changed label is what steers onClick into the resume branch.
        if (MyStringUtil.isNotEmpty(xuanshouBean.refereeName)) {
            UIHelper.showViews(caipan_ll);
            caipan_tv.setText(xuanshouBean.refereeName);
            if (MyApp.getInstance().user.community.equals(xuanshouBean.refereeUserId)) {
                start_tv.setText("继续比赛");
            } else {
                UIHelper.hideViews(ll);
            }
        } else {
            UIHelper.hideViews(caipan_ll);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yundongyuan;
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog only if it is not already showing, so overlapping requests do
        // not call show() again.
        if (!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }


    @Override
    public void onError(String message) {

    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    /**
     * Every presenter reply passes through here with url set to the request name, and at most one
     * of the if blocks below matches. Lookup replies only update the card; start replies open the
     * next screen.
     */
    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String url) {
        if ("qrcodeChallengeSearch".equals(url)) {
            XuanshouBean bean = (XuanshouBean) baseObjectBean.getData();
            if (bean != null) {
                xuanshouBean = bean;
                initData();
            }
        }
        if ("qrcodeSearch".equals(url)) {
            XuanshouBean bean = (XuanshouBean) baseObjectBean.getData();
            if (bean != null) {
                xuanshouBean = bean;
                initData();
            }
        }
        if ("resurgenceQrcodeSearch".equals(url)) {
            XuanshouBean bean = (XuanshouBean) baseObjectBean.getData();
            if (bean != null) {
                xuanshouBean = bean;
                initData();
            }
        }
        // Reply to the next-stage request from next_tv. The next screen gets a SaichenBean built
        // from xuanshouBean's next schedule id and name instead of the current one, and code
        // becomes the competitionNo returned in the reply.
        if ("challengeSportsManStart2".equals(url)) {
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            JifenBean bean = (JifenBean) baseObjectBean.getData();
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("code", bean.competitionNo);
                bundle.putInt("type", type);
                SaichenBean nextSaichenBean = new SaichenBean();
                nextSaichenBean.scheduleId = xuanshouBean.nextScheduleId;
                nextSaichenBean.scheduleName = xuanshouBean.nextScheduleName;
                bundle.putSerializable("SaichenBean", nextSaichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                bundle.putSerializable("JifenBean", bean);
                UIHelper.startActivity(getThis(), ChuangguanJifenActivity.class, bundle);
                finish();
            }

        }
        // Challenge start for the current stage: the same hand-off as above, but with the original
        // SaichenBean. With a null reply the event is still posted, but this screen stays open.
        if ("challengeSportsManStart".equals(url)) {
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            JifenBean bean = (JifenBean) baseObjectBean.getData();
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("code", bean.competitionNo);
                bundle.putInt("type", type);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                bundle.putSerializable("JifenBean", bean);
                UIHelper.startActivity(getThis(), ChuangguanJifenActivity.class, bundle);
                finish();
            }

        }
        // PK start: score type 2 opens CaipanPkActivity and any other type opens
        // CaipanTPkActivity. The screen finishes even when the reply is null or startFlag is
        // false, in which case nothing is opened.
        if ("sportsManPkStart".equals(url)) {
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            JifenBean bean = (JifenBean) baseObjectBean.getData();
            if (bean != null && bean.startFlag) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("secretUserId", xuanshouBean.secretUserId);
                bundle.putInt("type", type);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                if (caipanMangerBean.competitionScoreType == 2) {
                    UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
                } else {
                    UIHelper.startActivity(getThis(), CaipanTPkActivity.class, bundle);
                }
            }
            finish();
        }
        // Plain start: scheduleType 2 opens CaipanTJiActivity at once. Other schedules need a
        // second request, userCompetitionResult, whose reply below picks the scoring screen.
        if ("sportsManStart".equals(url)) {
            Map<String, Object> map = new HashMap<>();
            map.put("scheduleId", saichenBean.scheduleId);
            map.put("secretUserId", xuanshouBean.secretUserId);
            if (saichenBean.scheduleType == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("secretUserId", xuanshouBean.secretUserId);
                bundle.putInt("type", type);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                UIHelper.startActivity(getThis(), CaipanTJiActivity.class, bundle);
                EventBus.getDefault().post(new MessageEvent("saichenStart"));
                finish();
            } else {
                mPresenter.userCompetitionResult(map);
            }

        }
        // Picks the scoring screen from the reply's own competitionScoreType. For example, type 1
        // whose first scheduleParams entry has targetType 2 opens CaipanBazhiActivity. Type 1 with
        // no params opens CaipanNoDataActivity and returns, skipping the event and finish(), so
        // this screen stays. Types other than 1, 3 and 4 open nothing but still finish.
        if ("userCompetitionResult".equals(url)) {
            JifenBean bean = (JifenBean) baseObjectBean.getData();
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                // secretUserId here comes from the reply, not from xuanshouBean.
                bundle.putString("secretUserId", bean.secretUserId);
                bundle.putInt("type", type);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                bundle.putSerializable("JifenBean", bean);
                if (bean.competitionScoreType == 1) {
                    if (bean.scheduleParams == null || bean.scheduleParams.size() == 0) {
                        UIHelper.startActivity(getThis(), CaipanNoDataActivity.class, bundle);
                        return;
                    }
                    if (bean.scheduleParams.get(0).targetType == 2) {
                        UIHelper.startActivity(getThis(), CaipanBazhiActivity.class, bundle);
                    } else {
                        UIHelper.startActivity(getThis(), CaipanJifenActivity.class, bundle);
                    }
                } else if (bean.competitionScoreType == 3) {
                    UIHelper.startActivity(getThis(), CaipanTJiActivity.class, bundle);
                } else if (bean.competitionScoreType == 4) {
                    UIHelper.startActivity(getThis(), CaipanTPkActivity.class, bundle);
                }
            }
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            finish();
        }
    }

    @Override
    public void goLogin() {
        // Delegates to the base activity's login redirect.
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.next_tv, R.id.start_tv})
    public void onClick(View v) {
        // Returns early when UIHelper.Single(500) reports true, and otherwise closes the keyboard
        // before any action.
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_tv:
                Map<String, Object> map = new HashMap<>();
                // Sends code, not secretUserId, with the next schedule id. The reply is handled
                // under challengeSportsManStart2. next_tv is shown only when nextScheduleName is
                // set.
                map.put("scheduleId", xuanshouBean.nextScheduleId);
                map.put("code", code);
                mPresenter.challengeSportsManStart2(map);
                break;
            case R.id.start_tv:
                if (xuanshouBean == null) return;
                // The label chooses the path. The start text sends a start request first; any
                // other text, set by initData for the assigned referee, reopens the scoring screen
                // without one.
                if (start_tv.getText().toString().equals("开始比赛")) {
                    map = new HashMap<>();
                    map.put("scheduleId", saichenBean.scheduleId);
                    if (isChuangguan) {
                        map.put("code", code);
                        mPresenter.challengeSportsManStart(map);
                    } else {
                        map.put("secretUserId", xuanshouBean.secretUserId);
                        // Score types 2 and 4 use the PK start. The rest use the plain start,
                        // whose reply may chain to userCompetitionResult.
                        if (caipanMangerBean.competitionScoreType == 2 || caipanMangerBean.competitionScoreType == 4) {
                            mPresenter.sportsManPkStart(map);
                        } else {
                            mPresenter.sportsManStart(map);
                        }
                    }
                } else {
                    if (isChuangguan) {
                        // When resuming a challenge whose first stage was already passed and the
                        // screen was launched with isFirst, the user must confirm before the first
                        // stage is reopened. The dialog field holds the dialog so its button can
                        // dismiss it.
                        if (MyStringUtil.isNotEmpty(xuanshouBean.lastSuccScheduleName) && getIntent().getBooleanExtra("isFirst", false)) {
                            dialog = UIHelper.showTipDialog(getThis(), false, "第一关已闯关成功\n真的要重复第一关比赛吗？", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("pid", pid);
                                    bundle.putString("code", code);
                                    bundle.putInt("type", type);
                                    bundle.putSerializable("SaichenBean", saichenBean);
                                    bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                                    UIHelper.startActivity(getThis(), ChuangguanJifenActivity.class, bundle);
                                    finish();
                                }
                            });
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("pid", pid);
                            bundle.putString("code", code);
                            bundle.putInt("type", type);
                            bundle.putSerializable("SaichenBean", saichenBean);
                            bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                            UIHelper.startActivity(getThis(), ChuangguanJifenActivity.class, bundle);
                            finish();
                        }
                    } else {
                        // Mirrors the reply handling in onSuccess but skips the start request. PK
                        // types open their screen directly, and plain types repeat the
                        // sportsManStart path from the scheduleType check onward.
                        if (caipanMangerBean.competitionScoreType == 2 || caipanMangerBean.competitionScoreType == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putString("pid", pid);
                            bundle.putString("secretUserId", xuanshouBean.secretUserId);
                            bundle.putInt("type", type);
                            bundle.putSerializable("SaichenBean", saichenBean);
                            bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                            if (caipanMangerBean.competitionScoreType == 2) {
                                UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
                            } else {
                                UIHelper.startActivity(getThis(), CaipanTPkActivity.class, bundle);
                            }
                            finish();
                        } else {
                            map = new HashMap<>();
                            map.put("scheduleId", saichenBean.scheduleId);
                            map.put("secretUserId", xuanshouBean.secretUserId);
                            if (saichenBean.scheduleType == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putString("pid", pid);
                                bundle.putString("secretUserId", xuanshouBean.secretUserId);
                                bundle.putInt("type", type);
                                bundle.putSerializable("SaichenBean", saichenBean);
                                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                                UIHelper.startActivity(getThis(), CaipanTJiActivity.class, bundle);
                                finish();
                            } else {
                                mPresenter.userCompetitionResult(map);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Set by the confirmation in onClick and read only from that dialog's own button listener.
     */
    Dialog dialog;

    /**
     * Runs on the main thread for posted MessageEvents; the body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
    }

}
