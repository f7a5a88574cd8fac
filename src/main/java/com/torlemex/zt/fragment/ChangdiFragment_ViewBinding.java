/*
 * Connects ChangdiFragment to the view passed as source by storing the list and refresh views in
 * its fields; with no click listeners, unbind only nulls those fields and throws if called twice.
 */
package com.torlemex.zt.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torlemex.zt.R;

/**
 * Binds ChangdiFragment's 2 fields to its layout's views. unbind clears them.
 */
public class ChangdiFragment_ViewBinding implements Unbinder {
  private ChangdiFragment target;

  public ChangdiFragment_ViewBinding(final ChangdiFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The lookup asks for the RefreshLayout type, so the view with this id must implement it or
    // the lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChangdiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
