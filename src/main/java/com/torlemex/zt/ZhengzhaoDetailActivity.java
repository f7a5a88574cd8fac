/*
 * Shows one item in full: the title and image URL come from the "title" and "url" intent extras.
 * Glide loads the image into img_iv. A presenter is attached in the same way as on the other
 * screens, but initView sends no request, so onSuccess has nothing to handle. The back view
 * finishes the activity. Loading and failure callbacks reuse the shared progress dialog and toast
 * helper.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhengzhaoDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.img_iv)
    ImageView img_iv;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // An absent extra yields null, and TextView shows null as empty text.
        title_tv.setText(getIntent().getStringExtra("title"));
        // Glide fetches the URL asynchronously and sets the image only when loading finishes, so
        // img_iv may stay blank for a moment.
        Glide.with(getThis()).load(getIntent().getStringExtra("url")).into(img_iv);
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        // A click is dropped when UIHelper.Single(500L) returns true.
        if (UIHelper.Single(500L)) {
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
        // Checks isShowing first so that show is not called twice on the same dialog.
        if (!this.getProgressDialog(this).isShowing()) {
            this.getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        this.getProgressDialog(getThis()).dismiss();
    }


    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String type) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }


    @Override
    public void onFail(String msg) {
        // Failure messages from the presenter are shown to the user as a toast.
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhengzhao_detail;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }
}
