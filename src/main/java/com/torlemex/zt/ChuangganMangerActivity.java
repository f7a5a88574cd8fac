/*
 * Manages one challenge event identified by pid. initView attaches a MainPresenter, sets up a
 * referee list and a schedule project list, and requests both through getCaipan and getSaicheng.
 * The presenter's replies arrive in onSuccess keyed by type: list replies refill the matching list
 * in place, and delete replies request that list again. Deletes start from either public delete
 * overload and go through a confirmation dialog. The event bus messages "addCaipanC" and
 * "saichenRefreshC" trigger the same reloads.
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

import com.torlemex.zt.adapter.ChuangguanCaipanAdapter;
import com.torlemex.zt.adapter.ChuangguanSaichenTopAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanBeanAdd;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuangganMangerActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Sent with every referee and schedule list request and passed on to both add screens.
     */
    public String pid;
    /**
     * Read from the intent with a default of -1. It only controls which add buttons and which
     * container are visible.
     */
    public int type;
    ChuangguanSaichenTopAdapter saichenItemAdapter;
    /**
     * list2 and list are handed to their adapters when created and refilled in place, so each
     * adapter keeps reading the same object.
     */
    List<SaichenListBean> list2 = new ArrayList<>();
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.add_yuan_tv)
    TextView add_yuan_tv;
    @BindView(R.id.add_zhang_tv)
    TextView add_zhang_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    List<CaipanBeanAdd> list = new ArrayList<>();
    ChuangguanCaipanAdapter zhangAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuangguan_manger;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        type = getIntent().getIntExtra("type", -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        zhangAdapter = new ChuangguanCaipanAdapter(this, list);
        recyclerView.setAdapter(zhangAdapter);
        // Type 3 hides both add buttons and shows ll. Any other positive type, such as 1 or 2,
        // hides all three. For 0 or the default -1 nothing changes here, so the layout's own
        // visibility stays.
        if (type > 0) {
            UIHelper.hideViews(add_zhang_tv, add_yuan_tv);
            if (type == 3) {
                UIHelper.showViews(ll);
            } else {
                UIHelper.hideViews(ll);
            }
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        saichenItemAdapter=new ChuangguanSaichenTopAdapter(this,list2);
        recyclerView2.setAdapter(saichenItemAdapter);
        // Both requests go out together. onSuccess handles each reply by its type string and fills
        // only its own list, so the order of replies does not matter.
        getCaipan();
        getSaicheng();
    }


    void getCaipan() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        mPresenter.findChallengeJudgmentList(map);
    }

    void getSaicheng() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        mPresenter.challengeCompetitionScheduleList(map);
    }

    @OnClick({R.id.back, R.id.add_zhang_tv, R.id.add_yuan_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            // The two add buttons open different screens: CaipanAddActivity gets type 3 along with
            // pid, while ChuangguanAddActivity gets only pid.
            case R.id.add_zhang_tv:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("pid", pid);
                UIHelper.startActivity(getThis(), CaipanAddActivity.class, bundle);
                break;
            case R.id.add_yuan_tv:
                Bundle bundle2 = new Bundle();
                bundle2.putString("pid", pid);
                UIHelper.startActivity(getThis(), ChuangguanAddActivity.class, bundle2);
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Shared by both delete overloads, and each call replaces the reference. The confirm handler
     * dismisses whatever dialog the field holds when it runs.
     */
    Dialog dialog;

    /**
     * position is resolved against list when the dialog is confirmed, not when it opens. The
     * referee's secretUserId and the event pid form the delete request.
     */
    public void delete(int position) {
        dialog = UIHelper.showTipDialog(getThis(), false, "是否删除裁判员？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("pid", pid);
                map.put("secretUserId", list.get(position).secretUserId);
                mPresenter.delChallengeJudgment(map);
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike the referee delete, this sends only the scheduleId, with no pid.
     */
    public void delete(String scheduleId) {
        dialog = UIHelper.showTipDialog(getThis(), false, "是否删除赛程？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delChallengeSchedule(scheduleId);
                dialog.dismiss();
            }
        });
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
    public void onSuccess(BaseObjectBean bean, String type) {
        // The checks are separate ifs rather than else-ifs. Each compares a distinct literal, so
        // one reply matches at most one branch.
        if("findChallengeJudgmentList".equals(type)){
            List<CaipanBeanAdd> data = (List<CaipanBeanAdd>) bean.getData();
            if (data != null) {
                list.clear();
                list.addAll(data);
                zhangAdapter.notifyDataSetChanged();
            }
        }
        if ("delChallengeJudgment".equals(type)) {
            // A successful referee delete triggers a full reload instead of removing the row
            // locally.
            getCaipan();
        }
        if("challengeCompetitionScheduleList".equals(type)){
            SaichenList data = (SaichenList) bean.getData();
            // A null data leaves the schedule list unchanged. A null projectList still clears it,
            // so the list shows empty.
            if(data!=null){
                list2.clear();
                if(data.projectList!=null){
                    list2.addAll(data.projectList);
                }
                saichenItemAdapter.notifyDataSetChanged();
            }
        }

        if("delChallengeSchedule".equals(type)){
            // Confirms with a toast, then reloads the schedule list so the deleted entry
            // disappears.
            UIHelper.toastMessage(getThis(),"删除成功");
            getSaicheng();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String error) {
        UIHelper.toastMessage(getThis(), error);
    }

    /**
     * Runs on the main thread and compares each message by exact string, so other messages are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("addCaipanC".equals(messageEvent.getMessage())) {
            getCaipan();
        }
        if ("saichenRefreshC".equals(messageEvent.getMessage())) {
            getSaicheng();
        }
    }

    @Override
    public void onError(String error) {

    }
}
