/*
 * Binds DongtaiBigVideoActivity's video_view field and routes clicks on it and on the back view to
 * the activity's onClick. unbind clears the field and both listeners, and it may run only once.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class DongtaiBigVideoActivity_ViewBinding implements Unbinder {
  private DongtaiBigVideoActivity target;

  private View view7f090602;

  private View view7f090091;

  public DongtaiBigVideoActivity_ViewBinding(DongtaiBigVideoActivity target) {
    // The decor view of the activity's window is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public DongtaiBigVideoActivity_ViewBinding(final DongtaiBigVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no video_view or if that view is not a TXCloudVideoView.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'onClick'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    DongtaiBigVideoActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;

    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
