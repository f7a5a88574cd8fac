package com.torlemex.zt.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds TCVideoEditerActivity's one field and sends clicks from 2 views to its onClick.
 * unbind reverses both.
 */
public class TCVideoEditerActivity_ViewBinding implements Unbinder {
  private TCVideoEditerActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View nextTvView;

  public TCVideoEditerActivity_ViewBinding(TCVideoEditerActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TCVideoEditerActivity_ViewBinding(final TCVideoEditerActivity target, View source) {
    this.target = target;

    View view;
    target.fengmian_iv = Utils.findRequiredViewAsType(source, R.id.fengmian_iv, "field 'fengmian_iv'", ImageView.class);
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
    TCVideoEditerActivity target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fengmian_iv = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
