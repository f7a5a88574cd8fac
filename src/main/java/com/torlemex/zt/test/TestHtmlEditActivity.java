/*
 * Shows the activity_html_edit layout, creates a MainPresenter and attaches itself as that
 * presenter's view in initView. Every view callback is empty, so loading, success, failure and
 * login prompts from the presenter have no visible effect.
 */
package com.torlemex.zt.test;

import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;

public class TestHtmlEditActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    int counter = 0;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is built here rather than passed in, and attached at once so later
        // presenter calls have this activity as their view.
        mPresenter=new MainPresenter();
        mPresenter.attachView(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_edit;
    }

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
    public void onSuccess(BaseObjectBean t, String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void goLogin() {

    }
}
