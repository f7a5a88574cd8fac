package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the entrant row: name, certificate number and check mark. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw while the holder is being built.
 */
public class LietaiPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LietaiPeopleAdapter.ViewHolder target;

  public LietaiPeopleAdapter$ViewHolder_ViewBinding(LietaiPeopleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LietaiPeopleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.code_tv = null;
    target.check_iv = null;
  }
}
