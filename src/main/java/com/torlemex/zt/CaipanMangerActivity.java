/*
 * Shows the judges of one event, with chief judges in recyclerView and regular judges in
 * recyclerView2, and lets the user add or delete them. initView reads the event's pid from the
 * intent and asks the presenter for the list. onSuccess with tag findJudgmentList refills both
 * backing lists in place and notifies their adapters. Adding opens CaipanAddActivity with type 1
 * or 2, and a later addCaipan event reloads the lists. A confirmed delete sends delJudgment, and
 * its success also triggers a reload.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.CaipanAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanBeanAdd;
import com.torlemex.zt.bean.CaipanBeanList;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaipanMangerActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View  {


    // 裁判管理（裁判长 ，裁判员）

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    CaipanAdapter zhangAdapter;
    CaipanAdapter yuanAdapter;

    /**
     * list backs zhangAdapter (type 1, chief judges) and list2 backs yuanAdapter (type 2); delete
     * picks between them by the same type number.
     */
    List<CaipanBeanAdd> list = new ArrayList<>();
    List<CaipanBeanAdd> list2 = new ArrayList<>();

    Dialog dialog;

    /**
     * Event id read from the intent in initView; it is sent with every load and delete and passed
     * on to CaipanAddActivity, so a missing extra leaves it null for all of them.
     */
    String pid;

    @Override
    public void initView() {
        ButterKnife.bind(this);//绑定初始化黄油刀框架
        mPresenter = new MainPresenter();//创建mPresenter 对象
        mPresenter.attachView(this);//p层与m层绑定
        pid = getIntent().getStringExtra("pid");

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        zhangAdapter = new CaipanAdapter(CaipanMangerActivity.this, list);
        zhangAdapter.setType(1);
        recyclerView.setAdapter(zhangAdapter);

        recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        yuanAdapter = new CaipanAdapter(CaipanMangerActivity.this, list2);
        yuanAdapter.setType(2);
        recyclerView2.setAdapter(yuanAdapter);

        // Initial load; both lists stay empty until onSuccess arrives with tag findJudgmentList.
        mPresenter.findJudgmentList(pid);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_manger;
    }

    @OnClick({R.id.back,R.id.add_zhang_tv,R.id.add_yuan_tv})
    public void onClick(View v) {
        // Returns early when UIHelper.Single(500) reports true, before the keyboard is closed or
        // any screen opens.
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        Bundle bundle;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_zhang_tv:
                bundle = new Bundle();
                // Type 1 asks CaipanAddActivity for a chief judge and type 2 below for a regular
                // judge, matching the adapter types set in initView.
                bundle.putInt("type",1);
                bundle.putString("pid",pid);
                UIHelper.startActivity(getThis(), CaipanAddActivity.class,bundle);
                break;
            case R.id.add_yuan_tv:
                bundle = new Bundle();
                bundle.putInt("type",2);
                bundle.putString("pid",pid);
                UIHelper.startActivity(getThis(), CaipanAddActivity.class,bundle);
                break;

        }
    }


    //完整删除操作
    public void delete(int type,int position){
        // Any type other than 1 is treated as a regular judge and reads from list2. The row is
        // looked up by position only when the user confirms, so position must still index into
        // that list then; a reload in between can shift or remove the row.
        if(type==1){
            dialog = UIHelper.showTipDialog(getThis(),false,"是否删除裁判长？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("pid",pid);
                    map.put("secretUserId",list.get(position).secretUserId);
                    map.put("type",type);
                    mPresenter.delJudgment((map));
                    // dialog is a shared field reassigned by each delete call, so this dismisses
                    // whichever dialog was opened last.
                    dialog.dismiss();
                }
            });
        }else{
            dialog = UIHelper.showTipDialog(getThis(),false,"是否删除裁判员？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("pid",pid);
                    map.put("secretUserId",list2.get(position).secretUserId);
                    map.put("type",type);
                    mPresenter.delJudgment((map));
                    dialog.dismiss();
                }
            });
        }
    }


    @Override
    public void showLoading() {
        // Checks isShowing first so repeated showLoading calls do not call show again on a
        // progress dialog that is already visible.
        if (!getProgressDialog(CaipanMangerActivity.this).isShowing()) {
            getProgressDialog(CaipanMangerActivity.this).show();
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
    public void onSuccess(BaseObjectBean objectBean, String tag) {
        if ("findJudgmentList".equals(tag)) {
            CaipanBeanList bean = (CaipanBeanList) objectBean.getData();
            // A null data payload leaves both lists and adapters untouched. A null or empty role
            // list clears only that list: chiefJudgment empty and refJudgment with 3 entries
            // leaves list empty and list2 holding those 3.
            if (bean != null) {
                list.clear();
                if (bean.chiefJudgment != null) {
                    if (bean.chiefJudgment.size() > 0) {
                        list.addAll(bean.chiefJudgment);
                    }
                }
                zhangAdapter.notifyDataSetChanged();

                list2.clear();
                if (bean.refJudgment != null) {
                    if (bean.refJudgment.size() > 0) {
                        list2.addAll(bean.refJudgment);
                    }
                }
                yuanAdapter.notifyDataSetChanged();
            }
        }

        // After a successful delete the lists are fetched again rather than removing the row
        // locally.
        if ("delJudgment".equals(tag)) {
            mPresenter.findJudgmentList(pid);
        }
    }


    @Override
    public void onFail(String code) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent message) {
        // Only the addCaipan message reloads, and it reuses the pid read in initView.
        if ("addCaipan".equals(message.getMessage())){
            mPresenter.findJudgmentList(pid);

        }
    }


}
