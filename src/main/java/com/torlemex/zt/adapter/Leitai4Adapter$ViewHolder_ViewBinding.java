/*
 * Binds the eight views a Leitai4Adapter row holder uses, two name TextViews, two avatar
 * ImageViews and four plain Views for the layout blocks and side slots, when ButterKnife.bind runs
 * in the holder's constructor, and nulls all of them in unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class Leitai4Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Leitai4Adapter.ViewHolder target;

    public Leitai4Adapter$ViewHolder_ViewBinding(Leitai4Adapter.ViewHolder target, View source) {
        this.target = target;

        target.lei_name_tv = Utils.findRequiredViewAsType(source, R.id.lei_name_tv, "field 'lei_name_tv'", TextView.class);
        target.lei_name_tv8 = Utils.findRequiredViewAsType(source, R.id.lei_name_tv8, "field 'lei_name_tv8'", TextView.class);
        target.head_iv8 = Utils.findRequiredViewAsType(source, R.id.head_iv8, "field 'head_iv8'", ImageView.class);
        // left, right and both layout blocks use findRequiredView without a type check, since the
        // holder declares them as View.
        target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
        target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
        target.lei_ll8 = Utils.findRequiredView(source, R.id.lei_ll8, "field 'lei_ll8'");
        target.lei_ll4 = Utils.findRequiredView(source, R.id.lei_ll4, "field 'lei_ll4'");
    }

    @Override
    public void unbind() {
        Leitai4Adapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw rather than clearing the fields
        // twice.
        this.target = null;

        target.lei_name_tv = null;
        target.lei_name_tv8 = null;
        target.head_iv8 = null;
        target.left = null;
        target.right = null;
        target.head_iv = null;
        target.lei_ll8 = null;
        target.lei_ll4 = null;
    }
}
