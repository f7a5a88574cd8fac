// Stand-in for the beauty panel's BeautyPanel: face beautifying works on camera frames (a device here), so the panel
// only shows its background and a close button that asks the listener.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.beauty.Beauty;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

public class BeautyPanel extends FrameLayout {
    private Beauty.OnFilterChangeListener filterChangeListener;
    private OnBeautyListener beautyListener;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button close = new Button(context);
        close.setText("\u00d7");
        close.setOnClickListener(v -> {
            if (beautyListener == null || !beautyListener.onClose()) setVisibility(GONE);
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public BeautyInfo getDefaultBeautyInfo() {
        BeautyInfo info = new BeautyInfo();
        info.setBeautyBg("#FF000000");
        return info;
    }

    public void setBeautyInfo(BeautyInfo beautyInfo) {
        setBackgroundColor(Color.parseColor(beautyInfo.getBeautyBg()));
    }

    /**
     * The listener is only stored and never called here, since this panel has no filters to pick;
     * the real panel reports each chosen filter through it.
     */
    public void setOnFilterChangeListener(Beauty.OnFilterChangeListener listener) {
        filterChangeListener = listener;
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        beautyListener = listener;
    }

    public interface OnBeautyListener {
        boolean onClose();

        boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition);

        void onTabChange(TabInfo tabInfo, int tabPosition);

        boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int beautyLevel);
    }
}
