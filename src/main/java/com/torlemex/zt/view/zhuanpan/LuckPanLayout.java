package com.torlemex.zt.view.zhuanpan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * The lucky wheel: holds the RotatePan (and the start button), draws the pointer at the top, and
 * spins the pan so that it stops with the given prize's sector under the pointer.
 */
public class LuckPanLayout extends FrameLayout {
    /** Full turns made before slowing onto the prize. */
    private static final int ROUNDS = 5;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private AnimationEndListener animationEndListener;
    private ObjectAnimator animator;

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pointerPaint.setColor(Color.parseColor("#E53935"));
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * Spins the wheel and stops on sector position; then tells the listener that position.
     *
     * @param delayTime length of the spin in tenths of a second (30 = 3 s)
     */
    public void rotate(final int position, int delayTime) {
        RotatePan pan = findPan();
        if (pan == null) {
            return;
        }
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        int count = Math.max(1, pan.getCount());
        float sweep = 360f / count;
        float current = pan.getRotation();
        // A clockwise turn r brings the sector centre at (position + 0.5) * sweep to the top when
        // (position + 0.5) * sweep + r is a whole number of turns.
        float stop = ((360f - (position + 0.5f) * sweep) % 360f + 360f) % 360f;
        float turnsDone = current - ((current % 360f) + 360f) % 360f;
        float target = turnsDone + ROUNDS * 360f + stop;
        animator = ObjectAnimator.ofFloat(pan, View.ROTATION, current, target);
        animator.setDuration(delayTime * 100L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationEndListener != null) {
                    animationEndListener.endAnimation(position);
                }
            }
        });
        animator.start();
    }

    private RotatePan findPan() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                return (RotatePan) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // the pointer: a small triangle at the top centre, pointing into the wheel
        float size = 12 * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float top = (getHeight() - Math.min(getWidth(), getHeight())) / 2f;
        pointer.reset();
        pointer.moveTo(cx - size, top);
        pointer.lineTo(cx + size, top);
        pointer.lineTo(cx, top + size * 2);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
