/*
 * Connects MusicCheckActivity to its layout by filling the RecyclerView field and sending
 * back-button clicks to onClick. unbind clears both and may run only once.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicCheckActivity_ViewBinding implements Unbinder {
  private MusicCheckActivity target;

  private View view7f090091;

  public MusicCheckActivity_ViewBinding(MusicCheckActivity target) {
    // Resolves views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MusicCheckActivity_ViewBinding(final MusicCheckActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    // The debounced click is forwarded to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicCheckActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
