/*
 * Shows one message. The title and an HTML-formatted body arrive as intent extras named title and
 * content, and initView writes them once into two text views. The only interaction is the back
 * button; the presenter is attached, but its result callbacks do nothing.
 */
package com.torlemex.zt;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The content extra is parsed as HTML, so its tags are rendered as styled text rather than
        // shown literally.
        String content = getIntent().getStringExtra("content");
        content_tv.setText(Html.fromHtml(content));
        // A missing title extra yields null, which the TextView shows as empty text.
        title_tv.setText(getIntent().getStringExtra("title"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // Returns early when UIHelper.Single(500) is true, so finish is not reached for that tap.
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
    public void onSuccess(BaseObjectBean returnData, String action) {

    }


    @Override
    public void showLoading() {
        // Shows the dialog only when it is not already visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void goLogin() {
        // Hands the login redirect to the base class.
        gogoLogin();
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onError(String message) {

    }


}
