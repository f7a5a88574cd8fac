/*
 * Connects WXEntryActivity's four annotated view fields to their layout views by id, and clears
 * them again on unbind. The constructor fills the fields, and unbind nulls them and drops the
 * target.
 */
package com.torlemex.zt.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class WXEntryActivity_ViewBinding implements Unbinder {
    private WXEntryActivity target;

    public WXEntryActivity_ViewBinding(WXEntryActivity target) {
        // The window's decor view is the search root, so the lookup covers the whole inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public WXEntryActivity_ViewBinding(WXEntryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name is used in that error.
        target.code_tv = Utils.findRequiredViewAsType(source, R.id.code, "field 'code_tv'", TextView.class);
        target.Access_token = Utils.findRequiredViewAsType(source, R.id.Access_token, "field 'Access_token'", TextView.class);
        target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
        target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
    }

    @Override
    public void unbind() {
        WXEntryActivity target = this.target;
        // Because target is set to null below, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code_tv = null;
        target.Access_token = null;
        target.user = null;
        target.user_head = null;
    }
}
