/*
 * Binds the name TextView and check ImageView of a JifenleiAdapter row holder by id when
 * ButterKnife.bind runs in the holder's constructor, and nulls both in unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class JifenleiAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JifenleiAdapter.ViewHolder target;

    public JifenleiAdapter$ViewHolder_ViewBinding(JifenleiAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of the wrong type, so a layout
        // mismatch fails at holder creation.
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        JifenleiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.name_tv = null;
        target.check_iv = null;
    }
}
