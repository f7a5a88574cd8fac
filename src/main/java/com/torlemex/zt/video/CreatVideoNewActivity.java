/*
 * Runs a segmented camera-recording screen and hands the finished or picked video to an edit or
 * publish screen. Preview starts once audio, camera and storage permission are available; one
 * button toggles between recording and paused, and recorded time drives which buttons show. All
 * recording goes through the VideoRecordSDK singleton, while ratio, speed and music choices are
 * written to the shared UGCKitRecordConfig and RecordMusicManager singletons, so onDestroy resets
 * them and detaches every listener set in initView. Stopping is asynchronous: next_tv calls
 * stopRecord, and onRecordComplete later builds a UGCKitResult and passes it to startEditActivity.
 */
package com.torlemex.zt.video;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.liteav.demo.beauty.Beauty;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.ugckit.basic.UGCKitResult;
import com.tencent.qcloud.ugckit.component.dialog.ProgressDialogUtil;
import com.tencent.qcloud.ugckit.module.ProcessKit;
import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicActivity;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.module.record.RecordMusicManager;
import com.tencent.qcloud.ugckit.module.record.RecordMusicPannel;
import com.tencent.qcloud.ugckit.module.record.UGCKitRecordConfig;
import com.tencent.qcloud.ugckit.module.record.VideoRecordSDK;
import com.tencent.qcloud.ugckit.module.record.interfaces.IRecordMusicPannel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.CirclePgBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainContract.View so the attached MainPresenter can report loading, failures and
 * results. It also implements MusicChangeListener so edits made in RecordMusicPannel reach the
 * recorder and the music manager.
 */
public class CreatVideoNewActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, IRecordMusicPannel.MusicChangeListener {
    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;

    @BindView(R.id.next_tv)
    View next_tv;
    @BindView(R.id.bendi_tv)
    View bendi_tv;
    @BindView(R.id.pb)
    CirclePgBar pb;
    @BindView(R.id.beauty_panel)
    BeautyPanel mBeautyPanel;
    @BindView(R.id.paishe_v)
    RelativeLayout paishe_v;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.jingsu_ll)
    View jingsu_ll;
    @BindView(R.id.biansu_ll)
    View biansu_ll;
    @BindView(R.id.bili_ll)
    View bili_ll;
    @BindView(R.id.biansu_tv)
    TextView biansu_tv;
    @BindView(R.id.pingbi_tv)
    TextView pingbi_tv;
    @BindView(R.id.yinyue_tv)
    View yinyue_tv;
    @BindView(R.id.meiyan_tv)
    View meiyan_tv;
    @BindView(R.id.record_music_pannel)
    RecordMusicPannel mRecordMusicPannel;
    /**
     * isPai is true while the record button is in its recording state. isNext becomes true once
     * recorded time passes 6 seconds. It decides whether back asks for confirmation and whether
     * next_tv or bendi_tv shows after a pause.
     */
    boolean isNext, isPai;
    /**
     * Read from the launching intent. When true, bendi_tv is hidden at start, and both recorded
     * and picked videos go to PublishDongtaiActivity instead of the editor.
     */
    boolean isDongtai;
    Dialog dialog;
    /**
     * Shown while stopRecord runs and dismissed in onRecordComplete on both the success and
     * failure paths.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    private volatile boolean mIsTextureDestroyed = false;


    @Override
    public void initView() {
        // Binding must come first, because the lines below use mVideoView, bendi_tv and
        // mRecordMusicPannel.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Stored on the application object, not in this activity; it becomes 0 when the launching
        // intent has no "source" extra.
        MyApp.getInstance().source = getIntent().getIntExtra("source", 0);
        isDongtai = getIntent().getBooleanExtra("isDongtai", false);
        if (isDongtai) {
            UIHelper.invisibleViews(bendi_tv);
        }
        //录制部分初始化
        VideoRecordSDK.getInstance().initSDK();
        VideoRecordSDK.getInstance().initRecordDraft(getThis());
        // Drops any segments already held by the recorder, so each visit starts from zero recorded
        // time.
        VideoRecordSDK.getInstance().deleteAllParts();
        UGCKitRecordConfig config = UGCKitRecordConfig.getInstance();
        // The same config instance is later changed by pingbi and biansu, and cleared in
        // onDestroy.
        VideoRecordSDK.getInstance().setConfig(config);
        mProgressDialogUtil = new ProgressDialogUtil(getThis());

        VideoRecordSDK.getInstance().setOnRestoreDraftListener(new VideoRecordSDK.OnRestoreDraftListener() {
            @Override
            public void onDraftTotal(long totalTime) {
            }

            @Override
            public void onDraftProgress(long progressTime) {
            }
        });
        // If any one of the three permissions is missing, all three are requested together;
        // otherwise preview starts at once.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            VideoRecordSDK.getInstance().startCameraPreview(mVideoView);

                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // On denial, the system app-details page for this package opens and no
                            // preview starts. When the user returns, onStart starts the preview if
                            // the camera permission is now granted.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }).start();
        } else {
            VideoRecordSDK.getInstance().startCameraPreview(mVideoView);
        }

        VideoRecordSDK.getInstance().setVideoRecordListener(new VideoRecordSDK.OnVideoRecordListener() {
            @Override
            public void onRecordEvent(int event) {

            }

            @Override
            public void onRecordProgress(long milliSecond) {
                // Example: 6500 ms gives 6.5, shown as "6.5" followed by the unit string, and the
                // bar is set to 6500. Locale.CHINA fixes the decimal point whatever the device
                // locale.
                float second = milliSecond / 1000f;
                time_tv.setText(String.format(Locale.CHINA, "%.1f", second) + getResources().getString(R.string.ugckit_unit_second));
                pb.setProgress((float) milliSecond);
                // The comparison is strict, so exactly 6000 ms still leaves isNext false; only
                // 6001 ms and up enable next_tv and the back confirmation.
                isNext = second > 6.0f;
            }

            @Override
            public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
                // Only a non-negative retCode moves on to the next screen. On a negative code the
                // progress dialog is dismissed, isInStopProcessing is cleared and the message shown.
                if (result.retCode >= 0) {

                    mProgressDialogUtil.dismissProgressDialog();
                    boolean needEdit = UGCKitRecordConfig.getInstance().mIsNeedEdit;
                    UGCKitResult model = new UGCKitResult();
                    String mVideoPath = VideoRecordSDK.getInstance().getRecordVideoPath();
                    model.errorCode = result.retCode;
                    model.descMsg = result.descMsg;
                    model.outputPath = mVideoPath;
                    model.coverPath = result.coverPath;
                    startEditActivity(model);
                } else {
                    isInStopProcessing = false;
                    mProgressDialogUtil.dismissProgressDialog();
                    UIHelper.toastMessage(getThis(), result.descMsg);
                }
            }
        });

        mBeautyPanel = (BeautyPanel) findViewById(R.id.beauty_panel);
        final BeautyInfo beautyInfo = mBeautyPanel.getDefaultBeautyInfo();
        beautyInfo.setBeautyBg("#CC000000");
        mBeautyPanel.setBeautyInfo(beautyInfo);

        mBeautyPanel.setOnFilterChangeListener(new Beauty.OnFilterChangeListener() {
            @Override
            public void onChanged(Bitmap bmp, int index) {
            }
        });

        mBeautyPanel.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public boolean onClose() {
                UIHelper.hideViews(mBeautyPanel);
                return true;
            }

            @Override
            public boolean onClick(TabInfo tabInfo, int position, ItemInfo itemInfo, int type) {
                return false;
            }

            @Override
            public void onTabChange(TabInfo tabInfo, int position) {
            }

            @Override
            public boolean onLevelChanged(TabInfo tabInfo, int type, ItemInfo itemInfo, int position, int progress) {
                return false;
            }
        });
        // Routes the panel's volume, range, select and delete events to the MusicChangeListener
        // methods at the end of this class.
        mRecordMusicPannel.setOnMusicChangeListener(this);

    }

    private void startEditActivity(UGCKitResult ugcKitResult) {
        // Both branches pass the same path and cover extras. The publish screen also gets isCreat.
        // For a picked file, coverPath is not set by onActivityResult.
        if (!isDongtai) {
            Intent intent = new Intent(this, TCVideoEditerActivity.class);
            intent.putExtra("key_video_editer_path", ugcKitResult.outputPath);
            intent.putExtra("coverpath", ugcKitResult.coverPath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PublishDongtaiActivity.class);
            intent.putExtra("key_video_editer_path", ugcKitResult.outputPath);
            intent.putExtra("coverpath", ugcKitResult.coverPath);
            intent.putExtra("isCreat", true);
            startActivity(intent);
        }
        // Finishing here means back from the next screen does not return to this recorder, and
        // onDestroy releases the recorder.
        finish();
    }

    private void showGiveupRecordDialog() {
        // Confirms abandoning the recording: the positive button deletes all recorded segments
        // before finishing, and the negative button only closes the dialog.
        new AlertDialog.Builder(getThis())
                .setTitle(getResources().getString(R.string.ugckit_cancel_record))
                .setMessage(R.string.ugckit_confirm_cancel_record_content)
                .setPositiveButton("放弃", new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        VideoRecordSDK.getInstance().deleteAllParts();
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.ugckit_wrong_click), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_video_new;
    }

    /**
     * Each case closes both option rows, writes a ratio code to the shared config, calls
     * updateAspectRatio and changes the icon on pingbi_tv. Codes do not follow button order: per
     * the case comments, 4:3 writes 4 while 16:9 writes 3, and p916_tv writes 0.
     */
    public void pingbi(int id) {
        UIHelper.hideViews(bili_ll);
        UIHelper.hideViews(jingsu_ll);
        switch (id) {
            case R.id.p916_tv:
                UGCKitRecordConfig.getInstance().mAspectRatio = 0;
                VideoRecordSDK.getInstance().updateAspectRatio();
                UIHelper.setImg(pingbi_tv, null, ContextCompat.getDrawable(getThis(), R.mipmap.icon_bili5), null, null);
                break;

            case R.id.p34_tv:
                //切换画面比例为3：4
                UGCKitRecordConfig.getInstance().mAspectRatio = 1;
                VideoRecordSDK.getInstance().updateAspectRatio();
                UIHelper.setImg(pingbi_tv, null, ContextCompat.getDrawable(getThis(), R.mipmap.icon_bili2), null, null);
                break;

            case R.id.p11_tv:
                //切换画面比例为1：1
                UGCKitRecordConfig.getInstance().mAspectRatio = 2;
                VideoRecordSDK.getInstance().updateAspectRatio();
                UIHelper.setImg(pingbi_tv, null, ContextCompat.getDrawable(getThis(), R.mipmap.icon_bili1), null, null);
                break;

            case R.id.p43_tv:
                //切换画面比例为4：3
                UGCKitRecordConfig.getInstance().mAspectRatio = 4;
                VideoRecordSDK.getInstance().updateAspectRatio();
                UIHelper.setImg(pingbi_tv, null, ContextCompat.getDrawable(getThis(), R.mipmap.icon_bili3), null, null);
                break;

            case R.id.p169_tv:
                //切换画面比例为16：9
                UGCKitRecordConfig.getInstance().mAspectRatio = 3;
                VideoRecordSDK.getInstance().updateAspectRatio();
                UIHelper.setImg(pingbi_tv, null, ContextCompat.getDrawable(getThis(), R.mipmap.icon_bili4), null, null);
                break;
        }
    }

    /**
     * Each case writes the same speed index (0 to 4) to the shared config and to the recorder, so
     * the two stay equal, and puts the matching label on biansu_tv.
     */
    public void biansu(int id) {
        UIHelper.hideViews(bili_ll);
        UIHelper.hideViews(jingsu_ll);
        switch (id) {
            case R.id.jingsu1_tv:
                //切换到极慢模式
                UGCKitRecordConfig.getInstance().mRecordSpeed = 0;
                VideoRecordSDK.getInstance().setRecordSpeed(0);
                biansu_tv.setText("极慢");
                break;

            case R.id.jingsu2_tv:
                //切换到慢速模式
                UGCKitRecordConfig.getInstance().mRecordSpeed = 1;
                VideoRecordSDK.getInstance().setRecordSpeed(1);
                biansu_tv.setText("慢速");
                break;

            case R.id.jingsu3_tv:
                //切换到标准模式
                UGCKitRecordConfig.getInstance().mRecordSpeed = 2;
                VideoRecordSDK.getInstance().setRecordSpeed(2);
                biansu_tv.setText("标准");
                break;

            case R.id.jingsu4_tv:
                //切换到高速模式
                UGCKitRecordConfig.getInstance().mRecordSpeed = 3;
                VideoRecordSDK.getInstance().setRecordSpeed(3);
                biansu_tv.setText("快速");
                break;

            case R.id.jingsu5_tv:
                //切换到极速模式
                UGCKitRecordConfig.getInstance().mRecordSpeed = 4;
                VideoRecordSDK.getInstance().setRecordSpeed(4);
                biansu_tv.setText("极快");
                break;

        }
    }

    @OnClick({R.id.back, R.id.paishe_v, R.id.bendi_tv, R.id.biansu_ll,
            R.id.fanzhuan_tv, R.id.jingsu1_tv, R.id.jingsu2_tv,
            R.id.jingsu3_tv, R.id.jingsu4_tv, R.id.jingsu5_tv, R.id.yinyue_tv,
            R.id.p916_tv, R.id.p34_tv, R.id.p11_tv, R.id.p43_tv, R.id.pingbi_tv, R.id.p169_tv,
            R.id.meiyan_tv, R.id.next_tv})
    public void onClick(View view) {
        // A click is dropped entirely when UIHelper.Single(500L) returns true, before the keyboard
        // is closed or any case runs.
        if (UIHelper.Single(500L)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                UIHelper.hideViews(bili_ll);
                UIHelper.hideViews(jingsu_ll);
                // Without at least 6 seconds recorded, back finishes at once, and segments are not
                // deleted on that path.
                if (isNext) {
                    dialog = UIHelper.showTipDialog(getThis(), false, "取消拍摄", "确认放弃当前拍摄的内容？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            VideoRecordSDK.getInstance().deleteAllParts();
                            finish();

                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.next_tv:
                UIHelper.hideViews(bili_ll);
                UIHelper.hideViews(jingsu_ll);
                // Guards against a second stopRecord while one is still running. The flag is
                // cleared in onStop or when stopping fails.
                if (isInStopProcessing) {
                    return;
                }
                // Set before stopRecord so a quick second tap returns early; the progress dialog
                // covers the wait for onRecordComplete.
                isInStopProcessing = true;
                mProgressDialogUtil.showProgressDialog();
                VideoRecordSDK.getInstance().stopRecord();
                break;
            case R.id.meiyan_tv:
                // The beauty panel opens over the screen, and its onClose listener hides it again.
                UIHelper.showViews(mBeautyPanel);
                UIHelper.hideViews(bili_ll);
                UIHelper.hideViews(jingsu_ll);
                break;
            case R.id.bendi_tv:
                UIHelper.hideViews(bili_ll);
                UIHelper.hideViews(jingsu_ll);
                // Outside dongtai mode the app's own picker activity opens; in dongtai mode
                // uploadVideo opens the system content chooser, whose result returns under request
                // code 1000.
                if (!isDongtai) {
                    UIHelper.startActivity(getThis(), TCVideoPickerActivity.class);
                } else {
                    uploadVideo();
                }
                break;
            case R.id.yinyue_tv:
                UIHelper.hideViews(bili_ll);
                UIHelper.hideViews(jingsu_ll);
                Intent intent = new Intent(this, TCMusicActivity.class);
                // The current music position is passed so the picker knows the earlier choice; the
                // result returns under request code 1 and is applied in onActivityResult.
                intent.putExtra("bgm_position", UGCKitRecordConfig.getInstance().musicInfo.position);
                startActivityForResult(intent, 1);
                break;
            case R.id.biansu_ll:
                UIHelper.hideViews(bili_ll);
                // The two option rows work as toggles, and opening one always hides the other, so
                // at most one is visible.
                if (jingsu_ll.getVisibility() != View.VISIBLE) {
                    UIHelper.showViews(jingsu_ll);
                } else {
                    UIHelper.hideViews(jingsu_ll);
                }
                break;
            case R.id.fanzhuan_tv:
                UIHelper.hideViews(bili_ll);
                UIHelper.hideViews(jingsu_ll);
                switchCamera();
                break;
            case R.id.pingbi_tv:
                UIHelper.hideViews(jingsu_ll);
                if (bili_ll.getVisibility() != View.VISIBLE) {
                    UIHelper.showViews(bili_ll);
                } else {
                    UIHelper.hideViews(bili_ll);
                }
                break;
            case R.id.jingsu1_tv:
            case R.id.jingsu2_tv:
            case R.id.jingsu3_tv:
            case R.id.jingsu4_tv:
            case R.id.jingsu5_tv:
                biansu(view.getId());
                break;
            case R.id.p916_tv:
            case R.id.p34_tv:
            case R.id.p11_tv:
            case R.id.p43_tv:
            case R.id.p169_tv:
                pingbi(view.getId());
                break;
            case R.id.paishe_v:
                UIHelper.hideViews(bili_ll);
                UIHelper.hideViews(jingsu_ll);
                // Trace: first tap flips isPai to true and starts recording; second tap flips it
                // to false and pauses. Segments stay, so later taps add more recorded time.
                isPai = !isPai;
                if (isPai) {
                    paishe_v.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.video_bt2));
                    onRecordStart();
                    // onRecordStart sets isPai back to false when starting fails. This skips the
                    // recording UI and leaves the controls as they were.
                    if (!isPai) {
                        break;
                    }
                    UIHelper.showViews(pb, time_tv);
                    UIHelper.invisibleViews(next_tv, bendi_tv, biansu_ll, pingbi_tv, yinyue_tv, meiyan_tv);

                } else {
                    paishe_v.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.video_bt));
                    // Pausing also pauses the background music, so recorder and music stay in step
                    // for the next segment.
                    onRecordPause();
                    UIHelper.hideViews(pb);
                    UIHelper.showViews(biansu_ll, yinyue_tv, meiyan_tv);
                    // After a pause, either next_tv or bendi_tv is shown, never both, depending on
                    // whether more than 6 seconds have been recorded.
                    if (isNext) {
                        UIHelper.showViews(next_tv);
                        UIHelper.invisibleViews(bendi_tv);
                    } else {
                        UIHelper.invisibleViews(next_tv);
                        UIHelper.showViews(bendi_tv);
                    }
                }
                break;
        }
    }


    /**
     * Asks the system for any openable video; the chosen Uri arrives in onActivityResult under
     * request code 1000 and is turned into a file path there.
     */
    public void uploadVideo() {
        Intent intent = new Intent();
        // 只选择视频文件
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1000);

    }

    @Override
    public void showLoading() {
        // The check stops a second show call while the dialog is already up.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }


    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean data, String tag) {

    }

    /**
     * True from the next_tv tap until onStop or a failed stop resets it.
     */
    private boolean isInStopProcessing = false;

    public void startRecord() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On API 23 and up the camera permission is checked at runtime, so preview restarts only
        // if it is granted. Below 23, permissions are granted at install, so preview always
        // starts.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkResult = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkResult == PackageManager.PERMISSION_GRANTED) {
                mIsTextureDestroyed = false;
                VideoRecordSDK.getInstance().startCameraPreview(mVideoView);
            }
        } else {
            mIsTextureDestroyed = false;
            VideoRecordSDK.getInstance().startCameraPreview(mVideoView);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is reset so the next_tv tap works again if a stop was still pending when the
        // screen left.
        isInStopProcessing = false;
        VideoRecordSDK.getInstance().stopCameraPreview();
        // Recording is paused and the preview stopped whenever the screen is hidden; it never
        // keeps recording in the background.
        VideoRecordSDK.getInstance().pauseRecord();
        // Puts the controls back in the same paused state that a second record tap would leave, so
        // returning shows a paused screen.
        if (isPai) {
            isPai = false;
            paishe_v.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.video_bt));
            UIHelper.hideViews(pb);
            UIHelper.showViews(biansu_ll, yinyue_tv, meiyan_tv);
            if (isNext) {
                UIHelper.showViews(next_tv);
                UIHelper.invisibleViews(bendi_tv);
            } else {
                UIHelper.invisibleViews(next_tv);
                UIHelper.showViews(bendi_tv);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Beauty settings are zeroed while the recorder still exists, before releaseRecord. The
        // shared config is then cleared so the next session starts from defaults.
        cleanBaseBeauty();
        VideoRecordSDK.getInstance().releaseRecord();
        UGCKitRecordConfig.getInstance().clear();
        // The SDK and ProcessKit are singletons that hold these listeners. Setting them to null
        // stops callbacks into this destroyed activity and drops the references to it.
        VideoRecordSDK.getInstance().setVideoRecordListener(null);
        ProcessKit.getInstance().setOnUpdateUIListener(null);
        VideoRecordSDK.getInstance().setOnRestoreDraftListener(null);
        mIsReleased = true;
    }

    /**
     * Sets style, beauty and white levels to 0 and clears the filter bitmap, so the shared
     * recorder carries no beauty effect into later use.
     */
    private void cleanBaseBeauty() {
        BeautyParams params = new BeautyParams();
        params.mBeautyStyle = 0;
        params.mBeautyLevel = 0;
        params.mWhiteLevel = 0;
        params.mFilterBmp = null;
        VideoRecordSDK.getInstance().updateBeautyParam(params);
    }

    private boolean mIsReleased = false;
    private boolean mFrontCameraFlag = true;

    private void switchCamera() {
        // The flag starts true, so the first tap passes false to switchCamera and later taps
        // alternate.
        mFrontCameraFlag = !mFrontCameraFlag;
        VideoRecordSDK.getInstance().switchCamera(mFrontCameraFlag);
    }

    public void onRecordStart() {
        // Only START_RECORD_FAIL is handled here; on it the button returns to the idle drawable
        // and isPai is cleared, which onClick checks right after.
        int result = VideoRecordSDK.getInstance().startRecord();
        if (result == VideoRecordSDK.START_RECORD_FAIL) {
            isPai = false;
            paishe_v.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.video_bt));
        }
    }

    public void onRecordPause() {
        VideoRecordSDK.getInstance().pauseRecord();
        RecordMusicManager.getInstance().pauseMusic();
    }

    public void pauseRecord() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no Intent came back, so neither branch has to handle null data.
        if (data == null) {
            return;
        }
        if (requestCode == 1000) {
            if (data == null) {
                return;
            }

            try {
                Uri uri = data.getData();
                // The path is resolved twice, here and when filling outputPath. A null path makes
                // the File constructor throw NullPointerException, which the catch below logs, and
                // a missing file is ignored.
                File file = new File(UIHelper.getImageAbsolutePath(getThis(), uri));
                if (file.exists()) {
                    UGCKitResult ugcKitResult = new UGCKitResult();
                    ugcKitResult.outputPath = UIHelper.getImageAbsolutePath(getThis(), uri);
                    startEditActivity(ugcKitResult);
                }
            } catch (Exception e) {
                UIHelper.myLog(e.getMessage());
            } catch (OutOfMemoryError e1) {

                UIHelper.myLog(e1.getMessage());
            }
        } else if (requestCode == 1) {
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.path = data.getStringExtra("bgm_path");
            musicInfo.name = data.getStringExtra("bgm_name");
            // Defaults to -1 when the picker returns no position; path and name are null when
            // those extras are missing.
            musicInfo.position = data.getIntExtra("bgm_position", -1);

            TXUGCRecord txUGCRecord = VideoRecordSDK.getInstance().getRecorder();
            if (txUGCRecord != null) {
                // setBGM's return value is stored as the music duration; with no recorder,
                // duration keeps whatever MusicInfo starts with.
                int duration = txUGCRecord.setBGM(musicInfo.path);
                musicInfo.duration = duration;
            }

            // The manager and the panel get the same MusicInfo object, so the range edits in
            // onMusicTimeChanged change what the panel shows too.
            RecordMusicManager.getInstance().setRecordMusicInfo(musicInfo);
            mRecordMusicPannel.setMusicInfo(musicInfo);
            mRecordMusicPannel.setVisibility(View.VISIBLE);
            // Preview playback starts as soon as music is chosen; onMusicSelect stops it when the
            // panel is closed.
            RecordMusicManager.getInstance().startPreviewMusic();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

        String message = messageEvent.getMessage();
        // Any other message is ignored; this one finishes the recorder from another screen,
        // delivered on the main thread.
        if ("videoFinish".equals(message)) {
            finish();
        }
    }

    /**
     * 更改伴奏音量
     */
    @Override
    public void onMusicVolumChanged(float volume) {
        // Volume goes straight to the live recorder and is skipped if none exists yet.
        TXUGCRecord txUGCRecord = VideoRecordSDK.getInstance().getRecorder();
        if (txUGCRecord != null) {
            txUGCRecord.setBGMVolume(volume);
        }
    }

    /**
     * 更改伴奏时间区间
     */
    @Override
    public void onMusicTimeChanged(long startTime, long endTime) {
        // Changes the manager's current MusicInfo in place and then restarts preview, so the new
        // start and end times are heard at once.
        MusicInfo musicInfo = RecordMusicManager.getInstance().getMusicInfo();
        musicInfo.startTime = startTime;
        musicInfo.endTime = endTime;
        RecordMusicManager.getInstance().startPreviewMusic();
    }

    /**
     * 完成选择音乐
     */
    @Override
    public void onMusicSelect() {
        // Hides the panel and stops preview playback; the chosen music stays set on the recorder.
        mRecordMusicPannel.setVisibility(View.GONE);
        RecordMusicManager.getInstance().stopPreviewMusic();
    }

    /**
     * 删除已设置的音乐
     */
    @Override
    public void onMusicDelete() {
        showDeleteMusicDialog();
    }

    /**
     * 更换已设置的音乐
     */
    @Override
    public void onMusicReplace() {

    }

    private void showDeleteMusicDialog() {
        // Not cancelable, so the user must choose a button. Confirming deletes the music through
        // the manager and hides the panel.
        AlertDialog alertDialog = new AlertDialog.Builder(getThis())
                .setTitle(getResources().getString(R.string.ugckit_tips))
                .setCancelable(false)
                .setMessage(R.string.ugckit_delete_bgm_or_not)
                .setPositiveButton(R.string.ugckit_confirm_delete, new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        RecordMusicManager.getInstance().deleteMusic();
                        mRecordMusicPannel.setVisibility(View.GONE);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.ugckit_btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        alertDialog.show();
    }
}
