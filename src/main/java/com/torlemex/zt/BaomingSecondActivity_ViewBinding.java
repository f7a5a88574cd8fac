/*
 * Connects BaomingSecondActivity's four view fields and its back and submit click targets to the
 * layout. The constructor looks up each required view and forwards clicks to target.onClick
 * through DebouncingOnClickListener. unbind releases the fields and detaches the listeners, and it
 * may be called only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaomingSecondActivity_ViewBinding implements Unbinder {
  private BaomingSecondActivity target;

  private View backView;

  private View submitTvView;

  public BaomingSecondActivity_ViewBinding(BaomingSecondActivity target) {
    // Looks views up under the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaomingSecondActivity_ViewBinding(final BaomingSecondActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both click targets reach the same onClick, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaomingSecondActivity target = this.target;
    // Calling unbind a second time throws here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.type_tv = null;
    target.recyclerView = null;
    target.total_tv = null;

    // Removing the listeners drops their reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
