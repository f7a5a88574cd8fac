/*
 * A RelativeLayout that forces its height to twice the width it is given, so a width of 400 px
 * yields a layout of 400 by 800.
 */
package com.torlemex.zt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class Z14Layou  extends RelativeLayout {
    public Z14Layou(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Z14Layou(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public Z14Layou(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度为宽度的两倍
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured against exact specs so that they lay out inside the 1:2 box, and
        // the next line sets the same size again.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(widthSize * 2, MeasureSpec.EXACTLY));
        setMeasuredDimension(widthSize, widthSize * 2);
    }
}
