/*
 * Password login screen: the user enters a phone number and password, must tick a consent box for
 * the service agreement and privacy policy, and then submits through the presenter's login call.
 * initView binds the views with ButterKnife and creates and attaches the presenter, and both must
 * happen before any click or text change is handled. Each text edit runs vate(-1), which only
 * restyles the login button, while a submit runs vate(1), which either opens the consent dialog or
 * validates the input and lets login() send the request. The presenter's reply comes back through
 * onSuccess, which stores the user and opens either the registration screen or the main screen.
 */
package com.torlemex.zt;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.NoUnderlineSpan;

import java.util.HashMap;
import java.util.Map;

public class LoginPassActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.tips_tv)
    TextView tips_tv;


    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.login_tv)
    TextView login_tv;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.clear_text)
    View clear_text;
    @BindView(R.id.checked_iv)
    ImageView checked_iv;
    /**
     * Consent state. It starts false and is flipped by the checkbox or the tips text, or set by
     * the consent dialog's confirm button. vate(1) refuses to go on while it is false.
     */
    boolean ischeck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pass;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The span ranges come from searching the layout's own text for the two link labels, so
        // that text must contain both labels. If a label is missing, indexOf gives -1 and the
        // range is not valid. Each end index is the start plus 4, the length of the four-character
        // label. The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        String string = this.tips_tv.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        spannableStringBuilder.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View view) {


                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app-portal.example/xy/agreement.html");
                bundle.putString("title", "服务协议");
                UIHelper.startActivity(getThis(), WebActivity.class, bundle);
            }
        }, string.indexOf("服务协议"), string.indexOf("服务协议") + 4, 33);


        spannableStringBuilder.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app-portal.example/xy/privacy.html");
                bundle.putString("title", "隐私政策");
                UIHelper.startActivity(getThis(), WebActivity.class, bundle);
            }
        }, string.indexOf("隐私政策"), string.indexOf("隐私政策") + 4, 33);


        // LinkMovementMethod is what routes taps to the clickable spans; without it the spans
        // would be drawn but would not react to taps.
        this.tips_tv.setMovementMethod(LinkMovementMethod.getInstance());
        this.tips_tv.setText(spannableStringBuilder);
        // Both fields share one watcher, so editing either one re-checks the button state using
        // both current values.
        phone_et.addTextChangedListener(textWatcher);
        password_et.addTextChangedListener(textWatcher);

    }

    /**
     * Created when the activity object is built, so it already exists when initView attaches it.
     * Only afterTextChanged does any work.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            vate(-1);

        }
    };

    /**
     * Validates the form in two modes. With type > 0 (a submit), it first requires consent and
     * opens the dialog if consent is missing. It then shows a message and returns false for an
     * invalid phone or an empty password, and returns true once both pass. With a non-positive
     * type (text edits pass -1), it only restyles: the login button gets the full green background
     * only when the phone is valid and the password is non-empty, and the light one otherwise. In
     * this mode the result is always true, and the watcher ignores it.
     */
    boolean vate(int type) {
        if (type > 0 && !ischeck) {
            showConfirmDialog();
            UIHelper.toastMessage(getThis(), "请同意枝头运动服务协议和隐私政策");
            return false;
        }

        if (!MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())) {
            login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
            if (type > 0) {
                UIHelper.toastMessage(getThis(), "请输入正确的手机号");
                return false;
            }

        } else {
            if (MyStringUtil.isNotEmpty(password_et.getText().toString())) {
                login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.green_color_radus999));
                if (type > 0) {
                    return true;
                }
            } else {
                login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
                if (type > 0) {
                    UIHelper.toastMessage(getThis(), "请输入密码");
                    return false;
                }
            }
        }


        // Reached only in edit mode, because every submit path above has already returned. So
        // clear_text is shown or hidden only on edits, and only for the password field's content.
        if (MyStringUtil.isNotEmpty(password_et.getText().toString())) {
            UIHelper.showViews(clear_text);
        } else {
            UIHelper.hideViews(clear_text);
        }
        return true;
    }

    /**
     * Builds a consent dialog that cannot be dismissed by Back or outside taps, with the same two
     * link spans on its message. Confirming records consent, switches the checkbox icon and
     * retries vate(1), so a valid form logs in straight away. Cancel just closes the dialog and
     * leaves consent unset.
     */
    void showConfirmDialog() {
        View inflate = LayoutInflater.from(getThis()).inflate(R.layout.dialog_login_confirm, null);
        AlertDialog create = new AlertDialog.Builder(getThis()).create();

        final TextView textView = inflate.findViewById(R.id.btn_update_cancel);
        final TextView textView2 = inflate.findViewById(R.id.btn_update_sure);
        // This local variable shadows the field of the same name, so the spans below go onto the
        // dialog's message, not the screen's text.
        final TextView tips_tv = inflate.findViewById(R.id.tv_update_content);

        String string = tips_tv.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        spannableStringBuilder.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View view) {


                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app-portal.example/xy/agreement.html");
                bundle.putString("title", "用户协议");
                UIHelper.startActivity(getThis(), WebActivity.class, bundle);
            }
        }, string.indexOf("用户协议"), string.indexOf("用户协议") + 4, 33);


        spannableStringBuilder.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app-portal.example/xy/privacy.html");
                bundle.putString("title", "隐私政策");
                UIHelper.startActivity(getThis(), WebActivity.class, bundle);
            }
        }, string.indexOf("隐私政策"), string.indexOf("隐私政策") + 4, 33);


        tips_tv.setMovementMethod(LinkMovementMethod.getInstance());
        tips_tv.setText(spannableStringBuilder);


        // A transparent highlight stops a coloured background from flashing behind a link while it
        // is pressed.
        tips_tv.setHighlightColor(Color.parseColor("#00000000"));


        textView2.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                LoginPassActivity.this.ischeck = true;
                LoginPassActivity.this.checked_iv.setImageResource(R.mipmap.icon_check);
                // The consent check now passes because ischeck was just set, so this call only
                // validates the phone and password.
                if (vate(1)) {
                    login();
                }
                create.dismiss();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                create.dismiss();
            }
        });

        create.setCanceledOnTouchOutside(false);
        create.setCancelable(false);
        create.show();
        Window window = create.getWindow();

        // The inflated layout replaces the dialog's default content. It is set on the window after
        // show().
        window.setContentView(inflate);


        // A transparent window background leaves only the inflated layout's own shapes visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }



    /**
     * One handler serves all five bound views, and the keyboard is closed first for every click.
     * Tapping the checkbox or the tips text flips consent and swaps the icon. clear_text empties
     * the password, which fires the watcher, and the watcher then hides clear_text again.
     */
    @OnClick({R.id.login_tv, R.id.back, R.id.clear_text, R.id.checked_iv, R.id.tips_tv})
    public void onClick(View view) {
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.login_tv:
                if (vate(1)) {
                    login();
                    return;
                }
                return;

            case R.id.back:
                finish();
                return;


            case R.id.checked_iv:
            case R.id.tips_tv:
                // This is the same view as checked_iv, so both branches below set the icon on the
                // checkbox.
                ImageView imageView = this.checked_iv;
                boolean z = !this.ischeck;
                this.ischeck = z;
                if (z) {

                    this.checked_iv.setImageResource(R.mipmap.icon_check);
                    return;
                }
                imageView.setImageResource(R.mipmap.icon_uncheck);
                return;


            case R.id.clear_text:
                password_et.setText("");
                return;
        }
    }

    /**
     * Sends loginType 4 with the raw phone and password text to the presenter. The call is dropped
     * when UIHelper.isSingle(500) returns true. The reply arrives in onSuccess with the tag
     * "login", or in onError or onFail.
     */
    void login() {

        if (UIHelper.isSingle(500)) {
            return;
        }



        Map<String, Object> params = new HashMap<>();
        params.put("loginType", 4);
        params.put("phone", phone_et.getText().toString());
        params.put("password", password_et.getText().toString());
        mPresenter.login(params);
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog only if it is not already visible, so repeated calls do not
        // show it again.
        if (getProgressDialog(this).isShowing() == false) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String str) {
        UIHelper.toastMessage(getThis(), str);
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String str) {
        // Only the "login" tag is handled. A missing body or an empty token ends here without a
        // message, and the screen stays open. Otherwise the user is saved in MyApp before
        // navigating. firstRegister chooses the registration screen over MainActivity2, and
        // finish() removes this screen so Back does not return to it.
        if (str.equals("login")) {
            LoginBean loginBean = (LoginBean) baseObjectBean.getData();
            if (loginBean == null || !MyStringUtil.isNotEmpty(loginBean.token)) {
                return;
            }
            MyApp.getInstance().updateUser(loginBean);

            if (loginBean.firstRegister) {
                UIHelper.startActivity(getThis(), RegActivity.class);
            } else {
                UIHelper.startActivity(this, MainActivity2.class);
            }
            finish();
        }
    }

    @Override
    public void onFail(String str) {
        UIHelper.toastMessage(getThis(), str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void goLogin() {

    }
}
