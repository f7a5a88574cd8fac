/*
 * Binds the holder's one TextView to field scheduleName_tv, found through id name_tv, and nulls it
 * on unbind; unbind can succeed only once.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishichengjiItemAdapter.ViewHolder target;

  public SaishichengjiItemAdapter$ViewHolder_ViewBinding(SaishichengjiItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.scheduleName_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'scheduleName_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaishichengjiItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleName_tv = null;
  }
}
