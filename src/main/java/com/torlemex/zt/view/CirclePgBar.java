/*
 * Draws a full ring in translucent white and, over it, a teal arc starting at 12 o'clock.
 * setProgress clamps its value and redraws, and onDraw maps that value to the sweep angle.
 */
package com.torlemex.zt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress of a recording: a grey ring filled clockwise from the top. Progress is in
 * milliseconds of recording; the ring is full at 60 s.
 */
public class CirclePgBar extends View {
    /**
     * Progress value, in recorded milliseconds, at which the arc closes: 60000.
     */
    private static final float MAX_PROGRESS = 60 * 1000f;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CirclePgBar(Context context) {
        this(context, null);
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke is 4 dp; on a density-3 screen that is 12 px, for both rings.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#09D0C0"));
    }

    public void setProgress(float progress) {
        // Out-of-range values are pinned: 75000 draws as 60000, and -5 as 0.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the stroke is not clipped. For a 200x300 view
        // with a 12 px stroke, size is 200 and the oval spans 6..194 across and 56..244 down.
        float half = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Sweep is 360 * progress / 60000, so 15000 ms gives a 90 degree arc ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * progress / MAX_PROGRESS, false, progressPaint);
    }
}
