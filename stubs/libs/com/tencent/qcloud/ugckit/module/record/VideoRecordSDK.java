// Stand-in for UGCKit's VideoRecordSDK: the camera is a device, so the footage is the video file named by cameraFile
// (set by a test or run, or the system property ugckit.camera.file). Recording keeps the clock and reports progress
// every 100 ms; stopRecord copies that file to the record path and reports it (retCode 0, no cover), or fails with -1 when no
// camera footage is there.
package com.tencent.qcloud.ugckit.module.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoRecordSDK {
    public static final int START_RECORD_SUCC = 0;
    public static final int START_RECORD_FAIL = -1;
    /** Video file the camera "films". */
    public static String cameraFile = System.getProperty("ugckit.camera.file");

    private static final VideoRecordSDK INSTANCE = new VideoRecordSDK();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXUGCRecord recorder;
    private OnRestoreDraftListener restoreDraftListener;
    private OnVideoRecordListener recordListener;
    private File recordDir;
    private String recordVideoPath;
    private boolean recording;
    private long recordedMs;
    private long startedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            if (recordListener != null) recordListener.onRecordProgress(currentMs());
            handler.postDelayed(this, 100);
        }
    };

    public static VideoRecordSDK getInstance() {
        return INSTANCE;
    }

    public void initSDK() {
        if (recorder == null) recorder = new TXUGCRecord();
    }

    public void initRecordDraft(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        recordDir = new File(base, "ugc_record");
    }

    // Camera settings (config, preview, camera side, aspect ratio, speed, beauty) shape frames a real camera
    // would take; with footage from a file they have nothing to act on.
    public void setConfig(UGCKitRecordConfig config) {
    }

    public void setOnRestoreDraftListener(OnRestoreDraftListener listener) {
        restoreDraftListener = listener;
    }

    public void setVideoRecordListener(OnVideoRecordListener listener) {
        recordListener = listener;
    }

    /**
     * The view is ignored in this stub and no preview is shown, unlike UGCKit, which starts the
     * camera preview in that view.
     */
    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview() {
    }

    public void switchCamera(boolean isFront) {
    }

    public void updateAspectRatio() {
    }

    public void setRecordSpeed(int speed) {
    }

    public void updateBeautyParam(BeautyParams params) {
    }

    public TXUGCRecord getRecorder() {
        return recorder;
    }

    public int startRecord() {
        if (recorder == null || recording) return START_RECORD_FAIL;
        recording = true;
        startedAt = SystemClock.uptimeMillis();
        handler.post(tick);
        return START_RECORD_SUCC;
    }

    public void pauseRecord() {
        if (!recording) return;
        recordedMs = currentMs();
        recording = false;
        handler.removeCallbacks(tick);
    }

    public void stopRecord() {
        pauseRecord();
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        File source = cameraFile == null ? null : new File(cameraFile);
        if (source == null || !source.isFile() || recordDir == null) {
            result.retCode = -1;
            result.descMsg = "no camera footage";
        } else {
            recordDir.mkdirs();
            File video = new File(recordDir, "record_" + System.currentTimeMillis() + ".mp4");
            try {
                copy(source, video);
                recordVideoPath = video.getPath();
                result.videoPath = recordVideoPath;
                result.retCode = 0;
                result.descMsg = "record success";
            } catch (IOException e) {
                result.retCode = -1;
                result.descMsg = e.getMessage();
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recordListener != null) recordListener.onRecordComplete(result);
            }
        });
    }

    public String getRecordVideoPath() {
        return recordVideoPath;
    }

    public void deleteAllParts() {
        pauseRecord();
        recordedMs = 0;
    }

    public void releaseRecord() {
        pauseRecord();
        handler.removeCallbacksAndMessages(null);
        recorder = null;
    }

    private long currentMs() {
        return recording ? recordedMs + SystemClock.uptimeMillis() - startedAt : recordedMs;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    public interface OnRestoreDraftListener {
        void onDraftTotal(long duration);

        void onDraftProgress(long duration);
    }

    public interface OnVideoRecordListener {
        void onRecordEvent(int event);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordCommon.TXRecordResult result);
    }
}
