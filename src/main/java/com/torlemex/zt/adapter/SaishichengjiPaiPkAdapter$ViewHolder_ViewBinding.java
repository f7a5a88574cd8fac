/*
 * Ties each view field of the head-to-head row holder to its view in an inflated row, and later
 * clears those fields. The constructor looks up eighteen ids under the source view. Six are kept
 * as plain View and the rest are cast to TextView or ImageView. unbind nulls all eighteen once.
 * ButterKnife.bind in the holder finds this class by the holder's binary name plus "_ViewBinding",
 * so that exact name must be kept.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiPaiPkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Setting it to null on unbind marks the bindings as cleared.
   */
  private SaishichengjiPaiPkAdapter.ViewHolder target;

  public SaishichengjiPaiPkAdapter$ViewHolder_ViewBinding(SaishichengjiPaiPkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Containers that the adapter only shows, hides, colours or listens on need no cast.
    target.ji_bi_ll = Utils.findRequiredView(source, R.id.ji_bi_ll, "field 'ji_bi_ll'");
    target.ji_bi_ll2 = Utils.findRequiredView(source, R.id.ji_bi_ll2, "field 'ji_bi_ll2'");
    // Utils.findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // message names the field.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.zhong_tv = Utils.findRequiredViewAsType(source, R.id.zhong_tv, "field 'zhong_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.total_tv2 = Utils.findRequiredViewAsType(source, R.id.total_tv2, "field 'total_tv2'", TextView.class);
    target.head_iv2 = Utils.findRequiredViewAsType(source, R.id.head_iv2, "field 'head_iv2'", ImageView.class);
    target.zhong_tv2 = Utils.findRequiredViewAsType(source, R.id.zhong_tv2, "field 'zhong_tv2'", TextView.class);
    target.status_tv2 = Utils.findRequiredViewAsType(source, R.id.status_tv2, "field 'status_tv2'", TextView.class);
    target.ju_ll = Utils.findRequiredView(source, R.id.ju_ll, "field 'ju_ll'");
    target.ji_tv = Utils.findRequiredViewAsType(source, R.id.ji_tv, "field 'ji_tv'", TextView.class);
    target.ji_tv2 = Utils.findRequiredViewAsType(source, R.id.ji_tv2, "field 'ji_tv2'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.f_ll = Utils.findRequiredView(source, R.id.f_ll, "field 'f_ll'");
    target.s_ll = Utils.findRequiredView(source, R.id.s_ll, "field 's_ll'");
  }

  @Override
  public void unbind() {
    SaishichengjiPaiPkAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ji_bi_ll = null;
    target.ji_bi_ll2 = null;
    target.name_tv = null;
    target.total_tv = null;
    target.head_iv = null;
    target.zhong_tv = null;
    target.status_tv = null;
    target.name_tv2 = null;
    target.total_tv2 = null;
    target.head_iv2 = null;
    target.zhong_tv2 = null;
    target.status_tv2 = null;
    target.ju_ll = null;
    target.ji_tv = null;
    target.ji_tv2 = null;
    target.ll = null;
    target.f_ll = null;
    target.s_ll = null;
  }
}
