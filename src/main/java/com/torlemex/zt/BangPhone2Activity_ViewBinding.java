/*
 * Binds BangPhone2Activity's views by ID from a root view, stores them in the activity's fields,
 * and routes clicks on the code, login, clear and back views to its onClick. Every lookup is
 * required, so the constructor fails on any missing ID or wrong view type. unbind reverses the
 * binding once: it nulls the activity's fields and detaches the listeners it attached.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BangPhone2Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here marks the bindings as already
     * cleared.
     */
    private BangPhone2Activity target;

    /**
     * These views are kept only so unbind can detach their click listeners. The back view has no
     * matching field on the activity.
     */
    private View codeTvView;
    private View loginTvView;
    private View clearTextView;
    private View backView;

    public BangPhone2Activity_ViewBinding(BangPhone2Activity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public BangPhone2Activity_ViewBinding(final BangPhone2Activity target, View source) {
        this.target = target;

        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
        // The description string only feeds the error ButterKnife raises when the ID is absent or
        // the view has the wrong type.
        View view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
        target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
        codeTvView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onClick'");
        target.login_tv = Utils.castView(view2, R.id.login_tv, "field 'login_tv'", TextView.class);
        loginTvView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'onClick'");
        target.clear_text = view3;
        clearTextView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);

        View view4 = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BangPhone2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call throws instead of running twice.
        this.target = null;

        target.phone_et = null;
        target.code_et = null;
        target.code_tv = null;
        target.login_tv = null;
        target.clear_text = null;
        target.tips_tv = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        codeTvView.setOnClickListener(null);
        codeTvView = null;
        loginTvView.setOnClickListener(null);
        loginTvView = null;
        clearTextView.setOnClickListener(null);
        clearTextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
