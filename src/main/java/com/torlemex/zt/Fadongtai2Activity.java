/*
 * Lets the user write a post made of text plus either up to nine images or one recorded video,
 * optionally linked to one competition and one venue, and submits it through MainPresenter. Images
 * come from camera or gallery through TakePhoto, are compressed, then uploaded; the presenter's
 * "upload" success puts the returned URL into list at slot weizhi. A recorded video arrives as a
 * "DongtaiVideo" EventBus message and replaces the whole grid with its cover. Competition and
 * venue picks arrive as "saishiTb" and "changdiTb" messages, fill saishiO and changdiO, and save()
 * copies them into syncList.
 */
package com.torlemex.zt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.torlemex.zt.adapter.DongtaiImaAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.DongtaiVideo;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.CreatVideoNewActivity;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fadongtai2Activity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.content_et)
    EditText content_et;

    /**
     * Built in initView; takeSuccess uses it to shrink each picked image to at most 200 * 1024
     * bytes and 800 pixels before upload.
     */
    private CompressConfig compressConfig;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list of the image grid, shared with the adapter. A null entry is the add
     * placeholder, so a fresh post holds just [null]; images fill slots by index and save() skips
     * the nulls.
     */
    List<CommonBean> list = new ArrayList<>();

    DongtaiImaAdapter dongtaiImaAdapter;

    @BindView(R.id.saishi_choice)
    View saishi_choice;
    @BindView(R.id.saishi_line)
    View saishi_line;
    @BindView(R.id.saishi_name_ll)
    View saishi_name_ll;
    @BindView(R.id.saishi_tv)
    TextView saishi_tv;

    @BindView(R.id.cd_choice)
    View cd_choice;
    @BindView(R.id.cd_line)
    View cd_line;
    @BindView(R.id.cd_name_ll)
    View cd_name_ll;
    @BindView(R.id.cd_tv)
    TextView cd_tv;

    String id;

    /**
     * Grid slot the user last tapped, set in listener.getString before any picker opens; onSuccess
     * writes the uploaded URL at this index, so it must still point into list when the upload
     * returns. Stays -1 until the first tap.
     */
    int weizhi = -1;

    //视频
    DongtaiVideo dongtaiVideo;
    /**
     * 调起拍视频
     */

    Dialog photoDialog;

    Dialog tipsDialog;

    /**
     * 拍照
     */
    //拍照保存路径
    File photo;


    /**
     * TakePhoto receives the saved state before the base activity's onCreate runs; getTakePhoto
     * already caches the instance, so the assignment after it keeps the same object.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    @Override
    public void initView() {


        ButterKnife.bind(this);

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // Seeds the grid with the add placeholder so there is one cell to tap before any image
        // exists.
        list.add(null);

        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 4));//gridLayoutManager
        dongtaiImaAdapter = new DongtaiImaAdapter(getThis(), list,listener);
        recyclerView.setAdapter(dongtaiImaAdapter);

        compressConfig = new CompressConfig
                .Builder()
                .setMaxSize(200 * 1024)
                .setMaxPixel(800)
                .create();
    }

    /**
     * Grid callback; getString gets the tapped index in i and opens a dialog whose three handlers,
     * in order, capture with the camera, pick from the gallery and record a video.
     */
    MyListListener listener = new MyListListener() {
        @SuppressLint("CheckResult")
        @Override
        public void getString(String s, int i) {


            weizhi = i;

            photoDialog =  UIHelper.showPhotoVideoDialog(getThis(), list.size()<3,new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Capture writes into a fresh timestamped file. photo then points at that
                    // file, and takeSuccess relies on this for camera images.
                    imageUri = getImageCropUri();
                    takePhoto.onPickFromCapture(imageUri);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // photo is reset here as well, but for gallery images takeSuccess replaces it
                    // with the picked file's path.
                    imageUri = getImageCropUri();
                    takePhoto.onPickFromGallery();

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recording needs microphone, camera and storage; only when all three are
                    // already granted does it open the recorder at once, otherwise it explains
                    // first and asks at runtime.
                    if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.RECORD_AUDIO)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDongtai", true);
                        UIHelper.startActivity(getThis(), CreatVideoNewActivity.class,bundle);
                    } else {
                        tipsDialog = UIHelper.showTipDialog(getThis(), false, "录制视频，需要您的拍照，录音和存储权限方能使用，请给予权限!", new View.OnClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onClick(View v) {
                                tipsDialog.dismiss();
                                AndPermission.with(getThis())
                                        .runtime()
                                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .onGranted(permissions -> {

                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isDongtai", true);
                                            UIHelper.startActivity(getThis(), CreatVideoNewActivity.class, bundle);
                                        })
                                        .onDenied(permissions -> {
                                            // Permissions are not allowed.

                                            Intent intent = new Intent();
                                            // On denial the app's own system settings page opens
                                            // so the user can grant the permissions by hand.
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                        })
                                        .start();
                            }
                        });

                    }
                    // The chooser closes in both branches, even while the permission tip dialog is
                    // still showing.
                    photoDialog.dismiss();
                }
            });

        }

        @Override
        public void getBean(Object o, int i) {

        }
    };

    Dialog dialog;

    Map<String, Object> saishiO = new HashMap<>();
    Map<String, Object> changdiO = new HashMap<>();

    /**
     * Validates and submits the post; empty text stops with a toast and no request. id is sent
     * only when set, so it is absent for a new post. With no video, attachmentType is 1 and
     * attachmentList holds the image URLs, e.g. list [A, B, null] gives [A.url, B.url]; with a
     * video, type is 2 and the list holds its single URL, plus cover URL and duration as separate
     * keys.
     */
    void save() {

        if (MyStringUtil.isEmpty(content_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入内容");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        if (MyStringUtil.isNotEmpty(id)) {
            map.put("id", id);
        }

        map.put("contentInfo", content_et.getText().toString());

        List<String> attachmentList = new ArrayList<>();

        if (dongtaiVideo==null) {
            map.put("attachmentType", 1);

            for (int i=0;i<list.size();i++) {
                if (list.get(i)!=null) {
                    attachmentList.add(list.get(i).url);
                }
            }
        } else {
            map.put("attachmentType", 2);
            attachmentList.add(dongtaiVideo.url);
            map.put("converVideoUrl", dongtaiVideo.converVideoUrl);
            map.put("videoDuration", dongtaiVideo.videoDuration);
        }

        map.put("attachmentList", attachmentList);

        List<Map<String, Object>> syncList = new ArrayList<>();

        // Only a selection carrying a bid is synced; deleting a selection replaces its map with an
        // empty one, so get("bid") is null and it is left out. With both chosen, syncList holds
        // the competition entry then the venue entry.
        if (saishiO.get("bid")!=null) {
            syncList.add(saishiO);
        }

        if (changdiO.get("bid")!=null) {
            syncList.add(changdiO);
        }

        map.put("syncList", syncList);


        mPresenter.saveModifyDynamicCircle(map);
    }



    @OnClick({R.id.comfirm_tv,R.id.back, R.id.saishi_del_iv, R.id.saishi_choice, R.id.saishi_name_ll, R.id.cd_del_iv, R.id.cd_choice, R.id.cd_name_ll})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }

        UIHelper.closeKeyWord(getThis());

        switch (view.getId()) {
            case R.id.saishi_choice:
            case R.id.saishi_name_ll:
                Bundle bundle = new Bundle();
                // The chosen competition comes back later as a "saishiTb" EventBus message handled
                // in mainEventBus.
                bundle.putBoolean("isTongbu",true);
                UIHelper.startActivity(getThis(), SaishiFActivity.class,bundle);
                break;
            case R.id.comfirm_tv:
                save();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.saishi_del_iv:
                // Confirming brings the chooser back, hides the name row, clears the title and
                // swaps saishiO for an empty map so save() stops syncing it.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否取消同步到赛事？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UIHelper.showViews(saishi_choice);
                        UIHelper.hideViews(saishi_name_ll);
                        saishi_tv.setText("");
                        saishiO = new HashMap<>();
                    }
                });
                break;
            case R.id.cd_choice:
            case R.id.cd_name_ll:
                Bundle bundle2 = new Bundle();
                // The chosen venue comes back as a "changdiTb" message.
                bundle2.putBoolean("isTongbu",true);
                UIHelper.startActivity(getThis(), ChangdiFActivity.class,bundle2);
                break;
            case R.id.cd_del_iv:
                // Same as the competition delete, for the venue row and changdiO.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否取消同步到场地？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UIHelper.showViews(cd_choice);
                        UIHelper.hideViews(cd_name_ll);
                        cd_tv.setText("");
                        changdiO = new HashMap<>();
                    }
                });
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fadongtai;
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps repeated loading calls from calling show again on a dialog
        // that is already up.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    /**
     * Dispatches on type. An "upload" result clears dongtaiVideo so save() sends images, then
     * fills slot weizhi. Tapping the placeholder in [A, null] with weizhi 1 gives [A, C], and
     * since size 2 < 9 a new placeholder follows: [A, C, null]. Tapping an existing image replaces
     * it in place without touching the size. Once nine images fill the list, no placeholder is
     * added back.
     */
    @Override
    public void onSuccess(BaseObjectBean result, String type) {

        if (type.equals("upload")) {
            OssBean ossBean = (OssBean) result.getData();
            if (ossBean != null) {
                dongtaiVideo = null;
                CommonBean commonBean = new CommonBean();
                commonBean.url = ossBean.ossUrl;
                if (list.get(weizhi) == null) {

                    list.remove(weizhi);
                    list.add(weizhi,commonBean);
                    if (list.size()<9) {
                        list.add(null);
                    }
                } else {
                    list.remove(weizhi);
                    list.add(weizhi,commonBean);
                }
                dongtaiImaAdapter.notifyDataSetChanged();
            }
        }

        if ("saveModifyDynamicCircle".equals(type)) {

            UIHelper.toastMessage(getThis(), "发布成功");
            // Other screens subscribed to "dongtaiF" are told a post was saved before this one
            // closes.
            EventBus.getDefault().post(new MessageEvent("dongtaiF"));
            finish();
        }

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String type) {

    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    /**
     * Runs on the main thread because every branch updates views. Each message name carries a
     * different payload type in getO(), cast to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent content) {
        if ("saishiTb".equals(content.getMessage())) {
            SportBean activityBean = (SportBean) content.getO();
            UIHelper.showViews(saishi_name_ll);
            UIHelper.hideViews(saishi_choice);
            saishi_tv.setText(activityBean.competitionTitle);

            // A sync entry holds type 2 for a competition (1 for a venue), its pid as bid and its
            // title; save() sends it only while bid is set.
            saishiO.put("type",2);
            saishiO.put("bid",activityBean.pid);
            saishiO.put("businessTitle",activityBean.competitionTitle);
        }

        if ("changdiTb".equals(content.getMessage())) {
            ChangdiBean activityBean = (ChangdiBean) content.getO();
            UIHelper.showViews(cd_name_ll);
            UIHelper.hideViews(cd_choice);
            cd_tv.setText(activityBean.placeTitle);

            changdiO.put("type",1);
            changdiO.put("bid",activityBean.pid);
            changdiO.put("businessTitle",activityBean.placeTitle);
        }

        if ("DongtaiVideo".equals(content.getMessage())) {
            DongtaiVideo bean = (DongtaiVideo) content.getO();
            if (bean != null) {
                dongtaiVideo = bean;

                CommonBean commonBean = new CommonBean();
                commonBean.url = dongtaiVideo.converVideoUrl;

                // A video drops all images and the placeholder, leaving one entry whose url is the
                // video's cover, not the video itself.
                list.clear();
                list.add(commonBean);
                dongtaiImaAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler with this as InvokeListener, so
     * permission-guarded TakePhoto calls pass through invoke() first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {

        // Path of the picked or captured image as TakePhoto reports it.
        String path = result.getImage().getOriginalPath();
        // For camera images, photo keeps the file set earlier by getImageCropUri.
        if (TImage.FromType.OTHER == result.getImage().getFromType()) {
            photo = new File(path);
        }

        ArrayList<TImage> images = new ArrayList<>();
        // A single image is compressed per pick, which is why onCompressSuccess reads only index
        // 0.
        images.add(TImage.of(Uri.fromFile(photo), result.getImage().getFromType()));

        //多张图片压缩,压缩成功后,回到onCompressSuccess里进行处理
        CompressImageImpl.of(getThis(), compressConfig, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {

                String newPath = images.get(0).getCompressPath();
                // photo now names the compressed copy, and that file is what gets uploaded.
                photo = new File(newPath);

                // The upload result returns through onSuccess with type "upload", where it lands
                // in slot weizhi.
                mPresenter.upload(photo);

            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                UIHelper.toastMessage(getThis(), msg);
            }
        }).compress();

        // The chooser is dismissed once the pick succeeds, while compression and upload may still
        // be running.
        photoDialog.dismiss();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        photoDialog.dismiss();
    }

    @Override
    public void takeCancel() {
        photoDialog.dismiss();
    }

    private InvokeParam invokeParam;

    /**
     * When the check answers WAIT, the call is kept in invokeParam so onRequestPermissionsResult
     * can resume it through handlePermissionsResult after the user answers.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private Uri imageUri;
    private TakePhoto takePhoto;

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its own pending state in outState so a capture can finish after the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results reach TakePhoto here; it then calls takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the user's answer to a TPermissionType and, with the invokeParam saved in
        // invoke(), lets TakePhoto continue or drop the pending call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Makes a new file path under the external cache dir in zhitou/temp, named by
     * System.currentTimeMillis() with a .jpg suffix, and creates missing parent folders. As a side
     * effect it stores the file in photo, which takeSuccess reads for camera images.
     */
    private Uri getImageCropUri() {
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".jpg");

        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

}
