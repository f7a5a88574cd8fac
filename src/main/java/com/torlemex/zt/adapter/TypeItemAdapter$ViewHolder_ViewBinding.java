/*
 * Looks up the four views of a TypeItemAdapter ViewHolder by id and assigns them to its fields,
 * then nulls them on unbind. value_et must be an EditText and the name and unit views TextViews,
 * or findRequiredViewAsType throws; view is fetched untyped. A second unbind throws because target
 * is already null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class TypeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeItemAdapter.ViewHolder target;

  public TypeItemAdapter$ViewHolder_ViewBinding(TypeItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.value_et = Utils.findRequiredViewAsType(source, R.id.value_et, "field 'value_et'", EditText.class);
    target.unit_tv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unit_tv'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    TypeItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.value_et = null;
    target.unit_tv = null;
    target.view = null;
  }
}
