/*
 * Edits one text value passed in through the launching Intent and returns the result over
 * EventBus. The Intent's title picks the layout: the 个性签名 title shows ll2 with yijian_et and a
 * character counter, and any other title shows ll with text_et. Any edit sets info and restyles
 * the save button. Only after that does save post a MessageEvent keyed by "editText" plus the
 * title and close the screen. The MainContract callbacks goLogin, onSuccess and onFail do nothing
 * here.
 */
package com.torlemex.zt;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.nodes.Document;

public class EditTextActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
        TextView title_tv;
    @BindView(R.id.save_tv)
        TextView save_tv;
    @BindView(R.id.text_et)
        EditText text_et;
    @BindView(R.id.ll1)
        View ll;
    @BindView(R.id.ll2)
        View ll2;
    @BindView(R.id.yijian_et)
        EditText yijian_et;
        @BindView(R.id.jieshao_tv)
    TextView jieshao_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    String title;
    String hint;
    String value;
    String sign;
    /**
     * Set to true by the first edit and never reset; until then, a tap on save_tv does nothing.
     */
    boolean info;
    /**
     * Stays -1 when the Intent has no maxLength, and the plain branch then installs no length
     * filter.
     */
    int maxLength=-1;
    Document document=null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_edittext;
    }

    @Override
    public void initView() {
        // Binding has to come first because every later step reads the bound views.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        title = getIntent().getStringExtra("title");
        hint = getIntent().getStringExtra("hint");
        value = getIntent().getStringExtra("value");
        sign = getIntent().getStringExtra("sign");
        maxLength = getIntent().getIntExtra("maxLength",-1);
        title_tv.setText(title);
        if (title.equals("个性签名")) {
            // A non-empty sign makes the screen read-only: save_tv is made invisible, tips_tv is
            // shown, and yijian_et is disabled.
            if (MyStringUtil.isNotEmpty(sign)) {
                UIHelper.invisibleViews(save_tv);
                UIHelper.showViews(tips_tv);
                yijian_et.setText(sign);
                yijian_et.setEnabled(false);
            }
            UIHelper.hideViews(ll);
            UIHelper.showViews(ll2);
            // The hint is applied only when a positive maxLength was passed.
            if (maxLength>0) yijian_et.setHint(hint);
            yijian_et.setText(value);
            // The counter starts from the initial value, so a 12-character value shows 12/50.
            jieshao_tv.setText(value.length()+ "/50");
            yijian_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // The watcher is added after setText, so filling in the initial value does not set
            // info or restyle the button.
            yijian_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    info = true;
                    save_tv.setBackgroundResource(R.drawable.green_color_radus999);
                    save_tv.setTextColor(Color.WHITE);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Recounts the whole text after each edit.
                    jieshao_tv.setText(editable.toString().length() + "/50");
                }
            });
        }else {
            // Without a positive maxLength, text_et has no length limit.
            if (maxLength>0)
            text_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            text_et.setHint(hint);
            text_et.setText(value);
            text_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    info = true;
                    save_tv.setBackgroundResource(R.drawable.green_color_radus999);
                    save_tv.setTextColor(Color.WHITE);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }





    @Override
    public void showLoading() {
        // The isShowing check keeps show() from being called on a dialog that is already visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String message) {
        // Ignores the message argument and always shows the same network-failure text.
        UIHelper.toastMessage(getThis(), "网络连接失败，请检查网络");

    }

    @OnClick({R.id.back, R.id.save_tv})
    public void onClick(View view) {
        // The keyboard closes on every tap, including one that UIHelper.isSingle(500) then drops.
        UIHelper.closeKeyWord(getThis());
        if (UIHelper.isSingle(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                // If the text was never edited, nothing is posted and the screen stays open.
                if (info) {
                        if (title.equals("个性签名")) {
                            // Empty input is refused, and the hint is reused as the toast prompt.
                            if (MyStringUtil.isEmpty(yijian_et.getText().toString())) {
                                UIHelper.toastMessage(getThis(), hint);
                                return;
                            }
                            // Subscribers must match the key exactly; a title of Nickname gives
                            // editTextNickname.
                            EventBus.getDefault().post(new MessageEvent("editText"+title, yijian_et.getText().toString()));
                            finish();
                        } else {
                            if (MyStringUtil.isEmpty(text_et.getText().toString())) {
                                UIHelper.toastMessage(getThis(), hint);
                                return;
                            }
                            EventBus.getDefault().post(new MessageEvent("editText"+title, text_et.getText().toString()));
                            finish();
                        }

                }
                break;
        }
    }


    @Override
    public void goLogin() {

    }

    @Override
    public void onSuccess(BaseObjectBean baseInfo, String requestCode) {

    }

    @Override
    public void onFail(String requestCode) {

    }
}
