/*
 * Lists the user's withdrawal records with a summary line. initView attaches the presenter and the
 * adapter, then calls getData, which requests withdrawList. onSuccess refills the shared list in
 * place and refreshes the adapter. It then writes the record count and the summed receiveAmount of
 * entries with auditStatus 2 into tips_tv.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.WalletTAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.WalletTBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletTListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tips_tv)
    TextView tips_tv;

    WalletTAdapter adapter;
    List<WalletTBean> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_t_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(),LinearLayoutManager.VERTICAL,false));
        adapter = new WalletTAdapter(this,list);
        recyclerView.setAdapter(adapter);
        getData();
    }

    void getData(){
        Map<String, Object> map = new HashMap<>();
        // Only pageIndex 1 is ever requested, so pageSize 1000000 alone decides how many records
        // can appear.
        map.put("pageSize",1000000);
        map.put("pageIndex",1);
        mPresenter.withdrawList(map);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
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
    public void onError(String message) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String actionName) {
        if ("withdrawList".equals(actionName)) {
            List<WalletTBean> list0 = (List<WalletTBean>) baseObjectBean.getData();
            // A null payload leaves both the previous rows and the summary text unchanged.
            if (list0 != null) {
                list.clear();
                list.addAll(list0);
                adapter.notifyDataSetChanged();
                // The count covers every returned record, while the amount sums only some of them.
                // For example, records with auditStatus 2, 1, 2 and receiveAmount 50, 30, 20 show
                // 3 withdrawals and a total of 70.
                String str = "您共提现"+list.size()+"次，累计到账";
                // receiveAmount is added into a long, so it is an integral value and the total
                // prints without a decimal part.
                long l = 0;
                // only approved withdrawals (auditStatus 2) count towards the total
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).auditStatus==2)
                        l = l+list.get(i).receiveAmount;
                }
                tips_tv.setText(str+l+"元");
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }


}
