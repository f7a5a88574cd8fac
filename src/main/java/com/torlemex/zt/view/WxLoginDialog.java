/*
 * A dialog-style activity whose text turns the user-agreement and privacy-policy phrases into
 * tappable links that open a WebActivity page. Confirm posts a "logAiWx" MessageEvent on EventBus
 * after a short delay and then closes the activity, while cancel only closes it. The fields are
 * bound inside initView, so they are usable only after ButterKnife.bind has run.
 */
package com.torlemex.zt.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.WebActivity;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;

public class WxLoginDialog extends BaseActivity {

    @BindView(R.id.btn_update_cancel)
    TextView cancle_tv;
    @BindView(R.id.btn_update_sure)
    TextView confirm_tv;
    @BindView(R.id.tv_update_content)
    TextView tv_update_content;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_login;
    }

    @Override
    public void initView() {
        // Binding must come first because the lines below read tv_update_content and set listeners
        // on both buttons.
        ButterKnife.bind(this);
        // Color 0 gives a fully transparent window background, so the layout's own shape shows as
        // the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        String content = tv_update_content.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Tapping this span opens WebActivity with the agreement page's url and title passed in a
        // Bundle.
        NoUnderlineSpan userAgreementSpan = new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                Bundle data = new Bundle();
                data.putString("url", "https://www.app-site.example/xy/agreement.html");
                data.putString("title", "用户协议");
                UIHelper.startActivity(getThis(),WebActivity.class,data);
            }
        };//处理点击事件
        // This assumes the layout text contains the phrase, and its four characters fix end, so a
        // start of 10 gives the range 10 to 14.
        int start = content.indexOf("用户协议");
        int end = start + 4;
//获取用户协议字符串位置
        style.setSpan(userAgreementSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//开始结束位置设置点击事件

        NoUnderlineSpan privacySpan = new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                Bundle data = new Bundle();
                data.putString("url", "https://www.app-site.example/xy/privacy.html");
                data.putString("title", "隐私政策");
                UIHelper.startActivity(getThis(),WebActivity.class,data);
            }
        };//处理点击事件
        // The same four-character range rule applies to the privacy phrase, and the two spans are
        // independent.
        int start1 = content.indexOf("隐私政策");
        int end1 = start1 + 4;
//获取隐私政策字符串位置
        style.setSpan(privacySpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//开始结束位置设置点击事件

        tv_update_content.setMovementMethod(LinkMovementMethod.getInstance());//开启Text的可点击功能
        tv_update_content.setText(style);
        tv_update_content.setHighlightColor(Color.parseColor("#00000000"));//去除默认的点击之后的背景

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is created on the thread that runs the click, which is the main
                // thread, so after 100 ms it posts the event first and then finishes the activity.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventBus.getDefault().post(new MessageEvent("logAiWx"));
                        WxLoginDialog.this.finish();
                        return false;
                    }
                });
                handler.sendEmptyMessageDelayed(0, 100);

            }
        });

        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxLoginDialog.this.finish();
            }
        });
    }

}
