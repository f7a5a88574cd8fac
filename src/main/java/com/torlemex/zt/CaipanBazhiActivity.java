/*
 * Displays one competitor's scoring record on a chief referee, referee or organizer console, lets
 * an editable record get a target-paper photo and a score, and reports both through MainPresenter.
 * The record comes from intent extras or, when no JifenBean is passed, from a
 * userCompetitionResult request whose reply fills the views in initData. Reporting is a chain
 * driven by onSuccess tags: an optional photo upload, then personScoreReport via jifen, then
 * finishUserCompetition, then an EventBus post and finish. For caipanMangerBean types other than 1
 * and 3, a signature from SignDialog must come back over the EventBus before the chain starts.
 * Photo capture uses TakePhoto, which receives this screen's lifecycle and permission callbacks
 * and runs a crop pass tracked by the isC flag.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.SignDialog;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁判靶纸与成绩上报
 */
public class CaipanBazhiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TakePhoto.TakeResultListener,
        InvokeListener {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.pro_tv)
    TextView pro_tv;
    @BindView(R.id.photo_ll)
    View photo_ll;
    @BindView(R.id.xj_iv)
    View xj_iv;
    @BindView(R.id.xj_tv)
    View xj_tv;
    @BindView(R.id.photo_iv)
    ImageView photo_iv;
    @BindView(R.id.input_ll)
    View input_ll;
    @BindView(R.id.input_et)
    EditText input_et;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    /**
     * Local image to upload; it is null until a picture is taken or picked, and in that case the
     * server's stored targetPaper is reported instead.
     */
    File photo;
    String pid;
    /**
     * False while the next takeSuccess should start a crop; true once the crop output file exists,
     * so the following result is displayed instead.
     */
    boolean isC;
    /**
     * Identifies the competitor in every request and is also the EventBus message that carries the
     * signature back.
     */
    String secretUserId;
    SaichenBean saichenBean;
    public JifenBean jifenBean;
    CaipanMangerBean caipanMangerBean;
    int type = 1;//1裁判长  2裁判员  3主办方
    /**
     * Set from the EventBus event and sent with finishUserCompetition only for caipanMangerBean
     * types other than 1 and 3.
     */
    String signUrl;


    private Uri imageUri;

    private TakePhoto takePhoto;
    /**
     * Held while a permission request is pending so onRequestPermissionsResult can resume the
     * TakePhoto call that asked for it.
     */
    private InvokeParam invokeParam;
    Dialog dialog;
    private CropOptions cropOptions;//裁剪参数
    private CompressConfig compressConfig;//压缩参数

    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_bazhi;
    }

    @Override
    public void onError(String error) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**
         * 在onCreate()最前调用getTakePhoto().onCreate(savedInstanceState)
         */
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // SaichenBean must be present, because every request reads its scheduleId.
        pid = getIntent().getStringExtra("pid");
        secretUserId = getIntent().getStringExtra("secretUserId");
        saichenBean = (SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        // A missing extra yields -1, which the check below turns into an immediate finish before
        // anything else is set up.
        type = getIntent().getIntExtra("type", -1);
        jifenBean = (JifenBean) getIntent().getSerializableExtra("JifenBean");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");


        if (type < 1) {
            finish();
            return;
        }
        if (type == 1) {
            title_tv.setText("裁判长控制台");
        } else if (type == 2) {
            title_tv.setText("裁判员控制台");
        } else if (type == 3) {
            title_tv.setText("主办方控制台");
        }

        // With no record passed in, one is fetched only when secretUserId is set; otherwise the
        // views keep their layout defaults.
        if (jifenBean == null) {
            if (MyStringUtil.isNotEmpty(secretUserId)) {
                getData();
            }

        } else {
            initData();
        }

        // cropOptions is later passed to takePhoto.onCrop in takeSuccess.
        cropOptions = new CropOptions.Builder()
                .setAspectX(9999)
                .setAspectY(9998)
                .setWithOwnCrop(true)
                .create();
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(204800)
                .setMaxPixel(800)
                .create();


    }

    /**
     * Requests the record for this schedule and competitor; the reply arrives in onSuccess under
     * the userCompetitionResult tag and is applied by initData.
     */
    void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("scheduleId", saichenBean.scheduleId);
        params.put("secretUserId", secretUserId);
        mPresenter.userCompetitionResult(params);
    }

    /**
     * Fills the views from jifenBean and decides whether the record is still editable. Only the
     * first scheduleParams entry is read, so the list must hold at least one entry.
     */
    void initData() {
        if (jifenBean == null) {
            return;
        }

        // Only status 1 outside the organizer console shows the action area and leaves the score
        // field focusable.
        if (jifenBean.status == 1 && type != 3) {
            UIHelper.showViews(ll);
        } else {
            UIHelper.hideViews(ll);
            input_et.setFocusable(false);
        }

        caipan_tv.setText(jifenBean.refereeName);
        // The stored total score becomes the hint, not the text, so an untouched field still
        // reports it: totalScore 95 with an empty field sends "95".
        input_et.setHint(jifenBean.scheduleParams.get(0).totalScore + "");
        tips_tv.setText(jifenBean.scheduleName + "裁判系统");
        name_tv.setText(jifenBean.name);
        area_tv.setText(jifenBean.competitionAreaName);
        idcard_tv.setText(jifenBean.idCard);
        pro_tv.setText(jifenBean.scheduleParams.get(0).competitionItemName);
        // A stored target-paper URL replaces the camera placeholder with a rounded preview loaded
        // by Glide.
        if (MyStringUtil.isNotEmpty(jifenBean.scheduleParams.get(0).targetPaper)) {
            UIHelper.hideViews(xj_iv, xj_tv);
            UIHelper.showViews(photo_iv);
            photo_ll.setBackground(null);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new GlideRoundTransform(getThis(), 10));
            Glide.with(getThis())
                    .load(jifenBean.scheduleParams.get(0).targetPaper)
                    .apply(requestOptions)
                    .into(photo_iv);
        } else {
            UIHelper.showViews(xj_iv, xj_tv);
            UIHelper.hideViews(photo_iv);
        }
        // An existing signature overrides the earlier hiding of ll, so even a locked record shows
        // the save button, relabelled to view the signature.
        if (MyStringUtil.isNotEmpty(jifenBean.signUrl)) {
            UIHelper.showViews(ll);
            save_tv.setText("查看签名");
        }
    }

    /**
     * Handles the four bound views. Clicks that UIHelper.Single(500) rejects are dropped, and the
     * keyboard is closed before any branch runs.
     */
    @OnClick({R.id.back, R.id.save_tv, R.id.photo_ll, R.id.input_ll})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.input_ll:
                // Locked records, meaning status other than 1 or the organizer console, ignore
                // taps on the score row.
                if (jifenBean.status != 1 || type == 3) {
                    return;
                }

                input_et.requestFocus();
                // After focus is requested, the soft keyboard is forced open so the score can be
                // typed straight away.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(input_et, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                break;
            case R.id.photo_ll:
                // On locked records the photo row only opens the stored target paper full size,
                // and does nothing when there is none.
                if (jifenBean.status != 1 || type == 3) {
                    if (MyStringUtil.isNotEmpty(jifenBean.scheduleParams.get(0).targetPaper)) {
                        UIHelper.showbigIma(getThis(), jifenBean.scheduleParams.get(0).targetPaper);
                    }
                    return;
                }
                // Both choices create a fresh cache file through getImageCropUri and clear isC, so
                // takeSuccess starts with a crop. A gallery pick later replaces photo with the
                // picked file.
                dialog = UIHelper.showPhotoDialog(getThis(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 拍照
                        imageUri = getImageCropUri();
                        isC = false;
                        takePhoto.onPickFromCapture(imageUri);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 相册选择图片
                        imageUri = getImageCropUri();
                        isC = false;
                        takePhoto.onPickFromGallery();
                    }
                });


                break;
            case R.id.save_tv:
                // Once a signature exists, save only displays it by passing its URL to SignDialog
                // as imgUrl.
                if (MyStringUtil.isNotEmpty(jifenBean.signUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", jifenBean.signUrl);
                    UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                    return;
                }

                dialog = UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Reporting needs a target paper, either a new photo or a stored URL, and
                        // a score from either the text or the hint.
                        if (photo == null && MyStringUtil.isEmpty(jifenBean.scheduleParams.get(0).targetPaper)) {
                            UIHelper.toastMessage(getThis(), "请上传靶纸");
                            return;
                        }
                        if (MyStringUtil.isEmpty(input_et.getText().toString()) && MyStringUtil.isEmpty(input_et.getHint().toString())) {
                            UIHelper.toastMessage(getThis(), "请输入分数");
                            return;
                        }
                        // Types 1 and 3 report without signing. A new photo is uploaded first and
                        // the chain continues in the upload reply; otherwise the stored URL is
                        // reported at once.
                        if (caipanMangerBean.type == 1 || caipanMangerBean.type == 3) {
                            if (photo != null) {
                                mPresenter.upload(photo);
                            } else {
                                String score;
                                // The score is taken from the typed text, then the hint, then "0";
                                // for example, empty text with hint "88" reports "88".
                                if (MyStringUtil.isEmpty(input_et.getText().toString())) {
                                    if (MyStringUtil.isEmpty(input_et.getHint().toString())) {
                                        score = "0";
                                    } else {
                                        score = input_et.getHint().toString();
                                    }
                                } else {
                                    score = input_et.getText().toString();
                                }
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("targetPaper", jifenBean.scheduleParams.get(0).targetPaper);
                                params.put("score", score);
                                jifen(params);
                            }

                        } else {
                            // 其他类型需先签名再上报
                            if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                                // A check result of 0 is PERMISSION_GRANTED. SignDialog gets
                                // secretUserId and answers later through mainEventBus.
                                Bundle bundle = new Bundle();
                                bundle.putString("secretUserId", secretUserId);
                                UIHelper.startActivity(getThis(), SignDialog.class, bundle);
                            } else {
                                // Without the permission, AndPermission asks at runtime. Granting
                                // shows the confirmation again before SignDialog opens; denial
                                // opens this app's system settings page.
                                AndPermission.with(getThis())
                                        .runtime()
                                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                        .onGranted(permissions -> {
                                            dialog = UIHelper.showTipDialog(getThis(), false, "是否上报成绩？", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("secretUserId", secretUserId);
                                                    UIHelper.startActivity(getThis(), SignDialog.class, bundle);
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
                        }


                    }
                });
                break;

        }
    }

    @Override
    public void showLoading() {
        // Checks isShowing first so repeated calls do not show the progress dialog twice.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Dispatches presenter replies by tag. The reporting chain runs upload, personScoreReport and
     * finishUserCompetition in that order, each step started by the previous reply.
     */
    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        if ("userCompetitionResult".equals(tag)) {
            JifenBean userInfoBean = (JifenBean) bean.getData();
            // A null payload leaves the current record and views unchanged.
            if (userInfoBean != null) {
                jifenBean = userInfoBean;
                initData();
            }
        }

        // Once the score is stored, the competition is closed for this competitor; signUrl is
        // added only for types that went through signing.
        if ("personScoreReport".equals(tag)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("scheduleId", saichenBean.scheduleId);
            params.put("secretUserId", secretUserId);
            if (!(caipanMangerBean.type == 1 || caipanMangerBean.type == 3)) {
                params.put("signUrl", signUrl);
            }

            mPresenter.finishUserCompetition(params);
        }
        if ("finishUserCompetition".equals(tag)) {
            // Last step of the chain: the event is posted before the screen closes.
            EventBus.getDefault().post(new MessageEvent("saichenStart"));
            finish();
        }

        // Upload reply: the returned ossUrl is reported as the target paper in place of any stored
        // one. A null payload stops the chain with no message.
        if (tag.equals("upload")) {
            OssBean ossBean = (OssBean) bean.getData();
            if (ossBean != null) {
                String score;
                if (MyStringUtil.isEmpty(input_et.getText().toString())) {
                    if (MyStringUtil.isEmpty(input_et.getHint().toString())) {
                        score = "0";
                    } else {
                        score = input_et.getHint().toString();
                    }
                } else {
                    score = input_et.getText().toString();
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("targetPaper", ossBean.ossUrl);
                params.put("score", score);
                jifen(params);
            }
        }
    }


    /**
     * Adds the schedule, the competitor and a fixed targetType of 2 to the caller's targetPaper
     * and score, then sends personScoreReport. The caller's map is filled in place.
     */
    public void jifen(Map<String, Object> params) {
        params.put("scheduleId", saichenBean.scheduleId);
        params.put("secretUserId", secretUserId);
        params.put("targetType", 2);
        mPresenter.personScoreReport(params);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    /**
     * Receives the signature result. Only events whose message equals secretUserId are handled;
     * their data becomes signUrl, and reporting then continues the same way as the unsigned path
     * of the save dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if (event.getMessage().equals(secretUserId)) {
            signUrl = event.getData();
            if (photo != null) {
                mPresenter.upload(photo);
            } else {
                String score;
                if (MyStringUtil.isEmpty(input_et.getText().toString())) {
                    if (MyStringUtil.isEmpty(input_et.getHint().toString())) {
                        score = "0";
                    } else {
                        score = input_et.getHint().toString();
                    }
                } else {
                    score = input_et.getText().toString();
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("targetPaper", jifenBean.scheduleParams.get(0).targetPaper);
                params.put("score", score);
                jifen(params);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Forwarded so TakePhoto keeps its pending state when the screen is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so camera, gallery and crop outcomes reach takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The kept invokeParam lets TakePhoto resume the call that was waiting on this permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 获取权限管理结果
         */
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        /**
         * 处理获取权限的结果
         */
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created once and wrapped by TakePhotoInvocationHandler, so each TakePhoto call first
        // passes through invoke for a permission check. This screen serves as both the result
        // listener and the invoke listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Runs twice per picture: first for the capture or pick, which starts a crop, then for the
     * crop result, which is displayed.
     */
    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        // Camera results are already in the file made by getImageCropUri, so photo is only
        // replaced for other sources such as the gallery.
        if (TImage.FromType.CAMERA != result.getImage().getFromType()) {
            photo = new File(path);
        }
        File original = photo;
        try {
            if (!isC) {
                // Arguments are evaluated left to right, so the crop reads the current photo
                // before getImageCropUriC sets isC and points photo at the new crop output file.
                takePhoto.onCrop(Uri.fromFile(photo), getImageCropUriC(), cropOptions);
                dialog.dismiss();
                return;
            }
        } catch (Exception e) {
            // If starting the crop throws, the uncropped image is restored and displayed directly.
            photo = original;
        }

        UIHelper.hideViews(xj_iv, xj_tv);
        UIHelper.showViews(photo_iv);
        photo_ll.setBackground(null);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new GlideRoundTransform(getThis(), 10));
        Glide.with(getThis())
                .load(photo)
                .apply(requestOptions)
                .into(photo_iv);
        dialog.dismiss();
        // Cleared so the next picture starts with a crop again.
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

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the TakePhoto method being called; a WAIT result keeps
        // invokeParam until the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    private Uri getImageCropUri() {
        // Points photo at a new PNG named by the current time in milliseconds under the external
        // cache directory, creates missing folders, and returns the file URI.
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }

    private Uri getImageCropUriC() {
        // Same as getImageCropUri, but also sets isC, marking the next takeSuccess as the crop
        // result.
        isC = true;
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".png");
        if (!photo.getParentFile().exists())
            photo.getParentFile().mkdirs();
        return Uri.fromFile(photo);
    }
}
