/*
 * Connects SaishiBActivity's recyclerView field and back-button click to views found under a
 * source view, and undoes both on unbind. The one-argument constructor uses the activity window's
 * decor view as that source. The back view is kept in view2131296401 so unbind can remove its
 * listener. A second unbind throws IllegalStateException, because the first one clears target.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiBActivity_ViewBinding implements Unbinder {
  private SaishiBActivity target;

  private View view2131296401;

  @UiThread
  public SaishiBActivity_ViewBinding(SaishiBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaishiBActivity_ViewBinding(final SaishiBActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards to
    // onClick, which applies its own UIHelper.Single(500) check.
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
    SaishiBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
