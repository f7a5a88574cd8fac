/*
 * Connects DongtaiBigImageActivity's annotated fields and its onClick method to the views of its
 * layout. The constructor looks up each view by id and casts it into the activity's field. It also
 * attaches a listener that forwards clicks to onClick for the six clickable views. unbind reverses
 * all of it, and the view7f... fields keep the clicked views only so unbind can detach their
 * listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class DongtaiBigImageActivity_ViewBinding implements Unbinder {
  private DongtaiBigImageActivity target;

  private View view7f090228;

  private View view7f09064c;

  private View view7f0903e7;

  private View view7f0904a9;

  private View view7f090602;

  private View view7f090091;

  public DongtaiBigImageActivity_ViewBinding(DongtaiBigImageActivity target) {
    // Given only the activity, the decor view of its window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DongtaiBigImageActivity_ViewBinding(final DongtaiBigImageActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw when an id is missing from the layout or has the wrong
    // type, so the layout and the field declarations must stay in step.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'viewPager'", ViewPager2.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // follow_v is a plain View and needs no cast. The description string names both the field and
    // the method for use in the error message.
    view = Utils.findRequiredView(source, R.id.follow_v, "field 'follow_v' and method 'onClick'");
    target.follow_v = view;
    view7f090228 = view;
    // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest through doClick,
    // before onClick makes its own UIHelper.Single check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zan_tv, "field 'zan_tv' and method 'onClick'");
    target.zan_tv = Utils.castView(view, R.id.zan_tv, "field 'zan_tv'", TextView.class);
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ping_tv, "field 'ping_tv' and method 'onClick'");
    target.ping_tv = Utils.castView(view, R.id.ping_tv, "field 'ping_tv'", TextView.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // cao_ll has no click handler, so only the field is set.
    target.cao_ll = Utils.findRequiredView(source, R.id.cao_ll, "field 'cao_ll'");
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onClick'");
    target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'onClick'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back is bound only for clicks, because the activity has no field for it.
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
    DongtaiBigImageActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them in the activity
    // would fail.
    target.viewPager = null;
    target.name_tv = null;
    target.head_iv = null;
    target.follow_v = null;
    target.content_tv = null;
    target.zan_tv = null;
    target.ping_tv = null;
    target.title_tv = null;
    target.cao_ll = null;
    target.share_iv = null;
    target.video_view = null;

    // Clearing the listeners stops the views from holding callbacks into the activity.
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
