/*
 * Binds the form views of ChuangguanAddActivity into its fields and sends clicks on seven views to
 * its single onClick, which switches on the view id. The five form labels are both stored and made
 * clickable, the title is only stored, and back and save are only made clickable. A lookup throws
 * an exception naming the field if a view is missing or has the wrong type. unbind clears the
 * stored views and all seven listeners, and it throws if called twice.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuangguanAddActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard at the start of unbind relies on this.
     */
    private ChuangguanAddActivity target;

    /**
     * One holder per clickable view, kept so unbind can remove its listener; view20 and view21 are
     * the only references to back and save, which have no activity field.
     */
    private View view15;
    private View view16;
    private View view17;
    private View view18;
    private View view19;
    private View view20;
    private View view21;

    public ChuangguanAddActivity_ViewBinding(ChuangguanAddActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this binding is created, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChuangguanAddActivity_ViewBinding(final ChuangguanAddActivity target, View source) {
        this.target = target;

        View view;
        // The title gets no listener; the activity only changes its text in edit mode.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xiangmu_tv, "field 'xiangmu_tv' and method 'onClick'");
        target.xiangmu_tv = Utils.castView(view, R.id.xiangmu_tv, "field 'xiangmu_tv'", TextView.class);
        view15 = view;
        // Each listener is ButterKnife's debouncing one, which drops a click that arrives before
        // the previous one has been handled, and all of them forward to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saiqu_tv, "field 'saiqu_tv' and method 'onClick'");
        target.saiqu_tv = Utils.castView(view, R.id.saiqu_tv, "field 'saiqu_tv'", TextView.class);
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saichen_tv, "field 'saichen_tv' and method 'onClick'");
        target.saichen_tv = Utils.castView(view, R.id.saichen_tv, "field 'saichen_tv'", TextView.class);
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.canshu_tv, "field 'canshu_tv' and method 'onClick'");
        target.canshu_tv = Utils.castView(view, R.id.canshu_tv, "field 'canshu_tv'", TextView.class);
        view18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onClick'");
        target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
        view19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description mentions only the method because back is not stored in a field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
        view21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChuangguanAddActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the view holders that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.xiangmu_tv = null;
        target.saiqu_tv = null;
        target.saichen_tv = null;
        target.canshu_tv = null;
        target.add_tv = null;

        // Each listener captures the activity, so it is removed from its view before the holder is
        // dropped; after that the view no longer references the activity.
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
        view18.setOnClickListener(null);
        view18 = null;
        view19.setOnClickListener(null);
        view19 = null;
        view20.setOnClickListener(null);
        view20 = null;
        view21.setOnClickListener(null);
        view21 = null;
    }
}
