/*
 * Lets the user pick an address on an AMap map. The map centre and the device location drive
 * asynchronous POI searches, and their results fill a RecyclerView. dianji turns a chosen PoiItem
 * into addressBean and recentres the map on it. A search starts from the first location fix or at
 * the end of any camera move, using a circle around the stored centre, or from the search button,
 * using a keyword inside a fixed polygon. Every result lands in onPoiSearched, which rebuilds the
 * adapter over the shared arrayList. Confirm posts the selected address over EventBus with the
 * caller's "flag" extra and then closes the screen.
 */
package com.torlemex.zt;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.torlemex.zt.adapter.WeizhiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiAddressBean;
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

/**
 * 功能:地址选择
 */
public class AddressChoiceActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.map_v)
    MapView mMapView;
    @BindView(R.id.address_rv)
    RecyclerView address_rv;
    @BindView(R.id.search_et)
    EditText search_et;
    AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Set by every searchPoi call and never cleared. The location listener therefore runs its
     * search at most once, and not at all if a camera move searched first.
     */
    boolean isPoiSearched = false;
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;  // POI搜索
    /**
     * Centre of the 100 km circular search bound; written by the camera-finish listener and the
     * location listener.
     */
    private double mCurrentLat;  // 经纬度
    private double mCurrentLng;
    /**
     * Key/value pairs parsed from the location's toString text; of these, only "cityCode" is read.
     */
    Map<String, String> currentInfo = new HashMap<>();
    WeizhiAdapter adapter;
    /**
     * The same list instance is handed to each WeizhiAdapter; onPoiSearched refills it in place
     * before it builds a new adapter.
     */
    ArrayList<PoiItem> arrayList = new ArrayList<>();
    /**
     * Holds the last non-empty city code passed to searchPoi.
     */
    String cityCode;
    String key = "";
    /**
     * Filled by dianji; confirm refuses to go on while its address is empty.
     */
    SaishiAddressBean addressBean = new SaishiAddressBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_weizhi;
    }

    @Override
    public void initView() {
        // Views must be bound before the layout manager and adapter are set on address_rv.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        address_rv.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new WeizhiAdapter(AddressChoiceActivity.this, arrayList);
        address_rv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate before initMap calls getMap; onResume, onPause and
        // onDestroy below forward the other lifecycle calls.
        mMapView.onCreate(savedInstanceState);
        initMap();

    }

    void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // During a drag the marker follows the camera target. clear removes every overlay, so only
        // this one marker stays on the map.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition arg0) {

                // 更改新的中心点位置
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
                markerOptions.position(arg0.target);
                aMap.clear();
                aMap.addMarker(markerOptions);
            }

            // Runs one nearby search when the camera stops, using its target as the new centre; a
            // checked AMapException is rethrown unchecked.
            @Override
            public void onCameraChangeFinish(CameraPosition arg0) {
                // 以新的中心点搜索附近的poi
                mCurrentLat = arg0.target.latitude;
                mCurrentLng = arg0.target.longitude;
                try {
                    searchPoi("", 0, "", true);
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }

            }
        });
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Once the tiles load, this enables the location layer and zooms to one level
                // below the maximum, e.g. 17 when the maximum is 18.
                aMap.setMyLocationEnabled(true);
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 1));
            }
        });
        // 定位蓝点
        myLocationStyle = new MyLocationStyle();// 自定义定位蓝点图标
        myLocationStyle.myLocationType(2);
        myLocationStyle.interval(2000); // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.radiusFillColor(7402495);
        myLocationStyle.strokeColor(14940669);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);  //设置定位图标

        //设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);  // 设置为true表示显示定位层并可触发定位，
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Only the first fix triggers a search, because searchPoi sets isPoiSearched.
                if (!isPoiSearched) {
                    mCurrentLat = location.getLatitude();
                    mCurrentLng = location.getLongitude();
                    String location1 = location.toString();
                    // Parses "a=1#b=2" into {a=1, b=2}. Parts without '=' are skipped, and "k=v=w"
                    // keeps only k mapped to v. The "cityCode" entry, null if absent, then scopes
                    // the first nearby search.
                    String[] fields = location1.split("#");

                    for (String part : fields) {
                        String[] keyValue = part.split("=");
                        if (keyValue.length >= 2) {
                            String key = keyValue[0];
                            String value = keyValue[1];
                            currentInfo.put(key, value);
                        }
                    }
                    try {
                        searchPoi("", 0, currentInfo.get("cityCode"), true);
                    } catch (AMapException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /**
     * 按照经纬度获取地址
     */
    void reverseGeocode(LatLonPoint latLonPoint) throws AMapException {
        // Requests, asynchronously, an address within 200 m of latLonPoint in AMap coordinates;
        // the answer arrives in the listener below.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The reverse-geocoding result is only logged as JSON; nothing else reads it.
                UIHelper.myLog(new Gson().toJson(regeocodeResult));
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // 设置异步逆地理编码请求
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * 搜索poi
     */
    void searchPoi(String key, int page, String cityCode, boolean near) throws AMapException {
        // Set first, so the location listener stops searching even if this request fails.
        isPoiSearched = true;
        // An empty cityCode leaves the stored field unchanged.
        if (MyStringUtil.isNotEmpty(cityCode)) {
            this.cityCode = cityCode;
        }
        // Combines the keyword with a '|'-separated list of POI categories; an empty keyword lists
        // any POI in those categories.
        query = new PoiSearch.Query(key, "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|地名地址信息|公共设施", cityCode);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(500);
        // 设置查询页码
        query.setPageNum(page);
        // A new PoiSearch is built on each call; results come back to onPoiSearched through this
        // listener.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // When near is true the bound is a circle of 100,000 m around the stored centre; otherwise
        // it is a polygon through the six fixed points below.
        if (near) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mCurrentLat, mCurrentLng), 100000));
        } else {
            List<LatLonPoint> latLonPoints = new ArrayList<LatLonPoint>();
            latLonPoints.add(new LatLonPoint(29.648694, 91.117449));
            latLonPoints.add(new LatLonPoint(20.018639, 110.348781));
            latLonPoints.add(new LatLonPoint(45.742253, 126.661998));
            latLonPoints.add(new LatLonPoint(31.230525, 121.473667));
            latLonPoints.add(new LatLonPoint(25.046432, 102.709372));
            latLonPoints.add(new LatLonPoint(43.793301, 87.628579));
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoints));
        }
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void goLogin() {
        gogoLogin();

    }

    @OnClick({R.id.back, R.id.search_tv, R.id.comfirm_tv})
    public void onClick(View view) {
        // Returns without action when UIHelper.Single(500) reports true.
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.comfirm_tv:
                // Confirm needs dianji to have run, since only dianji sets address.
                if (MyStringUtil.isEmpty(addressBean.address)) {
                    UIHelper.toastMessage(getThis(), "请选择地址");
                    return;
                }
                // Receivers match the event by the "flag" extra that the caller put on the
                // launching intent.
                EventBus.getDefault().post(new MessageEvent(getIntent().getStringExtra("flag"), addressBean));
                finish();
                break;
            case R.id.search_tv:
                try {
                    // Keyword search on page 1, with no city, inside the fixed polygon.
                    searchPoi(search_et.getText().toString(), 1, "", false);
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * poi搜索结果，刷新地址列表并保留已选中项
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A failed or null result leaves the current list and adapter untouched.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
            return;
        }
        // arrayList is cleared before the size check, so an empty result leaves the list empty.
        arrayList.clear();
        ArrayList<PoiItem> list = result.getPois();  //poi返回的结果
        if (list.size() > 0) {
            arrayList.clear();
            arrayList.addAll(list);
        }
        // A new adapter is built over the refilled list. The old adapter's check value is copied
        // to it so the selection survives the refresh.
        String check = adapter.getCheck();
        adapter = new WeizhiAdapter(AddressChoiceActivity.this, arrayList);
        adapter.setCheck(check);
        address_rv.setAdapter(adapter);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Copies the chosen POI into addressBean, then shows it alone on the map. address is the
     * snippet followed by the title, e.g. "1 Main Rd" and "Park" give "1 Main RdPark". Coordinates
     * are stored as decimal strings.
     */
    public void dianji(PoiItem poiItem) {
        addressBean.provinceName = poiItem.getProvinceName();
        addressBean.cityName = poiItem.getCityName();
        addressBean.areaName = poiItem.getAdName();
        addressBean.address = poiItem.getSnippet() + poiItem.getTitle();
        addressBean.co = poiItem.getTitle();
        addressBean.latitude = poiItem.getLatLonPoint().getLatitude() + "";
        addressBean.longitude = poiItem.getLatLonPoint().getLongitude() + "";
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
        markerOptions.title(poiItem.getTitle());
        markerOptions.snippet(poiItem.getSnippet());
        LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        markerOptions.position(latLng);
        // clear drops every existing marker before the selected one is added.
        aMap.clear();
        // Moves the camera to zoom 18, tilt 30 and bearing 0, centred on the POI.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0));
        aMap.addMarker(markerOptions);
        // 改变地图状态
        aMap.animateCamera(update);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean entity, String tag) {

    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void onFail(String failFlag) {

    }

    /**
     * Main-thread EventBus subscriber with an empty body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }

    /**
     * 清除所有markers
     */
    private void clearMarkers() {
        // Removes each marker now on screen and then redraws; other overlays stay.
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            mapScreenMarkers.get(i).remove();
        }
        aMap.invalidate();
    }
}
