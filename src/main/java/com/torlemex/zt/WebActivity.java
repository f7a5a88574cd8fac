/*
 * Shows web content in an X5WebView in one of two modes chosen from the intent extras. A non-empty
 * data extra is rendered directly as HTML with a plain back button. Otherwise the url extra is
 * loaded and a JavaScript interface named ztyd is added. Through it the page calls loadEnd, which
 * calls the page's onHead with either the pdf extra or JSON of device fields plus the user token.
 * That call runs on the UI thread and only when the current page shares scheme and host with the
 * start url. Back, whether the button or the key, steps through web history before closing.
 */
package com.torlemex.zt;

import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.view.X5WebView;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tips_ll)
    View tips_ll;

    String url;
    String titlee;
    String data;
    String pdf;
    boolean isShow;
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        url = getIntent().getStringExtra("url");
        titlee = getIntent().getStringExtra("title");
        data = getIntent().getStringExtra("data");
        pdf = getIntent().getStringExtra("pdf");
        isShow = getIntent().getBooleanExtra("isShow", false);
        // In HTML mode no JavaScript interface is added and the method returns early, so the title
        // click and loadEnd never come into play.
        if (MyStringUtil.isNotEmpty(data)) {
            webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            if (MyStringUtil.isNotEmpty(titlee)) {
                title_tv.setText(titlee);
            }
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return;
        } else {
            if (MyStringUtil.isNotEmpty(titlee)) {
                title_tv.setText(titlee);
            }
            // Registered before loadUrl, because an interface added to a WebView takes effect on
            // the next page load.
            webview.addJavascriptInterface(this, "ztyd");
            webview.loadUrl(url);
            title_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the title pushes the pdf extra to the page's onHead, the same call
                    // that loadEnd makes; a null pdf is sent as the text null.
                    webview.loadUrl("javascript:onHead('"+pdf+"')");
                }
            });

            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(webview.canGoBack()){
                        webview.goBack();
                    }else {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String actionName) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @JavascriptInterface
    public void loadData(String str){
    }

    // called by the page once loaded; hands it the pdf extra or the device info plus token as JSON
    @JavascriptInterface
    public void loadEnd(){
        // JavascriptInterface methods run off the UI thread, so all WebView work is posted back to
        // it.
        webview.post(new Runnable() {
            @Override
            public void run() {
                // Nothing is sent unless the page now shown still has the start url's scheme and
                // host.
                if (!isTrustedPage(webview.getUrl())) {
                    return;
                }
                String json;
                if(MyStringUtil.isNotEmpty(pdf)){
                    json = pdf;
                }else{
                    Map<String, Object> map = new HashMap<>();
                    // deviceMap entries are copied first, so when a user is present its token
                    // replaces any token key that came from deviceMap.
                    map.putAll(MyApp.getInstance().deviceMap);
                    if(MyApp.getInstance().user!=null){
                        map.put("token",MyApp.getInstance().user.token);
                    }
                    json = new Gson().toJson(map);
                }

                // The string is placed inside single quotes in the script, so onHead receives it
                // as a string argument.
                webview.loadUrl("javascript:onHead('"+json+"')");
            }
        });
    }

    private boolean isTrustedPage(String pageUrl) {
        // Returns false when either URL is null. Otherwise only scheme and host are compared, so
        // pages on the same host with different paths or queries match, while a change of scheme
        // alone does not.
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        return TextUtils.equals(start.getScheme(), page.getScheme())
                && TextUtils.equals(start.getHost(), page.getHost());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both back branches fall through to return true, so the key is consumed; every other key
        // goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }else{
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // History is cleared and the WebView destroyed once the activity itself is destroyed.
            webview.clearHistory();
            webview.destroy();
        }
    }
}
