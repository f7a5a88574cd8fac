/*
 * Builds the first page of a competition form in a SaishiBean held in history: title, project,
 * either an online app or an offline area and address, three times, and a picture grid, then hands
 * it to FabuSecondActivity. history comes from the server in edit mode (a "pid" extra makes
 * onSuccess load it), from a JSON draft in SharedPreferences, or is created fresh, and initData
 * paints it onto the views. Clicks, the picker dialogs, EventBus messages from the address screens
 * and the presenter callbacks in onSuccess write back into history, and onPause saves it as a
 * draft when not editing. Photos go through TakePhoto as capture or gallery pick, then a crop into
 * a new cache file, then the presenter's upload, whose URL fills the tapped grid cell.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.torlemex.zt.adapter.FabuAddressAdapter;
import com.torlemex.zt.adapter.ImaChoiceAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.bean.SaishiBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.DatePickerView;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FabuFirstActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View,TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.projectName_tv)
    TextView projectName_tv;
    @BindView(R.id.type_online_tv)
    TextView type_online_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    /**
     * Free-text detailed address. Its text is copied into history.saishiAddressBean.address in
     * submit and in onPause, not as the user types.
     */
    @BindView(R.id.address_tv)
    EditText address_tv;
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.sign_time_tv)
    TextView sign_time_tv;
    /**
     * Title input. submit requires it to be non-empty and at least 8 characters, and copies it
     * into history.title.
     */
    @BindView(R.id.title_tv)
    EditText title_tv;

    /**
     * Shown only while area_tv has text. It opens FabuWeizhiActivity to add extra addresses, which
     * arrive through the "FabuFirstActivity" event.
     */
    @BindView(R.id.add_offline_tv)
    TextView add_offline_tv;

    @BindView(R.id.address_rv)
    RecyclerView address_rv;
    /**
     * Wraps history.addressList, the extra offline addresses. It is rebuilt whenever that list
     * object is replaced.
     */
    FabuAddressAdapter addressAdapter;
    @BindView(R.id.img_recyclerView)
    RecyclerView img_recyclerView;
    /**
     * Recreated on every initData over history.picList. Cell taps come back through listener.
     */
    ImaChoiceAdapter imaChoiceAdapter;

    Dialog tipsDialog;
    /**
     * Its visibility is the online/offline switch. Visible means online, which decides the
     * required fields and the derived type in submit.
     */
    @BindView(R.id.app_ll)
    View app_ll;
    @BindView(R.id.app_tv)
    TextView app_tv;

    /**
     * Filled from presenter responses in onSuccess. While a list is empty, a click on its field
     * asks the presenter again with "true" instead of opening the picker.
     */
    List<ListBean> projectListBeans = new ArrayList<>();
    List<ListBean> appListBeans = new ArrayList<>();

    /**
     * The "pid" intent extra. A non-empty value puts the screen in edit mode and suppresses draft
     * loading and saving.
     */
    String id;

    @BindView(R.id.address_ll)
    View address_ll;

    /**
     * Built in initView and applied by TakePhoto to picked images.
     */
    private CompressConfig compressConfig;
    private Uri imageUri;
    /**
     * Crop settings built in initView with aspect 3750:2200 and the library's own crop screen.
     */
    private CropOptions cropOptions;
    private TakePhoto takePhoto;

    /**
     * Photo-source dialog, dismissed by takeSuccess, takeFail and takeCancel.
     */
    Dialog dialog;
    /**
     * The image file currently in play. It is reassigned by getImageCropUri, getImageCropUriC and,
     * for non-camera results, by takeSuccess.
     */
    File photo;
    /**
     * Kept when a TakePhoto permission check returns WAIT so onRequestPermissionsResult can resume
     * that call.
     */
    private InvokeParam invokeParam;
    // true once the crop step has been started for the current photo
    boolean isC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    /**
     * isTextDark is set as a side effect here, before the layout id is returned.
     */
    @Override
    public int getLayoutId() {
        isTextDark = true;
        return R.layout.activity_fabu_first;
    }

    /**
     * Sets up the presenter, then seeds history in one of three ways. In edit mode it asks the
     * server via initData. If a saved draft exists, it asks whether to continue: yes keeps the
     * draft and no replaces it with a fresh type-0 bean. Otherwise it starts a fresh type-0 bean.
     * Both lists are then fetched silently. Compression is capped at 200 * 1024 = 204800 bytes and
     * 800 pixels.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        id = getIntent().getStringExtra("pid");
        if (MyStringUtil.isNotEmpty(id)) {
            isEdit = true;
            initData();
        } else {
            // The same "saishibean" key is written by onPause and reread on the "history" event.
            String saishibean = MyApp.getInstance().preferences.getString("saishibean", "");
            if (MyStringUtil.isNotEmpty(saishibean))
                history = new Gson().fromJson(saishibean, SaishiBean.class);
            if (history != null) {
                // initData is deferred into the dialog callbacks, so the views stay unfilled until
                // the user answers.
                alertDialog = UIHelper.showTipDialog(getThis(), false, "继续上次编辑?", view -> {
                    alertDialog.dismiss();
                    initData();
                }, view -> {
                    alertDialog.dismiss();
                    history = new SaishiBean();
                    history.type = 0;
                    initData();
                });
            } else {
                history = new SaishiBean();
                history.type = 0;
                initData();
            }
        }
        getData();
        address_rv.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        cropOptions = new CropOptions.Builder().setAspectX(3750).setAspectY(2200).setWithOwnCrop(true).create();
        compressConfig = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(800).create();
    }

    /**
     * Passing "false" pairs with the getOtherStr check in onSuccess, which opens a picker only for
     * "true". These initial loads therefore just fill the lists.
     */
    void getData() {
        mPresenter.getCompetitionProjectList("false");
        mPresenter.getOnlineCompetitionAppChannelList("false");
    }

    AlertDialog alertDialog;
    boolean isEdit = false;

    /**
     * Copies history onto every form field. In edit mode before the server data has arrived, it
     * only requests it, and onSuccess calls back here once history is set. Type 0 and 2 show the
     * offline icon and hide the app row. Type 1 and 3 show the online icon and the app name.
     */
    void initData() {
        if (history == null && isEdit) {
            if (MyStringUtil.isNotEmpty(id)) mPresenter.getEditCompetition(id);
            return;
        }
        // type is a boxed value. Defaulting a null to 0 keeps the == 1/2/3 comparisons below from
        // unboxing null.
        if (history.type == null)
            history.type = 0;
        // An empty pid gets the placeholder "history". The "saishiyu" event later replaces it with
        // a real value.
        if (MyStringUtil.isEmpty(history.pid))
            history.pid = "history";
        title_tv.setText(MyStringUtil.isEmptyToStr(history.title));
        start_time_tv.setText(MyStringUtil.isEmptyToStr(history.beginDate));
        end_time_tv.setText(MyStringUtil.isEmptyToStr(history.endDate));
        sign_time_tv.setText(MyStringUtil.isEmptyToStr(history.expiredDate));
        projectName_tv.setText(MyStringUtil.isEmptyToStr(history.projectName));
        if (history.type == null || history.type == 0) {
            UIHelper.setImg(type_online_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_fsq), null, null, null);
            UIHelper.hideViews(app_ll);
        }
        if (history.type == 1) {
            UIHelper.setImg(type_online_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_xss), null, null, null);
            UIHelper.showViews(app_ll);
            app_tv.setText(MyStringUtil.isEmptyToStr(history.appName));
        }
        if (history.type == 2) {
            UIHelper.setImg(type_online_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_fsq), null, null, null);
            UIHelper.hideViews(app_ll);
        }
        if (history.type == 3) {
            UIHelper.setImg(type_online_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_xss), null, null, null);
            UIHelper.showViews(app_ll);
            app_tv.setText(MyStringUtil.isEmptyToStr(history.appName));

        }
        // Every type except 1 shows the main address, so type 3 (online with extra addresses) also
        // fills the area fields. Missing address data gets an empty bean so later writes to
        // .address have a target.
        if (history.type != 1) {
            if (history.saishiAddressBean == null) {
                history.saishiAddressBean = new SaishiAddressBean();
            }
            // The area label is province, city and area names joined without separators.
            if (history.saishiAddressBean != null && MyStringUtil.isNotEmpty(history.saishiAddressBean.provinceName)) {
                area_tv.setText(history.saishiAddressBean.provinceName
                        + history.saishiAddressBean.cityName +
                        history.saishiAddressBean.areaName);
                address_tv.setText(history.saishiAddressBean.address);
            }
        }
        if (history.addressList == null)
            history.addressList = new ArrayList<>();
        // An existing adapter is kept. The "history" event clears addressAdapter before calling
        // here, so a replaced history gets an adapter on its new list.
        if (addressAdapter == null) {
            addressAdapter = new FabuAddressAdapter(this, history.addressList);
            address_rv.setAdapter(addressAdapter);
        }
        // A new picture list starts with one null entry, the empty cell. submit treats a list
        // holding only that null as having no pictures.
        if (history.picList == null) {
            history.picList = new ArrayList<>();
            history.picList.add(null);
        }
        img_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 4));

        imaChoiceAdapter = new ImaChoiceAdapter(getThis(), history.picList, listener);
        img_recyclerView.setAdapter(imaChoiceAdapter);

        // The add-address button appears only once a main area has been chosen.
        if (MyStringUtil.isNotEmpty(area_tv.getText().toString())) {
            UIHelper.showViews(add_offline_tv);
        } else {
            UIHelper.hideViews(add_offline_tv);
        }

    }

    /**
     * Index of the picture cell last tapped. The upload branch of onSuccess writes the returned
     * URL at this index.
     */
    int weizhi = -1;

    /**
     * Handles a tap on a picture cell. With both CAMERA and WRITE_EXTERNAL_STORAGE granted, it
     * shows the capture/gallery dialog. Otherwise it explains the need, requests both through
     * AndPermission, and on denial opens this app's system settings page. Both paths reset isC so
     * the next takeSuccess starts with the crop step.
     */
    MyListListener listener = new MyListListener() {
        @Override
        public void getString(String s, int i) {
            weizhi = i;
            if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                dialog = UIHelper.showPhotoDialog(getThis(), v1 -> {
                    // Capture writes into a fresh cache file that is also stored in photo. Gallery
                    // picks get the same setup, but takeSuccess replaces photo with the picked
                    // file's path.
                    imageUri = getImageCropUri();
                    isC = false;
                    takePhoto.onPickFromCapture(imageUri);
                }, v1 -> {
                    imageUri = getImageCropUri();
                    isC = false;
                    takePhoto.onPickFromGallery();
                });
            } else {
                tipsDialog = UIHelper.showTipDialog(getThis(), false, "上传图片需要您的摄像头权限和存储权限，请给予权限!", view -> {
                    tipsDialog.dismiss();
                    AndPermission.with(getThis())
                            .runtime()
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(permissions1 -> {
                                dialog = UIHelper.showPhotoDialog(getThis(), v1 -> {
                                    imageUri = getImageCropUri();
                                    isC = false;
                                    takePhoto.onPickFromCapture(imageUri);
                                }, v1 -> {
                                    imageUri = getImageCropUri();
                                    isC = false;
                                    takePhoto.onPickFromGallery();
                                });
                            })
                            .onDenied(permissions -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }).start();
                });
            }
        }

        @Override
        public void getBean(Object o, int i) {

        }
    };

    /**
     * When UIHelper.Single(500) returns true, the click is dropped. Otherwise the keyboard is
     * closed before any dialog or screen opens.
     */
    @OnClick({R.id.start_time_tv, R.id.type_online_tv, R.id.back, R.id.weizhi_tv,
            R.id.area_tv, R.id.app_tv,
            R.id.end_time_tv, R.id.sign_time_tv, R.id.add_offline_tv, R.id.projectName_tv, R.id.next_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            // Both location views pick the main area. The "FabuFirstActivity0" flag matches the
            // branch of mainEventBus that fills area_tv and address_tv, and fine location
            // permission is asked for first.
            case R.id.weizhi_tv:
            case R.id.area_tv:
                if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "选择赛区需要您的定位权限，请给予权限!", view -> {
                        tipsDialog.dismiss();
                        AndPermission.with(getThis())
                                .runtime()
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .onGranted(permissions1 -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("flag", "FabuFirstActivity0");
                                    UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                                })
                                .onDenied(permissions -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }).start();
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "FabuFirstActivity0");
                    UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.next_tv:
                submit();
                break;
            case R.id.app_tv:
                // With no app list yet, it fetches with "true" so onSuccess opens the picker when
                // data arrives, instead of showing an empty dialog. Only the app name is stored in
                // history.
                if (appListBeans.size() == 0) {
                    mPresenter.getOnlineCompetitionAppChannelList("true");
                    return;
                }
                UIHelper.showListDialog(getThis(), "选择比赛APP", appListBeans, new MyListener() {
                    @Override
                    public void getString(String s) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        app_tv.setText(bean.name);
                        history.appName = bean.name;
                    }
                });
                break;
            case R.id.projectName_tv:
                // Same deferred fetch as the app list. A pick stores both the project id and name
                // in history.
                if (projectListBeans.size() == 0) {
                    mPresenter.getCompetitionProjectList("true");
                    return;
                }
                UIHelper.showListDialog(getThis(), "选择项目", projectListBeans, new MyListener() {
                    @Override
                    public void getString(String s) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        projectName_tv.setText(bean.name);
                        history.projectId = bean.id;
                        history.projectName = bean.name;
                    }
                });
                break;
            case R.id.add_offline_tv:
                // Opens FabuWeizhiActivity with the "FabuFirstActivity" flag. The result is
                // appended to history.addressList by mainEventBus.
                if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "选择赛区需要您的定位权限，请给予权限!", view -> {
                        tipsDialog.dismiss();
                        AndPermission.with(getThis())
                                .runtime()
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .onGranted(permissions1 -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("flag", "FabuFirstActivity");
                                    UIHelper.startActivity(getThis(), FabuWeizhiActivity.class, bundle);
                                })
                                .onDenied(permissions -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }).start();
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "FabuFirstActivity");
                    UIHelper.startActivity(getThis(), FabuWeizhiActivity.class, bundle);
                }
                break;
            case R.id.type_online_tv:
                // Only flips the icon and app_ll. history.type is not touched here and is derived
                // from app_ll in submit.
                if (app_ll.getVisibility() == View.VISIBLE) {
                    UIHelper.setImg(type_online_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_fsq), null, null, null);
                    UIHelper.hideViews(app_ll);
                } else {
                    UIHelper.setImg(type_online_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_xss), null, null, null);
                    UIHelper.showViews(app_ll);
                }
                break;
            case R.id.start_time_tv:
                // timeDialog delivers a "year-MM-dd HH:mm" string, which is shown and stored as-is
                // in history.
                timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        start_time_tv.setText(s);
                        history.beginDate = s;
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;
            case R.id.end_time_tv:
                timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        end_time_tv.setText(s);
                        history.endDate = s;
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;
            case R.id.sign_time_tv:
                timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        sign_time_tv.setText(s);
                        history.expiredDate = s;
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Online entries
     * (app_ll visible) need an app. Offline entries need both the area and the detailed address.
     * Dates are compared as stored strings, and then the type is derived and history is sent to
     * FabuSecondActivity as a Serializable extra.
     */
    void submit() {
        if (MyStringUtil.isEmpty(title_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入标题");
            return;
        }
        // The check is on String length, so 8 characters are needed, whatever their script.
        if (title_tv.getText().toString().length() < 8) {
            UIHelper.toastMessage(getThis(), "标题不能少于8个字");
            return;
        }
        if (MyStringUtil.isEmpty(projectName_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请选择比赛项目");
            return;
        }
        if (app_ll.getVisibility() == View.VISIBLE) {
            if (MyStringUtil.isEmpty(app_tv.getText().toString())) {
                UIHelper.toastMessage(getThis(), "请选择比赛App");
                return;
            }
        } else {
            if (MyStringUtil.isEmpty(area_tv.getText().toString())) {
                UIHelper.toastMessage(getThis(), "请选择比赛地址");
                return;
            }
            if (MyStringUtil.isEmpty(address_tv.getText().toString())) {
                UIHelper.toastMessage(getThis(), "请输入比赛详细地址");
                return;
            }
        }


        if (MyStringUtil.isEmpty(start_time_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请选择开始时间");
            return;
        }
        if (MyStringUtil.isEmpty(end_time_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请选择结束时间");
            return;
        }
        if (MyStringUtil.isEmpty(sign_time_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请选择报名截止时间");
            return;
        }
        // The two checks cover a missing or empty list and a list holding only the null empty
        // cell. A list such as [url, null] passes.
        if (history.picList == null || history.picList.size() == 0) {
            UIHelper.toastMessage(getThis(), "请上传图片");
            return;
        }
        if (history.picList.size() == 1 && history.picList.get(0) == null) {
            UIHelper.toastMessage(getThis(), "请上传图片");
            return;
        }

        // A true result from dateStrCompare(beginDate, endDate) is reported as the start being
        // later than the end. The sign-up deadline is then checked against the end the same way.
        if (MyStringUtil.dateStrCompare(history.beginDate, history.endDate)) {
            UIHelper.toastMessage(getThis(), "开始时间不能晚于结束时间");
            return;
        }

        if (MyStringUtil.dateStrCompare(history.expiredDate, history.endDate)) {
            UIHelper.toastMessage(getThis(), "报名时间不能晚于结束时间");
            return;
        }

        // type encodes mode and whether extra addresses exist: online 1 without them, 3 with them;
        // offline 0 without, 2 with. For example, offline with two added addresses gives 2.
        if (app_ll.getVisibility() == View.VISIBLE) {
            if(history.addressList == null || history.addressList.size() == 0)
                history.type = 1;
            else
                history.type = 3;
        } else {
            if(history.addressList == null || history.addressList.size() == 0)
                history.type = 0;
            else
                history.type = 2;
        }
        history.title = title_tv.getText().toString();
        if (history.saishiAddressBean != null)
            history.saishiAddressBean.address = address_tv.getText().toString();
        //跳转到下一步
        Bundle bundle = new Bundle();
        bundle.putSerializable("history", history);
        UIHelper.startActivity(getThis(), FabuSecondActivity.class, bundle);
    }

    /**
     * Outside edit mode, the current title and detailed address are saved into history before it
     * is written as JSON under "saishibean". This also happens when moving on to
     * FabuSecondActivity. commit writes synchronously before pause returns.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isEdit) {
            history.title = title_tv.getText().toString();
            if (history.saishiAddressBean != null)
                history.saishiAddressBean.address = address_tv.getText().toString();
            SharedPreferences.Editor edit = MyApp.getInstance().preferences.edit();
            edit.putString("saishibean", new Gson().toJson(history));
            edit.commit();
        }
    }

    @Override
    public void showLoading() {
        // The show is guarded so repeated loading calls do not show the progress dialog twice.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String str) {

    }

    /**
     * Dispatches on the request tag in str, and each branch updates history or a list. The tags
     * handled are "getEditCompetition", "upload", "getOnlineCompetitionAppChannelList" and
     * "getCompetitionProjectList".
     */
    @Override
    public void onSuccess(BaseObjectBean objectBean, String str) {

        if ("getEditCompetition".equals(str)) {
            SaishiBean bean = (SaishiBean) objectBean.getData();
            if (bean != null) {
                history = bean;
                isEdit = true;
                // The server's first address becomes the main address and is removed from the
                // extra list so it is not shown twice. For example, [A, B, C] gives main A and
                // extras [B, C].
                if (history.addressList != null && history.addressList.size() > 0) {
                    history.saishiAddressBean = history.addressList.get(0);
                    history.addressList.remove(0);
                }
                // Server dates that parse as a long are formatted as "yyyy-MM-dd HH:mm", the same
                // shape timeDialog produces. A value that does not parse throws, is caught, and
                // stays unchanged.
                try {
                    long l = Long.parseLong(history.beginDate);
                    history.beginDate = UIHelper.formatDateStr(l, "yyyy-MM-dd HH:mm");
                } catch (Exception e) {

                }
                try {
                    long l = Long.parseLong(history.endDate);
                    history.endDate = UIHelper.formatDateStr(l, "yyyy-MM-dd HH:mm");
                } catch (Exception e) {

                }
                try {
                    long l = Long.parseLong(history.expiredDate);
                    history.expiredDate = UIHelper.formatDateStr(l, "yyyy-MM-dd HH:mm");
                } catch (Exception e) {

                }
                // An empty cell is appended only while fewer than three pictures exist, matching
                // the rule in the upload branch.
                if (history.picList != null && history.picList.size() < 3) {
                    history.picList.add(null);
                }
                initData();
            }
        }

        if (str.equals("upload")) {
            OssBean ossBean = (OssBean) objectBean.getData();
            if (ossBean != null) {
                // Tapping the empty cell replaces it with the URL and appends a new empty cell
                // while the size is under 3. Tapping a filled cell just swaps the URL in place.
                // For example, [u1, null] with weizhi 1 becomes [u1, u2], then [u1, u2, null].
                // Uploading a third picture gives [u1, u2, u3] with no empty cell left.
                if (history.picList.get(weizhi) == null) {
                    history.picList.remove(weizhi);
                    history.picList.add(weizhi, ossBean.ossUrl);
                    if (history.picList.size() < 3)
                        history.picList.add(null);
                } else {
                    history.picList.remove(weizhi);
                    history.picList.add(weizhi, ossBean.ossUrl);
                }
                imaChoiceAdapter.notifyDataSetChanged();
            }
        }

        if ("getOnlineCompetitionAppChannelList".equals(str)) {
            List data = (List) objectBean.getData();
            if (data != null) {
                // The list is cleared and refilled in place, so callers keep the same list object.
                // The picker opens only when the request was made with "true".
                appListBeans.clear();
                ListBean.getListBean(data, appListBeans);
                if ("true".equals(objectBean.getOtherStr())) {
                    UIHelper.showListDialog(getThis(), "选择比赛APP", appListBeans, new MyListener() {
                        @Override
                        public void getString(String s) {

                        }

                        @Override
                        public void getBean(Object o) {
                            ListBean bean = (ListBean) o;
                            app_tv.setText(bean.name);
                            history.appName = bean.name;
                        }
                    });
                }
            }
        }
        if ("getCompetitionProjectList".equals(str)) {
            List data = (List) objectBean.getData();
            if (data != null) {
                projectListBeans.clear();
                ListBean.getListBean2(data, projectListBeans);

                // For a new entry (no id) with exactly one project, that project is chosen
                // automatically. Edit mode keeps the server's choice.
                if (MyStringUtil.isEmpty(id) && projectListBeans.size() == 1) {
                    projectName_tv.setText(projectListBeans.get(0).name);
                    history.projectId = projectListBeans.get(0).id;
                    history.projectName = projectListBeans.get(0).name;
                }
                if ("true".equals(objectBean.getOtherStr())) {
                    UIHelper.showListDialog(getThis(), "选择项目", projectListBeans, new MyListener() {
                        @Override
                        public void getString(String s) {

                        }

                        @Override
                        public void getBean(Object o) {
                            ListBean bean = (ListBean) o;
                            projectName_tv.setText(bean.name);
                            history.projectId = bean.id;
                            history.projectName = bean.name;
                        }
                    });
                }
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * The form state edited by this screen. It stays null in edit mode only until the server copy
     * arrives in onSuccess.
     */
    SaishiBean history;

    /**
     * Runs on the main thread and handles only known messages. The exact "FabuFirstActivity" check
     * comes before the contains("FabuFirstActivity0") check, so an extra-address result never
     * falls into the main-address branch. The "saishiEnd" and "saishiyu" checks run after that
     * chain for every message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if ("FabuFirstActivity".equals(event.getMessage())) {
            SaishiAddressBean bean = (SaishiAddressBean) event.getO();
            if (bean == null) return;
            // A missing list is created with the new address and given a new adapter, then the
            // method returns at once.
            if (history.addressList == null) {
                history.addressList = new ArrayList<>();
                history.addressList.add(bean);
                addressAdapter = new FabuAddressAdapter(this, history.addressList);
                address_rv.setAdapter(addressAdapter);
                return;
            }
            // Adding an extra address upgrades the type to 3 when online (app_ll visible) or 2
            // when offline.
            if (app_ll.getVisibility() == View.VISIBLE) {
                history.type = 3;
            } else {
                history.type = 2;
            }
            history.addressList.add(bean);
            addressAdapter.notifyDataSetChanged();
        } else if (event.getMessage().contains("FabuFirstActivity0")) {
            SaishiAddressBean bean = (SaishiAddressBean) event.getO();
            if (bean == null) return;
            history.saishiAddressBean = bean;
            area_tv.setText(bean.provinceName + bean.cityName + bean.areaName);
            address_tv.setText(bean.address);
            UIHelper.showViews(add_offline_tv);

        }else if(event.getMessage().equals("history")){
            // Reloads the saved draft. addressAdapter is cleared so initData builds an adapter on
            // the reloaded address list.
            String saishibean = MyApp.getInstance().preferences.getString("saishibean", "");
            if (MyStringUtil.isNotEmpty(saishibean)) {
                history = new Gson().fromJson(saishibean, SaishiBean.class);
                addressAdapter = null;
                initData();
            }
        }
        if (event.getMessage().contains("saishiEnd")) {
            finish();
        }
        // Stores the id from the event as pid and enters edit mode, which stops onPause from
        // overwriting the draft.
        if (event.getMessage().contains("saishiyu")) {
            history.pid = event.getData();
            isEdit = true;
        }
    }

    /**
     * 选择时间
     */
    public Dialog timeDialog(Activity context, MyListener listener) {
        // Builds a bottom dialog with five pickers: the current and next year, months from the
        // current month to 12, days from today to the end of this month, hours 00-23 and minutes
        // 00-59. Values below 10 get a leading zero. Confirm passes the choice to listener as
        // "year-MM-dd HH:mm". For example, on day 28 of a 30-day month the days start as 28, 29,
        // 30.
        View view0 = LayoutInflater.from(context).inflate(R.layout.dialog_time, null);
        Dialog dialog = UIHelper.getDialog(context, view0, Gravity.BOTTOM);
        TextView confirm_tv = view0.findViewById(R.id.confirm_tv);
        View cancle_tv = view0.findViewById(R.id.cancle_tv);
        View cancle_tv2 = view0.findViewById(R.id.cancle_tv2);
        DatePickerView first_picker = view0.findViewById(R.id.first_picker);
        DatePickerView second_picker = view0.findViewById(R.id.second_picker);
        DatePickerView third_picker = view0.findViewById(R.id.third_picker);
        DatePickerView hour_picker = view0.findViewById(R.id.hour_picker);
        DatePickerView min_picker = view0.findViewById(R.id.min_picker);
        UIHelper.showViews(hour_picker, min_picker);

        //只显示今年到明年之间的时间
        List<String> firstString = new ArrayList<>();
        List<String> sencondString = new ArrayList<>();
        List<String> thirdString = new ArrayList<>();
        List<String> hourString = new ArrayList<>();
        List<String> minString = new ArrayList<>();

        for (int i = Calendar.getInstance().get(Calendar.YEAR); i <= Calendar.getInstance().get(Calendar.YEAR) + 1; i++) {
            firstString.add(i + "");
        }
        for (int i = Calendar.getInstance().get(Calendar.MONTH) + 1; i <= 12; i++) {
            sencondString.add(i < 10 ? "0" + i : i + "");
        }
        for (int i = Calendar.getInstance().get(Calendar.DAY_OF_MONTH); i <= UIHelper.getDaysByYearMonth(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1); i++) {
            thirdString.add(i < 10 ? "0" + i : i + "");
        }
        for (int i = 0; i <= 23; i++) {
            hourString.add(i < 10 ? "0" + i : i + "");
        }
        for (int i = 0; i <= 59; i++) {
            minString.add(i < 10 ? "0" + i : i + "");
        }
        UIHelper.initPicker(first_picker, second_picker, third_picker, hour_picker, min_picker);

        first_picker.setData(firstString);
        first_picker.setSelected(0);
        second_picker.setData(sencondString);
        second_picker.setSelected(0);
        third_picker.setData(thirdString);
        third_picker.setSelected(0);
        hour_picker.setData(hourString);
        hour_picker.setSelected(0);
        min_picker.setData(minString);
        min_picker.setSelected(0);

        // Changing the year rebuilds the months: the current year starts at the current month and
        // the next year offers 01-12. The days are then rebuilt for the selected year and month,
        // starting at today only when that is the current month. Month and day both reset to their
        // first entry.
        first_picker.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text0, int position0) {
                String text2 = second_picker.getSelectItem();
                int text = Integer.parseInt(text2);
                if (position0 == 0) {
                    //选今年
                    List<String> secondString = new ArrayList<>();
                    int monthS = Calendar.getInstance().get(Calendar.MONTH);
                    for (int i = monthS + 1; i <= 12; i++) {
                        secondString.add(i < 10 ? "0" + i : i + "");
                    }
                    second_picker.setData(secondString);
                    second_picker.setSelected(0);
                } else {
                    List<String> secondString = new ArrayList<>();
                    for (int i = 1; i <= 12; i++) {
                        secondString.add(i < 10 ? "0" + i : i + "");
                    }
                    second_picker.setData(secondString);
                    second_picker.setSelected(0);
                }

                int text1 = third_picker.getSelectItemPosition();
                List<String> thirdString = new ArrayList<>();
                if (Integer.parseInt(first_picker.getSelectItem()) == Calendar.getInstance().get(Calendar.YEAR) && Integer.parseInt(second_picker.getSelectItem()) == Calendar.getInstance().get(Calendar.MONTH) + 1){
                    for (int i = Calendar.getInstance().get(Calendar.DAY_OF_MONTH); i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(second_picker.getSelectItem())); i++) {
                        thirdString.add(i < 10 ? "0" + i : i + "");
                    }
                    third_picker.setData(thirdString);
                }else {
                    for (int i = 1; i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(second_picker.getSelectItem())); i++) {
                        thirdString.add(i < 10 ? "0" + i : i + "");
                    }
                    third_picker.setData(thirdString);
                }
                third_picker.setSelected(0);
            }

            @Override
            public void onSelect(String text0) {
            }
        });
        // Changing the month rebuilds only the days, using getDaysByYearMonth for the selected
        // year and month as the last day, and resets the day to its first entry.
        second_picker.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int position0) {
                int text1 = third_picker.getSelectItemPosition();
                List<String> thirdString = new ArrayList<>();
                if (Integer.parseInt(first_picker.getSelectItem()) == Calendar.getInstance().get(Calendar.YEAR) && Integer.parseInt(second_picker.getSelectItem()) == Calendar.getInstance().get(Calendar.MONTH) + 1){
                    for (int i = Calendar.getInstance().get(Calendar.DAY_OF_MONTH); i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(second_picker.getSelectItem())); i++) {
                        thirdString.add(i < 10 ? "0" + i : i + "");
                    }
                    third_picker.setData(thirdString);
                }else {
                    for (int i = 1; i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(text)); i++) {
                        thirdString.add(i < 10 ? "0" + i : i + "");
                    }
                    third_picker.setData(thirdString);
                }
                third_picker.setSelected(0);
            }

            @Override
            public void onSelect(String text) {

            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string is assembled from the selected picker texts, with leading zeros
                // already in place, so it has the same shape that onSuccess formats server dates
                // into.
                listener.getString(first_picker.getSelectItem() + "-" + second_picker.getSelectItem() + "-" + third_picker.getSelectItem() + " " + hour_picker.getSelectItem() + ":" + min_picker.getSelectItem());
                dialog.dismiss();
            }
        });
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancle_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The content view and transparent background are applied to the dialog's window after
        // show().
        Window window = dialog.getWindow();
        window.setContentView(view0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }


    /**
     * Lazily creates TakePhotoImpl wrapped by TakePhotoInvocationHandler. Calls on the returned
     * object pass through this activity's invoke permission hook before they run.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Runs twice per picture. On the first pass (isC false), it starts a crop from photo into a
     * new cache file; getImageCropUriC sets isC and points photo at the crop output, then the
     * method returns. On the second pass, it uploads photo and resets isC. If starting the crop
     * throws, photo is restored to the uncropped file and uploaded directly.
     */
    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        // Camera results keep photo, the capture file chosen beforehand. Any other source replaces
        // it with the path the library returned.
        if (TImage.FromType.CAMERA != result.getImage().getFromType()) {
            photo = new File(path);
        }
        File original = photo;
        try {
            if (!isC) {
                takePhoto.onCrop(Uri.fromFile(photo), getImageCropUriC(), cropOptions);
                dialog.dismiss();
                return;
            }
        } catch (Exception e) {
            photo = original;
        }
        mPresenter.upload(photo);
        dialog.dismiss();
        isC = false;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        dialog.dismiss();
    }

    /**
     * Asks PermissionManager about the method TakePhoto is about to run. On WAIT, a request is
     * pending and the call is kept in invokeParam to be resumed later.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state goes into the bundle that onCreate hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach TakePhoto first so capture, gallery and crop results turn into
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission outcome goes to PermissionManager with the stored invokeParam, so a call
        // held back by invoke can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private Uri getImageCropUri() {
        // Each call creates a new .png name from the current time in milliseconds under the
        // external cache's zhitou/temp folder, creating the folders when missing. The file is also
        // stored in photo.
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists()) {
            photo.getParentFile().mkdirs();
        }
        return Uri.fromFile(photo);
    }

    private Uri getImageCropUriC() {
        // Same as getImageCropUri, but it also sets isC. The next takeSuccess then treats its
        // result as the cropped image and uploads it.
        isC = true;
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists()) {
            photo.getParentFile().mkdirs();
        }
        return Uri.fromFile(photo);
    }

    @Override
    public void onFail(String strMsg) {

    }
}
