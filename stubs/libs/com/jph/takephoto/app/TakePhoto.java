// Stand-in for TakePhoto's TakePhoto interface (picking/cropping images with the camera or gallery).
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

/**
 * This stub declares only single-image pick and crop calls; the library's interface also has more,
 * such as onPickMultiple and onEnableCompress.
 */
public interface TakePhoto {
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    void onCrop(Uri imageUri, Uri outPutUri, CropOptions options);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
