/*
 * Binds the views of a VideoDetailActivity layout to the activity's fields, and sends clicks on
 * eleven views to the activity's single onClick method, using ButterKnife's internal helpers. The
 * constructor looks up each view by id under a root view. Where a field is typed, it casts the
 * view, and it keeps a private reference to every clickable view. unbind undoes this: it clears
 * the activity's fields, removes each click listener and drops the stored views, and it may
 * succeed only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings were already cleared.
   */
  private VideoDetailActivity target;

  /**
   * These private view fields keep every view that got a listener, so unbind can detach it. For
   * search_ll, bottom_ll, pinglun, share_iv and back they are the only reference, because the
   * activity has no field for them.
   */
  private View videoViewView;

  private View headIvView;

  private View followVView;

  private View zanFlagIvView;

  private View collectFlagIvView;

  private View settingTvView;

  private View searchLlView;

  private View bottomLlView;

  private View pinglunView;

  private View shareIvView;

  private View backView;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The default root is the window's decor view, so lookups cover the whole activity content.
    // findRequiredView fails when an id is absent, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'onClick'");
    // castView checks that the found view really is a TXCloudVideoView before it is assigned to
    // the typed field.
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    videoViewView = view;
    // Each listener captures the final target, so the activity stays reachable from the view until
    // unbind removes the listener. The debouncing base class drops a click that follows another
    // debounced click too closely, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_v, "field 'follow_v' and method 'onClick'");
    // follow_v is declared as a plain View, so it is assigned without a cast.
    target.follow_v = view;
    followVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanFlag_iv, "field 'zanFlag_iv' and method 'onClick'");
    target.zanFlag_iv = Utils.castView(view, R.id.zanFlag_iv, "field 'zanFlag_iv'", ImageView.class);
    zanFlagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views only display data and get no listener, so no private reference is kept and
    // unbind only nulls the activity field.
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
    target.commentNum_tv = Utils.findRequiredViewAsType(source, R.id.commentNum_tv, "field 'commentNum_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectFlag_iv, "field 'collectFlag_iv' and method 'onClick'");
    target.collectFlag_iv = Utils.castView(view, R.id.collectFlag_iv, "field 'collectFlag_iv'", ImageView.class);
    collectFlagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectNum_tv = Utils.findRequiredViewAsType(source, R.id.collectNum_tv, "field 'collectNum_tv'", TextView.class);
    target.userNickname_tv = Utils.findRequiredViewAsType(source, R.id.userNickname_tv, "field 'userNickname_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'setting_tv' and method 'onClick'");
    target.setting_tv = view;
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has only a click handler and no activity field, so the error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClick'");
    searchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_ll, "method 'onClick'");
    bottomLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinglun, "method 'onClick'");
    pinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after unbind.
    target.video_view = null;
    target.head_iv = null;
    target.follow_v = null;
    target.zanFlag_iv = null;
    target.zanNum_tv = null;
    target.commentNum_tv = null;
    target.collectFlag_iv = null;
    target.collectNum_tv = null;
    target.userNickname_tv = null;
    target.content_tv = null;
    target.setting_tv = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous class. After that the stored reference is dropped.
    videoViewView.setOnClickListener(null);
    videoViewView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    followVView.setOnClickListener(null);
    followVView = null;
    zanFlagIvView.setOnClickListener(null);
    zanFlagIvView = null;
    collectFlagIvView.setOnClickListener(null);
    collectFlagIvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    searchLlView.setOnClickListener(null);
    searchLlView = null;
    bottomLlView.setOnClickListener(null);
    bottomLlView = null;
    pinglunView.setOnClickListener(null);
    pinglunView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
