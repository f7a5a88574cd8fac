/*
 * Assigns SixinFragment's refreshLayout and recyclerView from the inflated view using required
 * lookups, with no click bindings. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.torlemex.zt.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torlemex.zt.R;

public class SixinFragment_ViewBinding implements Unbinder {
  private SixinFragment target;

  public SixinFragment_ViewBinding(SixinFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SixinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
