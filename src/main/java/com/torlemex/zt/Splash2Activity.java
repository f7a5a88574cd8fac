/*
 * Screen that opens SplashActivity as soon as its view is initialised, while showing the same
 * splash layout.
 */
package com.torlemex.zt;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.AdBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

public class Splash2Activity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public int getLayoutId() {
        // Uses the same layout resource as SplashActivity, so nothing visibly changes while the
        // next screen starts.
        return R.layout.activity_splash;
    }


    @Override
    public void initView() {
        // getThis() supplies the context that starts SplashActivity.
        UIHelper.startActivity(getThis(), SplashActivity.class);

    }

    AdBean adBean;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String tag) {
        AdBean data = (AdBean) baseObjectBean.getData();
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void goLogin() {

    }

}
