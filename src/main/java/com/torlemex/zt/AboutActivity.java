/*
 * Shows the about screen: initView fills the version label from the app-wide device map and sets
 * up a MainPresenter with this activity as its view. Taps on the bound views are routed by id in
 * onClick to close the screen, open a web page, dial a phone number, open other screens, or ask
 * the presenter for the latest version. The presenter answers through onSuccess or onFail. A
 * getVersion answer is compared with the installed versionCode to either start an update or report
 * that the app is current.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BanbenBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    @BindView(R.id.banben_tv)
    TextView banben_tv;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must exist and be attached before the banben_ll tap calls getVersion.
        // attachView hands it this activity as the MainContract.View that receives onSuccess and
        // onFail.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        banben_tv.setText(MyApp.getInstance().deviceMap.get("version"));
    }
    @OnClick({R.id.banben_ll,R.id.guanwang_tv,R.id.guanwang_tv2,R.id.rexian_tv,R.id.rexian_tv2,R.id.zhengzhao_tv,R.id.falv_tv,R.id.back})
    public void onClick(View v) {
        // When UIHelper.Single(500) returns true the tap is dropped before anything else runs,
        // including closing the keyboard.
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.banben_ll:
                mPresenter.getVersion();
                break;
            // Both site entries fall through to the same code, as do the two hotline entries
            // below.
            case R.id.guanwang_tv2:
            case R.id.guanwang_tv:
                Bundle bundle=new Bundle();
                bundle.putString("url","http://www.company.example/");
                bundle.putString("title","示例官网");
                UIHelper.startActivity(getThis(),WebActivity.class,bundle);
                break;

            case R.id.rexian_tv2:
            case R.id.rexian_tv:
                UIHelper.callPhone("13000000000",getThis());
                break;

            case R.id.zhengzhao_tv:
                UIHelper.startActivity(getThis(),ZhengzhaoActivity.class);
                break;

            case R.id.falv_tv:
                Bundle bundle1=new Bundle();
                bundle1.putBoolean("isF",true);
                UIHelper.startActivity(getThis(),HelpActivity.class,bundle1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_about;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {


    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {
        if ("getVersion".equals(type)){
            BanbenBean data = (BanbenBean) bean.getData();
            if (data!=null) {
                // Opens the update only when the server number is strictly greater. Server 12
                // against installed 11 updates, while 11 against 11 shows the up-to-date toast, as
                // does a null data.
                if (data.version > MyApp.getInstance().getPackageInfo(this).versionCode) {
                    // Posting through banben_tv runs UIHelper.update on the UI thread's queue
                    // after this callback returns.
                    banben_tv.post(new Runnable() {
                        @Override
                        public void run() {
                            UIHelper.update(data);

                        }
                    });
                }else{
                    UIHelper.toastMessage(getThis(), "已是最新版本");
                }

            }else {
                UIHelper.toastMessage(getThis(), "已是最新版本");
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFail(String error) {
        UIHelper.toastMessage(getThis(),error);
    }
}
