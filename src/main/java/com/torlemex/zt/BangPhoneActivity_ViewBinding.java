/*
 * Binds BangPhoneActivity's phone and code inputs and its code, login and clear views from a root
 * view. Clicks on the last three go to the activity's onClick through debouncing listeners. Each
 * lookup is required, so a missing ID fails the constructor. unbind may run once; it nulls the
 * activity's fields and removes the listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BangPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private BangPhoneActivity target;

    private View codeTvView;
    private View loginTvView;
    private View clearTextView;

    public BangPhoneActivity_ViewBinding(BangPhoneActivity target) {
        // Searches from the window's decor view, which covers the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public BangPhoneActivity_ViewBinding(final BangPhoneActivity target, View source) {
        this.target = target;

        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
        // The lookup and the cast are separate steps, so one view both fills code_tv and receives
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
        target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
        codeTvView = view;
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
        // Stored as a plain View, matching the type of the activity's field.
        target.clear_text = view3;
        clearTextView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BangPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field reset, so the guard above trips on any later call.
        this.target = null;

        target.phone_et = null;
        target.code_et = null;
        target.code_tv = null;
        target.login_tv = null;
        target.clear_text = null;

        // Removing the listeners drops the references to the activity that the views hold through
        // them.
        codeTvView.setOnClickListener(null);
        codeTvView = null;
        loginTvView.setOnClickListener(null);
        loginTvView = null;
        clearTextView.setOnClickListener(null);
        clearTextView = null;
    }
}
