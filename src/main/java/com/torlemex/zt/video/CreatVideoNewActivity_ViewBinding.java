/*
 * Connects CreatVideoNewActivity to the views of its recording screen through ButterKnife. The
 * two-argument constructor looks up each id under source and writes the typed view into a target
 * field. For a clickable id it also attaches a debouncing listener that forwards to
 * target.onClick, and keeps the view in a private field here. Views that are both a field and a
 * click target are therefore held twice: once by the activity and once by this binding. unbind
 * undoes this once, after a constructor that returned: it clears the activity's fields, then
 * detaches and drops each kept listener view.
 */
package com.torlemex.zt.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.ugckit.module.record.RecordMusicPannel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.R;
import com.torlemex.zt.view.CirclePgBar;

/**
 * Binds CreatVideoNewActivity's 15 fields and sends clicks from 19 views to its onClick.
 * unbind reverses both.
 */
public class CreatVideoNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private CreatVideoNewActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View paisheVView;
  private View bendiTvView;
  private View biansuLlView;
  private View fanzhuanTvView;
  private View jingsu1TvView;
  private View jingsu2TvView;
  private View jingsu3TvView;
  private View jingsu4TvView;
  private View jingsu5TvView;
  private View yinyueTvView;
  private View p916TvView;
  private View p34TvView;
  private View p11TvView;
  private View p43TvView;
  private View pingbiTvView;
  private View p169TvView;
  private View meiyanTvView;
  /**
   * nextTvView is the same object as target.next_tv; the private copy lets unbind reach the view
   * after the activity's field is nulled.
   */
  private View nextTvView;

  public CreatVideoNewActivity_ViewBinding(CreatVideoNewActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under. Each lookup throws, with the quoted
   * description in its message, when the id is absent, so a layout lacking any one of these ids
   * fails here. Fields assigned before the failing lookup stay set, and their listeners stay
   * attached.
   */
  public CreatVideoNewActivity_ViewBinding(final CreatVideoNewActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view; it is copied into its private field before the
    // next lookup overwrites it.
    View view;
    // The AsType lookup also checks the class, so a video_view of another type fails at bind time
    // and not at first use.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onClick'");
    // next_tv is declared as a plain View, so it is stored without a cast.
    target.next_tv = view;
    nextTvView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick with the clicked view, so that view is the
        // only thing that tells the buttons apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bendi_tv, "field 'bendi_tv' and method 'onClick'");
    target.bendi_tv = view;
    bendiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pb is the ring whose setProgress takes recorded milliseconds and is full at 60000.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", CirclePgBar.class);
    target.mBeautyPanel = Utils.findRequiredViewAsType(source, R.id.beauty_panel, "field 'mBeautyPanel'", BeautyPanel.class);
    view = Utils.findRequiredView(source, R.id.paishe_v, "field 'paishe_v' and method 'onClick'");
    // paishe_v is found untyped first because the listener needs the view either way, then cast to
    // RelativeLayout; a wrong type fails with the field name.
    target.paishe_v = Utils.castView(view, R.id.paishe_v, "field 'paishe_v'", RelativeLayout.class);
    paisheVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    // jingsu_ll and bili_ll get no listener, so unbind only nulls these fields and has no view of
    // theirs to detach.
    target.jingsu_ll = Utils.findRequiredView(source, R.id.jingsu_ll, "field 'jingsu_ll'");
    view = Utils.findRequiredView(source, R.id.biansu_ll, "field 'biansu_ll' and method 'onClick'");
    target.biansu_ll = view;
    biansuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bili_ll = Utils.findRequiredView(source, R.id.bili_ll, "field 'bili_ll'");
    target.biansu_tv = Utils.findRequiredViewAsType(source, R.id.biansu_tv, "field 'biansu_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pingbi_tv, "field 'pingbi_tv' and method 'onClick'");
    // Same two-step lookup as paishe_v: found as a View for the listener, then cast to TextView
    // for the field.
    target.pingbi_tv = Utils.castView(view, R.id.pingbi_tv, "field 'pingbi_tv'", TextView.class);
    pingbiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinyue_tv, "field 'yinyue_tv' and method 'onClick'");
    target.yinyue_tv = view;
    yinyueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meiyan_tv, "field 'meiyan_tv' and method 'onClick'");
    target.meiyan_tv = view;
    meiyanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecordMusicPannel = Utils.findRequiredViewAsType(source, R.id.record_music_pannel, "field 'mRecordMusicPannel'", RecordMusicPannel.class);
    // back has no field in the activity, only the "method" description, so backView here is the
    // sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on each id is click-only: fanzhuan_tv and the ids below get a listener and a
    // private field, but no activity field.
    view = Utils.findRequiredView(source, R.id.fanzhuan_tv, "method 'onClick'");
    fanzhuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingsu1_tv, "method 'onClick'");
    jingsu1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingsu2_tv, "method 'onClick'");
    jingsu2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingsu3_tv, "method 'onClick'");
    jingsu3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingsu4_tv, "method 'onClick'");
    jingsu4TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingsu5_tv, "method 'onClick'");
    jingsu5TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p916_tv, "method 'onClick'");
    p916TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p34_tv, "method 'onClick'");
    p34TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p11_tv, "method 'onClick'");
    p11TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p43_tv, "method 'onClick'");
    p43TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p169_tv, "method 'onClick'");
    p169TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatVideoNewActivity target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves stay in the window's
    // hierarchy.
    target.mVideoView = null;
    target.next_tv = null;
    target.bendi_tv = null;
    target.pb = null;
    target.mBeautyPanel = null;
    target.paishe_v = null;
    target.time_tv = null;
    target.jingsu_ll = null;
    target.biansu_ll = null;
    target.bili_ll = null;
    target.biansu_tv = null;
    target.pingbi_tv = null;
    target.yinyue_tv = null;
    target.meiyan_tv = null;
    target.mRecordMusicPannel = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    // Each kept view is non-null here, because a constructor that returned has assigned every one.
    // A constructor that threw returns no binding on which unbind could be called.
    paisheVView.setOnClickListener(null);
    paisheVView = null;
    bendiTvView.setOnClickListener(null);
    bendiTvView = null;
    biansuLlView.setOnClickListener(null);
    biansuLlView = null;
    fanzhuanTvView.setOnClickListener(null);
    fanzhuanTvView = null;
    jingsu1TvView.setOnClickListener(null);
    jingsu1TvView = null;
    jingsu2TvView.setOnClickListener(null);
    jingsu2TvView = null;
    jingsu3TvView.setOnClickListener(null);
    jingsu3TvView = null;
    jingsu4TvView.setOnClickListener(null);
    jingsu4TvView = null;
    jingsu5TvView.setOnClickListener(null);
    jingsu5TvView = null;
    yinyueTvView.setOnClickListener(null);
    yinyueTvView = null;
    p916TvView.setOnClickListener(null);
    p916TvView = null;
    p34TvView.setOnClickListener(null);
    p34TvView = null;
    p11TvView.setOnClickListener(null);
    p11TvView = null;
    p43TvView.setOnClickListener(null);
    p43TvView = null;
    pingbiTvView.setOnClickListener(null);
    pingbiTvView = null;
    p169TvView.setOnClickListener(null);
    p169TvView = null;
    meiyanTvView.setOnClickListener(null);
    meiyanTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
