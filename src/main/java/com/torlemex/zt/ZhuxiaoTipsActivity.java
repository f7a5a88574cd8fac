/*
 * Entry screen of this sequence. back and cancle_tv simply close it, while next_tv closes it and
 * opens ZhuxiaoActivity. Clicks are debounced through UIHelper.Single and hide the keyboard first.
 * The presenter is attached, but this screen makes no requests of its own.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

public class ZhuxiaoTipsActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter=new MainPresenter();
        mPresenter.attachView(this);

    }

    @OnClick({R.id.next_tv,R.id.cancle_tv,R.id.back})
    public void onClick(View v){
        if (UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()){
            case R.id.back:
            // back falls through into the cancle_tv case, so both close the screen the same way.
            case R.id.cancle_tv:
                finish();
                break;
            case R.id.next_tv:
                // Calling finish() before startActivity keeps this screen off the back stack once
                // ZhuxiaoActivity opens.
                finish();
                UIHelper.startActivity(getThis(),ZhuxiaoActivity.class);
                break;
        }
    }

    @Override
    public void showLoading() {
        if(!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();

    }

    @Override
    public void onSuccess(BaseObjectBean result, String type) {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String result) {
        UIHelper.toastMessage(getThis(),result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao_tips;
    }

}
