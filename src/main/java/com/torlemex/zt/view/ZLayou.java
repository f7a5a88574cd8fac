/*
 * A RelativeLayout made square: its side is the width it would measure by default, and the
 * incoming height spec is discarded.
 */
package com.torlemex.zt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ZLayou extends RelativeLayout {
    public ZLayou(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZLayou(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ZLayou(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, an UNSPECIFIED width spec gives 0, while AT_MOST or EXACTLY gives
        // the spec size.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height); // 先按默认规则测量宽高
        int childWidthSize = getMeasuredWidth();

        // 将高度设置为与宽度相同
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
