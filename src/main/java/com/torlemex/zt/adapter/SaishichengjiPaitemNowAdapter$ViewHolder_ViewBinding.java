/*
 * Fills the three view fields of SaishichengjiPaitemNowAdapter.ViewHolder from its item layout,
 * and clears them again on unbind. The holder's ButterKnife.bind call reaches this class by its
 * name. Each Utils.findRequiredViewAsType call looks the id up under the source view and throws if
 * the view is missing or has another type. A layout without one of these ids therefore fails when
 * the holder is built, not later when the row is bound.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiPaitemNowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SaishichengjiPaitemNowAdapter.ViewHolder target;

    @UiThread
    public SaishichengjiPaitemNowAdapter$ViewHolder_ViewBinding(SaishichengjiPaitemNowAdapter.ViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        SaishichengjiPaitemNowAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so a second unbind call hits the null check above
        // and throws.
        this.target = null;

        target.recyclerView = null;
        target.name_tv = null;
        target.score_tv = null;
    }
}
