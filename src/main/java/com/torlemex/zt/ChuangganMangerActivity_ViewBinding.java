/*
 * Binds the views of ChuangganMangerActivity's layout into its fields and sends clicks to its
 * onClick. The constructor looks up each view by id under a root view. It fails at once if a
 * required view is missing or has the wrong type. It attaches a debouncing click listener to the
 * two add labels and to the back button. unbind then clears the fields and listeners, and it may
 * run only once per binding.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuangganMangerActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private ChuangganMangerActivity target;

    /**
     * Kept so unbind can detach the click listeners; back has no field in the activity, so view17
     * is the only reference to it here.
     */
    private View view15;
    private View view16;
    private View view17;

    public ChuangganMangerActivity_ViewBinding(ChuangganMangerActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public ChuangganMangerActivity_ViewBinding(final ChuangganMangerActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_zhang_tv, "field 'add_zhang_tv' and method 'onClick'");
        target.add_zhang_tv = Utils.castView(view, R.id.add_zhang_tv, "field 'add_zhang_tv'", TextView.class);
        view15 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, then passes the clicked view to onClick so the activity can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_yuan_tv, "field 'add_yuan_tv' and method 'onClick'");
        target.add_yuan_tv = Utils.castView(view, R.id.add_yuan_tv, "field 'add_yuan_tv'", TextView.class);
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll is bound as a plain View with no listener.
        target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChuangganMangerActivity target = this.target;
        // A second call throws here instead of dereferencing listener holders that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerView2 = null;
        target.add_zhang_tv = null;
        target.add_yuan_tv = null;
        target.ll = null;

        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
    }
}
