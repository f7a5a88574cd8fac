/*
 * Square RelativeLayout: the height it is offered is ignored, and its width is used for both
 * sides.
 */
package com.tencent.qcloud.ugckit.module.effect.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形布局
 */
public class ZLayou extends RelativeLayout {
    public ZLayou(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZLayou(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZLayou(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        final int childWidthSize = getMeasuredWidth();
        // getDefaultSize gives the spec size for EXACTLY or AT_MOST, and 0 for UNSPECIFIED.
        // Reusing the width spec as height turns width 300, height AT_MOST 800 into 300 by 300.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
