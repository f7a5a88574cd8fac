/*
 * Connects ZhengzhaoActivity to its layout: it looks up the recyclerView field and routes clicks
 * on the back view to the activity's onClick. unbind reverses both steps and can be called only
 * once.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhengzhaoActivity_ViewBinding implements Unbinder {
    private ZhengzhaoActivity target;

    private View view7f090091;

    public ZhengzhaoActivity_ViewBinding(ZhengzhaoActivity target) {
        // With only an activity given, the window's decor view is the root that all lookups
        // search.
        this(target, target.getWindow().getDecorView());
    }

    public ZhengzhaoActivity_ViewBinding(final ZhengzhaoActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookup throws if the id is missing or the view is not a
        // RecyclerView, so a bad layout fails here at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhengzhaoActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
    }
}
