/*
 * Connects ZhifuActivity to its layout: it looks up value_tv, total_tv and recyclerView, and sends
 * clicks on both next_tv and back to the activity's single onClick, which switches on the view id.
 * Each clicked view is kept in a field so that unbind can detach its listener. unbind also nulls
 * the fields and can run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhifuActivity_ViewBinding implements Unbinder {
    private ZhifuActivity target;

    /**
     * Holds the next_tv view so that unbind can remove its listener.
     */
    private View view7f09039d;

    /**
     * Holds the back view for the same reason.
     */
    private View view7f090091;

    public ZhifuActivity_ViewBinding(ZhifuActivity target) {
        // With only an activity given, the window's decor view is the root that the lookups
        // search.
        this(target, target.getWindow().getDecorView());
    }

    public ZhifuActivity_ViewBinding(final ZhifuActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or the view has the wrong type, so
        // layout errors show up at bind time.
        target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
        target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
        view7f09039d = view;
        // Butter Knife's debouncing listener drops further clicks until the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local variable is reused for the second click target. The field above keeps the
        // first one.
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
        ZhifuActivity target = this.target;
        // A repeated unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.value_tv = null;
        target.total_tv = null;
        target.recyclerView = null;

        // Both listeners are removed so that neither view keeps the activity reachable through its
        // anonymous listener.
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
    }
}
