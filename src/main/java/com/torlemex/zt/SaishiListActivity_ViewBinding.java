/*
 * Links SaishiListActivity's refreshLayout, recyclerView and search_et fields to views under the
 * given root, and sends clicks on back and search_tv to its onClick. The two clicked views are
 * kept so that unbind can remove their listeners and release every reference.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SaishiListActivity_ViewBinding implements Unbinder {
  private SaishiListActivity target;

  private View view7f090091;

  private View view7f090496;

  @UiThread
  public SaishiListActivity_ViewBinding(SaishiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaishiListActivity_ViewBinding(final SaishiListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    // Both views share the activity's onClick, which tells them apart by id; the debouncing
    // listener drops clicks that come too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaishiListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to these views.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.search_et = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
  }
}
