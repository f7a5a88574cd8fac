/*
 * Binds ChangdiFActivity's recyclerView and sends clicks on the back view to its onClick(View)
 * through ButterKnife; unbind() clears the field and the listener and may run only once.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangdiFActivity_ViewBinding implements Unbinder {
  private ChangdiFActivity target;

  private View view7f090091;

  public ChangdiFActivity_ViewBinding(ChangdiFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangdiFActivity_ViewBinding(final ChangdiFActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangdiFActivity target = this.target;
    // A second unbind() throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
