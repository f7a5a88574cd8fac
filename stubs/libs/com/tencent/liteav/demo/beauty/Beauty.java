// Stand-in for the beauty panel's Beauty: what the panel reports when a filter is picked.
package com.tencent.liteav.demo.beauty;

import android.graphics.Bitmap;

public interface Beauty {
    interface OnFilterChangeListener {
        void onChanged(Bitmap filterImage, int index);
    }
}
