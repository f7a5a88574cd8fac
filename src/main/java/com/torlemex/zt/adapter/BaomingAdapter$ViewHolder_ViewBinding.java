/*
 * Binds the views of one BaomingAdapter row holder and releases them again. The constructor looks
 * up each id in the inflated row and stores the view in the matching holder field, and unbind
 * clears every one of those fields. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's class name plus the _ViewBinding suffix, so both names must change together.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class BaomingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaomingAdapter.ViewHolder target;

  public BaomingAdapter$ViewHolder_ViewBinding(BaomingAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no view with this id or the view is not
    // a TextView, so a layout change that drops an id fails as soon as a holder is created.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.term_ll = Utils.findRequiredView(source, R.id.term_ll, "field 'term_ll'");
    target.term_name_tv = Utils.findRequiredViewAsType(source, R.id.term_name_tv, "field 'term_name_tv'", TextView.class);
    target.user_head_iv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", ImageView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.geren_ll = Utils.findRequiredView(source, R.id.geren_ll, "field 'geren_ll'");
    target.term_time_tv = Utils.findRequiredViewAsType(source, R.id.term_time_tv, "field 'term_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaomingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
    target.top = null;
    target.time_tv = null;
    target.term_ll = null;
    target.term_name_tv = null;
    target.user_head_iv = null;
    target.user_name_tv = null;
    target.geren_ll = null;
    target.term_time_tv = null;
  }
}
