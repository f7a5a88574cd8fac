/*
 * Shows a read-only console screen for a judge or organiser. It picks the title from the type
 * extra and fills the header texts from the JifenBean extra. initView reads every extra first and
 * finishes the activity before touching any view when type is missing or below 1. Only back is
 * handled. No request is sent here, so onSuccess and the event subscriber do nothing, and onFail
 * only shows the code as a toast.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁判长 裁判员 主办方 控制台
 */
public class CaipanNoDataActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View  {


    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.totalScore_tv)
    TextView totalScore_tv;

    String pid;
    String secretUserId; //裁判的用户id
    /**
     * This initializer is overwritten in initView, where a missing extra gives -1.
     */
    int type =1;//1：裁判长  2：裁判员   3主办方
    public JifenBean jifenBean; //赛事信息

    SaichenBean saichenBean;
    CaipanMangerBean caipanMangerBean;

    @Override
    public void initView() {
        ButterKnife.bind(this);//绑定初始化黄油刀框架
        mPresenter = new MainPresenter();//创建mPresenter 对象
        mPresenter.attachView(this);//p层与m层绑定
        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        type = getIntent().getIntExtra("type",-1);
        jifenBean = (JifenBean) getIntent().getSerializableExtra("JifenBean");
        // Types 0 and below, including the -1 default, close the screen. The return keeps the text
        // setters below from running.
        if(type<1){
            finish();
            return;
        }
        // A type above 3 passes the check but sets no title, leaving the layout's own text.
        if(type==1){
            title_tv.setText("裁判长控制台");
        }else if(type==2){
            title_tv.setText("裁判员控制台");
        }else if(type==3){
            title_tv.setText("主办方控制台");
        }

        // jifenBean must be in the intent for any accepted type, since its fields are read without
        // a null check.
        tips_tv.setText(jifenBean.scheduleName+"裁判系统");
        name_tv.setText(jifenBean.name);
        area_tv.setText(jifenBean.competitionAreaName);
        idcard_tv.setText(jifenBean.idCard);

    }


     /**
     * 绑定布局
     */
    @Override
    public int getLayoutId() {
        // Every id bound for this class must exist in this layout, or binding throws.
        return R.layout.activity_caipan_jifen;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(CaipanNoDataActivity.this).isShowing()) {
            getProgressDialog(CaipanNoDataActivity.this).show();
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
    }


    @Override
    public void onFail(String code) {
        // The failure code string is shown directly as the toast text.
        UIHelper.toastMessage(getThis(),code);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent message) {

    }


}
