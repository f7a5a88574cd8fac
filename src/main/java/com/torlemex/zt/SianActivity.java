/*
 * Shows a map on which the user picks a point and checks in with it. The location listener and the
 * camera listener store a point in mCurrentLat and mCurrentLng, and each stored point starts an
 * asynchronous POI search whose results land in arrayList through onPoiSearched. The location
 * listener stops once any search has run, so later positions come only from camera moves. Tapping
 * the sign-in view sends pid and applyCode from the launching intent, plus the stored coordinates,
 * to the presenter. A success callback tagged competitionSignIn closes the screen and posts a sign
 * event. The activity lifecycle methods forward to the MapView.
 */
package com.torlemex.zt;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SianActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View , PoiSearch.OnPoiSearchListener {
    @BindView(R.id.map_v)
    MapView mMapView;
    @BindView(R.id.time_tv)
    TextView time_tv;
    AMap aMap;
    /**
     * Replaced in initView by the intent extras. getStringExtra returns null when an extra is
     * missing, so these can be null when sent.
     */
    String pid = "";
    String applyCode = "";
    /**
     * 定位蓝点样式
     */
    private MyLocationStyle myLocationStyle;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * 当前经度
     */
    private double mCurrentLng;
    /**
     * 当前纬度
     */
    private double mCurrentLat;

    /**
     * Set only by searchPoi and never reset in this class. After the first search of any kind, the
     * location listener stops changing the coordinates.
     */
    boolean isPoiSearched =false;
    /**
     * Key/value pairs parsed from the location's string form; only the "cityCode" entry is read.
     */
    Map<String,String> currentInfo = new HashMap<>();
    /**
     * Holds the POIs of the latest search. It is emptied at the start of every search callback.
     */
    ArrayList<PoiItem> arrayList = new ArrayList<>();
    /**
     * Last non-empty city code passed to searchPoi; empty or null arguments leave it unchanged.
     */
    String cityCode;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在super.onCreate(savedInstanceState);之后
        mMapView.onCreate(savedInstanceState);
        initMap();

    }

    void initMap(){
        // Reuses an existing AMap, so calling initMap again only re-registers listeners and style.
        if (aMap == null) {
            aMap = mMapView.getMap();

        }

        // While the camera moves, the map is cleared and a default marker is re-added at the
        // camera target. This keeps a single marker at the map centre, but clear() also removes
        // every other overlay on each change.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                MarkerOptions markerOptions = new MarkerOptions();

                markerOptions.icon(BitmapDescriptorFactory.defaultMarker());

                markerOptions.position(cameraPosition.target);    //设置marker所在位置的纬度和经度

                aMap.clear();

                aMap.addMarker(markerOptions);
            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // When movement stops, the map centre becomes the current point and a nearby
                // search starts with an empty keyword, page 0 and an empty city code. An
                // AMapException is rethrown unchecked.
                mCurrentLat = cameraPosition.target.latitude;
                mCurrentLng = cameraPosition.target.longitude;
                try {
                    searchPoi("",0,"",true);
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.setMyLocationEnabled(true);
                // Zooms to one step below the map's maximum; for example, a maximum of 19 gives
                // 18.
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel()-1));
            }
        });

        //初始化定位蓝点样式类myLocationStyle
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        myLocationStyle.radiusFillColor(0x70F3FF);
        myLocationStyle.strokeColor(0xE3F9FD);
        //设置定位蓝点的Style
        myLocationStyle.showMyLocation(true);

        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // Acts only until a search has run. It copies the fix, parses the location text for a city
        // code, and starts a nearby search around the fix.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if(!isPoiSearched){
                    mCurrentLat = location.getLatitude();
                    mCurrentLng = location.getLongitude();
                    String str = location.toString();
                    // Splits on '#' and then on '=', keeping the first two pieces. For example,
                    // "cityCode=X" stores key "cityCode" with value "X", "a=b=c" stores "a" with
                    // "b", and a part without '=' is skipped.
                    String[]  arr = str.split("#");
                    for(String part:arr){
                        String[] keyValue = part.split("=");
                        if(keyValue.length>=2){
                            currentInfo.put(keyValue[0],keyValue[1]);
                        }

                    }
                    try {
                        // When no cityCode pair was parsed, currentInfo.get returns null and that
                        // null is passed as the city code.
                        searchPoi("",0,currentInfo.get("cityCode"),true);
                    } catch (AMapException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });


    }



    /**
     * Starts one asynchronous POI search and returns at once; the result arrives in onPoiSearched.
     * isNearby picks a circle around the stored point or a fixed polygon as the search bound.
     */
    void searchPoi(String keyword, int pageIndex, String cityCode, boolean isNearby) throws AMapException {
        // Set before the request is sent, so location fixes that arrive while it is pending start
        // no further searches.
        isPoiSearched = true;

        if (MyStringUtil.isNotEmpty(cityCode)) {
           this.cityCode = cityCode;
        }

        // The second argument is a '|'-separated list of category names that limits which POI
        // types match the keyword.
        query = new PoiSearch.Query(keyword, "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|地名地址信息|公共设施", cityCode);
        // Up to 50 POIs per page; pageIndex selects which page is returned.
        query.setPageSize(50);
        query.setPageNum(pageIndex);

        // A new PoiSearch is built for each call, with this activity as its listener.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        if(isNearby){
            // Circle of radius 100000 around the current stored coordinates.
            PoiSearch.SearchBound searchBound= new PoiSearch.SearchBound(new LatLonPoint(mCurrentLat,mCurrentLng),100000);//设置周边搜索的中心点以及半径
            poiSearch.setBound(searchBound);
        }else{
            // Otherwise the bound is a polygon through the six fixed points below.
            List<LatLonPoint> list = new ArrayList<>();
            list.add(new LatLonPoint(29.648694,91.117449));
            list.add(new LatLonPoint(20.018639,110.348781));
            list.add(new LatLonPoint(45.742253,126.661998));
            list.add(new LatLonPoint(31.230525,121.473667));
            list.add(new LatLonPoint(25.046432,102.709372));
            list.add(new LatLonPoint(43.793301,87.628579));
            poiSearch.setBound(new PoiSearch.SearchBound(list));
        }

        poiSearch.searchPOIAsyn();
    }




    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause (),实现地图生命周期管理
        mMapView.onPause();
    }




    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // The clock text is set once, in HH:mm form, and not refreshed afterwards.
        time_tv.setText(UIHelper.formatDateStr(System.currentTimeMillis(),"HH:mm"));
        pid =getIntent().getStringExtra("pid");
        applyCode =getIntent().getStringExtra("applyCode");


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void onFail(String str) {
        UIHelper.toastMessage(getThis(), str);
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
    public void onSuccess(BaseObjectBean userInfoBean, String tag) {
        // Only the competitionSignIn tag is handled. After closing, the "sign" event lets EventBus
        // subscribers elsewhere react to the check-in.
        if ("competitionSignIn".equals(tag)){
            UIHelper.toastMessage(getThis(), "签到成功");
            finish();
            EventBus.getDefault().post(new MessageEvent("sign"));
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String error_msg) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent mainEvent) {


    }

    @OnClick({
            R.id.back,
            R.id.sign_ll,

    })
    public void onClick(View view) {
        // Returns without acting whenever UIHelper.Single(500) reports true.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back://返回
            {
                finish();
            }
            break;
            case R.id.sign_ll://签到

            {
                // The coordinates are whatever was stored last: the camera centre after a pan,
                // otherwise the first location fix, or 0.0 when neither has arrived.
                Map<String,Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("pid",pid);
                stringObjectMap.put("applyCode",applyCode);
                stringObjectMap.put("longitude",mCurrentLng);
                stringObjectMap.put("latitude",mCurrentLat);
                mPresenter.competitionSignIn(stringObjectMap);
            }
            break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // Clearing first means a failed or null result leaves the list empty rather than stale.
        arrayList.clear();
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        //解析result获取POI信息
        ArrayList<PoiItem> pois = poiResult.getPois();
        // An empty page also leaves the list empty, because of the earlier clear.
        if(pois.size()>0){
            arrayList.clear();
            arrayList.addAll(pois);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
