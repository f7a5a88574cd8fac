// Stand-in for TakePhoto's TakePhotoImpl: camera and gallery are devices, so the "picked" image is the file named by
// pickedFile (a test or run sets it, or the system property takephoto.picked); no file means the user cancelled.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    /** Path of the image the camera or gallery hands over next. */
    public static String pickedFile = System.getProperty("takephoto.picked");

    private final Activity activity;
    private final TakeResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TImage.FromType fromType = TImage.FromType.OTHER;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No picker activity is started, so no pending pick outlives the activity; results are posted directly.
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        fromType = TImage.FromType.CAMERA;
        File picked = picked();
        if (picked == null) {
            deliver(null, null);
            return;
        }
        deliver(copy(picked, new File(outPutUri.getPath())), TImage.of(outPutUri, fromType));
    }

    @Override
    public void onPickFromGallery() {
        fromType = TImage.FromType.OTHER;
        File picked = picked();
        deliver(picked == null ? null : "", picked == null ? null : TImage.of(Uri.fromFile(picked), fromType));
    }

    @Override
    public void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) {
        cropOptions = options;
        deliver(copy(new File(imageUri.getPath()), new File(outPutUri.getPath())), TImage.of(outPutUri, fromType));
    }

    private static File picked() {
        return pickedFile != null && new File(pickedFile).isFile() ? new File(pickedFile) : null;
    }

    /** error null and image null: cancelled; error non-empty: failed; else success. */
    private void deliver(final String error, final TImage image) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                if (error == null && image == null) listener.takeCancel();
                else if (error != null && !error.isEmpty()) listener.takeFail(TResult.of(image), error);
                else listener.takeSuccess(TResult.of(image));
            }
        });
    }

    /** Copies the image; returns "" when done, else the error. */
    private static String copy(File from, File to) {
        if (from.getAbsolutePath().equals(to.getAbsolutePath())) return from.isFile() ? "" : "no image";
        if (to.getParentFile() != null) to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return "";
        } catch (IOException e) {
            return String.valueOf(e.getMessage());
        }
    }
}
