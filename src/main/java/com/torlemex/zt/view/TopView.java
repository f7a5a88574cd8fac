/*
 * A plain View whose measured height comes from the app-wide topMargin value, so it can reserve
 * that much space at the top of a layout.
 */
package com.torlemex.zt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torlemex.zt.net.MyApp;

public class TopView extends View {
    public TopView(Context context) {
        super(context);
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec, so parent constraints never change it, and
        // topMargin is read again on every measure pass.
        setMeasuredDimension(widthMeasureSpec, MyApp.getInstance().topMargin);
    }
}
