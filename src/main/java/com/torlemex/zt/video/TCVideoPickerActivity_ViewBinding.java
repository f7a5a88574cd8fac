package com.torlemex.zt.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds TCVideoPickerActivity's one field and sends clicks from 2 views to its onClick.
 * unbind reverses both.
 */
public class TCVideoPickerActivity_ViewBinding implements Unbinder {
  private TCVideoPickerActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View nextTvView;

  public TCVideoPickerActivity_ViewBinding(TCVideoPickerActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TCVideoPickerActivity_ViewBinding(final TCVideoPickerActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TCVideoPickerActivity target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
