/*
 * Fills name_tv and line of SaishichengjiTopAdapter.ViewHolder from its item layout when the
 * holder's ButterKnife.bind call runs, and nulls them in unbind. A missing id throws at lookup, as
 * does a wrong type for name_tv. A second unbind throws because target is already cleared.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiTopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SaishichengjiTopAdapter.ViewHolder target;

    @UiThread
    public SaishichengjiTopAdapter$ViewHolder_ViewBinding(SaishichengjiTopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        SaishichengjiTopAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_tv = null;
        target.line = null;
    }
}
