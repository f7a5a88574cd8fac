/*
 * Collects a venue address. The area comes from a SaishiAddressBean, either the addressBean intent
 * extra or one delivered on the event bus, and the street text is typed into address_tv. Tapping
 * the area or location text asks for fine location permission and then opens AddressChoiceActivity
 * with the flag FabuWeizhiActivity, the same string mainEventBus waits for. next_tv writes the
 * typed text into the bean, posts it under the message the caller passed as the flag extra, and
 * closes.
 */
package com.torlemex.zt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FabuWeizhiActivity extends BaseActivity {

    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.address_tv)
    EditText address_tv;
    @BindView(R.id.weizhi_tv)
    TextView weizhi_tv;
    SaishiAddressBean addressBean;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        addressBean = (SaishiAddressBean) getIntent().getSerializableExtra("addressBean");
        initData();
    }

    void initData(){
        // Without a bean, both fields keep their layout text.
        if (addressBean==null) return;
        // The three name parts are joined with no separator.
        area_tv.setText(addressBean.provinceName+addressBean.cityName+addressBean.areaName);
        address_tv.setText(addressBean.address);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fabu_weizi;
    }

    @OnClick({R.id.back, R.id.next_tv, R.id.area_tv, R.id.weizhi_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_tv:
                // The text is checked before the bean, so when both are missing the street prompt
                // is shown.
                if (MyStringUtil.isEmpty(address_tv.getText().toString())){
                    UIHelper.toastMessage(getThis(),"请输入街道、门牌号、小区等");
                    return;
                }
                if (addressBean==null){
                    UIHelper.toastMessage(getThis(),"请选择位置");
                    return;
                }
                // Mutates the shared bean in place, so the posted event carries the same object
                // that came from the intent or the bus.
                addressBean.address=address_tv.getText().toString();
                // The receiver recognises the result by the flag its caller put in the intent; the
                // bean travels as the event's payload.
                EventBus.getDefault().post(new MessageEvent(getIntent().getStringExtra("flag"),addressBean));
                finish();
                break;
            case R.id.area_tv:
            case R.id.weizhi_tv:
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                Bundle bundle = new Bundle();
                                bundle.putString("flag", "FabuWeizhiActivity");
                                UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // On denial the app's system settings page is opened so the
                                // permission can be granted by hand; nothing else changes here.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }).start();
                break;
        }
    }

    void submit(){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if ("FabuWeizhiActivity".equals(event.getMessage())){
            // A new selection replaces the bean and re-runs initData, which also overwrites any
            // typed street text with the bean's address.
            addressBean= (SaishiAddressBean) event.getO();
            initData();
        }
    }
}
