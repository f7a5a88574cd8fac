package com.torlemex.zt.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

/**
 * Navigation chooser shown as a bottom dialog. Started with "name" (the address text) and "lat"/
 * "lng" (AMap coordinates as strings); it hands the destination to the chosen map app.
 */
public class DaohangDialog extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView name_tv;

    String name, lat, lng;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_daohang;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        name = MyStringUtil.isEmptyToStr(getIntent().getStringExtra("name"));
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        name_tv.setText(name);
    }

    @OnClick({R.id.back, R.id.gaode_tv, R.id.baidu_tv, R.id.tengxun_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.gaode_tv:
                open("amapuri://route/plan/?sourceApplication=" + getPackageName() + "&dlat=" + lat + "&dlon=" + lng
                        + "&dname=" + Uri.encode(name) + "&dev=0&t=0", "高德地图");
                break;
            case R.id.baidu_tv:
                // The coordinates are AMap's (gcj02), so Baidu is told which system they are in.
                open("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                        + "&coord_type=gcj02&mode=driving&src=" + getPackageName(), "百度地图");
                break;
            case R.id.tengxun_tv:
                open("qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng
                        + "&referer=" + getPackageName(), "腾讯地图");
                break;
        }
    }

    /**
     * Opens the map app on the route; when no installed app takes the link, says so and stays.
     */
    void open(String uri, String app) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            finish();
        } catch (ActivityNotFoundException e) {
            UIHelper.toastMessage(getThis(), "未安装" + app);
        }
    }
}
