/*
 * Binds JubaoFirstActivity's recyclerView field and forwards clicks on the back view to the
 * activity's onClick through a debouncing listener. The one-argument constructor searches the
 * window's decor view. unbind clears the field and the listener and throws if it is called a
 * second time.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JubaoFirstActivity_ViewBinding implements Unbinder {
  private JubaoFirstActivity target;

  private View view2131296401;

  public JubaoFirstActivity_ViewBinding(JubaoFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JubaoFirstActivity_ViewBinding(final JubaoFirstActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept only so unbind can remove the listener.
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JubaoFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
