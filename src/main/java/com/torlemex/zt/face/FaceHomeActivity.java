/*
 * Entry screen for face verification: it starts the face SDK with the license values from
 * FaceConfig when created and releases it when destroyed. The user must tick the agreement
 * checkbox before capture can start. The agreement link opens a bundled HTML page in WebActivity.
 * Starting capture passes the "name" and "idCard" extras of the launching intent on to
 * FaceInputActivity once camera permission is held. Without that permission, a tip dialog leads to
 * a runtime request, and a denial sends the user to this app's system settings page.
 */
package com.torlemex.zt.face;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.api.manager.LogicInitCallback;
import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.torlemex.zt.R;
import com.torlemex.zt.WebActivity;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

/**
 * APP主页面
 */
public class FaceHomeActivity extends FaceBaseActivity implements View.OnClickListener {

    private static final String TAG = FaceHomeActivity.class.getSimpleName();
    private Activity mActivity;

    private FaceConsoleConfig consoleConfig;
    private CheckBox isCheckBox;
    /**
     * Kept as a field so the dialog's own button listener can dismiss it. It is assigned from
     * showTipDialog's return value, before any button click can run.
     */
    Dialog tipsDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mActivity = this;
        initView();

        consoleConfig = FaceConsoleConfigManager.getInstance(getApplicationContext()).getConfig();
        // 使用 license 初始化人脸 SDK，结果写入日志
        LogicServiceManager.getInstance().init(this,
                FaceConfig.licenseID,
                FaceConfig.licenseFileName, new LogicInitCallback() {
                    @Override
                    public void onCallback(int code, String message) {
                        // The result is only logged, so a failed SDK init does not stop this
                        // screen from working or from moving on to FaceInputActivity.
                        Log.d("init callback", "resultCode:" + code + ",resultMsg:" + message);
                    }
                });
    }

    private void initView() {
        isCheckBox = findViewById(R.id.is_check_box);
        TextView agreement = findViewById(R.id.face_agreement);
        agreement.setOnClickListener(this);
        findViewById(R.id.but_start_gather).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two id checks are independent ifs, and a given view matches at most one of them.
        if (view.getId() == R.id.face_agreement) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "file:///android_asset/web/index.html");
            bundle.putString("title", "实名认证用户隐私协议");
            UIHelper.startActivity(this, WebActivity.class, bundle);
        }
        if (view.getId() == R.id.but_start_gather) {
            // The return comes before the permission check, so neither the dialog nor the
            // permission request appears until the agreement is accepted.
            if (!isCheckBox.isChecked()) {
                UIHelper.toastMessage(this, "请先同意《实名认证用户隐私协议》");
                return;
            }
            // When the permission is already granted, the next screen opens directly. A missing
            // extra is passed on as null, and FaceInputActivity chooses its fragment by whether
            // "name" is empty.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Bundle bundle = new Bundle();
                bundle.putString("name", this.getIntent().getStringExtra("name"));
                bundle.putString("idCard", this.getIntent().getStringExtra("idCard"));
                UIHelper.startActivity(this, FaceInputActivity.class, bundle);

            } else {//请求开启摄像头权限
                tipsDialog = UIHelper.showTipDialog(this, false, "人脸认证需要您的摄像头权限，请给予权限!",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tip dialog is closed first, and only then does the runtime
                                // permission request start.
                                tipsDialog.dismiss();
                                AndPermission.with(FaceHomeActivity.this)
                                        .runtime()
                                        .permission(Manifest.permission.CAMERA)
                                        .onGranted(data -> {
                                            // This builds the same bundle as the already-granted
                                            // branch, so both must change together if the extras
                                            // change.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("name", FaceHomeActivity.this.getIntent().getStringExtra("name"));
                                            bundle.putString("idCard", FaceHomeActivity.this.getIntent().getStringExtra("idCard"));
                                            UIHelper.startActivity(FaceHomeActivity.this, FaceInputActivity.class, bundle);
                                        })
                                        .onDenied(data -> {
                                            //未授权，跳转到应用设置页
                                            Intent intent = new Intent();
                                            // The "package" URI scheme with this app's package
                                            // name opens the details page for this app rather than
                                            // the general settings list.
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                        }).start();
                            }
                        });
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the init in onCreate, so the SDK singleton is released once this screen
        // goes away.
        LogicServiceManager.release();
    }

}
