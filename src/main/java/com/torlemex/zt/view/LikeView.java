package com.torlemex.zt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The tap area over a video: the screen sets a touch listener on it that tells single, double
 * (like) and triple taps apart.
 */
public class LikeView extends RelativeLayout {

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
