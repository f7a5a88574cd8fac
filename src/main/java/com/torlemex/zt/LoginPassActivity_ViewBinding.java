/*
 * Binds LoginPassActivity's views from a root view. Each field is looked up by id and cast to its
 * declared type, and five of the views also get a click listener that forwards to target.onClick.
 * The views that carry listeners are kept in fields so unbind() can detach the listeners and clear
 * both these fields and the target's. The one-argument constructor binds against the activity's
 * window decor view, so the layout must already be set.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginPassActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind is detected.
     */
    private LoginPassActivity target;
    private View view7f09034a;
    private View view7f090158;
    private View view7f090091;
    private View view7f09054f;
    private View view7f090169;

    public LoginPassActivity_ViewBinding(LoginPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView throws if an id is not found in source. The description strings name
     * the field and method, for that error message.
     */
    public LoginPassActivity_ViewBinding(final LoginPassActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tips_tv, "field 'tips_tv' and method 'onClick'");
        target.tips_tv = Utils.castView(view, R.id.tips_tv, "field 'tips_tv'", TextView.class);
        view7f09054f = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before forwarding
        // the view to the shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The two input fields are only looked up and cast; they get no listener here.
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onClick'");
        target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
        view7f09034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // back is declared as a plain View, so it needs no cast.
        target.back = view;
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });




        view = Utils.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'onClick'");
        target.clear_text = view;
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.checked_iv, "field 'checked_iv' and method 'onClick'");
        target.checked_iv = Utils.castView(view, R.id.checked_iv, "field 'checked_iv'", ImageView.class);
        view7f090158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginPassActivity target = this.target;
        // Calling unbind twice throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tips_tv = null;
        target.phone_et = null;
        target.password_et = null;
        target.login_tv = null;
        target.back = null;
        target.clear_text = null;
        target.checked_iv = null;

        // Removing each listener means the views no longer hold references back to the activity.
        view7f09054f.setOnClickListener(null);
        view7f09054f = null;
        view7f09034a.setOnClickListener(null);
        view7f09034a = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
    }
}
