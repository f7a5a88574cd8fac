/*
 * Binds the two image views of a JifenJishiItemPkAdapter row holder by id when ButterKnife.bind
 * runs in the holder's constructor, and nulls them again in unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class JifenJishiItemPkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JifenJishiItemPkAdapter.ViewHolder target;

    public JifenJishiItemPkAdapter$ViewHolder_ViewBinding(JifenJishiItemPkAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view is
        // not an ImageView, so a layout mismatch fails when the holder is created.
        target.zhong_iv = Utils.findRequiredViewAsType(source, R.id.zhong_iv, "field 'zhong_iv'", ImageView.class);
        target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        JifenJishiItemPkAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.zhong_iv = null;
        target.check_iv = null;
    }
}
