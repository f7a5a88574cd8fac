/*
 * Shows a three-column grid for picking either local pictures or local videos, and can also
 * capture a new picture with the camera. Both lists are loaded from PickerManagerKit 200 ms later
 * through a Handler. Each gets a null entry at index 0 before it is handed to a PhotoCheckAdapter,
 * and the tab labels swap which list that single adapter field holds. The adapter's check value
 * tells the modes apart: -2 marks the picture list and anything above it the video list. Saving
 * either opens PublishDongtaiActivity with the chosen video or posts the imgUrl list over
 * EventBus, and then finishes. TakePhoto lifecycle and permission callbacks are passed on to the
 * library, so a capture ends in takeSuccess, which adds the new picture to both imgUrl and the
 * grid.
 */
package com.torlemex.zt.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tencent.qcloud.ugckit.module.picker.data.PickerManagerKit;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.torlemex.zt.R;
import com.torlemex.zt.adapter.PhotoCheckAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.PublishDongtaiActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  图片/视频选择ui
 */
public class PhotoDialog extends BaseMvpActivity<MainPresenter> implements MainContract.View, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sp_tv)
    TextView sp_tv;
    @BindView(R.id.xc_tv)
    TextView xc_tv;

    /**
     * A new adapter replaces this one on every load and tab switch, and the check value it carries
     * decides what save_tv does.
     */
    PhotoCheckAdapter adapter;
    /**
     * Filled on demand. After a load each list holds a null at index 0, so an empty list means it
     * has not been loaded yet.
     */
    ArrayList<TCVideoFileInfo> photos = new ArrayList<>();
    ArrayList<TCVideoFileInfo> videos = new ArrayList<>();

    /**
     * Picture paths carried into and out of this screen: initView replaces it with the intent's
     * "imgUrl" extra, takeSuccess appends to it, and save_tv posts it.
     */
    public List<String> imgUrl = new ArrayList<>();
    /**
     * The selection index given to each video adapter. It starts at -1, which save_tv treats as no
     * video chosen.
     */
    int check = -1;

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private Uri imageUri;
    private CompressConfig compressConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The TakePhoto instance restores its saved state before super.onCreate runs. getTakePhoto
        // creates it here, so the assignment below only stores the same instance again.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    /**
     * Returns the first position of str in imgUrl. It returns -1 when str is absent or when the
     * current adapter is not the picture list (check above -2). For example, with imgUrl [a, b]
     * and the picture tab showing, getCheck("b") gives 1.
     */
    public int getCheck(String str) {

        int res = -1;
        if (adapter.getCheck() <= -2) {
            if (imgUrl.size() > 0) {
                for (int i = 0; i < imgUrl.size(); i++) {
                    if (str.equals(imgUrl.get(i))) {
                        res = i;
                        break;
                    }
                }
            }
        }
        return res;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // A ColorDrawable of 0 is fully transparent, so whatever lies behind this activity shows
        // around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // getStringArrayListExtra returns null when the extra is absent, so the list falls back to
        // an empty one that takeSuccess and getCheck can use.
        imgUrl = getIntent().getStringArrayListExtra("imgUrl");
        if (imgUrl == null) {
            imgUrl = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 3));

        getPhoto();

        // Limits of 200 * 1024 bytes and 800 pixels for compressing pictures.
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(200 * 1024)
                .setMaxPixel(800)
                .create();

    }

    //跳转到给图片页面，并存储
    public void takePhoto() {
        // Kept in a field; takeSuccess reads the captured path from the result.
        imageUri = getImageCropUri();
        // Starts a camera capture that writes to that file. The outcome arrives through
        // onActivityResult, which TakePhoto turns into takeSuccess, takeFail or takeCancel.
        takePhoto.onPickFromCapture(imageUri);
    }


    void getPhoto() {

        // The callback runs 200 ms later on the looper of the thread that calls getPhoto.
        // Returning false lets Handler.handleMessage run as well.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                photos.clear();
                showLoading();
                ArrayList<TCVideoFileInfo> data = PickerManagerKit.getInstance(getThis()).getAllPictrue();
                if (data != null && data.size() > 0) {
                    photos.addAll(data);
                }
                // The null head is added whether or not any pictures were found, so the list is
                // never empty after a load. With 5 pictures it becomes [null, p1 … p5].
                if (photos.size() == 0) {
                    photos.add(null);
                } else {
                    photos.add(0, null);
                }

                adapter = new PhotoCheckAdapter(PhotoDialog.this, photos);
                // -2 marks this adapter as the picture list for getCheck and save_tv.
                adapter.setCheck(-2);
                recyclerView.setAdapter(adapter);
                hideLoading();
                return false;
            }
        });
        handler.sendEmptyMessageDelayed(0, 200);

    }

    void getVideo() {

        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                videos.clear();
                showLoading();
                ArrayList<TCVideoFileInfo> data = PickerManagerKit.getInstance(getThis()).getAllVideo();
                if (data != null && data.size() > 0) {
                    videos.addAll(data);
                }

                if (videos.size() == 0) {
                    videos.add(null);
                } else {
                    videos.add(0, null);
                }
                adapter = new PhotoCheckAdapter(PhotoDialog.this, videos);
                // Unlike the picture list, the video adapter starts from the field check.
                adapter.setCheck(check);
                recyclerView.setAdapter(adapter);
                hideLoading();
                return false;
            }
        });
        handler.sendEmptyMessageDelayed(0, 200);

    }

    @Override
    public void onSuccess(BaseObjectBean s, String otherStr) {
    }

    @Override
    public void showLoading() {
        // The dialog is shown only when it is not already visible, because both loaders call
        // showLoading.
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String s) {
        UIHelper.toastMessage(getThis(), "网络连接失败，请检查网络");
    }

    @Override
    public void onFail(String s) {
        UIHelper.toastMessage(getThis(), s);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.back2, R.id.sp_tv, R.id.xc_tv, R.id.ll, R.id.save_tv})
    public void onClick(View v) {
        // A true result from UIHelper.isSingle(500) drops the click. R.id.ll is bound but has no
        // case below, so a click on it only reaches this check.
        if (UIHelper.isSingle(500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
            case R.id.back2:
                finish();
                break;
            case R.id.save_tv:
                // Any check above -2 means the video tab is showing. The check is an index into
                // videos, which includes the null head. For check 2, the path and thumbnail of
                // videos.get(2) are sent, while a negative check such as -1 stops with a prompt.
                if (adapter.getCheck() > -2) {

                    if (adapter.getCheck() < 0) {
                        UIHelper.toastMessage(getThis(), "请选择视频");
                        return;
                    }

                    Intent intent = new Intent(this, PublishDongtaiActivity.class);
                    intent.putExtra("key_video_editer_path", videos.get(adapter.getCheck()).getFilePath());
                    intent.putExtra("coverpath", videos.get(adapter.getCheck()).getThumbPath());
                    intent.putExtra("isCreat", true);
                    startActivity(intent);
                    finish();
                } else {
                    // Picture mode hands the whole imgUrl list to subscribers of the
                    // "DongtaiPhoto" event instead of starting an activity.
                    MessageEvent messageEvent = new MessageEvent("DongtaiPhoto");
                    messageEvent.setO(imgUrl);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
                break;
            case R.id.sp_tv:
                sp_tv.setTextColor(0xff2F2F2F);
                xc_tv.setTextColor(0xffAEAEAE);
                // Once loaded, videos holds at least the null head, so a non-empty list is reused
                // and only the first visit loads.
                if (videos.size() > 0) {
                    adapter = new PhotoCheckAdapter(PhotoDialog.this, videos);
                    adapter.setCheck(check);
                    recyclerView.setAdapter(adapter);
                } else {
                    getVideo();
                }
                break;
            case R.id.xc_tv:
                sp_tv.setTextColor(0xffAEAEAE);
                xc_tv.setTextColor(0xff2F2F2F);
                // photos is loaded from initView, so after that load this branch reuses the list
                // with check -2.
                if (photos.size() > 0) {
                    adapter = new PhotoCheckAdapter(PhotoDialog.this, photos);
                    adapter.setCheck(-2);
                    recyclerView.setAdapter(adapter);
                } else {
                    getPhoto();
                }
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_photo;
    }


    /**
     * Builds the library object on first use through TakePhotoInvocationHandler, which sends calls
     * through invoke for permission checks. This activity serves as both the context and the
     * result listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Adds the captured file to imgUrl and to the grid as a picture entry (type 1). With the null
     * head present it lands at index 1, and with photos still empty it goes to index 0. The grid
     * is refreshed only when an adapter exists.
     */
    public void takeSuccess(final TResult result) {

        result.getImage().getOriginalPath();

        TCVideoFileInfo fileInfo = new TCVideoFileInfo();

        String path = result.getImage().getOriginalPath();
        fileInfo.setFilePath(path);
        fileInfo.setFileType(1);
        imgUrl.add(path);

        if (photos.size() > 1) {
            photos.add(1, fileInfo);
        } else {
            photos.add(fileInfo);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending. The parameters are kept so that
        // onRequestPermissionsResult can resume the call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its state in the bundle before the base class saves.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the stored invokeParam back, so a granted permission continues the held-back
        // TakePhoto call.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    File photo;
    private Uri getImageCropUri() {
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".jpg");
        if (!photo.getParentFile().exists()) {
            photo.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(photo);
        return imageUri;
    }

}
