// Stand-in for the beauty panel's BeautyParams: the beauty/whitening levels and filter handed to the recorder.
package com.tencent.liteav.demo.beauty;

import android.graphics.Bitmap;

public class BeautyParams {
    public int mBeautyStyle;
    public float mBeautyLevel;
    public float mWhiteLevel;
    public Bitmap mFilterBmp;
}
