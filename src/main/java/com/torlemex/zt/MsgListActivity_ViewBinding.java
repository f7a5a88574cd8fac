/*
 * Connects MsgListActivity to its layout by filling the title and RecyclerView fields and sending
 * back-button clicks to onClick. unbind clears both fields and the listener, and may run only
 * once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;

  private View view7f090091;

  public MsgListActivity_ViewBinding(MsgListActivity target) {
    // Resolves views from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // A missing id or a wrong view type throws here instead of leaving a null.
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
    MsgListActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerView = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
