/*
 * Sets PdfCheckActivity's recyclerView from the root view and sends back-button clicks to its
 * onClick through a debounced listener. unbind nulls the field, detaches the listener and throws
 * if called twice.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PdfCheckActivity_ViewBinding implements Unbinder {
  private PdfCheckActivity target;

  private View backView;

  public PdfCheckActivity_ViewBinding(PdfCheckActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PdfCheckActivity_ViewBinding(final PdfCheckActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is kept in a local so that its field can still be cleared after this.target is
    // nulled.
    PdfCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
