/*
 * Publishes a short video that was just edited, or re-saves the description, address and product
 * link of an existing video given as a VideoBean extra. For a new video, initView loads the user's
 * local drafts and fetches an upload signature. The publish button sends the file through
 * TXUGCPublish, then onPublishComplete and UploadUGCVideo pass the result URLs to the presenter's
 * saveVideo. The draft button instead writes the entry to SharedPreferences as JSON. Presenter
 * replies all arrive in onSuccess keyed by a command string. Cover image, address and product come
 * in through TakePhoto callbacks, the AMap listener and EventBus messages, and each of these
 * updates fields that the save maps read.
 */
package com.torlemex.zt.video;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.qcloud.ugckit.component.dialogfragment.ProgressFragmentUtil;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;
import com.tencent.qcloud.ugckit.utils.NetworkUtil;
import com.tencent.qcloud.ugckit.utils.TCUserMgr;
import com.torlemex.zt.AddShangpinActivity;
import com.torlemex.zt.AddressChoiceActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.bean.ShangpingBean;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.bean.VideoSaveBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.FlowLayout;
import com.torlemex.zt.view.GlideRoundTransform;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the upload listener, the TakePhoto result listener and the
 * TakePhoto permission hook, so each of these flows calls back into this one activity.
 */
public class PublishActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TXUGCPublishTypeDef.ITXVideoPublishListener, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.fengmian_iv)
    ImageView fengmian_iv;
    @BindView(R.id.videoDesc_et)
    EditText videoDesc_et;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.flowlayout2)
    FlowLayout flowlayout2;
    @BindView(R.id.pro_tv)
    TextView pro_tv;
    @BindView(R.id.clear_iv)
    ImageView clear_iv;

    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.caogao_tv)
    TextView caogao_tv;
    /**
     * URL of a custom cover returned by the "upload" reply; when set, UploadUGCVideo sends it in
     * place of the cover URL from the video upload.
     */
    String OSS;
    /**
     * Also reassigned by getImageCropUri, getImageCropUriC and takeSuccess, so it always points at
     * the newest temp, picked or cropped file.
     */
    File photo;//照相得到的文件
    VideoBean videoBean;
    private Handler mHandler = new Handler();
    private String mVideoPath = null;
    private String mCoverPath = null;
    private TXUGCPublish mVideoPublish = null;

    List<String> list = new ArrayList<>();
    List<String> list2 = Arrays.asList("华天壹号公馆", "华天大酒店（益阳店）", "华天商务楼");
    public AMapLocationClient mLocationClient = null;
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    /**
     * Stays true until the first successful location fix; after that, later fixes no longer
     * overwrite the address chosen by the user.
     */
    boolean info = true;
    /**
     * Drafts for the current user, newest first, stored as one JSON array under the user's
     * community key.
     */
    List<VideoSaveBean> videoSaveBeans = new ArrayList<>();
    SharedPreferences sharedPreferences;
    /**
     * Upload signature from getTencentUploadSignature; while it is empty, the publish button has
     * to fetch it before startPublish can run.
     */
    String mCosSignature;
    /**
     * vid is set only when this screen was opened from a saved draft, and identifies that draft in
     * videoSaveBeans.
     */
    String desc, vid;
    Dialog dialog, tipsDialog;
    ShangpingBean shangpingBean;
    /**
     * 0 means draft and 1 means publish; it defaults to 0 and the publish button sets it to 1. It
     * picks the progress text and success toast, and it is sent to the server.
     */
    int publishStatus;
    /**
     * Full address built as province + city + district + street. The short text shown in
     * address_tv is sent separately as addressAbbreviation.
     */
    String address;
    private TakePhoto takePhoto;
    private Uri imageUri;//图片路径
    private CropOptions cropOptions;//裁剪参数
    private CompressConfig compressConfig;//压缩参数
    private InvokeParam invokeParam;
    private ProgressFragmentUtil mProgressFragmentUtil;
    /**
     * False while capturing or picking, and true once a crop target exists; takeSuccess uses it to
     * tell a first-pass image, which must be cropped, from a crop result, which is uploaded.
     */
    boolean isC;
    boolean convertFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getTakePhoto creates the TakePhoto instance lazily and gives it the saved state before
        // super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Drafts live in a private preferences file. The key is the user's community, so each
        // community value keeps its own draft list.
        sharedPreferences = getSharedPreferences("ztyd_video", MODE_PRIVATE);
        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        desc = getIntent().getStringExtra("desc");
        vid = getIntent().getStringExtra("vid");
        videoBean = (VideoBean) getIntent().getSerializableExtra("videoBean");
        convertFlag = getIntent().getBooleanExtra("convertFlag", false);
        // No VideoBean means a new upload from the editor. Otherwise an existing video is being
        // edited, and its cover and description replace the intent's values.
        if (videoBean == null) {
            String str = sharedPreferences.getString(MyApp.getInstance().user.community, "");
            if (MyStringUtil.isNotEmpty(str)) {
                // If the stored JSON parses to null, the null check below falls back to an empty
                // list, so later draft code can always index into it.
                videoSaveBeans = new Gson().fromJson(str, new TypeToken<List<VideoSaveBean>>() {
                }.getType());
                if (videoSaveBeans == null)
                    videoSaveBeans = new ArrayList<>();
            }
            // Passing "false" only caches the signature. onSuccess starts the upload only when the
            // reply's other string is "true", which is what the publish button sends.
            mPresenter.getTencentUploadSignature("false");
        } else {
            mCoverPath = videoBean.coverPic;
            desc = videoBean.videoDesc;
            // Existing videos cannot be stored as local drafts, so the draft button is hidden.
            UIHelper.hideViews(caogao_tv);
        }


        // Default tags shown until the topicList reply replaces them in onSuccess.
        list.add("#弹弓运动");
        list.add("#比赛");
        videoDesc_et.setText(desc);
        flowlayout.setData(list);
        flowlayout.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(View view, String data) {
                // A tapped tag is appended to the end of the description text, not inserted at the
                // cursor.
                videoDesc_et.append(data);
            }
        });
        // The second tag row is a fixed list with no click listener.
        flowlayout2.setData(list2);
        if (MyStringUtil.isNotEmpty(mCoverPath)) {

            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(getThis(), 2));
            Glide.with(this).asBitmap().apply(options).load(mCoverPath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    fengmian_iv.setImageBitmap(resource);
                    // The crop ratio copies the loaded cover's size. For example, a 720x1280 cover
                    // gives 72000:128000, the same 9:16 shape, so a new cover keeps the original
                    // proportions. If no cover path exists, cropOptions stays null.
                    cropOptions = new CropOptions.Builder().setAspectX(resource.getWidth() * 100).setAspectY(resource.getHeight() * 100).setWithOwnCrop(true).create();
                    compressConfig = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(800).create();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);

                }
            });
        }

        // Asks for a high-accuracy fix with an address every 2000 ms. Any exception is swallowed,
        // so the screen still opens without location and the user can pick an address by hand.
        try {
            mLocationClient = new AMapLocationClient(getThis());//初始化定位客户端
            mLocationClient.setLocationListener(mLocationListener);    //设置定位回调监听
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置高精度定位模式
            mLocationOption.setInterval(2000);//设置定位间隔为2000毫秒
            mLocationOption.setNeedAddress(true);//设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setLocationCacheEnable(false); //设置是否开启缓存
            mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
            mLocationClient.startLocation();//启动定位
        } catch (Exception e) {
        }
        // The reply replaces the default tags in onSuccess under "topicList".
        mPresenter.topicList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and destroyed so the 2-second updates end with the
        // screen.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // The network receiver is registered only inside startPublish, and that is also the only
        // place mVideoPublish is created, so it is unregistered only when an upload was started.
        if (mVideoPublish != null) {
            NetworkUtil.getInstance(UGCKit.getAppContext()).unregisterNetChangeReceiver();
            NetworkUtil.getInstance(UGCKit.getAppContext()).setNetchangeListener(null);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean mbean, String cmd) {
        // "upload" answers a cover image upload. The returned URL is kept in OSS and shown with
        // rounded corners in place of the local cover.
        if (cmd.equals("upload")) {
            OssBean ossBean = (OssBean) mbean.getData();
            if (ossBean != null) {
                OSS = ossBean.ossUrl;
                RequestOptions options = new RequestOptions();
                options.transform(new GlideRoundTransform(getThis(), 2));
                Glide.with(getThis()).load(OSS).apply(options).into(fengmian_iv);
            }
        }
        if (cmd.equals("topicList")) {
            // The server topic list replaces the default tags; the old tag views are cleared first
            // so tags are not doubled.
            List<String> ossBean = (List<String>) mbean.getData();
            if (ossBean != null) {
                list.clear();
                list.addAll(ossBean);
                flowlayout.cleanTag();
                flowlayout.setData(list);
            }
        }
        // The signature is stored every time. The upload starts only when the request carried
        // "true", that is, when it came from the publish button.
        if (cmd.equals("getTencentUploadSignature")) {
            if (MyStringUtil.isNotEmpty(mbean.getData().toString())) {
                mCosSignature = mbean.getData().toString();
                if ("true".equals(mbean.getOtherStr())) {
                    startPublish();
                }
            }
        }
        // Same reply for publish and for re-saving an edited video; publishStatus picks which
        // success toast is shown.
        if (cmd.equals("saveVideo")) {
            if (publishStatus == 0) {
                UIHelper.toastMessage(getThis(), "存草稿箱成功");
            } else {
                UIHelper.toastMessage(getThis(), "发布成功");
            }
            //之前有草稿的话，删除
            if (MyStringUtil.isNotEmpty(vid)) {
                for (int i = 0; i < videoSaveBeans.size(); i++) {
                    if (videoSaveBeans.get(i).vid.equals(vid)) {
                        videoSaveBeans.remove(i);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(MyApp.getInstance().user.community, new Gson().toJson(videoSaveBeans));
                        editor.commit();
                        break;
                    }
                }
            }
            // New videos post a generic finish event. Edited videos post an event named by videoId
            // plus a suffix and carrying the new description, so the screen showing that video can
            // update it.
            if (videoBean == null)
                EventBus.getDefault().post(new MessageEvent("videoFinish"));
            else
                EventBus.getDefault().post(new MessageEvent(videoBean.videoId + "videoEditFinish", videoDesc_et.getText().toString()));
            finish();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {
        // The progress dialog exists only after startPublish, hence the null check before
        // dismissing it.
        if (mProgressFragmentUtil != null)
            mProgressFragmentUtil.dismissLoadingProgress();
        UIHelper.toastMessage(getThis(), msg);
    }

    @OnClick({R.id.address_tv, R.id.back, R.id.fengmian_rl, R.id.clear_iv, R.id.fabu_tv, R.id.caogao_tv, R.id.pro_ll, R.id.pro_tv})
    public void onClick(View view) {
        // Hides the keyboard before any button action so dialogs and new screens are not covered.
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.pro_ll:
            case R.id.pro_tv:
                Bundle bundle2 = new Bundle();
                // An already chosen product is passed along so the product screen can show it for
                // editing.
                if (shangpingBean != null)
                    bundle2.putSerializable("ShangpingBean", shangpingBean);
                UIHelper.startActivity(getThis(), AddShangpinActivity.class, bundle2);
                break;
            case R.id.clear_iv:
                // Clearing the product removes it from later save maps, which add goods fields
                // only when shangpingBean is not null.
                shangpingBean = null;
                pro_tv.setText("");
                UIHelper.hideViews(clear_iv);
                break;
            case R.id.fengmian_rl:
                // The cover of an existing video cannot be changed here.
                if (videoBean != null) {
                    return;
                }
                // Camera and storage must both be granted. Each picker option makes a fresh temp
                // Uri and resets isC, so takeSuccess treats the result as a first pass that still
                // needs cropping.
                if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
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
                } else {
                    // Without both permissions, a tip dialog explains and then requests them. On
                    // grant it opens the same picker dialog; on denial it opens this app's system
                    // settings page.
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "上传图片需要您的摄像头权限和存储权限，请给予权限!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            AndPermission.with(getThis()).runtime()
                                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .onGranted(permissions -> {
                                        dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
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
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                    })
                                    .start();

                        }
                    });

                }
                break;
            case R.id.fabu_tv:
                // A description is required for both publishing and drafts.
                if (MyStringUtil.isEmpty(videoDesc_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请添加作品描述");
                    return;
                }
                publishStatus = 1;
                // New video: if a signature is already cached, the upload starts now; otherwise it
                // is fetched with "true" so onSuccess starts it. Existing video: no upload
                // happens, and its stored URLs, cover and videoId are re-sent with the edited
                // fields.
                if (videoBean == null) {
                    if (MyStringUtil.isEmpty(mCosSignature))
                        mPresenter.getTencentUploadSignature("true");
                    else
                        startPublish();
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("videoUrl", videoBean.videoUrl);
                    map.put("fieldId", videoBean.fielId);
                    map.put("videoDesc", videoDesc_et.getText().toString());
                    map.put("videoCoverPic", videoBean.coverPic);
                    map.put("publishStatus", publishStatus);
                    map.put("address", address);
                    map.put("addressAbbreviation", address_tv.getText().toString());
                    map.put("videoId", videoBean.videoId);
                    if (shangpingBean != null) {
                        map.put("goodsName", shangpingBean.goodsName);
                        map.put("goodsLink", shangpingBean.goodsLink);
                        map.put("goodsPlatform", shangpingBean.goodsPlatform);
                    }
                    map.put("source", MyApp.getInstance().source);
                    mPresenter.saveVideo(map);
                }
                break;
            case R.id.caogao_tv:
                if (MyStringUtil.isEmpty(videoDesc_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请添加作品描述");
                    return;
                }
                // Drafts are kept only on the device, with no upload. A draft reopened by vid is
                // removed and saved again under the same vid, so it moves to the front instead of
                // being copied. A new draft takes the current time in milliseconds as its vid.
                VideoSaveBean videoSaveBean = new VideoSaveBean();
                if (MyStringUtil.isNotEmpty(vid)) {
                    for (int i = 0; i < videoSaveBeans.size(); i++) {
                        if (videoSaveBeans.get(i).vid.equals(vid)) {
                            videoSaveBeans.remove(i);
                            break;
                        }
                    }
                    videoSaveBean.vid = vid;
                } else {
                    videoSaveBean.vid = System.currentTimeMillis() + "";
                }
                videoSaveBean.videoUrl = mVideoPath;
                videoSaveBean.videoDesc = videoDesc_et.getText().toString();
                videoSaveBean.coverURL = mCoverPath;
                // Both branches put the new draft first; add(0, x) on an empty list gives the same
                // result as add(x).
                if (videoSaveBeans.size() == 0)
                    videoSaveBeans.add(videoSaveBean);
                else
                    videoSaveBeans.add(0, videoSaveBean);
                // commit writes synchronously, so the draft is stored before finish closes the
                // screen.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(MyApp.getInstance().user.community, new Gson().toJson(videoSaveBeans));
                editor.commit();
                UIHelper.toastMessage(getThis(), "存草稿箱成功");
                // Posts the same event as a successful publish, so the caller also closes after a
                // draft save.
                EventBus.getDefault().post(new MessageEvent("videoFinish"));
                finish();
                break;
            case R.id.address_tv:
                //定位
                if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "分享位置需要您的定位权限，请给予权限!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            AndPermission.with(getThis()).runtime()
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .onGranted(permissions -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("flag", "PublishActivity");
                                        UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);

                                    })
                                    .onDenied(permissions -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                    })
                                    .start();

                        }
                    });

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "PublishActivity");
                    UIHelper.startActivity(getThis(), AddressChoiceActivity.class, bundle);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    //启动发布
    private void startPublish() {
        // The progress text depends on publishStatus. Stopping the progress dialog opens a
        // confirmation instead of cancelling the upload at once.
        if (publishStatus == 0)
            mProgressFragmentUtil = new ProgressFragmentUtil(getThis(), "正在存草稿箱。。。。");
        else
            mProgressFragmentUtil = new ProgressFragmentUtil(getThis(), "正在发布。。。。");
        mProgressFragmentUtil.showLoadingProgress(new ProgressFragmentUtil.IProgressListener() {
            @Override
            public void onStop() {
                showCancelPublishDialog();
            }
        });

        // Posted to the main-thread handler, so the upload starts after the current message, which
        // includes showing the progress dialog.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // One publisher is reused across publish attempts on this screen, and its listener
                // is set again each time.
                if (mVideoPublish == null) {
                    mVideoPublish = new TXUGCPublish(UGCKit.getAppContext(), TCUserMgr.getInstance().getUserId());
                }

                mVideoPublish.setListener(PublishActivity.this);

                // The upload uses the cached signature, the edited video file and the local cover
                // path from the intent.
                TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                param.signature = mCosSignature;
                param.videoPath = mVideoPath;
                param.coverPath = mCoverPath;
                mVideoPublish.publishVideo(param);
                // 网络广播监听
                NetworkUtil.getInstance(UGCKit.getAppContext()).setNetchangeListener(new NetworkUtil.NetchangeListener() {
                    @Override
                    public void onNetworkAvailable() {
                        mProgressFragmentUtil.dismissLoadingProgress();
                        UIHelper.toastMessage(getThis(), "网络连接断开，视频上传失败");
                    }
                });
                NetworkUtil.getInstance(UGCKit.getAppContext()).registerNetChangeReceiver();
            }
        });
    }

    @Override
    public void onPublishProgress(long i, long i1) {
        // Multiplying before dividing keeps integer precision. For example, 3,000,000 of
        // 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25 percent.
        long progress = i * 100 / i1;
        mProgressFragmentUtil.updateGenerateProgress((int) progress);
    }

    /**
     * Confirming cancels the running upload and closes the progress dialog; the negative button
     * only closes this dialog and the upload continues.
     */
    private void showCancelPublishDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getThis());
        dialog.setTitle(getString(R.string.ugckit_cancel_publish_title)).setCancelable(false).setMessage(R.string.ugckit_cancel_publish_msg)
                .setPositiveButton(R.string.ugckit_cancel_publish_title, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mProgressFragmentUtil.dismissLoadingProgress();
                        if (mVideoPublish != null) {
                            mVideoPublish.canclePublish();
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton(getString(R.string.ugckit_wrong_click), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
        // retCode 0 means the file and cover were uploaded. The returned id and URLs are then
        // saved on the server; any other code ends with the failure toast.
        if (txPublishResult.retCode == 0) {
            UploadUGCVideo(txPublishResult.videoId, txPublishResult.videoURL, txPublishResult.coverURL);
        } else {
            mProgressFragmentUtil.dismissLoadingProgress();
            UIHelper.toastMessage(getThis(), "网络连接断开，视频上传失败");
        }
    }

    //上传用户发布短视频信息
    private void UploadUGCVideo(String videoId, String videoURL, String coverURL) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoUrl", videoURL);
        map.put("fieldId", videoId);
        map.put("videoDesc", videoDesc_et.getText().toString());
        map.put("videoCoverPic", MyStringUtil.isEmpty(OSS) ? coverURL : OSS);
        map.put("publishStatus", publishStatus);
        map.put("address", address);
        map.put("addressAbbreviation", address_tv.getText().toString());
        map.put("convertFlag", convertFlag);
        map.put("source", MyApp.getInstance().source);
        if (shangpingBean != null) {
            map.put("goodsName", shangpingBean.goodsName);
            map.put("goodsLink", shangpingBean.goodsLink);
            map.put("goodsPlatform", shangpingBean.goodsPlatform);
        }
        mPresenter.saveVideo(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        // "PublishActivity" matches the flag given to AddressChoiceActivity. The short text gets
        // the suffix "附近" unless it already contains it, so choosing the same place twice does not
        // double it.
        if ("PublishActivity".equals(event.getMessage())) {
            SaishiAddressBean info = (SaishiAddressBean) event.getO();
            address_tv.setText(info.co.contains("附近") ? info.co : info.co + "附近");
            address = info.provinceName + info.cityName + info.areaName + info.address;
        }
        // A chosen product fills the product line and shows the clear button, and its fields are
        // added to the next save map.
        if ("ShangpingBean".equals(event.getMessage())) {
            shangpingBean = (ShangpingBean) event.getO();
            pro_tv.setText(shangpingBean.goodsName);
            UIHelper.showViews(clear_iv);
        }
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // The instance is wrapped by TakePhotoInvocationHandler, so TakePhoto calls pass through
        // invoke below for a permission check before they run.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Gallery and crop results set photo to the returned path. A camera result keeps photo as
        // the temp file that the capture was written to.
        String originalPath = result.getImage().getOriginalPath();
        if (TImage.FromType.CAMERA != result.getImage().getFromType()) {
            photo = new File(originalPath);
        }
        File original = photo;
        try {
            // First pass: start a crop into a new file via getImageCropUriC, which sets isC and
            // repoints photo, and close the picker. The crop result comes back here with isC true
            // and is uploaded. If starting the crop throws, the uncropped image is uploaded
            // instead.
            if (!isC) {
                takePhoto.onCrop(Uri.fromFile(photo), getImageCropUriC(), cropOptions);
                dialog.dismiss();
                return;
            }
        } catch (Exception e) {
            photo = original;
        }
        // Only cropped images, or uncropped ones after a failed crop, reach the upload; its reply
        // sets OSS in onSuccess.
        mPresenter.upload(photo);
        dialog.dismiss();
        isC = false;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failure and cancel both just close the picker dialog, leaving the cover unchanged.
        dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        dialog.dismiss();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime request is pending, so the call is kept and replayed from
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state, such as the pending capture Uri, so it survives the
        // activity being recreated during capture.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the camera, gallery and crop screens must reach TakePhoto so that it calls
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result and the saved invokeParam back to TakePhoto so the waiting call
        // can go on.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    /**
     * 生成拍照/选图用的临时图片 Uri
     */
    private Uri getImageCropUri() {
        // Each call makes a new timestamp-named file under the app's external cache and also
        // points photo at it, which takeSuccess relies on for camera results.
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

    /**
     * 生成裁剪结果图片 Uri，并标记为已裁剪
     */
    private Uri getImageCropUriC() {
        // isC is set before the crop starts, so the crop result returning to takeSuccess is
        // uploaded rather than cropped again.
        isC = true;
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only fixes with error code 0 are used. Each one updates the app-wide location, but
            // only the first one fills address_tv and address.
            if (null != location && location.getErrorCode() == 0) {
                MyApp.getInstance().location = location;
                if (info) {
                    address_tv.setText(location.getDescription());
                    address = location.getProvince() + location.getCity() + location.getDistrict() + location.getAddress();
                }
                info = false;
            }
        }
    };


}
