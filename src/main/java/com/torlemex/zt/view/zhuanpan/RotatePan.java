package com.torlemex.zt.view.zhuanpan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The face of the lucky wheel: one sector per prize name, sector 0 starting at the top and the
 * others following clockwise. LuckPanLayout turns it.
 */
public class RotatePan extends View {
    private static final int[] COLORS = {Color.parseColor("#FFF4D6"), Color.parseColor("#FFC94D"), Color.parseColor("#FFE08A")};
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String[] str = new String[0];

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#E53935"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The prize names, in the order of the prizes.
     */
    public void setStr(String[] str) {
        this.str = str;
        invalidate();
    }

    int getCount() {
        return str.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (str.length == 0) {
            sectorPaint.setColor(COLORS[0]);
            canvas.drawOval(oval, sectorPaint);
            return;
        }
        float sweep = 360f / str.length;
        for (int i = 0; i < str.length; i++) {
            // colours alternate; with an odd count the last sector takes a third one so it differs from sector 0
            sectorPaint.setColor(COLORS[str.length % 2 == 1 && i > 0 && i == str.length - 1 ? 2 : i % 2]);
            // drawArc counts from 3 o'clock; -90 puts sector 0's start at the top
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, sectorPaint);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            canvas.drawText(str[i], cx, cy - radius * 0.7f, textPaint);
            canvas.restore();
        }
    }
}
