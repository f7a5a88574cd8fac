/*
 * Fills the ten view fields of SaishichengjiPkNowAdapter.ViewHolder from its item layout, and sets
 * them back to null on unbind. The holder's ButterKnife.bind call reaches this class by its name.
 * Each lookup throws if its id is missing under the source view, and each typed lookup also throws
 * on a type mismatch. This makes a layout that lacks any of these views fail when the holder is
 * built.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiPkNowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SaishichengjiPkNowAdapter.ViewHolder target;

    @UiThread
    public SaishichengjiPkNowAdapter$ViewHolder_ViewBinding(SaishichengjiPkNowAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        target.win_tv = Utils.findRequiredViewAsType(source, R.id.win_tv, "field 'win_tv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
        target.num_tv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'num_tv2'", TextView.class);
        target.win_tv2 = Utils.findRequiredViewAsType(source, R.id.win_tv2, "field 'win_tv2'", TextView.class);
        target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        // ll uses the untyped lookup because the holder declares it as a plain View, which only
        // needs to take a background color.
        target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    }

    @Override
    public void unbind() {
        SaishichengjiPkNowAdapter.ViewHolder target = this.target;
        // unbind may run only once per binding, since the second call finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_tv = null;
        target.num_tv = null;
        target.win_tv = null;
        target.recyclerView = null;
        target.name_tv2 = null;
        target.num_tv2 = null;
        target.win_tv2 = null;
        target.top_tv = null;
        target.recyclerView2 = null;
        target.ll = null;
    }
}
