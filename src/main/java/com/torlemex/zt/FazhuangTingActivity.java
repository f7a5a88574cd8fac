/*
 * Builds a form for creating or editing an exhibition entry and submits it through
 * MainPresenter.exhibitionSaveModify. The entry has a name, a description, up to nine images, a
 * three-level classification and a specification list. Every presenter reply arrives in onSuccess
 * keyed by a type string, and that drives the classification chain: picking a first level clears
 * the lower levels, and picking a second level clears the texture and reloads the specifications.
 * Images flow from an adapter tap through a permission check, a TakePhoto camera or gallery pick,
 * a crop pass, compression and upload, and the uploaded URL is written back into the tapped slot.
 * The fields weizhi, photo and isC carry state between these asynchronous steps.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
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
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.torlemex.zt.adapter.DongtaiImaAdapter;
import com.torlemex.zt.adapter.TypeItemAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.TypeItemBean;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  商家 发布 展厅
 */
public class FazhuangTingActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.exhibitionDesc_et)
    EditText exhibitionDesc_et;
    @BindView(R.id.yi_tv)
    TextView yi_tv;
    @BindView(R.id.er_tv)
    TextView er_tv;
    @BindView(R.id.zhidi_tv)
    TextView zhidi_tv;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Ids of the selected first-level, second-level and texture classification. Each is cleared
     * when a level above it changes, and sid and tid must be set before save() submits.
     */
    String fid, sid, tid;

    DongtaiImaAdapter dongtaiImaAdapter;

    /**
     * Non-null only when the activity was opened with a zhantingBean extra. That switches initView
     * to edit mode and makes save() send the entry's id.
     */
    ZhantingBean zhantingBean;

    /**
     * The working file of the current pick. It is reassigned in turn to the capture target, the
     * crop output, the gallery original and finally the compressed file that gets uploaded.
     */
    File photo; // 用来保存照相后的图片
    private Uri imageUri;//为了得到图片的路径
    private TakePhoto takePhoto;
    /**
     * Held only when invoke() returns WAIT, so onRequestPermissionsResult can resume the pending
     * TakePhoto call after the user answers.
     */
    private InvokeParam invokeParam;

    private CropOptions cropOptions;      // 裁剪参数封装类
    private CompressConfig compressConfig;  // 压缩的配置信息类

    /**
     * False while the next takeSuccess is a fresh pick that still needs cropping. getImageCropUriC
     * sets it true so the callback after the crop goes straight to compression, and takeSuccess
     * resets it afterwards.
     */
    boolean isC;
    Dialog photoDialog;
    Dialog tipsDialog;

    /**
     * Shown only when the specification list loaded for the current second level is non-empty.
     */
    @BindView(R.id.guige_tips)
    TextView guige_tips;
    /**
     * The TakePhoto instance is created and handed the saved state before super.onCreate, so it is
     * ready before the base activity continues setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fazhangtinig;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // Seeds the image list with the null add slot so the grid shows one tappable empty cell.
        // Edit mode rebuilds the list in initData.
        list.add(null);

        zhantingBean = (ZhantingBean) getIntent().getSerializableExtra("zhantingBean");

        // Images use a three-column grid and specifications a two-column grid. Both adapters are
        // given list and guige, and later code mutates these same lists and then calls
        // notifyDataSetChanged.
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 3));
        recyclerView2.setLayoutManager(new GridLayoutManager(getThis(), 2));
        dongtaiImaAdapter = new DongtaiImaAdapter(getThis(), list, listener);
        recyclerView.setAdapter(dongtaiImaAdapter);
        typeItemAdapter = new TypeItemAdapter(this, guige);
        recyclerView2.setAdapter(typeItemAdapter);

        // Cropping keeps a 375:377 aspect ratio and uses the library's own crop screen.
        // Compression is configured with a max size of 204800 (200*1024) and a max pixel of 800.
        cropOptions = new CropOptions.Builder().setAspectX(375).setAspectY(377).setWithOwnCrop(true).create();
        compressConfig = new CompressConfig.Builder().setMaxSize(200*1024).setMaxPixel(800).create();

        // Edit mode fills the form from the bean without fetching classifications. Create mode
        // requests the first-level list, and its reply auto-selects the first entry because fid is
        // still empty.
        if(zhantingBean !=null ) {
            initData();
        } else {
            mPresenter.firstClassificationList();
        }
    }

    /**
     * Copies the bean into the form. Example: three attachments give [a, b, c, null], the null
     * being the add slot, while nine attachments give no add slot. The specification list is
     * replaced only when the bean carries one.
     */
    void initData() {
        name_et.setText(zhantingBean.exhibitionName);
        exhibitionDesc_et.setText(zhantingBean.exhibitionDesc);

        list.clear();
        if(zhantingBean.attachmentList != null && zhantingBean.attachmentList.size() >0) {
            list.addAll(zhantingBean.attachmentList);
        }

        if(list.size() < 9) {
            list.add(null);
        }
        dongtaiImaAdapter.notifyDataSetChanged();

        fid = zhantingBean.fid;
        yi_tv.setText(zhantingBean.fclassificationName);

        sid = zhantingBean.sid;
        er_tv.setText(zhantingBean.sclassificationName);

        tid = zhantingBean.tid;
        zhidi_tv.setText(zhantingBean.tclassificationName);


        if(zhantingBean.specificationList != null) {
            guige.clear();
            guige.addAll(zhantingBean.specificationList);
            typeItemAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Checks name, description, second level, texture and images in that order, stopping at the
     * first missing one with a toast; fid is not checked here. list.size() == 1 means only the add
     * slot remains, because a single real image is always followed by the null slot.
     */
    void save() {
        if(MyStringUtil.isEmpty(name_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入产品名称");
            return;
        }

        if(MyStringUtil.isEmpty(exhibitionDesc_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入产品介绍");
            return;
        }

        if(MyStringUtil.isEmpty(sid)) {
            UIHelper.toastMessage(getThis(), "请选择二级分类");
            return;
        }

        if(MyStringUtil.isEmpty(tid)) {
            UIHelper.toastMessage(getThis(), "请选择质地");
            return;
        }

        if(list.size() == 1) {
            UIHelper.toastMessage(getThis(), "请上传图片");
            return;
        }

        // Image URLs are collected in slot order, skipping the null add slot.
        List<String> images = new ArrayList<>();

        for(int x = 0; x <list.size(); x ++) {
            if(list.get(x) != null) {
                images.add(list.get(x).url);
            }
        }

        // id is present only in edit mode. source comes from the launching intent and is 0 when
        // the intent has none.
        Map<String, Object> map = new HashMap<>();

        if(zhantingBean != null) {
            map.put("id", zhantingBean.id);
        }

        map.put("exhibitionName", name_et.getText().toString());
        map.put("exhibitionDesc", exhibitionDesc_et.getText().toString());
        map.put("attachmentList", images);
        map.put("fid", fid);
        map.put("fclassificationName", yi_tv.getText().toString());
        map.put("sid", sid);
        map.put("sclassificationName", er_tv.getText().toString());
        map.put("tid", tid);
        map.put("tclassificationName", zhidi_tv.getText().toString());
        map.put("specificationList", guige);
        map.put("source", getIntent().getIntExtra("source", 0));

        mPresenter.exhibitionSaveModify(map);

    }


    /**
     * Any click for which UIHelper.Single(500) returns true is dropped; otherwise the keyboard is
     * closed before handling. The classification labels trigger list requests, and the replies
     * open selection dialogs in onSuccess.
     */
    @OnClick({R.id.back, R.id.yi_tv, R.id.er_tv, R.id.zhidi_tv, R.id.comfirm_tv})
    public void onClick(View view) {
        if (UIHelper.Single((long) 500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.comfirm_tv:
                save();
                break;

            case R.id.yi_tv:
                mPresenter.firstClassificationList();
                break;
            case R.id.er_tv:
                // The second-level request carries fid only when one is set; with no fid the map
                // is sent empty.
                Map<String, Object> map = new HashMap<>();
                if(MyStringUtil.isNotEmpty(fid)) {
                    map.put("fid", fid);
                }
                mPresenter.secondClassificationList(map);
                break;
            case R.id.zhidi_tv:
                // The texture list depends on the second level, so it is not requested until sid
                // is set.
                if(MyStringUtil.isEmpty(sid)) {
                    UIHelper.toastMessage(getThis(), "请选择二级分类");
                    return;
                }
                Map<String, Object> map2 = new HashMap<>();
                map2.put("sid", sid);
                mPresenter.thirdClassificationList(map2);
                break;
        }
    }




    @Override
    public void showLoading() {
        // Checks isShowing first so repeated loading calls do not show the same dialog twice.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Dispatches each presenter reply by its type string. A reply whose data is null or an empty
     * list leaves the form unchanged.
     */
    @Override
    public void onSuccess(BaseObjectBean datas, String type) {
            if(type.equals("upload")) {
                OssBean o = (OssBean) datas.getData();
                if(o!=null) {
                    CommonBean commonBean = new CommonBean();
                    commonBean.url = o.ossUrl;
                    // weizhi is the slot tapped before picking. Filling the add slot replaces it
                    // and appends a new add slot while there are fewer than nine entries: [a, b,
                    // null] with weizhi 2 becomes [a, b, c, null], but eight images plus the slot
                    // become nine images with no slot. Tapping an existing image swaps its URL in
                    // place.
                    if(list.get(weizhi) == null) {
                        list.remove(weizhi);
                        list.add(weizhi, commonBean);
                        if(list.size() < 9) {
                            list.add(null);
                        }
                    } else {
                        list.remove(weizhi);
                        list.add(weizhi, commonBean);
                    }
                    dongtaiImaAdapter.notifyDataSetChanged();


                }
            }


            if("firstClassificationList".equals(type)) {
                List<TypeItemBean> o = (List<TypeItemBean>) datas.getData();
                if(o!=null && o.size() >0) {
                    // An empty fid means this is the initial load from initView, so the first
                    // entry is selected without a dialog; otherwise the user picks from a dialog.
                    if(MyStringUtil.isEmpty(fid)) {
                        fid = o.get(0).id;
                        yi_tv.setText(o.get(0).classificationName);
                    } else {
                        UIHelper.showListDialog(getThis(), "选择一级分类", ListBean.getListBean3(o), new MyListener() {
                            @Override
                            public void getBean(Object o) {
                                ListBean o1 = (ListBean) o;
                                // Re-picking the current first level changes nothing. A new one
                                // clears the second level, texture and specifications, which all
                                // depend on it.
                                if(!o1.id.equals(fid)) {
                                    yi_tv.setText(o1.name);
                                    fid = o1.id;
                                    sid = null;
                                    tid = null;
                                    er_tv.setText("");
                                    zhidi_tv.setText("");

                                    guige.clear();
                                    typeItemAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void getString(String s) {

                            }
                        });
                    }
                }
            }

            if("secondClassificationList".equals(type)) {
                List<TypeItemBean> o = (List<TypeItemBean>) datas.getData();
                if(o!=null && o.size() >0) {
                    UIHelper.showListDialog(getThis(), "选择二级分类", ListBean.getListBean3(o), new MyListener() {
                        @Override
                        public void getBean(Object o) {
                            ListBean o1 = (ListBean) o;
                            // A new second level clears the texture and the old specifications and
                            // hides the tips until the new list proves non-empty. It then requests
                            // the specifications, passing the new sid under the key tid.
                            if(!o1.id.equals(sid)) {
                                er_tv.setText(o1.name);
                                sid = o1.id;
                                tid = null;
                                zhidi_tv.setText("");


                                guige.clear();
                                typeItemAdapter.notifyDataSetChanged();
                                UIHelper.hideViews(guige_tips);
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("tid", sid);
                                mPresenter.fourClassificationList(map2);

                            }
                        }

                        @Override
                        public void getString(String s) {

                        }
                    });
                }
            }


            if("thirdClassificationList".equals(type)) {
                List<TypeItemBean> o = (List<TypeItemBean>) datas.getData();
                if(o!=null && o.size() >0) {
                    UIHelper.showListDialog(getThis(), "选择质地", ListBean.getListBean3(o), new MyListener() {
                        @Override
                        public void getBean(Object o) {
                            ListBean o1 = (ListBean) o;
                            // Only the texture changes here; no other field depends on it.
                            if(!o1.id.equals(tid)) {
                                zhidi_tv.setText(o1.name);
                                tid = o1.id;
                            }
                        }

                        @Override
                        public void getString(String s) {

                        }
                    });
                }
            }

            if("fourClassificationList".equals(type)) {
                List<TypeItemBean> o = (List<TypeItemBean>) datas.getData();
                // An empty reply keeps the tips hidden and leaves guige empty, because the
                // second-level pick already cleared it.
                if(o!=null && o.size() >0) {

                    UIHelper.showViews(guige_tips);

                    guige.clear();
                    guige.addAll(o);
                    typeItemAdapter.notifyDataSetChanged();
                }
            }

            if("exhibitionSaveModify".equals(type)) {
                UIHelper.toastMessage(getThis(), "发布成功");
                // Posts MessageEvent("zhantingF") on the default EventBus before finishing, so
                // subscribers elsewhere can react to the saved entry.
                EventBus.getDefault().post(new MessageEvent("zhantingF"));
                finish();
            }

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Failures show only as a toast of the presenter's message; the form stays as it was.
     */
    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }


    /**
     * Created lazily, once. The TakePhotoImpl is wrapped by TakePhotoInvocationHandler bound to
     * this activity, so its calls pass through invoke() for permission checks. Results are
     * reported to takeSuccess, takeFail and takeCancel.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        // Creates a fresh timestamp-named .png under the zhitou/temp folder of the external cache
        // dir, making the folder on first use. The new file becomes the current photo.
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists()) {
            photo.getParentFile().mkdirs();
        }
        return Uri.fromFile(photo);
    }

    /**
     * Reads the MediaStore DATA column for the Uri and returns the value from the first row. It
     * needs a query that returns at least one row; managedQuery ties the cursor to this activity's
     * lifecycle.
     */
    public String getPathToUri(Activity act, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = act.managedQuery(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Same as getImageCropUri, but also sets isC, which marks the next takeSuccess as the crop
     * result.
     */
    private Uri getImageCropUriC() {
        isC = true;
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists()) {
            photo.getParentFile().mkdirs();
        }
        return Uri.fromFile(photo);
    }

    /**
     * Runs twice per pick. On the first call (isC false) the image is sent to the crop screen with
     * a new output file, the dialog is closed and the method returns. On the second call (isC
     * true) the cropped file is compressed and uploaded, and isC is reset. A camera result keeps
     * photo as it is; any other source takes the path the library reports.
     */
    @Override
    public void takeSuccess(TResult result) {
        String photoPath = result.getImage().getOriginalPath();
        if (TImage.FromType.CAMERA != result.getImage().getFromType()) {
            // 照相以外得到图片路径
            photo = new File(photoPath);
        }

        File uncropped = photo;
        try {
            if (!isC) {
                takePhoto.onCrop(Uri.fromFile(photo), getImageCropUriC(), cropOptions);
                photoDialog.dismiss();
                return;
            }
        } catch (Exception e) {
            // If starting the crop throws, photo is restored to the uncropped file and the method
            // falls through to compress and upload it uncropped. getImageCropUriC has already set
            // isC, and the end of the method clears it.
            photo = uncropped;
        }

        // 压缩图片
        ArrayList<TImage> images = new ArrayList<>();
        images.add(TImage.of(Uri.fromFile(photo), result.getImage().getFromType()));
        // On success the compressed file becomes photo and is uploaded, and the reply lands in
        // onSuccess under "upload". On failure only a toast is shown, and the slot is unchanged.
        CompressImageImpl.of(getThis(), compressConfig, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                // 如果压缩成功，可以得到压缩结果
                String compressPath = images.get(0).getCompressPath();
                photo = new File(compressPath);

                mPresenter.upload(photo);

            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                UIHelper.toastMessage(getThis(), "图片压缩失败");
            }
        }).compress();
        photoDialog.dismiss();
        // Cleared so the next pick starts with a crop again.
        isC = false;
    }

    /**
     * The pick dialog stays open while the camera or gallery runs, and it is closed on success,
     * failure or cancel.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        photoDialog.dismiss();
    }

    @Override
    public void takeCancel() {
        photoDialog.dismiss();
    }

    /**
     * Asks PermissionManager whether the requested TakePhoto method may run. A WAIT answer means
     * permission was requested, so the parameters are kept for onRequestPermissionsResult to
     * replay.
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
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results come back here and must reach TakePhoto, which turns
        // them into takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the system permission dialog, the result and the stored invokeParam are handed
        // back to PermissionManager so a waiting TakePhoto call can proceed or be reported.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Image slots shown by dongtaiImaAdapter. A non-null entry holds an uploaded URL, and a
     * trailing null is the add slot, present only while there are fewer than nine entries.
     */
    List<CommonBean> list = new ArrayList<>();

    /**
     * Index of the last tapped image cell, read when the upload reply arrives; -1 until the first
     * tap.
     */
    int weizhi = -1;
    /**
     * Called by the image adapter with the tapped position. If camera and storage permission are
     * both granted, the photo dialog opens at once. Otherwise a tip dialog explains the need, then
     * AndPermission requests both: a grant reopens the photo dialog and a denial sends the user to
     * the system settings page for this app.
     */
    MyListListener listener = new MyListListener() {
        @Override
        public void getString(String str, int position) {
            weizhi = position;

            if (ContextCompat.checkSelfPermission(getThis(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getThis(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                photoDialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Capture writes into a new cache file held in photo, and isC is reset so
                        // the result is cropped first.
                        imageUri = getImageCropUri();
                        isC = false;
                        takePhoto.onPickFromCapture(imageUri);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageUri = getImageCropUri();
                        isC = false;
                        // The gallery pick also makes a new cache file, but takeSuccess replaces
                        // photo with the picked image's own path.
                        takePhoto.onPickFromGallery();
                    }
                });
            } else {
                tipsDialog = UIHelper.showTipDialog(getThis(), false, "上传图片需要您的摄像头权限和存储权限，请给予权限!", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipsDialog.dismiss();
                        AndPermission.with(getThis())
                                .runtime()
                                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted(permissions -> {
                                    // 存储权限被允许
                                    photoDialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            imageUri = getImageCropUri();
                                            isC = false;
                                            takePhoto.onPickFromCapture(imageUri);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            imageUri = getImageCropUri();
                                            isC = false;
                                            takePhoto.onPickFromGallery();
                                        }
                                    });

                                })
                                .onDenied(permissions -> {
                                    // Opens this app's details page in system settings, where the
                                    // permissions can be granted by hand.
                                    Intent intent = new Intent();
                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                })
                                .start();

                    }
                });
            }
        }

        @Override
        public void getBean(Object o, int position) {

        }
    };

    /**
     * Specification items for the current second level, shown by typeItemAdapter and sent whole as
     * specificationList on save.
     */
    List<TypeItemBean> guige = new ArrayList<>();
    TypeItemAdapter typeItemAdapter;


    /**
     * Subscribed on the main thread, but the body ignores every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {

    }

}
