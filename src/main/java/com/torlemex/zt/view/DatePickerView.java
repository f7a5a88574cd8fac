/*
 * Draws a vertical list of strings centered on the selected index, larger and green near the
 * middle. A drag shifts every row by the finger's offset. On release the offset is rounded to
 * whole rows, the index is clamped into the list, and the listener is told only if the index
 * changed.
 */
package com.torlemex.zt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the one in the middle is selected. Dragging moves the wheel by whole rows;
 * when the finger lifts the listener hears the new choice.
 */
public class DatePickerView extends View {
    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into data; setData and the release clamp keep it at 0 when data is empty.
     */
    private int selected;
    private float downY;
    /**
     * Pixels dragged since ACTION_DOWN; it is zero outside a drag.
     */
    private float offset;
    private onSelectListener listener;

    public interface onSelectListener {
        void onSelect(String text);

        /**
         * Both overloads are called, in this order, on each change.
         */
        void onSelect(String text, int position);
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The view asks for at least five rows of height.
        setMinimumHeight((int) (rowHeight() * 5));
    }

    private float rowHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        // For an empty list, min gives -1 and max lifts it to 0, so getSelectItem returns ""
        // rather than indexing.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        invalidate();
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored, so setSelected(String) with unknown text (indexOf
        // -1) leaves the choice unchanged. This path never calls the listener.
        if (position >= 0 && position < data.size()) {
            selected = position;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public String getSelectItem() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    public int getSelectItemPosition() {
        return selected;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float center = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = center + (i - selected) * row + offset;
            // Rows more than one row beyond the top or bottom edge are skipped.
            if (y < -row || y > getHeight() + row) continue;
            // near is 1 at the center and falls to 0 at 2.5 rows away, so text size runs from 0.55
            // down to 0.35 of the row height.
            float near = 1 - Math.min(1, Math.abs(y - center) / (row * 2.5f));
            paint.setTextSize(row * (0.35f + 0.2f * near));
            paint.setColor(i == selected ? Color.rgb(0x2E, 0x7D, 0x32) : Color.GRAY);
            // Shifting by half of descent plus ascent centers the glyphs vertically on y.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up moves to later items. With a 120 px row (40 dp at density 3), an
                // upward drag of 250 px gives round(2.08) = 2, so two rows forward.
                int moved = Math.round(-offset / rowHeight());
                offset = 0;
                // Clamping keeps a long drag at the first or last item; with empty data the result
                // is 0.
                int target = Math.max(0, Math.min(data.size() - 1, selected + moved));
                boolean changed = target != selected;
                selected = target;
                invalidate();
                if (changed && listener != null) {
                    listener.onSelect(getSelectItem());
                    listener.onSelect(getSelectItem(), selected);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
