/*
 * Hosts an H5 page in a transparent activity and lets the page drive native features through a
 * JavaScript bridge named ztyd. Without a url extra, it opens the red-packet index under qianzhi,
 * which switches to a local root when UrlManger.debug is set. Each bridge method posts its work
 * onto the web view's thread. From there it can finish the activity, toggle the close button, open
 * a share sheet, prompt for account binding or start another WebDialog for a page under qianzhi.
 * When the page calls loadEnd, device info goes back into the page's onHead function. The user
 * token is added only for pages on qianzhi's origin.
 */
package com.torlemex.zt.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.net.UrlManger;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.X5WebView;

import java.util.HashMap;
import java.util.Map;

//弹层h5页面
public class WebDialog extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.close_iv)
    View close_iv;
    String url;
    /**
     * Holds the confirm dialog from bangWx so its button handler can dismiss it.
     */
    Dialog dialog;
    /**
     * Share icon bytes, loaded on the first successful share and reused for every later share.
     */
    byte[] shareBitmap;
    /**
     * Site root for built-in pages, and the origin that isOwnPage compares against.
     */
    String qianzhi = "https://www.app-host.example/vw";

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        url = getIntent().getStringExtra("url");
        // The root is switched before any loadUrl, so the start page and later isOwnPage checks
        // use the same root.
        if (UrlManger.debug) {
            qianzhi = "http://192.168.2.7";
        }
        // The bridge is registered before the first loadUrl, so the interface exists for the first
        // page.
        webview.addJavascriptInterface(this, "ztyd");
        if (MyStringUtil.isNotEmpty(url)) {
            webview.loadUrl(url);
        } else {
            webview.loadUrl(qianzhi + "/#/pages/red/redIndex");
        }
        // Color 0 makes the web view's own background transparent, matching the window background
        // set above.
        webview.setBackgroundColor(0);
    }

    @JavascriptInterface
    public void loadEnd() {
        //   一些需要在网页加载成功后显示的数据
        webview.post(new Runnable() {
            @Override
            public void run() {
                // Copying deviceMap into a new map means adding the token never changes the shared
                // app-wide map.
                Map<String, Object> map = new HashMap<>();
                map.putAll(MyApp.getInstance().deviceMap);
                // The token is added only when a user is logged in and the page currently shown is
                // on qianzhi's origin. Pages from other sites get the device fields alone.
                if (MyApp.getInstance().user != null && isOwnPage(webview.getUrl())) {
                    map.put("token", MyApp.getInstance().user.token);
                }
                Gson gson = new Gson();
                String json = gson.toJson(map);
                // The JSON is placed inside a single-quoted JavaScript string and passed to the
                // page's onHead function.
                webview.loadUrl("javascript:onHead('" + json + "')");
            }
        });
    }

    private boolean isOwnPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(qianzhi);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    @JavascriptInterface
    public void share(String url, String title, String content) {
        webview.post(new Runnable() {
            @Override
            public void run() {
                // The first share loads the icon asynchronously and opens the share dialog only
                // when it arrives. If that load fails, no dialog appears and shareBitmap stays
                // null, so the next share tries the load again.
                if (shareBitmap == null) {
                    Glide.with(getThis()).asBitmap().load(R.mipmap.icon_red_jiang).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                            shareBitmap = UIHelper.bmpToByteArray(bitmap, false);
                            UIHelper.shareDialog(getThis(), url, title, content, shareBitmap);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
                } else {
                    UIHelper.shareDialog(getThis(), url, title, content, shareBitmap);
                }
            }
        });
    }

    @JavascriptInterface
    public void closeH() {
        webview.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @JavascriptInterface
    public void isShowClose(String str) {
        webview.post(new Runnable() {
            @Override
            public void run() {
                // Only the exact string "true" shows the close button; null or any other value
                // hides it.
                if ("true".equals(str)) {
                    UIHelper.showViews(close_iv);
                } else {
                    UIHelper.hideViews(close_iv);
                }
            }
        });
    }

    //提示并跳转去绑定微信
    @JavascriptInterface
    public void bangWx() {
        webview.post(new Runnable() {
            @Override
            public void run() {
                // The listener reads the dialog field, not a local, because the dialog reference
                // exists only after showTipDialog returns.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否现在去绑定微信？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.longWx(getThis());
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void openH(String type, String money) {
        webview.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty type is ignored. Any other type without a case falls back to the
                // index page.
                if (MyStringUtil.isEmpty(type)) {
                    return;
                }
                Bundle bundle = new Bundle();
                switch (type) {
                    case "1":
                        //我的红包明细
                        bundle.putString("url", qianzhi + "/#/pages/red/centerRed?money=" + MyStringUtil.isEmptyTo0(money));
                        break;
                    case "2":
                        //规则说明
                        bundle.putString("url", qianzhi + "/#/pages/red/redRule");
                        break;
                    case "3":
                        //领取记录列表
                        bundle.putString("url", qianzhi + "/#/pages/red/redLog");
                        break;
                    default:
                        bundle.putString("url", qianzhi + "/#/pages/red/redIndex");
                        break;
                }
                // A new WebDialog is started on top of this one, rather than loading the page
                // here, so this page stays underneath.
                UIHelper.startActivity(getThis(), WebDialog.class, bundle);
            }
        });
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String msg) {
        UIHelper.toastMessage(getThis(), "网络连接失败，请检查网络");
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String msg) {
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.close_iv})
    public void onClick(View view) {
        if (UIHelper.isSingle(500)) {
            return;
        }
        // Only close_iv has a case, so a click on back arrives here and takes no action.
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history while there is some. Back with no history finishes the
        // dialog. Any other key is handled normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true consumes the back press, so the default key handling does not also run.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History is cleared and the web view destroyed after the activity's own teardown. The
        // null check covers a destroy that happens without a bound view.
        if (webview != null) {
            webview.clearHistory();
            webview.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_web;
    }
}
