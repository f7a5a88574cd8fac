/*
 * Looks up the detail screen's views under a root view, stores them in the activity's fields, and
 * routes taps on nine of them to the activity's single onClick(View). Each clickable view is also
 * kept in a private field here, so unbind() can detach its listener even for send_tv and back,
 * which are never written to the activity. unbind() clears the activity's fields, then the
 * listeners, and it can run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DongtaiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind(); a null value here is how a repeated unbind() is detected.
   */
  private DongtaiDetailActivity target;

  /**
   * Clickable views are held here only so unbind() can remove their listeners later.
   */
  private View nameTvView;

  private View headIvView;

  private View followVView;

  private View danRlView;

  private View zanTvView;

  private View pinglunLlView;

  private View shareIvView;

  private View sendTvView;

  private View backView;

  public DongtaiDetailActivity_ViewBinding(DongtaiDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DongtaiDetailActivity_ViewBinding(final DongtaiDetailActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView throws, and the message uses this description to
    // name both the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'onClick'");
    // castView throws if the view found for this id is not a TextView, so the layout type must
    // match the field type.
    target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
    nameTvView = view;
    // Every clickable view forwards to the same target.onClick, passing the tapped view.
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
    // follow_v, dan_rl and pinglun_ll are stored as plain View with no cast, so any widget type
    // works for these ids.
    target.follow_v = view;
    followVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings like this one get no listener and have no private copy in this class.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dan_rl, "field 'dan_rl' and method 'onClick'");
    target.dan_rl = view;
    danRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dan_iv = Utils.findRequiredViewAsType(source, R.id.dan_iv, "field 'dan_iv'", ImageView.class);
    target.video_time_tv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'video_time_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zan_tv, "field 'zan_tv' and method 'onClick'");
    target.zan_tv = Utils.castView(view, R.id.zan_tv, "field 'zan_tv'", TextView.class);
    zanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ping_tv = Utils.findRequiredViewAsType(source, R.id.ping_tv, "field 'ping_tv'", TextView.class);
    target.pinglun_tv = Utils.findRequiredViewAsType(source, R.id.pinglun_tv, "field 'pinglun_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinglun_ll, "field 'pinglun_ll' and method 'onClick'");
    target.pinglun_ll = view;
    pinglunLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onClick'");
    target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line, line2 and ad_tv are plain Views and are only stored, never made clickable.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.ad_tv = Utils.findRequiredView(source, R.id.ad_tv, "field 'ad_tv'");
    // send_tv and back are click-only, as the description says, so the activity never gets a field
    // for them.
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'onClick'");
    sendTvView = view;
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
    DongtaiDetailActivity target = this.target;
    // Because target is cleared before anything else, a second call fails here rather than
    // touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
    target.follow_v = null;
    target.content_tv = null;
    target.dan_rl = null;
    target.dan_iv = null;
    target.video_time_tv = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.zan_tv = null;
    target.ping_tv = null;
    target.pinglun_tv = null;
    target.pinglun_ll = null;
    target.share_iv = null;
    target.line = null;
    target.line2 = null;
    target.ad_tv = null;

    // Removing each listener breaks the view's link to the anonymous listener, which captures the
    // activity, before the reference is dropped.
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    followVView.setOnClickListener(null);
    followVView = null;
    danRlView.setOnClickListener(null);
    danRlView = null;
    zanTvView.setOnClickListener(null);
    zanTvView = null;
    pinglunLlView.setOnClickListener(null);
    pinglunLlView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
