/*
 * Binds PublishDongtaiActivity to its layout. It stores video_view in the activity's field and
 * routes clicks on back and bottom_ll to the activity's onClick through debouncing listeners.
 * unbind clears the field and both listeners, and it throws if called a second time.
 */
package com.torlemex.zt.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.R;

public class PublishDongtaiActivity_ViewBinding implements Unbinder {
  private PublishDongtaiActivity target;

  private View view2131296372;

  private View view2131296382;

  public PublishDongtaiActivity_ViewBinding(PublishDongtaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishDongtaiActivity_ViewBinding(final PublishDongtaiActivity target, View source) {
    this.target = target;

    View view;
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    // back and bottom_ll have no activity field, so these references are kept only so that unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_ll, "method 'onClick'");
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishDongtaiActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;

    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
