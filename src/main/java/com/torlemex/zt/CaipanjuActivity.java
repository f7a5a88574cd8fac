/*
 * Runs an organizer console for one schedule. It loads judging data for individuals or teams,
 * shows summary counts and a competitor list, and lets the user accept or refuse advancement to
 * the next round. Control goes from initView through getData to a presenter request; onSuccess
 * dispatches on the url string, stores the returned CaipanMangerBean and calls initData to rebuild
 * the views. The public methods go, jiashi and setChenji take a competitor's XuanshouBean and open
 * detail screens or fetch results. go chooses a screen by competitionScoreType; for type 1 it
 * first requests results, which come back through onSuccess. The public gender and competitionArea
 * fields filter individual requests.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.CaipanXuanshouAdapter;
import com.torlemex.zt.adapter.CaipanXuanshouTAdapter;
import com.torlemex.zt.adapter.CaipanjuPkAdapter;
import com.torlemex.zt.adapter.ZhuGuolvAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.XuanshouBean;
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

public class CaipanjuActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.xt_name_tv)
    TextView xt_name_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.no_play_num_tv)
    TextView no_play_num_tv;
    @BindView(R.id.play_tv)
    TextView play_tv;
    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;
    @BindView(R.id.saoma_iv)
    View saoma_iv;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.jingji_tips)
    TextView jingji_tips;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.zhankai_tv)
    TextView zhankai_tv;
    @BindView(R.id.recyclerView_sex)
    RecyclerView recyclerView_sex;
    @BindView(R.id.recyclerView_saiqu)
    RecyclerView recyclerView_saiqu;
    @BindView(R.id.sex_ll)
    View sex_ll;
    @BindView(R.id.saiqu_ll)
    View saiqu_ll;
    @BindView(R.id.line_top)
    View line_top;
    @BindView(R.id.ben_tv)
    TextView ben_tv;

    /**
     * initView overwrites this default with the "pid" extra, which may be null.
     */
    String pid = "";
    String pro;
    /**
     * Must arrive as the "SaichenBean" serializable extra: getData, go, jiashi and setChenji all
     * read it without a null check.
     */
    SaichenBean saichenBean;

    /**
     * Sent by getData only for scheduleType 1; a null or empty value leaves its key out of the
     * request, so no filter is applied.
     */
    public String competitionArea;
    public String gender;
    /**
     * sexs gets its three options once, in initData; areas is rebuilt on every competitionAreaList
     * response, with "全部" always at index 0.
     */
    List<String> sexs = new ArrayList<>();
    List<String> areas = new ArrayList<>();
    ZhuGuolvAdapter sexAdapter;
    ZhuGuolvAdapter areaAdapter;
    @BindView(R.id.num_tv)
    TextView num_tv;
    /**
     * Holds the latest bean from either judgment controller; it is null until the first response
     * arrives, and initData returns early while it is null.
     */
    CaipanMangerBean caipanMangerBean;
    @BindView(R.id.pai_tv)
    TextView pai_tv;
    @BindView(R.id.ge_ll)
    View ge_ll;
    @BindView(R.id.tuan_ll)
    View tuan_ll;
    CaipanXuanshouAdapter geAdapter;
    CaipanjuPkAdapter juAdapter;

    CaipanXuanshouTAdapter tAdapter;
    /**
     * xuanshouBean and holder remember the row from the latest setChenji call, so the
     * "userCompetitionResult2" response can be written back to it; a second call before the first
     * answer arrives replaces them.
     */
    XuanshouBean xuanshouBean;
    CaipanXuanshouAdapter.ViewHolder holder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipanju;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        pro = getIntent().getStringExtra("pro");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        title_tv.setText("主办方控制台");
        getData();
    }

    /**
     * Builds a request keyed by scheduleId. scheduleType 1 goes to the person endpoint with any
     * set filters, and every other type goes to the team endpoint without them. The answer arrives
     * in onSuccess.
     */
    public void getData() {
        Map<String, Object> map = new HashMap();
        map.put("scheduleId", saichenBean.scheduleId);
        if (saichenBean.scheduleType == 1) {
            if (MyStringUtil.isNotEmpty(gender)) {
                map.put("gender", gender);
            }
            if (MyStringUtil.isNotEmpty(competitionArea)) {
                map.put("competitionArea", competitionArea);
            }
            mPresenter.personJudgmentController(map);
        } else {
            mPresenter.teamJudgmentController(map);

        }
    }


    void getArea() {
        Map<String, Object> map = new HashMap();
        map.put("pid", pid);
        mPresenter.competitionAreaList(map);
    }

    /**
     * Rebuilds the whole screen from caipanMangerBean. It runs after every successful controller
     * response, including the reload that follows an advancement decision.
     */
    void initData() {
        if (caipanMangerBean == null) {
            return;
        }

        if (caipanMangerBean.competitionScoreType == 1) {
            // Acts as a one-time guard: the first pass shows zhankai_tv, so later refreshes skip
            // this block and do not append the three gender options again.
            if (zhankai_tv.getVisibility() == View.GONE) {
                UIHelper.showViews(zhankai_tv);
                UIHelper.invisibleViews(line_top);
                sexs.add("不限");
                sexs.add("男");
                sexs.add("女");
                sexAdapter = new ZhuGuolvAdapter(getThis(), sexs);
                sexAdapter.setType(2);
                areaAdapter = new ZhuGuolvAdapter(getThis(), areas);
                areaAdapter.setType(1);
                recyclerView_sex.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView_saiqu.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));

                recyclerView_sex.setAdapter(sexAdapter);
                recyclerView_saiqu.setAdapter(areaAdapter);
                // Requests the area list straight away, so areaAdapter fills when
                // competitionAreaList returns.
                getArea();
            }

        } else {
            UIHelper.hideViews(zhankai_tv, line_top);

        }
        xt_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.scheduleName) + "裁判系统");
        name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.organizers));
        no_play_num_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.unMatchNumber));
        play_tv.setText(MyStringUtil.isEmptyTo0(caipanMangerBean.inMatchNumber));
        pro_name_tv.setText(MyStringUtil.isEmptyToStr(caipanMangerBean.projectName));

        UIHelper.hideViews(saoma_iv);


        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // The header reads "排名" for score type 1 and "序号" for every other type; the block after
        // the list sets it again and also relabels pai_tv for type 3.
        if (caipanMangerBean.competitionScoreType == 1) {
            UIHelper.showViews(ben_tv);
            num_tv.setText("排名");
        } else {
            UIHelper.hideViews(ben_tv);
            num_tv.setText("序号");
        }
        if (caipanMangerBean.competitionList != null) {
            UIHelper.showViews(recyclerView);
            // Individual schedules use the PK adapter when pkGroupFlag is set and
            // CaipanXuanshouAdapter otherwise; team schedules use CaipanXuanshouTAdapter.
            // geAdapter is created only on the non-PK individual path, and the
            // "userCompetitionResult2" branch of onSuccess writes through it.
            if (saichenBean.scheduleType == 1) {
                UIHelper.showViews(ge_ll);
                if(caipanMangerBean.pkGroupFlag){
                    juAdapter = new CaipanjuPkAdapter(this, caipanMangerBean.competitionList);
                    juAdapter.setMangerBean(caipanMangerBean);
                    recyclerView.setAdapter(juAdapter);
                }else {
                    geAdapter = new CaipanXuanshouAdapter(this, caipanMangerBean.competitionList);
                    geAdapter.setMangerBean(caipanMangerBean);
                    recyclerView.setAdapter(geAdapter);
                }
            } else {
                UIHelper.showViews(tuan_ll);
                UIHelper.hideViews(ge_ll);
                tAdapter = new CaipanXuanshouTAdapter(this, caipanMangerBean.competitionList);
                tAdapter.setMangerBean(caipanMangerBean);
                recyclerView.setAdapter(tAdapter);
            }
        } else {
            // With no list, only the individual or team header block that matches scheduleType is
            // shown, and the list is hidden.
            if (saichenBean.scheduleType == 1) {
                UIHelper.showViews(ge_ll);
                UIHelper.hideViews(tuan_ll);
            } else {
                UIHelper.showViews(tuan_ll);
                UIHelper.hideViews(ge_ll);
            }
            UIHelper.hideViews(recyclerView);
        }
        if (caipanMangerBean.competitionScoreType == 1) {
            UIHelper.showViews(ben_tv);
            num_tv.setText("排名");
        } else {
            UIHelper.hideViews(ben_tv);
            num_tv.setText("序号");
            if (caipanMangerBean.competitionScoreType == 3) {
                this.pai_tv.setText("排名");
            }
        }
        // The advancement bar is hidden by default. It is shown only when scheduleStatus is 2 and
        // advanceStatus is 1; the tip also needs a nextscheduleId and a non-null list.
        UIHelper.hideViews(ll, line, jingji_tips);
        if (caipanMangerBean.scheduleStatus == 2 && caipanMangerBean.advanceStatus == 1) {
            UIHelper.showViews(ll, line);
            if (MyStringUtil.isNotEmpty(caipanMangerBean.nextscheduleId) && caipanMangerBean.competitionList != null) {
                UIHelper.showViews(jingji_tips);
                // status and vsstatus are counted separately, so one entry with both at 3 adds
                // two. Entries (3,0), (3,3) and (1,0) give num 3.
                int num = 0;
                for (int i = 0; i < caipanMangerBean.competitionList.size(); i++) {
                    if (caipanMangerBean.competitionList.get(i).status == 3) {
                        ++num;
                    }
                    if (caipanMangerBean.competitionList.get(i).vsstatus == 3) {
                        ++num;
                    }
                }
                jingji_tips.setText(num + "人晋级" + caipanMangerBean.nextScheduleName);

                // For score types 2 and 4, when the next round is named "总决赛", the count is
                // dropped and only the round name is shown.
                if (caipanMangerBean.competitionScoreType == 2 || caipanMangerBean.competitionScoreType == 4) {
                    if (caipanMangerBean.nextScheduleName.equals("总决赛")) {
                        jingji_tips.setText("晋级"+caipanMangerBean.nextScheduleName);
                    }
                }

            } else {
                UIHelper.hideViews(jingji_tips);
            }
        }
    }


    /**
     * The flag is 1 from the accept dialog and 2 from the refuse dialog; the "operationAdvance"
     * response triggers getData, so the screen reloads.
     */
    void operationAdvance(int i) {
        Map<String, Object> map = new HashMap();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("operationFlag", i);
        mPresenter.operationAdvance(map);

    }

    @Override
    public void onFail(String info) {
        UIHelper.toastMessage(getThis(), info);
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
    public void onSuccess(BaseObjectBean baseObjectBean, String url) {
        // The list is cleared, then filled with the response, then "全部" is put first. ["A","B"]
        // becomes ["全部","A","B"], and a null or empty response gives ["全部"].
        if ("competitionAreaList".equals(url)) {
            List<String> ll = (List<String>) baseObjectBean.getData();
            areas.clear();
            if (ll != null && ll.size() > 0) {
                areas.addAll(ll);
            }
            if (areas.size() > 0) {
                areas.add(0, "全部");
            } else {
                areas.add("全部");
            }
            areaAdapter.notifyDataSetChanged();
        }
        // The person and team responses are handled the same way; null data keeps the previous
        // bean and leaves the views as they were.
        if ("personJudgmentController".equals(url)) {
            CaipanMangerBean bean = (CaipanMangerBean) baseObjectBean.getData();
            if (bean != null) {
                caipanMangerBean = bean;
                initData();
            }
        }
        if ("teamJudgmentController".equals(url)) {
            CaipanMangerBean bean = (CaipanMangerBean) baseObjectBean.getData();
            if (bean != null) {
                caipanMangerBean = bean;
                initData();
            }
        }
        if ("operationAdvance".equals(url)) {
            getData();
        }
        // Reached from go for score type 1. The target screen depends on the results: no
        // scheduleParams opens CaipanNoDataActivity; otherwise, if the first param's targetType is
        // 2, it opens CaipanBazhiActivity, and if not, CaipanJifenActivity.
        if ("userCompetitionResult".equals(url)) {
            JifenBean bean = (JifenBean) baseObjectBean.getData();
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("secretUserId", bean.secretUserId);
                bundle.putInt("type", 3);
                bundle.putSerializable("SaichenBean", saichenBean);
                bundle.putSerializable("caipanMangerBean", caipanMangerBean);
                bundle.putSerializable("JifenBean", bean);
                if (bean.scheduleParams == null || bean.scheduleParams.size() == 0) {
                    UIHelper.startActivity(getThis(), CaipanNoDataActivity.class, bundle);

                } else {
                    if (bean.scheduleParams.get(0).targetType == 2) {
                        UIHelper.startActivity(getThis(), CaipanBazhiActivity.class, bundle);
                    } else {
                        UIHelper.startActivity(getThis(), CaipanJifenActivity.class, bundle);
                    }

                }
            }
        }

        // Stores the result on the remembered row bean and passes it to geAdapter, together with
        // the holder saved by setChenji.
        if ("userCompetitionResult2".equals(url)) {
            JifenBean bean = (JifenBean) baseObjectBean.getData();
            if (bean != null) {
                xuanshouBean.jifenBean = bean;
                geAdapter.setData(holder, bean);

            }
        }
    }

    /**
     * Saves the row and holder first, because the answer to this request comes back in onSuccess
     * without any reference to them.
     */
    public void setChenji(XuanshouBean bean, CaipanXuanshouAdapter.ViewHolder holder) {
        this.holder = holder;
        xuanshouBean = bean;
        Map<String, Object> map = new HashMap();
        map.put("scheduleId", saichenBean.scheduleId);
        map.put("secretUserId", bean.secretUserId);
        mPresenter.userCompetitionResult2(map);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String result) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // A "lljifu" event is expected to carry a XuanshouBean, which is cast and passed to go.
        if ("lljifu".equals(messageEvent.getMessage())) {
            go((XuanshouBean) messageEvent.getO());
        }
    }

    AlertDialog dialog;

    /**
     * Opens CaipanJiashiActivity with isJu set to true; unlike go, the bundle carries no pid or
     * type.
     */
    public void jiashi(XuanshouBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("secretUserId", bean.secretUserId);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean", caipanMangerBean);
        bundle.putBoolean("isJu",true);
        UIHelper.startActivity(getThis(), CaipanJiashiActivity.class,bundle);
    }


    public void go(XuanshouBean bean) {
        // Lets through positive status values and -1; 0, and any negative value other than -1,
        // return. For example, -1 and 2 continue, while -2 and 0 stop here.
        if (bean.status <= 0 && bean.status != -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("secretUserId", bean.secretUserId);
        bundle.putInt("type", 3);
        bundle.putSerializable("SaichenBean", saichenBean);
        bundle.putSerializable("caipanMangerBean", caipanMangerBean);
        // Score type 1 does not use this bundle: it fetches results, and onSuccess builds its own
        // bundle. Types 2 and 4 also need vsstatus and status to be non-zero. Any score type other
        // than 1 to 4 does nothing.
        switch (caipanMangerBean.competitionScoreType) {
            case 1:
                Map<String, Object> map = new HashMap();
                map.put("scheduleId", saichenBean.scheduleId);
                map.put("secretUserId", bean.secretUserId);
                mPresenter.userCompetitionResult(map);
                break;
            case 2:
                if (bean.vsstatus == 0 || bean.status == 0) {
                    return;
                }
                UIHelper.startActivity(getThis(), CaipanPkActivity.class, bundle);
                break;
            case 3:
                UIHelper.startActivity(getThis(), CaipanTJiActivity.class, bundle);
                break;
            case 4:
                if (bean.vsstatus == 0 || bean.status == 0) {
                    return;
                }
                UIHelper.startActivity(getThis(), CaipanTPkActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.back, R.id.zhankai_tv, R.id.no_tv, R.id.save_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.no_tv:
                // dialog holds the most recent dialog, so its confirm listener can dismiss it
                // before sending the decision.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否拒绝晋级？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        operationAdvance(2);

                    }
                });
                break;
            case R.id.save_tv:
                dialog = UIHelper.showTipDialog(getThis(), false, "是否同意晋级？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        operationAdvance(1);

                    }
                });
                break;
            case R.id.back:
                finish();
                break;
            case R.id.zhankai_tv:
                // The toggle reads its own label to decide. Opening shows the gender and area rows
                // and fetches areas if the list is still empty. Closing hides both rows but only
                // makes line_top invisible, so the layout keeps its space.
                if (zhankai_tv.getText().toString().equals("展开")) {
                    UIHelper.showViews(line_top, sex_ll, saiqu_ll);
                    zhankai_tv.setText("收起");
                    UIHelper.setImg(zhankai_tv, null, null, ContextCompat.getDrawable(getThis(), R.mipmap.icon_xsj), null);

                    if (areas.size() == 0) {
                        getArea();
                    }
                } else {
                    UIHelper.hideViews(sex_ll, saiqu_ll);
                    UIHelper.invisibleViews(line_top);
                    zhankai_tv.setText("展开");
                    UIHelper.setImg(zhankai_tv, null, null, ContextCompat.getDrawable(getThis(), R.mipmap.icon_zk), null);
                }
                break;
        }
    }


}
