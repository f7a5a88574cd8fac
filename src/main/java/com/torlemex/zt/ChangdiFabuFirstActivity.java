/*
 * Collects the first page of a venue listing (title, region and address, indoor or outdoor type,
 * opening hours, an optional booking phone with an SMS code, and a photo grid) and hands the
 * filled ChangdiBean to ChangdiFabuSecondActivity. With a "pid" extra it first asks MainPresenter
 * for the existing venue and refills the form in onSuccess. The region comes back from
 * AddressChoiceActivity as an EventBus MessageEvent. Photos go through a TakePhoto capture or
 * gallery pick, then a crop step, then a presenter upload whose returned URL fills the tapped grid
 * slot. imgList and changdiBean are the state the handlers share, and vate() must pass before
 * submit() copies the views into the bean.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SaishiAddressBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangdiFabuFirstActivity extends BaseMvpActivity<MainPresenter> implements
        MainContract.View, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Grid position of the image slot tapped last, -1 until the image listener sets it; onSuccess
     * writes the uploaded URL at this index.
     */
    int weizhi = -1;
    /**
     * Image file the photo flow works on: first the capture target, then a gallery pick's path,
     * then the crop output that is finally uploaded.
     */
    File photo;
    /**
     * Photo source dialog; takeSuccess, takeFail and takeCancel each dismiss it when TakePhoto
     * reports back.
     */
    Dialog dialog;
    Dialog tipsDialog;

    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    /**
     * Permission request kept by invoke() while TakePhoto waits, so onRequestPermissionsResult can
     * resume it.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    private Uri imageUri;
    /**
     * False while the picked or captured image still needs cropping; getImageCropUriC sets it true
     * so the next takeSuccess uploads instead of cropping again.
     */
    boolean isCropping;

    @BindView(R.id.img_recyclerView)
    RecyclerView img_recyclerView;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.address_tv)
    EditText address_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.area_tips_tv)
    TextView area_tips_tv;
    @BindView(R.id.open_time_tv)
    TextView open_time_tv;

    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.code_tv)
    TextView code_tv;

    /**
     * Venue id from the "pid" extra; a non-empty value puts the page in edit mode.
     */
    String id;

    FabuAddressAdapter addressAdapter;
    ChangdiBean changdiBean;
    /**
     * Image URLs shown by the grid, where a trailing null acts as the add slot while the list
     * holds fewer than three entries.
     */
    List<String> imgList = new ArrayList<>();
    ImaChoiceAdapter imaChoiceAdapter;
    /**
     * Venue type options; the chosen id goes into changdiBean.placeType.
     */
    List<ListBean> typelist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved state before the base class runs; getTakePhoto creates the
        // instance here, so the assignment after super only stores the same object again.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    @Override
    public int getLayoutId() {
        isTextDark = true;
        return R.layout.activity_changdi_fabu_first;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        id = getIntent().getStringExtra("pid");
        // A "pid" extra means editing an existing place whose details load from the server and
        // replace the blank bean started here.
        changdiBean = new ChangdiBean();
        if (MyStringUtil.isNotEmpty(id)) {
            mPresenter.findPlaceDetail(id);
        }

        // Seeds the grid with a lone add slot so an empty form still offers one place to tap.
        if (imgList.size() == 0) {
            imgList.add(null);
        }

        // The ids "1" and "2" match the check in initData, where any value other than "1" shows
        // the second label.
        typelist.add(new ListBean("1","室内"));
        typelist.add(new ListBean("2","室外"));

        // The grid shows four slots per row.
        img_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 4));
        imaChoiceAdapter = new ImaChoiceAdapter(getThis(), imgList, listener);
        img_recyclerView.setAdapter(imaChoiceAdapter);

        // Crops to a 3750:2200 ratio with the library's own crop screen; takeSuccess passes these
        // options to onCrop.
        cropOptions = new CropOptions.Builder().setAspectX(3750).setAspectY(2200).setWithOwnCrop(true).create();
        compressConfig = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(800).create();

        // Recolors the code button on every edit, using the accent color when the text passes
        // isTelPhoneNumber and grey otherwise; this is only a hint, since sendCode checks the
        // number again.
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtil.isTelPhoneNumber(s.toString())) {
                    code_tv.setTextColor(0xff12d5b4);
                } else {
                    code_tv.setTextColor(0xffb8b8b8);
                }
            }
        });
    }

    /**
     * Fills the views from a server-loaded changdiBean. The region text is the three names joined
     * with no separator, placeType "1" shows the first type label and anything else the second,
     * and the hours show as begin 至 end. A non-null attaList replaces imgList, and an add slot is
     * appended when fewer than three URLs came back, e.g. two URLs give [url1, url2, null].
     */
    void initData() {
        title_tv.setText(changdiBean.placeTitle);
        UIHelper.showViews(area_tips_tv, area_tv);
        area_tv.setText(changdiBean.provinceName + changdiBean.cityName + changdiBean.areaName);
        address_tv.setText(changdiBean.address);
        type_tv.setText("1".equals(changdiBean.placeType) ? "室内" : "室外");
        open_time_tv.setText(changdiBean.beginDate + " 至 " + changdiBean.endDate);
        phone_et.setText(changdiBean.phoneNumber);
        if (changdiBean.attaList != null) {
            imgList.clear();
            imgList.addAll(changdiBean.attaList);
            if (imgList.size() < 3) {
                imgList.add(null);
            }
            imaChoiceAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.back, R.id.next_tv, R.id.weizhi_tv, R.id.type_tv,R.id.open_time_tv,R.id.code_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.weizhi_tv:
                // Without location permission, a tip dialog explains the need first. Granting
                // opens the address picker, and denying opens this app's system settings page. The
                // return keeps the picker from opening right away.
                if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "发布场地位置需要您的定位权限，请给予权限!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            AndPermission.with(getThis())
                                    .runtime()
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .onGranted((List<String> data) -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("flag", "ChangdiFabuFirstActivity0");
                                        UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                                    })
                                    .onDenied((List<String> data) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                    })
                                    .start();
                        }
                    });
                    return;
                }

                Bundle bundle = new Bundle();
                // The flag is echoed back in the MessageEvent that mainEventBus matches to take
                // the chosen address.
                bundle.putString("flag", "ChangdiFabuFirstActivity0");
                UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                break;
            case R.id.next_tv:
                // Only a form that passes every vate() check moves on to the second page.
                if (vate()) {
                    submit();
                }
                break;
            case R.id.back:
               finish();
                break;
            case R.id.type_tv:
                // The chosen ListBean sets both the label and placeType, so the two stay in step.
                UIHelper.showListDialog(getThis(), "选择场地类型", typelist, new MyListener() {
                    @Override
                    public void getString(String s) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        type_tv.setText(bean.name);
                        changdiBean.placeType=bean.id;
                    }
                });
                break;
            case R.id.open_time_tv:
                timeDialog(getThis());
                break;
            case R.id.code_tv:
                sendCode();
                break;
        }
    }

    /**
     * Requests an SMS code for the typed phone and locks the button for a minute. An invalid
     * number only shows a toast and sends nothing. The request uses code type 4 and records the
     * send time on the MyApp singleton before the countdown starts.
     */
    void sendCode() {
        if (!MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入正确的手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone_et.getText().toString());
        map.put("type", 4);
        mPresenter.sendSms(map);

        MyApp.getInstance().codeLoginTime = System.currentTimeMillis();
        // Ticks once a second for 60 s and shows millisUntilFinished / 999, so a first tick near
        // 60000 ms shows 60 and the last near 1000 ms shows 1. onFinish restores the label, the
        // click and the accent color.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (code_tv != null) {
                    code_tv.setClickable(false);
                    code_tv.setText(millisUntilFinished / 999 + "秒");
                    code_tv.setTextColor(0xffe2e2e2);
                }
            }

            @Override
            public void onFinish() {
                if (code_tv != null) {
                    code_tv.setText("获取验证码");
                    code_tv.setClickable(true);
                    code_tv.setTextColor(0xff12d5b4);
                }
            }
        }.start();
    }
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    CountDownTimer countDownTimer;
    /**
     * Checks the form in screen order and stops at the first failure with a toast naming it. The
     * title needs at least 8 characters, so a 7-character title fails even though it is not empty.
     * The phone is optional, but once any text is typed it must be a valid number and a code is
     * required. Images pass only when the list holds more than the lone add slot, e.g. [null]
     * fails and [url, null] passes.
     */
    boolean vate() {
        if (MyStringUtil.isEmpty(title_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入场地名称");
            return false;
        }
        if (title_tv.getText().toString().length() < 8) {
            UIHelper.toastMessage(getThis(), "标题不能少于8个字");
            return false;
        }

        if (MyStringUtil.isEmpty(area_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请选择位置");
            return false;
        }

        if (MyStringUtil.isEmpty(address_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入详细地址");
            return false;
        }

        if (MyStringUtil.isEmpty(type_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请选择场地类型");
            return false;
        }

        if (MyStringUtil.isEmpty(open_time_tv.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请选择开放时间");
            return false;
        }

        if (MyStringUtil.isNotEmpty(phone_et.getText().toString())) {
            if (!MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())) {
                UIHelper.toastMessage(getThis(), "请输入正确的预约电话");
                return false;
            }

            if (MyStringUtil.isEmpty(code_et.getText().toString())) {
                UIHelper.toastMessage(getThis(), "请输入验证码");
                return false;
            }
        }

        if (imgList.size() == 0) {
            UIHelper.toastMessage(getThis(), "请上传图片");
            return false;
        }
        if (imgList.size() == 1 && imgList.get(0) == null) {
            UIHelper.toastMessage(getThis(), "请上传图片");
            return false;
        }
        return true;
    }

    /**
     * Copies the typed fields into changdiBean; region, coordinates, type and hours were already
     * set by their own handlers. In edit mode the pid from the extra is set as well.
     */
    void submit() {
        if(MyStringUtil.isNotEmpty(id)){
            changdiBean.pid=id;
        }
        // The bean takes the same list object as imgList, including the add slot if one is
        // present.
        changdiBean.attaList = imgList;
        changdiBean.placeTitle = title_tv.getText().toString();
        changdiBean.address = address_tv.getText().toString();
        changdiBean.phoneNumber = phone_et.getText().toString();
        changdiBean.code=code_et.getText().toString();

        Bundle bundle = new Bundle();
        bundle.putSerializable("changdiBean", changdiBean);
        UIHelper.startActivity(getThis(), ChangdiFabuSecondActivity.class, bundle);
    }

    /**
     * Shows a bottom dialog with four pickers for the opening and closing hour and minute, each
     * starting at 00. Confirm writes both the text and the bean fields as HH:mm, e.g. 08:30 至
     * 22:00, with beginDate 08:30 and endDate 22:00.
     */
    public Dialog timeDialog(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time2, null);
        // This local dialog shadows the field, so the listeners below dismiss the time dialog and
        // leave the photo dialog field untouched.
        Dialog dialog = UIHelper.getDialog(context, view, Gravity.BOTTOM);
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        View cancle_tv = view.findViewById(R.id.cancle_tv);
        View cancle_tv2 = view.findViewById(R.id.cancle_tv2);

        DatePickerView start_hour_picker = (DatePickerView) view.findViewById(R.id.start_hour_picker);
        DatePickerView start_min_picker = (DatePickerView) view.findViewById(R.id.start_min_picker);
        DatePickerView end_hour_picker = (DatePickerView) view.findViewById(R.id.end_hour_picker);
        DatePickerView end_min_picker = (DatePickerView) view.findViewById(R.id.end_min_picker);

        ArrayList<String> hourList = new ArrayList<>();
        ArrayList<String> minList = new ArrayList<>();

        // Zero-padded so every entry has two digits: 5 becomes 05 and 23 stays 23.
        for (int i = 0; i <= 23; i++) {
            hourList.add((i < 10 ? "0" : "") + i);
        }
        for (int i = 0; i <= 59; i++) {
            minList.add((i < 10 ? "0" : "") + i);
        }
        UIHelper.initPicker(start_hour_picker, start_min_picker, end_hour_picker, end_min_picker);

        start_hour_picker.setData(hourList);
        start_hour_picker.setSelected(0);
        start_min_picker.setData(minList);
        start_min_picker.setSelected(0);

        end_hour_picker.setData(hourList);
        end_hour_picker.setSelected(0);
        end_min_picker.setData(minList);
        end_min_picker.setSelected(0);

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//选定开放时间
                open_time_tv.setText(start_hour_picker.getSelectItem() + ":" +
                        start_min_picker.getSelectItem() + " 至 " +
                        end_hour_picker.getSelectItem() + ":" + end_min_picker.getSelectItem());
                changdiBean.beginDate = start_hour_picker.getSelectItem() + ":" +
                        start_min_picker.getSelectItem();

                changdiBean.endDate = end_hour_picker.getSelectItem() + ":" + end_min_picker.getSelectItem();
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
        Window window = dialog.getWindow();
        window.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {
        // Checks first so repeated loading calls leave a single visible progress dialog.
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
    public void onFail(String msg) {

    }

    /**
     * Dispatches on the request tag. findPlaceDetail replaces the whole bean and refills the
     * views, while a null payload keeps the blank bean. upload writes the returned URL at weizhi.
     */
    @Override
    public void onSuccess(BaseObjectBean response, String type) {
        if (type.equals("findPlaceDetail")) {
            ChangdiBean bean = (ChangdiBean) response.getData();
            if (bean != null) {
                changdiBean = bean;
                initData();
            }
        }

        if (type.equals("upload")) {
            OssBean bean = (OssBean) response.getData();
            if (bean != null) {
                // Filling the add slot turns it into an image and appends a new add slot while
                // fewer than three entries remain, e.g. [a, null] with weizhi 1 becomes [a, b,
                // null], and [a, b, null] at 2 becomes [a, b, c] with no slot left. Tapping an
                // existing image only swaps its URL.
                if (imgList.get(weizhi) == null) {
                    imgList.remove(weizhi);
                    imgList.add(weizhi, bean.ossUrl);
                    if (imgList.size() < 3) {
                        imgList.add(null);
                    }
                } else {
                    imgList.remove(weizhi);
                    imgList.add(weizhi, bean.ossUrl);
                }

                imaChoiceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Runs on the main thread. Matching uses contains, so any message holding the flag sent to
     * AddressChoiceActivity applies the chosen address. The region names, address and coordinates
     * go into the bean, and the names and address into the views. A changdiEnd message closes this
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if (messageEvent.getMessage().contains("ChangdiFabuFirstActivity0")) {
            SaishiAddressBean bean = (SaishiAddressBean) messageEvent.getO();
            if (bean == null) {
                return;
            }
            UIHelper.showViews(area_tips_tv, area_tv);
            area_tv.setText(bean.provinceName + bean.cityName + bean.areaName);
            address_tv.setText(bean.address);
            changdiBean.provinceName = bean.provinceName;
            changdiBean.cityName = bean.cityName;
            changdiBean.areaName = bean.areaName;
            changdiBean.address = bean.address;
            changdiBean.longitude = bean.longitude;
            changdiBean.latitude = bean.latitude;
        }
        if (messageEvent.getMessage().contains("changdiEnd")) {
            finish();
        }
    }

    /**
     * Handles a tap on an image slot by recording the position first. With both camera and storage
     * permission held it shows the camera or gallery choice. Otherwise a tip dialog requests them,
     * then shows the same choice when granted or opens app settings when denied.
     */
    MyListListener listener = new MyListListener() {
        @Override
        public void getString(String tag, int position) {
            weizhi = position;
            if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both picks prepare a fresh cache file and clear isCropping, so the
                        // result goes through a crop first; capture writes straight into this
                        // file.
                        imageUri = getImageCropUri();
                        isCropping = false;
                        takePhoto.onPickFromCapture(imageUri);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageUri = getImageCropUri();
                        isCropping = false;
                        takePhoto.onPickFromGallery();
                    }
                });
            } else {
                tipsDialog = UIHelper.showTipDialog(getThis(), false, "上传图片需要您的摄像头权限和存储权限，请给予权限!", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                        AndPermission.with(getThis())
                                .runtime()
                                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted((List<String> data) -> {
                                    dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            imageUri = getImageCropUri();
                                            isCropping = false;
                                            takePhoto.onPickFromCapture(imageUri);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            imageUri = getImageCropUri();
                                            isCropping = false;
                                            takePhoto.onPickFromGallery();
                                        }
                                    });
                                })
                                .onDenied((List<String> data) -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                })
                                .start();
                    }
                });
            }
        }

        @Override
        public void getBean(Object obj, int position) {

        }
    };

    /**
     * Creates the TakePhoto once, wrapped by TakePhotoInvocationHandler so its calls pass through
     * invoke() for permission checks before TakePhotoImpl runs. Results come back to this
     * activity's takeSuccess, takeFail and takeCancel.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Called twice per image. On the first result, photo is reset to the picked file unless it
     * came from the camera, whose file photo already points at; a crop into a new file then starts
     * and the method returns. The crop's result arrives with isCropping true, so photo is
     * uploaded. An exception from onCrop clears the flag and drops the image.
     */
    @Override
    public void takeSuccess(TResult result) {
        String photoPath = result.getImage().getOriginalPath();
        if (TImage.FromType.CAMERA != result.getImage().getFromType()) {
            photo = new File(photoPath);
        }
        try {
            if (!isCropping) {
                takePhoto.onCrop(Uri.fromFile(photo), getImageCropUriC(), cropOptions);
                // The photo dialog is closed once the crop screen has been started.
                dialog.dismiss();
                return;
            }
        } catch (Exception e) {
            isCropping = false;
            dialog.dismiss();
            return;
        }

        mPresenter.upload(photo);
        dialog.dismiss();
        isCropping = false;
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
     * Checks the permission the called TakePhoto method needs; on WAIT the call is kept so
     * onRequestPermissionsResult can replay it once the user answers.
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
        // TakePhoto saves its pending state first, so a result can still be matched after the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to TakePhoto so capture, gallery and crop outcomes reach takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // handlePermissionsResult uses the invokeParam saved by invoke().
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Makes a timestamped .png path under a subfolder of the external cache, creating the folders
     * as needed, and points photo at it; it serves as the capture target.
     */
    private Uri getImageCropUri() {
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

    /**
     * Same as getImageCropUri but marks isCropping, so the next takeSuccess treats its result as
     * the crop output.
     */
    private Uri getImageCropUriC() {
        isCropping = true;
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its callbacks stop once the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
