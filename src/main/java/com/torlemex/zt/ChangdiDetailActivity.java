/*
 * Shows one place's detail page in a web view, with a list of DongtaiBean items below it fetched
 * through dynamicCircleBusinessList. initView reads the page url, pid and an optional ChangdiBean
 * from the intent, exposes this activity to the page's JavaScript as ztyd, and then requests the
 * list. Presenter results return through onSuccess, keyed by tag. With a ChangdiBean, its
 * approvedStatus decides which edit, delete and reason buttons appear, and each button checks the
 * status again when clicked. The page calls loadEnd, daohang and callPhone; loadEnd replies by
 * pushing the token and device data into the page.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.torlemex.zt.adapter.DongtaiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.DaohangDialog;
import com.torlemex.zt.view.X5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangdiDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * When true, loadEnd adds isSelf=1 to the data sent to the page; otherwise that key is left
     * out.
     */
    boolean isSelf;
    @BindView(R.id.share_iv)
    View share_iv;
    @BindView(R.id.webview)
    X5WebView webview;
    String pid;
    @BindView(R.id.ll)
    View ll;
    /**
     * Null when the intent carries no ChangdiBean; initdata then shows the share button and leaves
     * the action buttons untouched.
     */
    ChangdiBean data;
    @BindView(R.id.gray_tv1)
    TextView gray_tv1;
    @BindView(R.id.gray_tv2)
    TextView gray_tv2;
    @BindView(R.id.green_tv)
    TextView green_tv;
    @BindView(R.id.lite_green_tv)
    TextView lite_green_tv;
    /**
     * Compressed share image, cached after the first successful load so that later shares skip the
     * download.
     */
    byte[] shareBitmap;
    String url;
    /**
     * Holds the delete confirmation so that its confirm listener, created before the dialog is
     * returned, can dismiss it.
     */
    Dialog dialog;
    /**
     * Optional; sent to the page through onDistance only when it is non-empty.
     */
    String distance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dongtai_tips_tv) View dongtai_tips;
    DongtaiAdapter dongtaiAdapter;
    List<DongtaiBean>dongtaiBeans=new ArrayList<>();
    String applyCode="61496016964015411200";
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        distance=getIntent().getStringExtra("distance");
        url = getIntent().getStringExtra("detailUrl");
        pid = getIntent().getStringExtra("pid");
        data = (ChangdiBean) getIntent().getSerializableExtra("ChangdiBean");
        isSelf=getIntent().getBooleanExtra("isSelf",false);
        // Registered before loadUrl so that the object is available once the page loads. Only the
        // @JavascriptInterface methods below are meant to be called through it.
        webview.addJavascriptInterface(this, "ztyd");
        webview.loadUrl(url);
        dongtaiAdapter=new DongtaiAdapter(getThis(),dongtaiBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(),RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(dongtaiAdapter);

        // initdata runs after the extras are read because it depends on data. getDongTai only
        // starts the request; the list is filled later in onSuccess.
        initdata();
        getDongTai();

    }
    /*
    动态列表
     */
    void getDongTai(){
        // Requests page 1 with a page size of 100000 in one call, type 1, filtered by this page's
        // pid. The response arrives in onSuccess under the tag dynamicCircleBusinessList.
        Map<String,Object>map=new HashMap<>();
        map.put("pageIndex",1);
        map.put("pageSize",100000);
        map.put("type",1);
        map.put("bid",pid);
        mPresenter.dynamicCircleBusinessList(map);
    }
    public void zan(int pos){
        // pos indexes the list currently shown, so it must lie in 0..size-1 or get throws.
        DongtaiBean dongtaiBean=dongtaiBeans.get(pos);
        Map<String,Object>map=new HashMap<>();
        map.put("businessId",dongtaiBean.id);
        // flag is 1 when the item's zanFlag is true and 2 when it is false; an item with zanFlag
        // true sends flag=1.
        map.put("flag",dongtaiBean.zanFlag?1:2);
        map.put("type",1);
        mPresenter.dynamicCircleZan(map);
    }
    void initdata() {
        if (data == null) {
            UIHelper.showViews(share_iv);
        } else {
            UIHelper.hideViews(share_iv);
            // Status 3 hides the whole action row. Status 0 shows edit and delete, 1 shows only
            // the green button, and 2 shows edit, the rejection-reason button and the light-green
            // delete. Any other value shows the row but changes no button's visibility.
            if (data.approvedStatus == 3) {
                UIHelper.hideViews( ll);
            } else {
                UIHelper.showViews(ll);
                if (data.approvedStatus == 0) {
                    UIHelper.showViews(gray_tv1, gray_tv2);
                    UIHelper.hideViews( green_tv, lite_green_tv);
                    gray_tv1.setText("编辑");
                    gray_tv2.setText("删除");
                } else if (data.approvedStatus == 1) {
                    UIHelper.showViews(green_tv);
                    UIHelper.hideViews(gray_tv1, gray_tv2, lite_green_tv);
                }else if (data.approvedStatus == 2) {
                    gray_tv1.setText("编辑");
                    gray_tv2.setText("审核未通过");
                    UIHelper.showViews( lite_green_tv, gray_tv2, gray_tv1);
                    UIHelper.hideViews( green_tv);
                }
            }

            //编辑
            gray_tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners are attached whatever the status, so each one checks
                    // data.approvedStatus again at click time. Edit opens ChangdiFabuFirstActivity
                    // with the pid only for status 0 or 2.
                    if (data.approvedStatus == 0||data.approvedStatus==2) {
                           Bundle bundle=new Bundle();
                           bundle.putString("pid",data.pid);
                           UIHelper.startActivity(getThis(),ChangdiFabuFirstActivity.class,bundle);
                    }
                }
            });
            //删除,审核未通过
            gray_tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same button asks for delete confirmation under status 0. Under status 2
                    // it only shows data.approvedReason in an information dialog.
                    if(data.approvedStatus==0){
                        dialog = UIHelper.showTipDialog(getThis(), false, "是否删除场地？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // delete only sends the request; the screen closes in onSuccess
                                // once the deletePlace result arrives.
                                delete(data);
                                dialog.dismiss();
                            }
                        });
                    }

                    if(data.approvedStatus==2){
                        UIHelper.showTipDialog(getThis(), true, "审核失败原因", data.approvedReason, null);
                    }
                }
            });
            //审核未通过时的删除
            lite_green_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Under status 2, deletion goes through this light-green button because
                    // gray_tv2 shows the reason instead.
                    if(data.approvedStatus==2){
                        dialog = UIHelper.showTipDialog(getThis(), false, "是否删除场地？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delete(data);
                                dialog.dismiss();
                            }
                        });
                    }
                }
            });
        }
    }

    public void delete(ChangdiBean data) {
        mPresenter.deletePlace(data.pid);
    }

    @OnClick({R.id.back, R.id.share_iv})
    public void onClick(View view) {
        // Clicks for which UIHelper.Single(500) returns true are ignored.
        if(UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_iv:
                share();
                break;
        }
    }

    void share() {
        // The first share downloads the intent's img with Glide. If that fails, the dialog opens
        // without an image and shareBitmap stays null, so the next share tries the download again.
        if (shareBitmap == null) {
            Glide.with(ChangdiDetailActivity.this).asBitmap().load(getIntent().getStringExtra("img")).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    shareBitmap = UIHelper.bmpToByteArray(resource, false);
                    UIHelper.shareDialog(getThis(), url, getIntent().getStringExtra("placeTitle"),
                            getIntent().getStringExtra("address"), shareBitmap);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    UIHelper.shareDialog(getThis(), url, getIntent().getStringExtra("placeTitle"), getIntent().getStringExtra("address"), null);
                }
            });
        } else {
            UIHelper.shareDialog(getThis(), url, getIntent().getStringExtra("placeTitle"), getIntent().getStringExtra("address"), shareBitmap);
        }

    }

    @JavascriptInterface
    public void loadData(String str) {

    }

    /*
     * 地图调转
     */
    @JavascriptInterface
    public void daohang(String cc) {
        // Expects a JSON object shaped like SaishiAddressBean; an empty string or a null parse
        // result does nothing.
        if (MyStringUtil.isEmpty(cc)) {
            return;
        }
        SaishiAddressBean address = new Gson().fromJson(cc, SaishiAddressBean.class);
        if(address==null){
            return;
        }
        Bundle bundle = new Bundle();
        // The display name joins province, city, area and address with no separators, so parts A,
        // B, C and D become ABCD.
        bundle.putString("name", address.provinceName + address.cityName + address.areaName + address.address);
        bundle.putString("lat", address.latitude);
        bundle.putString("lng", address.longitude);
        UIHelper.startActivity(getThis(), DaohangDialog.class, bundle);
    }

    /*
    加载成功
     */
    @JavascriptInterface
    public void loadEnd() {
        // Calls through the JavaScript bridge arrive on a WebView background thread, so the reply
        // is posted to the view's thread before loadUrl is called.
        webview.post(new Runnable() {
            @Override
            public void run() {
                // Device data is copied first and the token added after it, so a token key in
                // deviceMap would be overwritten.
                Map<String, Object> map = new HashMap<>();
                map.putAll(MyApp.getInstance().deviceMap);
                map.put("token", MyApp.getInstance().user.token);
                if (isSelf){
                    map.put("isSelf",1);
                }
                String s = new Gson().toJson(map);
                // The JSON is placed inside a single-quoted JavaScript string. onHead runs before
                // onDistance, which is sent only when distance is non-empty.
                webview.loadUrl("javascript:onHead('" + new Gson().toJson(map) + "')");
                if (MyStringUtil.isNotEmpty(distance)){
                    webview.loadUrl("javascript:onDistance('" + distance + "')");
                }
            }
        });

    }


    @JavascriptInterface
    public void callPhone(String cc) {
        // An empty number shows a toast instead of dialing.
        if (MyStringUtil.isEmpty(cc)) {
            UIHelper.toastMessage(getThis(), "未获取到联系电话");
            return;
        }
        UIHelper.callPhone(cc, getThis());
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
    public void onError(String msg) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String tag) {
        // Tags are checked independently. deletePlace shows a toast, posts
        // MessageEvent("detailDel") on the default EventBus and closes the screen.
        if ("deletePlace".equals(tag)) {
            UIHelper.toastMessage(getThis(), "删除成功");
            EventBus.getDefault().post(new MessageEvent("detailDel"));
            finish();
        }
        if("dynamicCircleBusinessList".equals(tag)){
            // The data is cast to a DongtaiBean list; a null or empty result leaves the previous
            // list and the tips view as they were.
            List<DongtaiBean> dongtaiBeans=(List<DongtaiBean>)baseObjectBean.getData();
            if(dongtaiBeans!=null){
                if (dongtaiBeans.size()>0){
                    UIHelper.showViews(dongtai_tips);
                    // The adapter was built over this.dongtaiBeans, so the list is refilled in
                    // place; zan(null) is passed to the adapter before the refill.
                    dongtaiAdapter.zan(null);
                    this.dongtaiBeans.clear();
                    this.dongtaiBeans.addAll(dongtaiBeans);
                    dongtaiAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_changdi_detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's history and finishes the activity only when
        // there is none; both cases consume the key. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }else{
            return super.onKeyDown(keyCode, event);
        }
        return true;

    }


}
