/*
 * Binds the title TextView of a JubaoAdapter row holder by id when ButterKnife.bind runs in the
 * holder's constructor, and nulls it in unbind; a missing or wrongly typed view throws at binding,
 * and a second unbind throws IllegalStateException.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class JubaoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JubaoAdapter.ViewHolder target;

    public JubaoAdapter$ViewHolder_ViewBinding(JubaoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        JubaoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
    }
}
