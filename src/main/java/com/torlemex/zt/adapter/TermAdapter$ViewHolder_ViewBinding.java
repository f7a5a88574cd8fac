/*
 * Looks up the six views of a TermAdapter ViewHolder in its inflated item by id, stores them in
 * the holder's fields, and nulls them again on unbind. top is fetched with findRequiredView as a
 * plain View, the rest with findRequiredViewAsType, which also checks the view's type; either call
 * throws when the id is missing.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class TermAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TermAdapter.ViewHolder target;

  public TermAdapter$ViewHolder_ViewBinding(TermAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.guanzhu_tv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhu_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.jujue_tv = Utils.findRequiredViewAsType(source, R.id.jujue_tv, "field 'jujue_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TermAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
    target.top = null;
    target.guanzhu_tv = null;
    target.status_tv = null;
    target.jujue_tv = null;
  }
}
