/*
 * Shows the schedule entries of one competition in a RecyclerView and lets the user add, delete or
 * end them. initView reads pid, type, courseRight and isFinish from the intent and sets which
 * buttons are visible. getData then uses those same values to pick the presenter requests. Every
 * response comes back to onSuccess under a string tag. The schedule tags refill the shared list,
 * and the delete and end tags trigger a reload or close the screen. A "saichenRefresh" EventBus
 * message also triggers a reload.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.SaichenAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenList;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛程管理
 */
public class SaichengMangerActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.competitionTitle_tv)
    TextView competitionTitle_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;

    SaichenAdapter adapter;
    /**
     * These come from the launching intent and decide which schedule request getData sends. pid is
     * also sent with every request and passed on to SaichengAddActivity.
     */
    public String pid;
    public int type;
    public int courseRight;

    boolean isFinish;
    /**
     * The adapter is built on this same list instance. Responses therefore refill it in place
     * (clear, then addAll) and notify the adapter, rather than replacing the list.
     */
    List<SaichenListBean> list = new ArrayList<>();
    /**
     * Set from the competitionEnable response. It stays null until that response arrives with
     * data.
     */
    public CommonBean commonBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saicheng_manger;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        pid = getIntent().getStringExtra("pid");

        // When the extras are missing, type is -1 and courseRight is 1. That sends getData down
        // the competitionEnable plus V2 path and leaves add_tv visible.
        type = getIntent().getIntExtra("type", -1);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        courseRight = getIntent().getIntExtra("courseRight", 1);
        adapter = new SaichenAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // getData must run after the extras are read, because it sends pid and branches on
        // courseRight and type.
        getData();

        // Example: type 1, courseRight 2 and isFinish false hide add_tv and show save_tv. Type 2
        // only hides add_tv. Type 0 or less changes neither.
        if (type > 0) {
            UIHelper.hideViews(add_tv);
            if (type == 1 && courseRight == 2 && !isFinish) {
                UIHelper.showViews(save_tv);
            }

        }
    }

    /**
     * courseRight 2 takes precedence over type. Otherwise, type 1 or less sends two requests
     * (competitionEnable and competitionScheduleListV2), and a larger type sends only
     * competitionScheduleList.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        if (courseRight == 2) {
            mPresenter.challengeCompetitionScheduleList(map);
        } else {
            if (type <= 1) {
                mPresenter.competitionEnable(pid);

                mPresenter.competitionScheduleListV2(map);

            } else {
                mPresenter.competitionScheduleList(map);
            }
        }

    }


    @OnClick({R.id.back, R.id.add_tv, R.id.save_tv})
    public void onClick(View v) {
        // When UIHelper.Single(500) returns true, the click is ignored entirely.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_tv:
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                // competitionType is forwarded from this activity's own intent and defaults to 3
                // when it was not given.
                bundle.putInt("competitionType", getIntent().getIntExtra("competitionType", 3));
                UIHelper.startActivity(getThis(), SaichengAddActivity.class, bundle);
                break;
            case R.id.save_tv:
                // Ending happens only after confirmation. The result arrives in onSuccess under
                // the tag competitionGameOver.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否结束闯关赛？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Map<String, Object> map = new HashMap<>();
                        map.put("pid", pid);
                        mPresenter.competitionGameOver(map);
                    }
                });

                break;
        }
    }

    /**
     * Holds the most recently shown tip dialog. Both confirm listeners dismiss the dialog through
     * this field.
     */
    Dialog dialog;

    @Override
    public void onSuccess(BaseObjectBean obj, String tag) {
        // Tags are checked with separate ifs, with the constant on the left, so a null tag matches
        // nothing.
        if ("competitionGameOver".equals(tag)) {
            EventBus.getDefault().post(new MessageEvent("chuangRefresh"));
            finish();
        }
        if ("competitionEnable".equals(tag)) {
            CommonBean bean = (CommonBean) obj.getData();
            if (bean != null) {
                commonBean = bean;
                // refresh runs only when rows already exist. If the schedule list arrives after
                // this response, its own notifyDataSetChanged redraws the rows.
                if (list.size() > 0)
                    adapter.refresh();

            }
        }
        if ("competitionScheduleList".equals(tag) || "competitionScheduleListV2".equals(tag)) {
            SaichenList bean = (SaichenList) obj.getData();
            if (bean != null) {
                competitionTitle_tv.setText(bean.competitionTitle);
                list.clear();
                // A missing projectList leaves the list empty. The adapter is still notified, so
                // the old rows disappear.
                if (bean.projectList != null) {
                    list.addAll(bean.projectList);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if ("challengeCompetitionScheduleList".equals(tag)) {
            SaichenList bean = (SaichenList) obj.getData();
            if (bean != null) {
                competitionTitle_tv.setText(bean.competitionTitle);
                list.clear();
                if (bean.projectList != null) {
                    list.addAll(bean.projectList);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if ("delSchedule".equals(tag)) {
            UIHelper.toastMessage(getThis(), "删除成功");
            // Reloads using the same request choice as initView, so the deleted row drops out of
            // the list.
            getData();
        }

    }

    /**
     * Deletion is confirmed first. Success comes back through onSuccess under the tag delSchedule.
     */
    public void delete(String id) {
        dialog = UIHelper.showTipDialog(getThis(), false, "是否删除赛程？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delSchedule(id);
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void showLoading() {
        // The check stops a repeated showLoading from showing a progress dialog that is already
        // visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onFail(String e) {
        UIHelper.toastMessage(getThis(), e);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if ("saichenRefresh".equals(event.getMessage())) {
            getData();
        }
    }
}
