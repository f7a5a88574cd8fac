/*
 * Profile-editing screen: it shows the avatar, nickname, gender, signature, birthday, area and
 * detailed address, and saves each change as soon as the user makes it. Values first come from the
 * app-wide MyApp user object, then from the presenter's getUserInfo result once it arrives. Each
 * tap opens a dialog, a picker screen or EditTextActivity. Results come back through dialog
 * callbacks or EventBus MessageEvents and are passed to edit(), which sends one modifyType-coded
 * map through the presenter. The avatar takes two TakePhoto rounds: pick or capture, then crop,
 * tracked by isC. The cropped file is uploaded, and the returned URL is saved as headPic.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.bean.UserInfo;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, receives TakePhoto results, and answers TakePhoto's permission
 * checks through invoke().
 */
public class UserEditActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.sex_tv)
    TextView sex_tv;
    @BindView(R.id.sign_tv)
    TextView sign_tv;
    @BindView(R.id.age_tv)
    TextView age_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    /**
     * Stays null until getUserInfo succeeds or an avatar upload creates it; initData picks its
     * source by whether this is null.
     */
    UserInfo userInfo;
    /**
     * sexDialog and dialog are dismissed from their own listeners and from the TakePhoto
     * callbacks, so they must be assigned before those run.
     */
    Dialog tipsDialog, sexDialog, dialog;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhoto takePhoto;
    /**
     * Kept when a TakePhoto call is waiting on permission, so onRequestPermissionsResult can
     * resume that call.
     */
    private InvokeParam invokeParam;
    private Uri imageUri;
    /**
     * Current image file, shared between the two temp-file helpers and takeSuccess: the capture
     * target, the gallery file, then the crop target.
     */
    File photo;
    /**
     * Set by mainEventBus just before edit(5), which reads its four fields.
     */
    SaishiAddressBean addressBean;
    int weizhi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the TakePhoto instance and restores its saved state before the base onCreate
        // runs; the next line only re-reads the instance cached by getTakePhoto.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    @Override
    public int getLayoutId() {
        isTextDark = true;
        return R.layout.activity_user_edit;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is attached before initData and getUserInfo so the view callbacks have a
        // target.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Fills the fields from the app-wide user first; getUserInfo then refreshes them through
        // onSuccess.
        initData();
        // Sets a 1:1 crop aspect and the library's own crop screen, used by onCrop in takeSuccess.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        // Built with a size limit of 512000 and a pixel limit of 800.
        compressConfig = new CompressConfig.Builder().setMaxSize(512000).setMaxPixel(800).create();
        mPresenter.getUserInfo();

    }

    /**
     * Two sources: with no loaded userInfo it draws only avatar, name, gender and signature from
     * MyApp; otherwise it also fills birthday, area and address. Gender "1" shows "男", "0" shows
     * "女", and anything else clears the field.
     */
    void initData() {
        if (userInfo == null) {
            Glide.with(getThis()).load(MyApp.getInstance().userInfo.headPic).apply(MyApp.getInstance().options).into(head_iv);
            name_tv.setText(MyStringUtil.isEmptyToStr(MyApp.getInstance().userInfo.nickName));
            if ("1".equals(MyApp.getInstance().userInfo.gender)) {
                sex_tv.setText("男");
            } else if ("0".equals(MyApp.getInstance().userInfo.gender)) {
                sex_tv.setText("女");
            } else {
                sex_tv.setText("");
            }

            sign_tv.setText(MyStringUtil.isEmptyToStr(MyApp.getInstance().userInfo.signature));
        } else {
            Glide.with(getThis()).load(userInfo.headPic).apply(MyApp.getInstance().options).into(head_iv);
            name_tv.setText(MyStringUtil.isEmptyToStr(userInfo.nickName));
            if ("1".equals(userInfo.gender)) {
                sex_tv.setText("男");
            } else if ("0".equals(userInfo.gender)) {
                sex_tv.setText("女");
            } else {
                sex_tv.setText("");
            }

            sign_tv.setText(MyStringUtil.isEmptyToStr(userInfo.signature));

            age_tv.setText(MyStringUtil.isEmptyToStr(userInfo.birthday));

            // Area is written as province, dash, then city and area joined directly; for example
            // "P", "C", "A" gives "P-CA". If the province is empty, the area and address fields
            // keep their previous text.
            if (MyStringUtil.isNotEmpty(userInfo.provinceName)) {
                area_tv.setText(userInfo.provinceName + "-" + userInfo.cityName + userInfo.areaName);
                address_tv.setText(userInfo.address);
            }
        }
    }

    /**
     * Builds the save request: modifyType 1 avatar, 2 nickname, 3 gender, 4 birthday, 5 full
     * address, 6 detailed address, 7 signature. Types 2, 6 and 7 take the new value from st; the
     * others read their value from fields or views. Any other type sends only modifyType.
     */
    void edit(int type, String st) {
        Map map = new HashMap();
        map.put("modifyType", type);
        switch (type) {
            case 1:
                map.put("headPic", userInfo.headPic);
                break;
            case 2:
                map.put("nickName", st);
                break;
            case 3:
                // Gender is read back from the label the caller just set: "男" sends 1, any other
                // text sends 0.
                map.put("gender", "男".equals(sex_tv.getText().toString()) ? 1 : 0);
                break;
            case 4:
                map.put("birthday", age_tv.getText().toString());
                break;
            case 5:
                // Requires addressBean to be set first; mainEventBus assigns it right before
                // calling here.
                map.put("provinceName", addressBean.provinceName);
                map.put("cityName", addressBean.cityName);
                map.put("areaName", addressBean.areaName);
                map.put("address", addressBean.address);
                break;
            case 6:
                map.put("address", st);
                break;
            case 7:
                map.put("signature", st);
                break;
        }
        mPresenter.editUser(map);
    }

    /**
     * Routes every tappable row. Text rows open EditTextActivity with a title, and mainEventBus
     * receives the result under "editText" plus that same title.
     */
    @OnClick({R.id.back, R.id.sex_tv, R.id.head_iv, R.id.age_tv, R.id.area_tv, R.id.address_tv, R.id.sign_tv,R.id.name_tv})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true, the tap is ignored.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        Bundle bundle;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sex_tv:
                sexDialog = UIHelper.showSexDialog(getThis(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label is set before edit(3) because edit derives the gender value
                        // from sex_tv's text.
                        sex_tv.setText("男");
                        edit(3, "");
                        sexDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sex_tv.setText("女");
                        edit(3, "");
                        sexDialog.dismiss();
                    }
                });
                break;
            case R.id.name_tv:
                bundle = new Bundle();
                bundle.putString("title", "更改昵称");
                bundle.putString("hint", "请输入昵称");
                bundle.putString("value", name_tv.getText().toString());
                // The title here must stay in step with the "editText更改昵称" case in mainEventBus,
                // or the new nickname is never saved.
                UIHelper.startActivity(getThis(), EditTextActivity.class, bundle);
                break;
            case R.id.age_tv:
                UIHelper.timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        // Written to age_tv first, since edit(4) sends age_tv's text as the
                        // birthday.
                        age_tv.setText(s);
                        edit(4, "");
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;
            case R.id.address_tv:
                // With no address yet, the user first picks a region through
                // AddressChoiceActivity, which needs location permission. Once an address exists,
                // the tap edits only the detail text, capped at 50 characters.
                if (MyStringUtil.isEmpty(address_tv.getText().toString())) {
                    if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {  //权限还没有授予，则需要请求
                        // Explains the request in a tip dialog, then asks through AndPermission
                        // when the user confirms. If granted, the picker opens. If denied, the
                        // system app-details settings page opens so the permission can be granted
                        // there.
                        tipsDialog = UIHelper.showTipDialog(getThis(), false, "更改地址需要您的定位权限，请给予权限!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipsDialog.dismiss();
                                AndPermission.with(getThis())
                                        .runtime()
                                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .onGranted(permissions -> {
                                            Bundle bundle = new Bundle();
                                            // The "UserEditActivity" flag is what mainEventBus
                                            // matches with contains() to accept the picked
                                            // address.
                                            bundle.putString("flag", "UserEditActivity");
                                            UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                                        })
                                        .onDenied(permissions -> {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        }).start();
                            }
                        });
                    } else {
                        bundle = new Bundle();
                        bundle.putString("flag", "UserEditActivity");
                        UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                    }

                } else {
                    bundle = new Bundle();
                    bundle.putString("title", "更改详细地址");
                    bundle.putString("hint", "请输入详细地址");
                    bundle.putString("value", address_tv.getText().toString());
                    bundle.putInt("maxLength", 50);
                    UIHelper.startActivity(getThis(), EditTextActivity.class, bundle);
                }

                break;
            case R.id.area_tv:
                // Region changes follow the same permission path as the empty-address case,
                // whether or not an address exists.
                if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {  //权限还没有授予，则需要请求
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "更改地址需要您的定位权限，请给予权限!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            AndPermission.with(getThis())
                                    .runtime()
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .onGranted(permissions -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("flag", "UserEditActivity");
                                        UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                                    })
                                    .onDenied(permissions -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }).start();
                        }
                    });
                } else {
                    bundle = new Bundle();
                    bundle.putString("flag", "UserEditActivity");
                    UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                }
                break;
            case R.id.head_iv:
                // Both storage and camera permissions are required; if either is missing, both are
                // requested together.
                if ((ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {  //权限还没有授予，则需要请求
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "更换头像需要调用您的相机和访问您的相册，请给予权限!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            AndPermission.with(getThis())
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .onGranted(permissions -> {
                                        dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // A fresh capture file is created and stored in
                                                // photo before the camera opens, because camera
                                                // results are read from photo rather than from the
                                                // returned path. isC false marks the next
                                                // takeSuccess as the pick step, not the crop.
                                                imageUri = getImageCropUri();
                                                isC = false;
                                                takePhoto.onPickFromCapture(imageUri);
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The gallery branch also creates a temp file,
                                                // although takeSuccess later replaces photo with the
                                                // gallery image's path.
                                                imageUri = getImageCropUri();
                                                isC = false;
                                                takePhoto.onPickFromGallery();
                                            }
                                        });
                                    })
                                    .onDenied(permissions -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }).start();
                        }
                    });
                } else {
                    dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageUri = getImageCropUri();
                            isC = false;
                            takePhoto.onPickFromCapture(imageUri);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageUri = getImageCropUri();
                            isC = false;
                            takePhoto.onPickFromGallery();
                        }
                    });
                }

                break;
            case R.id.sign_tv:
                bundle = new Bundle();
                bundle.putString("title", "个性签名");
                bundle.putString("hint", "请输入个性签名");
                bundle.putInt("maxLength", 50);
                // The current signature is prefilled only once userInfo has loaded; otherwise the
                // editor opens without a value.
                if (userInfo != null) {
                    bundle.putString("value", MyStringUtil.isEmptyToStr(userInfo.signature));
                }
                UIHelper.startActivity(getThis(), EditTextActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void showLoading() {
        // Guarded so a second request while one is in flight does not call show() on an already
        // visible dialog.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Branches on the request tag. editUser broadcasts "userEdit" to other screens; getUserInfo
     * replaces the local copy and redraws; upload stores the file URL and then saves it.
     */
    @Override
    public void onSuccess(BaseObjectBean response, String type) {
        if ("editUser".equals(type)) {
            EventBus.getDefault().post(new MessageEvent("userEdit"));
        }
        if ("getUserInfo".equals(type)) {
            UserInfo userInfo = (UserInfo) response.getData();
            if (userInfo != null) {
                this.userInfo = userInfo;
                initData();
            }
        }
        if (type.equals("upload")) {
            OssBean ossBean = (OssBean) response.getData();
            if (ossBean != null) {
                // A blank UserInfo is created when needed because edit(1) reads userInfo.headPic.
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                userInfo.headPic = ossBean.ossUrl;
                edit(1, "");
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Handles results from the address picker and EditTextActivity on the main thread. The
     * contains() check and the switch are separate, so every message is checked by both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if (messageEvent.getMessage().contains("UserEditActivity")) {
            SaishiAddressBean addressBean = (SaishiAddressBean) messageEvent.getO();
            if (addressBean == null) {
                return;
            }
            this.addressBean = addressBean;
            // Unlike initData, province, city and area are joined here with no dash.
            area_tv.setText(addressBean.provinceName + addressBean.cityName + addressBean.areaName);
            address_tv.setText(addressBean.address);
            edit(5, "");
        }
        switch (messageEvent.getMessage()) {
            case "editText更改昵称":
                name_tv.setText(messageEvent.getData());
                edit(2, messageEvent.getData());
                break;
            case "editText更改详细地址":
                address_tv.setText(messageEvent.getData());
                edit(6, messageEvent.getData());
                break;
            case "editText个性签名":
                sign_tv.setText(messageEvent.getData());
                if (userInfo != null) {
                    // Also updates the local copy so reopening the signature editor prefills the
                    // new text.
                    userInfo.signature = messageEvent.getData();
                }
                edit(7, messageEvent.getData());
                break;
        }
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Called twice per avatar change. First, with isC false, it crops the picked image into a new
     * file; getImageCropUriC sets isC and points photo at the crop target. Second, with isC true,
     * it shows the cropped file as a circle, uploads it and resets isC. Example: a gallery pick
     * sets photo to the gallery path, onCrop runs, the crop result comes back, and photo is
     * uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        // Camera results keep the capture file already in photo; other results replace photo with
        // the reported path.
        if (TImage.FromType.CAMERA != result.getImage().getFromType()) {
            photo = new File(path);
        }
        try {
            if (!isC) {
                takePhoto.onCrop(Uri.fromFile(photo), getImageCropUriC(), cropOptions);
                dialog.dismiss();
                return;
            }
        } catch (Exception e) {
            isC = false;
            dialog.dismiss();
            return;
        }
        RequestOptions options0 = new RequestOptions();
        options0 = options0.bitmapTransform(new CircleCrop());//圆
        Glide.with(this).load(photo).apply(options0).into(head_iv);
        mPresenter.upload(photo);
        dialog.dismiss();
        isC = false;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Each end of a TakePhoto request closes the photo source dialog.
        dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        dialog.dismiss();
    }

    /**
     * If the check returns WAIT, the call is kept so the permission result can replay it; other
     * results are just returned.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * False while waiting for a picked or captured image, true while waiting for the crop result;
     * set only by getImageCropUriC and cleared in takeSuccess.
     */
    boolean isC;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its in-progress state if the activity is recreated during capture or
        // crop.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results all come back here and must reach TakePhoto, which then
        // calls takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system grant result into a TakePhoto permission type. The stored invokeParam
        // is then passed on to resume or drop the waiting call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Creates a temp file under the external cache's zhitou/temp folder, named from the current
     * milliseconds, for example time 123 gives 123.png. Missing folders are created, photo is set
     * to the file, and its file URI is returned.
     */
    private Uri getImageCropUri() {
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

    /**
     * Same as getImageCropUri, but it also sets isC, so the next takeSuccess is treated as the
     * crop result and uploads instead of cropping again.
     */
    private Uri getImageCropUriC() {
        isC = true;
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

}
