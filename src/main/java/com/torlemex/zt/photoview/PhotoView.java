/*
 * Shows a drawable fitted to the view and lets touch gestures zoom and pan it by combining two
 * matrices into the one the ImageView draws with. fit() rebuilds the base matrix when the drawable
 * or the view size changes, while the gesture listeners only change the user matrix, whose x scale
 * is the zoom from 1 to MAX_SCALE. Every change goes through apply(), which multiplies base by
 * user, measures where the picture lands and stores any correction back in the user matrix, so the
 * next gesture starts from the corrected position.
 */
package com.torlemex.zt.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture fits the view and can be zoomed: pinch to zoom (1x to 3x), double tap
 * to switch between 1x and 2x, drag to move a zoomed picture. The picture never leaves a gap at an
 * edge it could cover.
 */
public class PhotoView extends AppCompatImageView {
    /**
     * Upper zoom bound relative to the fitted size; the lower bound of 1 is set in zoomBy.
     */
    private static final float MAX_SCALE = 3f;
    /**
     * Maps drawable pixels to the fitted, centred picture; only fit() changes it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan on top of the fit, in view pixels; it holds only uniform scales and
     * translations, so its x scale is the zoom level.
     */
    private final Matrix userMatrix = new Matrix();
    /**
     * Product of base then user, rebuilt by each apply() and handed to setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused buffer for Matrix.getValues, so reading the zoom allocates nothing.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only affects drawing when the scale type is MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getUserScale();
                // Above 1x (0.01 of slack absorbs rounding) the factor brings the zoom back to 1x,
                // otherwise to 2x; from 2.5x it is 1/2.5 = 0.4, from 1x it is 2, both about the
                // tap point.
                zoomBy((scale > 1.01f ? 1f : 2f) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the old position minus the new one, so they are negated;
                // apply() then pulls the picture back if the drag opened a gap.
                userMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (userMatrix == null) {
            return; // called by the ImageView constructor, before this class is set up
        }
        // A new picture starts unzoomed; fit() waits until the view has a size.
        userMatrix.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The user matrix is kept, so the zoom survives a resize while the base is refitted.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            // During a pinch the gesture detector is skipped, so the moving fingers are not also
            // read as a drag or a tap.
            gestureDetector.onTouchEvent(event);
        }
        // while zoomed, a pager around the view must not take the drag
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1.01f);
        }
        // Consuming every event keeps the detectors receiving the rest of the gesture.
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getUserScale();
        // The target zoom is clamped first and the matrix is scaled by the ratio actually allowed:
        // at 2.5x a factor of 1.5 gives 3.75, clamped to 3, so the scale applied is 1.2 about the
        // focus.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        userMatrix.postScale(target / scale, target / scale, focusX, focusY);
        apply();
    }

    private float getUserScale() {
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Base matrix: the whole picture centred in the view. */
    private void fit() {
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        // Before layout the view size is 0, and a drawable without an intrinsic size has no
        // rectangle to fit, so the base matrix is left as it was.
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        apply();
    }

    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        // postConcat applies the user matrix after the base, so user translations are in view
        // pixels.
        drawMatrix.postConcat(userMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = shift(rect.left, rect.right, getWidth());
        float dy = shift(rect.top, rect.bottom, getHeight());
        if (dx != 0 || dy != 0) {
            // The correction goes into the user matrix too; without it the next gesture would
            // start from the uncorrected offset and the picture would jump.
            userMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    /** Move needed along one axis: centre a picture smaller than the view, else close any gap. */
    private static float shift(float start, float end, int size) {
        // In a 1000 px view a picture spanning 100..700 (600 wide) gets (1000 - 600) / 2 - 100 =
        // 100, which moves it to 200..800.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // A picture spanning 50..1250 in that view leaves a gap at the start, so it shifts by -50.
        if (start > 0) {
            return -start;
        }
        // A picture spanning -300..900 leaves a gap at the end, so it shifts by 1000 - 900 = 100.
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
