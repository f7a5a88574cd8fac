package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the invite row: head, name and check mark. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw while the holder is being built.
 */
public class TermYAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TermYAdapter.ViewHolder target;

  public TermYAdapter$ViewHolder_ViewBinding(TermYAdapter.ViewHolder target, View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TermYAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.name_tv = null;
    target.check_iv = null;
  }
}
