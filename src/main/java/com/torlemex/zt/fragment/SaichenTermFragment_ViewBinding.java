/*
 * Wires SaichenTermFragment to its layout in the ButterKnife style. The constructor looks up six
 * required views inside the given root. It stores five of them in the fragment's fields and routes
 * clicks on all six to the fragment's onClick through debouncing listeners. unbind reverses that
 * work once the view goes away.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaichenTermFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as cleared.
     */
    private SaichenTermFragment target;

    /**
     * The views are kept here so unbind can detach their listeners.
     */
    private View xiangmuTvView;
    private View saiquTvView;
    private View saichenTvView;
    private View addTvView;
    private View canshuTvView;
    private View saveTvView;

    public SaichenTermFragment_ViewBinding(final SaichenTermFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView does the same if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.xiangmu_tv, "field 'xiangmu_tv' and method 'onClick'");
        target.xiangmu_tv = Utils.castView(view, R.id.xiangmu_tv, "field 'xiangmu_tv'", TextView.class);
        xiangmuTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saiqu_tv, "field 'saiqu_tv' and method 'onClick'");
        target.saiqu_tv = Utils.castView(view, R.id.saiqu_tv, "field 'saiqu_tv'", TextView.class);
        saiquTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saichen_tv, "field 'saichen_tv' and method 'onClick'");
        target.saichen_tv = Utils.castView(view, R.id.saichen_tv, "field 'saichen_tv'", TextView.class);
        saichenTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onClick'");
        target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.canshu_tv, "field 'canshu_tv' and method 'onClick'");
        target.canshu_tv = Utils.castView(view, R.id.canshu_tv, "field 'canshu_tv'", TextView.class);
        canshuTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The save button has no field in the fragment, so only its click listener is set.
        view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
        saveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaichenTermFragment target = this.target;
        // A second unbind call is rejected, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields so it keeps no references to the destroyed layout.
        target.xiangmu_tv = null;
        target.saiqu_tv = null;
        target.saichen_tv = null;
        target.add_tv = null;
        target.canshu_tv = null;

        // Removing each listener stops the view's listener from calling the fragment after
        // unbinding.
        xiangmuTvView.setOnClickListener(null);
        xiangmuTvView = null;
        saiquTvView.setOnClickListener(null);
        saiquTvView = null;
        saichenTvView.setOnClickListener(null);
        saichenTvView = null;
        addTvView.setOnClickListener(null);
        addTvView = null;
        canshuTvView.setOnClickListener(null);
        canshuTvView = null;
        saveTvView.setOnClickListener(null);
        saveTvView = null;
    }
}
