/*
 * Shows a signature pad the user draws on and uploads, or, when an image URL is passed in, only
 * displays that image. In drawing mode, save turns the pad's drawing cache into PNG bytes, writes
 * them to a temp file and hands the file to MainPresenter.upload. The presenter answers through
 * onSuccess with the "upload" tag. The returned OSS URL is then posted over EventBus together with
 * secretUserId, and the dialog closes. secretUserId is read from the intent only to be echoed back
 * in that event.
 */
package com.torlemex.zt.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.SignatureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

public class SignDialog extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.sv)
    SignatureView signatureView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.clear_tv)
    View clear_tv;
    @BindView(R.id.save_tv)
    View save_tv;
    String secretUserId;
    String imgUrl;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        secretUserId = getIntent().getStringExtra("secretUserId");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // Color 0 is fully transparent, so only the layout itself is drawn over the screen
        // beneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A non-empty imgUrl selects view-only mode: the pad and its clear and save buttons are
        // hidden, and Glide loads the image into img.
        if (MyStringUtil.isNotEmpty(imgUrl)) {
            UIHelper.hideViews(signatureView, clear_tv, save_tv);
            UIHelper.showViews(img);
            Glide.with(getThis()).load(imgUrl).into(img);
        } else {
            // The drawing cache must be enabled here so that getDrawingCache in the save branch
            // returns the pad's content.
            signatureView.setDrawingCacheEnabled(true);
            UIHelper.showViews(signatureView, clear_tv, save_tv);
            UIHelper.hideViews(img);
        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String msg) {
        UIHelper.toastMessage(getThis(), "网络连接失败，请检查网络");
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String msg) {
        // Only the "upload" result is acted on. If its data is null, nothing is posted and the
        // dialog stays open.
        if (msg.equals("upload")) {
            OssBean data = (OssBean) bean.getData();
            if (data != null) {
                EventBus.getDefault().post(new MessageEvent(secretUserId,data.ossUrl));
                finish();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.back2,R.id.clear_tv, R.id.save_tv,R.id.ll})
    public void onClick(View view) {
        if (UIHelper.isSingle(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.clear_tv:
                signatureView.clear();
                break;
            case R.id.save_tv:
                // An untouched pad is never uploaded; the user gets a prompt instead.
                if (!signatureView.isChange()) {
                    UIHelper.toastMessage(getThis(), "请先签名");
                } else {
                    Bitmap cutoutBitmap = signatureView.getDrawingCache();
                    try {
                        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument 0 does not reduce the image.
                        cutoutBitmap.compress(Bitmap.CompressFormat.PNG, 0, arrayOutputStream);
                        byte[] bitmapBytes = arrayOutputStream.toByteArray();
                        File signFile = getImageCropUri();
                        // 获取 FileOutputStream 对象
                        FileOutputStream fos = new FileOutputStream(signFile);
                        // 使用 FileOutputStream 对象将 byte[] 数组写入文件中
                        fos.write(bitmapBytes);
                        fos.flush();
                        fos.close();
                        // Upload starts only after the bytes are flushed and the stream closed, so
                        // the file is complete on disk. The presenter's answer comes back through
                        // onSuccess or onFail.
                        mPresenter.upload(signFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        UIHelper.toastMessage(getThis(), "签名保存失败，请重试");
                    }
                }
                break;
            case R.id.back:
            case R.id.back2:
                finish();
                break;

        }
    }

    private File getImageCropUri() {
        // Each call names a new file after the current time in milliseconds, under the app's
        // external cache. The temp folders are created on first use.
        File file = new File(getExternalCacheDir(), "/zhitou/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        return file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign;
    }
}
