/*
 * Shows a place preview page in an X5WebView and lets the user publish it. The page URL and pid
 * come from the intent extras "detailUrl" and "pid", along with an optional "distance". The page
 * calls back through the JavaScript object "ztyd": loadEnd hands the page the device map, token
 * and isSelf flag, and daohang opens a navigation dialog for an address. Confirming the dialog
 * from next_tv calls publishPlace(pid). On success the activity posts "changdiEnd" on EventBus and
 * closes, and the list screen and the second publishing step both react to that message.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.bean.SaishiBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.DaohangDialog;
import com.torlemex.zt.view.X5WebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangdiFaBuDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    String applyCode = "61496016964015411200";
    @BindView(R.id.webview)
    X5WebView webview;

    String distance;

    String url;
    String pid;
    Dialog dialog;

    String data;
    String titlee;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changdi_fabu_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        distance = getIntent().getStringExtra("distance");
        url = getIntent().getStringExtra("detailUrl");
        pid = getIntent().getStringExtra("pid");
        // Must be registered before loadUrl so the page's scripts can call daohang, loadEnd and
        // loadData under the name ztyd.
        webview.addJavascriptInterface(this, "ztyd");
        webview.loadUrl(url);
    }

    @OnClick({R.id.back,R.id.back_tv,R.id.next_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_tv:
                finish();
                break;
            case R.id.next_tv:
                // The dialog field is assigned before the listener can run, so dismiss() inside
                // the listener closes this same dialog.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否确定发布？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.publishPlace(pid);
                    }
                });

                break;
        }
    }

    //跳转
    @JavascriptInterface
    public void daohang(String json) {
        if(MyStringUtil.isEmpty(json)){
            return;
        }
        SaishiAddressBean saishiAddressBean =new Gson().fromJson(json,SaishiAddressBean.class);
        if(saishiAddressBean == null){
            return;
        }
        Bundle bundle =new Bundle();
        // The display name joins province, city, area and street with no separators, e.g. "A" +
        // "B" + "C" + "12 Road" gives "ABC12 Road".
        bundle.putString("name",saishiAddressBean.provinceName+saishiAddressBean.cityName+saishiAddressBean.areaName+saishiAddressBean.address);
        bundle.putString("lat",saishiAddressBean.latitude);
        bundle.putString("lng",saishiAddressBean.longitude);
        UIHelper.startActivity(getThis(),DaohangDialog.class,bundle);
    }


    //js调用java 通知java 正文加载完成
    @JavascriptInterface
    public void loadEnd() {
        // JavaScript-bridge calls arrive on a WebView background thread, so the work is posted to
        // the view's thread before the WebView is touched.
        webview.post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                map.putAll(MyApp.getInstance().deviceMap);
                // Requires a logged-in user; MyApp's user must be non-null when the page finishes
                // loading.
                map.put("token", MyApp.getInstance().user.token);
                map.put("isSelf",1);
                String pccc= new Gson().toJson(map);
                // The page gets the header values as one JSON string argument to onHead, built
                // from the device map plus token and isSelf 1.
                webview.loadUrl("javascript:onHead('" + new Gson().toJson(map) + "')");
                // onDistance is called only when the "distance" extra was given and is non-empty.
                if (MyStringUtil.isNotEmpty(distance)) {
                    webview.loadUrl("javascript:onDistance('" + distance + "')");
                }

            }
        });
    }



    //获取赛事数据
    @JavascriptInterface
    public void loadData(String json){
        if(MyStringUtil.isEmpty(json)){
            return;
        }
        SaishiBean saishiBean = new Gson().fromJson(json,SaishiBean.class);

    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String requestName) {

        if ("publishPlace".equals(requestName)) { //发布成功
            EventBus.getDefault().post(new MessageEvent("changdiEnd"));
            // Posting before finish lets the list screen reload and ChangdiFabuSecondActivity
            // close in the same step.
            finish();


        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String errorMsg) {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent my) {

    }

    /**
     * Back first steps back through the web page history, and only closes the activity when there
     * is no history left. It returns true in both back cases so the key is not handled again, and
     * passes other keys to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听webview  回退键
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

}
