/*
 * Connects SaishiCaiActivity's recyclerView and title_tv fields and its back-button click to views
 * under a source view, and clears them again on unbind. The one-argument constructor looks them up
 * under the activity window's decor view. The back view is kept in view2131296401 so its listener
 * can be removed later. Unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiCaiActivity_ViewBinding implements Unbinder {
  private SaishiCaiActivity target;

  private View view2131296401;

  @UiThread
  public SaishiCaiActivity_ViewBinding(SaishiCaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaishiCaiActivity_ViewBinding(final SaishiCaiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id or the view has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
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
    SaishiCaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title_tv = null;

    // Removing the listener means the back view no longer holds the anonymous listener that
    // captures the activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
