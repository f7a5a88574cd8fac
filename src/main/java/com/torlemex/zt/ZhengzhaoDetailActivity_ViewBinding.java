/*
 * Connects ZhengzhaoDetailActivity to its layout by looking up img_iv and title_tv in the source
 * view and sending back-view clicks to onClick. unbind nulls those fields and detaches the
 * listener. A second call throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhengzhaoDetailActivity_ViewBinding implements Unbinder {
    private ZhengzhaoDetailActivity target;

    private View view7f090091;

    public ZhengzhaoDetailActivity_ViewBinding(ZhengzhaoDetailActivity target) {
        // With only an activity given, the window's decor view is the root that the lookups
        // search.
        this(target, target.getWindow().getDecorView());
    }

    public ZhengzhaoDetailActivity_ViewBinding(final ZhengzhaoDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here, at bind time, rather than later when the
        // field is used.
        target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090091 = view;
        // Butter Knife's debouncing listener drops further clicks until the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhengzhaoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that the null check above catches any repeated unbind.
        this.target = null;

        target.img_iv = null;
        target.title_tv = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
    }
}
