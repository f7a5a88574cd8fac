/*
 * Builds a report from the type, business id and reason passed in the intent, plus a written
 * description and up to three photos, and sends it through MainPresenter.reportSave. Photos are
 * chosen per grid slot: the listener given to the adapter records the slot in weizhi, checks
 * camera and storage permissions, and opens a camera-or-gallery dialog that drives TakePhoto.
 * TakePhoto returns through takeSuccess, which compresses the image and uploads it. The upload's
 * onSuccess writes the returned URL into imgList at weizhi. imgList keeps a trailing null
 * placeholder until three URLs are present, and submit strips it before sending.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.torlemex.zt.adapter.ImaChoiceAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListListener;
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

public class JubaoEndActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Kept in a field so the dialog's own button can dismiss it.
     */
    Dialog tipsDialog;


    /**
     * Index of the grid slot being filled; it stays -1 until the listener reports a tap and is
     * read by onSuccess when the upload returns.
     */
    int weizhi = -1;
    ImaChoiceAdapter imaChoiceAdapter;
    /**
     * Holds uploaded image URLs in slot order, plus at most one trailing null placeholder.
     */
    List<String> imgList = new ArrayList<>();
    @BindView(R.id.img_recyclerView)
    RecyclerView img_recyclerView;
    MyListListener listener = new MyListListener() {
        @Override
        public void getString(String str, int data) {
            // The slot is recorded before any dialog opens, so the upload result that arrives
            // later knows where to go.
            weizhi = data;
            // The picker opens directly only when both camera and storage are already granted;
            // otherwise an explanation dialog comes first.
            if (ContextCompat.checkSelfPermission(getThis(),
                    Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Creates a fresh timestamped file for the capture and also assigns it to
                        // photo, which takeSuccess reads for camera images.
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromCapture(imageUri);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This also replaces photo, but for gallery picks takeSuccess then points
                        // photo at the chosen image's path.
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromGallery();
                    }
                });
            } else {
                tipsDialog = UIHelper.showTipDialog(getThis(), false, "上传图片需要您的摄像头权限和存储权限，请给予权限!", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                        // Requests the camera and storage permissions. On grant the picker opens; on
                        // denial the app's settings page opens so the user can grant it there.
                        AndPermission.with(getThis())
                                .runtime()
                                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted(permissions -> {
                                    dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            imageUri = getImageCropUri();
                                            takePhoto.onPickFromCapture(imageUri);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            imageUri = getImageCropUri();
                                            takePhoto.onPickFromGallery();
                                        }
                                    });
                                })
                                .onDenied(permissions -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }).start();
                    }
                });
            }
        }

        @Override
        public void getBean(Object data, int type) {

        }
    };

    private CompressConfig compressConfig;

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and reused. The TakePhotoImpl is wrapped by TakePhotoInvocationHandler
            // bound to this activity, so its calls pass through invoke for the permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 当拍摄照片成功时通过这里返回
     */
    @Override
    public void takeSuccess(TResult result) {
        String originalPath = result.getImage().getOriginalPath();
        // Camera captures are already in photo, because the capture wrote to the file from
        // getImageCropUri; gallery picks point photo at their original path instead.
        if (TImage.FromType.CAMERA == result.getImage().getFromType()) {
            //拍照时 photo 已指向拍摄的文件
        } else {
            photo = new File(originalPath);
        }
        ArrayList<TImage> list = new ArrayList<>();
        list.add(TImage.of(Uri.fromFile(photo), result.getImage().getFromType()));
        // Compression uses compressConfig, which caps files at 200 * 1024 = 204800 bytes and
        // images at 800 pixels; the file is uploaded only if compression succeeds.
        CompressImageImpl.of(getThis(), compressConfig, list, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                String path = images.get(0).getCompressPath();
                photo = new File(path);
                // The upload result arrives in onSuccess with tag "upload" and is stored at
                // weizhi.
                mPresenter.upload(photo);
            }

            // If compression fails, nothing is uploaded, the slot stays as it was and a message
            // asks the user to try again.
            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                UIHelper.toastMessage(getThis(), "图片处理失败，请重试");
            }
        }).compress();

        // The picker dialog is dismissed right after compression starts, not when it finishes.
        dialog.dismiss();
    }

    /**
     * 拍摄失败时
     */
    @Override
    public void takeFail(TResult result, String msg) {
        dialog.dismiss();
    }

    /**
     * 取消拍摄
     */
    @Override
    public void takeCancel() {
        dialog.dismiss();
    }

    private Uri imageUri;
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto receives the saved state before super.onCreate runs, so the instance already
        // exists for anything the base onCreate triggers.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // type picks the title below; values other than 1 to 4 leave the title as the layout sets
        // it. type is also sent with the report.
        type = getIntent().getIntExtra("type", 0);
        businessId = getIntent().getStringExtra("businessId");
        reasonId = getIntent().getStringExtra("reasonId");
        reasonStr = getIntent().getStringExtra("reasonStr");
        switch (type) {
            case 1:
                title_tv.setText("视频举报");
                break;
            case 2:
                title_tv.setText("赛事举报");
                break;
            case 3:
                title_tv.setText("用户举报");
                break;
            case 4:
                title_tv.setText("场地举报");
                break;
        }
        reason_tv.setText(reasonStr);
        // The list starts with one null, the placeholder for the first photo.
        imgList.add(null);
        // Four columns, so the list's at most three items fit on one row.
        img_recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 4));
        imaChoiceAdapter = new ImaChoiceAdapter(getThis(), imgList, listener);
        img_recyclerView.setAdapter(imaChoiceAdapter);

        // Must exist before the first photo returns, since takeSuccess passes it to the
        // compressor.
        compressConfig = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(800).create();
    }

    @OnClick({R.id.back, R.id.submit_tv})
    public void onClick(View view) {
        // When UIHelper.Single(500) is true the tap is ignored.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.submit_tv:
                submit();
                break;

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the activity does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 调用前检查权限
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // On WAIT the param is saved, so onRequestPermissionsResult can hand it back to
        // PermissionManager once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles camera and gallery results first and reports them through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the saved invokeParam lets a call that was waiting on permission go ahead or
        // fail.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private Uri getImageCropUri() {
        // Each call builds a new file name from the current time in milliseconds under zhitou/temp
        // in the external cache directory, and creates the folder if it is missing.
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".jpg");
        if (!photo.getParentFile().exists())//判断存放图片的文件夹是否存在
            photo.getParentFile().mkdirs();//创建存放图片的文件夹
        return Uri.fromFile(photo);
    }

    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    String reasonId;
    String reasonStr;

    void submit() {
        // A blank description blocks submission; photos are optional.
        if (MyStringUtil.isEmpty(description_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请你输入举报描述");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("reasonId", reasonId);
        params.put("reasonDesc", reasonStr);
        params.put("description", description_et.getText().toString());
        // Copied so the shown list keeps its placeholder. remove(null) deletes only the first
        // null, and the list holds at most one. Example: [u1, u2, null] is sent as [u1, u2].
        List<String> urls = new ArrayList<>(imgList);
        urls.remove(null);
        params.put("imageList", urls);
        params.put("type", type);
        params.put("businessId", businessId);
        mPresenter.reportSave(params);
    }

    int type;
    String businessId;

    Dialog dialog;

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
    public void onSuccess(BaseObjectBean model, String tag) {
        // The two tags are checked independently; any other tag does nothing.
        if (tag.equals("upload")) {
            OssBean bean = (OssBean) model.getData();
            if (bean != null) {
                // Filling the placeholder adds a new one after it while the list is under three
                // items. Trace from [null]: slot 0 gives [u1, null], slot 1 gives [u1, u2, null],
                // and slot 2 gives [u1, u2, u3] with no placeholder because the size is now 3.
                if (imgList.get(weizhi) == null) {
                    imgList.remove(weizhi);
                    imgList.add(weizhi, bean.ossUrl);
                    if (imgList.size() < 3) {
                        imgList.add(null);
                    }
                } else {
                    // Re-uploading into a filled slot replaces its URL in place and leaves the
                    // size unchanged.
                    imgList.remove(weizhi);
                    imgList.add(weizhi, bean.ossUrl);
                }
                imaChoiceAdapter.notifyDataSetChanged();
            }
        }

        if (tag.equals("reportSave")) {
            UIHelper.toastMessage(getThis(), "举报成功");
            finish();
            // Posted after finish is called, to tell subscribers the report was saved.
            EventBus.getDefault().post(new MessageEvent("jubaoEnd"));
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String message) {
        // Upload and report failures only show the message; the slots and the form stay as they
        // were.
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jubao_end;
    }

    /**
     * Subscribed on the main thread, but every event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
    }
}
