/*
 * Links SaishiFActivity's recyclerView field to its view and sends clicks on the back view to the
 * activity's onClick; unbind reverses both. The one-argument constructor searches the window's
 * decor view.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiFActivity_ViewBinding implements Unbinder {
  private SaishiFActivity target;

  private View view7f090091;

  @UiThread
  public SaishiFActivity_ViewBinding(SaishiFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaishiFActivity_ViewBinding(final SaishiFActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before they
    // reach onClick.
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
    SaishiFActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
