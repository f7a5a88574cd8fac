/*
 * Binds the top view, address text and delete icon of a FabuAddressAdapter row by id, and unbind
 * releases them, throwing if it runs a second time.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class FabuAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FabuAddressAdapter.ViewHolder target;

  public FabuAddressAdapter$ViewHolder_ViewBinding(FabuAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail with the field name in the
    // message, so item_fabu_address must define all three ids.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.shanchu_iv = Utils.findRequiredViewAsType(source, R.id.shanchu_iv, "field 'shanchu_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FabuAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.address_tv = null;
    target.shanchu_iv = null;
  }
}
