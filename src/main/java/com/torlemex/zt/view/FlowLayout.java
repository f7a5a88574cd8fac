/*
 * Lays out child views in rows. onMeasure walks the visible children in order, starting a new row
 * when the next child would pass the width inside the padding, and adds up row heights with gap
 * between rows. onLayout repeats the same walk against the real width to place each child, so both
 * passes must keep the same wrap rule or children land outside the measured height. The tags are
 * TextViews built by newTag, with sizes converted from dp.
 */
package com.torlemex.zt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlemex.zt.R;

import java.util.List;

/**
 * Tags laid out left to right, wrapping onto a new line when a row is full. setData adds tags that
 * report a tap to the OnTagClickListener; setData2 adds plain labels. Both add to the tags already
 * shown; cleanTag removes them all.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Pixel space between tags in a row and between rows, worked out once from 8 dp.
     */
    private final int gap;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void TagClick(View view, String data);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp reads getResources, so it can run only after super has set up the view.
        gap = dp(8);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Adds a tappable tag per text.
     */
    public void setData(List<String> list) {
        // text is final so each click listener keeps its own tag's text.
        for (final String text : list) {
            TextView tag = newTag(text, R.drawable.graye2_bg999, 0xff333333);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, so a listener set after setData still gets the taps;
                    // with none, taps do nothing.
                    if (onTagClickListener != null) {
                        onTagClickListener.TagClick(v, text);
                    }
                }
            });
            addView(tag);
        }
    }

    /**
     * Adds a label per text (project names); labels take no taps.
     */
    public void setData2(List<String> list) {
        for (String text : list) {
            addView(newTag(text, R.drawable.green_line999, 0xff09d0c0));
        }
    }

    public void cleanTag() {
        removeAllViews();
    }

    private TextView newTag(String text, int background, int color) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setTextColor(color);
        tag.setBackgroundResource(background);
        tag.setPadding(dp(10), dp(4), dp(10), dp(4));
        tag.setSingleLine(true);
        return tag;
    }

    private int dp(int value) {
        // For example, 8 dp at density 2.75 gives Math.round(22.0) = 22 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps, and all tags share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no room; onLayout skips them too, so the two passes stay in step.
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // lineWidth > 0 keeps the first child of a row on that row even when it is wider than
            // maxWidth, so an oversized tag gets a row of its own instead of an empty row before
            // it.
            if (lineWidth > 0 && lineWidth + gap + w > maxWidth) {
                height += lineHeight + gap;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Example with maxWidth 300, gap 20 and widths 120, 120, 100: row one holds 120, then
            // 260; the third would make 380, so it wraps and row two starts at 100.
            lineWidth += (lineWidth > 0 ? gap : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row's height is added after the loop; with no visible children the height stays
        // 0.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > paddingLeft plays the part of lineWidth > 0 in onMeasure; since x already
            // includes the gaps, this matches the measure rule when the laid-out width equals the
            // measured one.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
