/*
 * A RelativeLayout whose height is always 1.3 times the width it is offered, with the incoming
 * height spec ignored.
 */
package com.torlemex.zt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class Z16Layou  extends RelativeLayout {
    public Z16Layou(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Z16Layou(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public Z16Layou(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度为宽度的1.3倍
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only super measures here, and the cast truncates the result, so a width of 405 gives
        // 526.5, which is rounded down to 526.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (widthSize * 1.3), MeasureSpec.EXACTLY));
    }
}
