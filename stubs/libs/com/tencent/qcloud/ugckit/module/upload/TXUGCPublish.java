// Stand-in for UGCKit's TXUGCPublish: Tencent's cloud upload is an outside service, so the "upload" keeps the video
// where it is and reports its local path as URL (retCode 0). It fails (retCode -1) without a signature or video file.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Decides the result at once and returns its retCode, then posts the callbacks to the main thread:
 * one progress report of the full file length on success, then completion; cancelling drops only
 * callbacks not yet delivered.
 */
public class TXUGCPublish {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String customKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        final File video = param.videoPath == null ? null : new File(param.videoPath);
        if (param.signature == null || param.signature.isEmpty()) {
            result.retCode = -1;
            result.descMsg = "no signature";
        } else if (video == null || !video.isFile()) {
            result.retCode = -1;
            result.descMsg = "video not found";
        } else {
            result.retCode = 0;
            result.descMsg = "publish success";
            result.videoId = video.getName();
            result.videoURL = Uri.fromFile(video).toString();
            if (param.coverPath != null && new File(param.coverPath).isFile()) {
                result.coverURL = Uri.fromFile(new File(param.coverPath)).toString();
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (result.retCode == 0) listener.onPublishProgress(video.length(), video.length());
                listener.onPublishComplete(result);
            }
        });
        return result.retCode;
    }

    public void canclePublish() {
        handler.removeCallbacksAndMessages(null);
    }
}
