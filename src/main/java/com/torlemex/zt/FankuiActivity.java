/*
 * Runs a feedback form where the user types a problem description, may enter a phone number, and
 * attaches up to three pictures before sending everything through MainPresenter. Tapping a picture
 * slot records its position in weizhi and opens a capture/gallery dialog served by the TakePhoto
 * library. takeSuccess compresses the chosen file and uploads it, and onSuccess with tag "upload"
 * writes the returned URL into that slot of imgList. submit joins the non-null URLs with commas
 * and sends them with the text fields. onSuccess with tag "functionFeedback" then closes the
 * screen.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
public class FankuiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TakePhoto.TakeResultListener, InvokeListener {


    /**
     * These four views are filled by ButterKnife.bind in initView, so they are null before
     * initView runs.
     */
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.yuanyin_et)
    EditText yuanyin_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.img_recyclerView)
    RecyclerView img_recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fankui;
    }


    /****************************************************************** 图片选择相关*************************************************************************/
    private TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto call when the permission check answers WAIT, so that
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;


    ImaChoiceAdapter imaChoiceAdapter;
    private Uri imageUri;
    /**
     * For a camera shot this is the target file made by getImageCropUri, for a gallery pick it is
     * the picked file, and after compression it is the compressed file that gets uploaded.
     */
    File photo;
    /**
     * Set when a slot is tapped and dismissed in takeSuccess, takeFail and takeCancel, so it must
     * exist before any TakePhoto result arrives.
     */
    Dialog dialog;
    Dialog tipsDialog;
    private CompressConfig compressConfig;








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The TakePhoto instance is created before super.onCreate so it can restore its own state
        // from savedInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        takePhoto = getTakePhoto();
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached here, so submit and the upload call depend on
        // initView having run.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // The null entry is the empty "add picture" slot; onSuccess replaces it with a URL.
        imgList.add(null);
        //图片选择的RecyclerView
        GridLayoutManager imgLayoutManager = new GridLayoutManager(getThis(), 4);
        img_recyclerView.setLayoutManager(imgLayoutManager);
        imaChoiceAdapter = new ImaChoiceAdapter(getThis(), imgList, listener);
        img_recyclerView.setAdapter(imaChoiceAdapter);


        //图片压缩配置
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(200 * 1024)       //设置最大大小
                .setMaxPixel(800)    //设置最大像素为800
                .create();


        yuanyin_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200, for example 15 typed characters give
                // "15/200"; the limit itself is not enforced here.
                num_tv.setText(editable.toString().length()+"/200");
            }
        });
    }


    @Override
    public void showLoading() {
        // The dialog is shown only when not already showing, so repeated calls do not stack it.
        if (!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String error) {
        // The error text is ignored and a fixed network-failure message is shown instead.
        UIHelper.toastMessage(getThis(),"网络连接失败，请检查网络");
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(),msg);
    }



    /**
     * Validates the form and sends it. An empty description stops the submit, and the phone number
     * is checked only when one was entered.
     */
    void submit(){
        if (MyStringUtil.isEmpty(yuanyin_et.getText().toString())){
            UIHelper.toastMessage(getThis(),"请描述您遇到的问题和意见");
            return;
        }
        if (MyStringUtil.isNotEmpty(phone_et.getText().toString())){
            if (!MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())){
                UIHelper.toastMessage(getThis(),"请输入正确的手机号");
                return;
            }
        }

        Map<String,Object> map = new HashMap<>();
        String url = "";
        // Null slots are skipped, so a list of [a, b, null] gives "a,b" and the single-placeholder
        // list [null] gives "".
        for (int i = 0; i < imgList.size(); i++) {
            if(i==0){
                if (imgList.get(i)!=null){
                    url = imgList.get(i);
                }

            }else {
                if (imgList.get(i)!=null){
                    url = url+","+imgList.get(i);
                }
            }
        }
        map.put("feedbackContent",yuanyin_et.getText().toString());
        //按逗号拼接图片地址
        map.put("picAddress",url);
        map.put("phoneNum",phone_et.getText().toString());

        // The reply comes back through onSuccess with tag "functionFeedback".
        mPresenter.functionFeedback(map);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseObjectBean result, String tag) {
        // weizhi is the slot tapped in the listener and is assumed to still point at the slot the
        // upload was started for.
        if (tag.equals("upload")){
            OssBean bean = (OssBean) result.getData();
            if (bean!=null){
                // Filling the placeholder adds a new one only while fewer than 3 entries exist:
                // [null] becomes [a, null], then [a, b, null], then [a, b, c] with no placeholder
                // left. Replacing an existing URL keeps the size.
                if (imgList.get(weizhi)==null){
                    imgList.remove(weizhi);
                    imgList.add(weizhi,bean.ossUrl);
                    if (imgList.size()<3){
                        imgList.add(null);
                    }
                }else {
                    imgList.remove(weizhi);
                    imgList.add(weizhi,bean.ossUrl);
                }
                imaChoiceAdapter.notifyDataSetChanged();
            }
        }
        if (tag.equals("functionFeedback")){
            UIHelper.toastMessage(getThis(),"反馈成功");
            // Closing the screen after a successful send keeps the same form from being sent
            // twice.
            finish();
        }
    }





    //点击监听
    @OnClick({R.id.save_tv,R.id.back})
    public void onClick(View view) {
        // The keyboard is closed before the isSingle check, so it hides even when the tap is then
        // ignored.
        UIHelper.closeKeyWord(getThis());
        if (UIHelper.isSingle(500))
            return ;
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.save_tv://保存
               submit();
                break;
        }
    }



    /****************************************************************** 图片选择相关*************************************************************************/
    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily, with the library's invocation handler wrapping the implementation so its
        // calls go through invoke() for permission checks.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        String file = result.getImage().getOriginalPath();
        // Camera shots already use the file from getImageCropUri, so only gallery picks replace
        // photo with their original path.
        if (TImage.FromType.CAMERA != result.getImage().getFromType()){
            photo = new File(file);
        }

        ArrayList<TImage> selectedImages = new ArrayList<>();
        selectedImages.add(TImage.of(Uri.fromFile(photo), result.getImage().getFromType()));
        // Compression reports back through the listener, and only a successful result starts the
        // upload.
        CompressImageImpl.of(getThis(),compressConfig, selectedImages, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                String file2 = images.get(0).getCompressPath();
                photo = new File(file2);
                mPresenter.upload(photo);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                UIHelper.toastMessage(getThis(),"图片处理失败，请重试");
            }
        }).compress();


        // This runs right after compression is started, so the chooser closes while compression
        // may still be in progress.
        dialog.dismiss();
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
        // When the answer is WAIT, the call is kept so that onRequestPermissionsResult can
        // continue it once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }



    /**
     * Stays -1 until a slot is tapped. onSuccess uses it as an index into imgList, so an upload
     * must not finish before a tap.
     */
    int weizhi = -1;
    //图片选择List
    List<String> imgList = new ArrayList<>();
    MyListListener listener = new MyListListener() {

        @Override
        public void getBean(Object str, int position) {
        }

        @Override
        public void getString(String content, int position) {
            // The tapped position is stored before any dialog opens, so the later upload result
            // lands in that slot.
            weizhi = position;
            //权限
            if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ) {
                // Both buttons make a fresh camera target file first. Only the capture button
                // passes it on, and a gallery pick replaces photo in takeSuccess.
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
            }else {
                //给予权限提示
                tipsDialog = UIHelper.showTipDialog(getThis(), false, "上传图片需要调用您的相机和访问您的相册，请给予权限!", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When permissions are missing, the tip is dismissed and the same chooser
                        // opens; the permission request itself is left to TakePhoto through
                        // invoke().
                        tipsDialog.dismiss();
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
                    }
                });
            }
        }
    };


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state together with the activity so that a pick can finish
        // after the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results are passed to TakePhoto, which then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the user's answer and the stored invokeParam back to TakePhoto, which resumes or
        // drops the waiting call.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    //照相之保存路径
    private Uri getImageCropUri() {
        // The timestamp in the name gives each shot a new file under the external cache, and
        // missing parent folders are created first.
        photo = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".jpg");
        if (!photo.getParentFile().exists()) {
            photo.getParentFile().mkdirs();
        }
        return Uri.fromFile(photo);
    }
}
