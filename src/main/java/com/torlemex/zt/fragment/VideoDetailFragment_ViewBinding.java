/*
 * Wires VideoDetailFragment to its layout. The constructor looks up each view id inside source,
 * stores the view in the matching field of the fragment, and gives each clickable view a
 * DebouncingOnClickListener that calls the fragment's single onClick(View), which must tell the
 * views apart by its argument. A missing id, or a view of the wrong type, makes the lookup throw
 * IllegalStateException naming the field, so the layout and these ids must stay in step. The
 * constructor runs once per inflated view and unbind runs once when that view goes away; between
 * the two the fragment's fields point at live views.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.R;

/**
 * Binds VideoDetailFragment's 14 fields and sends clicks from 12 views to its onClick.
 * unbind reverses both.
 */
public class VideoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set here and nulled by unbind. The anonymous listeners capture the constructor's target
   * parameter instead, so they would keep calling onClick after this field is null until unbind
   * detaches them.
   */
  private VideoDetailFragment target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View headIvView;
  private View goodLlView;
  private View followVView;
  private View settingTvView;
  private View zanFlagIvView;
  private View pinglunView;
  private View collectFlagIvView;
  private View shareIvView;
  private View searchLlView;
  private View backView;
  private View videoViewView;
  private View bottomLlView;

  /**
   * source must be the inflated layout that holds every listed id; each lookup searches it by id.
   */
  public VideoDetailFragment_ViewBinding(final VideoDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that get a field
    // but no click listener.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // Clickable views use findRequiredView so the untyped View can be kept in goodLlView for
    // unbind; good_ll's field takes the plain View, so no cast follows.
    view = Utils.findRequiredView(source, R.id.good_ll, "field 'good_ll' and method 'onClick'");
    target.good_ll = view;
    goodLlView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so one onClick can serve all twelve views by checking
        // its id.
        target.onClick(p0);
      }
    });
    target.good_tv = Utils.findRequiredViewAsType(source, R.id.good_tv, "field 'good_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_v, "field 'follow_v' and method 'onClick'");
    target.follow_v = view;
    followVView = view;
    // DebouncingOnClickListener keeps one enabled flag for all its instances and turns it back on
    // at the next main-thread pass, so a tap on another bound view in that same moment is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reson_tv = Utils.findRequiredViewAsType(source, R.id.reson_tv, "field 'reson_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'onClick'");
    // The view is found untyped, then cast to TXCloudVideoView; the field gets the typed reference
    // and videoViewView keeps the plain one for detaching its listener.
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    videoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'setting_tv' and method 'onClick'");
    target.setting_tv = Utils.castView(view, R.id.setting_tv, "field 'setting_tv'", TextView.class);
    settingTvView = view;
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
    target.userNickname_tv = Utils.findRequiredViewAsType(source, R.id.userNickname_tv, "field 'userNickname_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zanFlag_iv, "field 'zanFlag_iv' and method 'onClick'");
    target.zanFlag_iv = Utils.castView(view, R.id.zanFlag_iv, "field 'zanFlag_iv'", ImageView.class);
    zanFlagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // pinglun, share_iv, search_ll, back and bottom_ll only receive clicks; the fragment has no
    // field for them, so this class holds the only reference to them.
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
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClick'");
    searchLlView = view;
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
    view = Utils.findRequiredView(source, R.id.bottom_ll, "method 'onClick'");
    bottomLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    VideoDetailFragment target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null, so it must not touch them once
    // unbind has run.
    target.content_tv = null;
    target.good_ll = null;
    target.good_tv = null;
    target.follow_v = null;
    target.reson_tv = null;
    target.video_view = null;
    target.setting_tv = null;
    target.head_iv = null;
    target.userNickname_tv = null;
    target.zanFlag_iv = null;
    target.zanNum_tv = null;
    target.commentNum_tv = null;
    target.collectFlag_iv = null;
    target.collectNum_tv = null;

    // Removing the listeners ensures the views no longer hold the target.
    headIvView.setOnClickListener(null);
    headIvView = null;
    // Adding a clickable view means adding its View field, its listener in the constructor and its
    // removal here; an entry left out here keeps that listener calling onClick after the fields
    // are null.
    goodLlView.setOnClickListener(null);
    goodLlView = null;
    followVView.setOnClickListener(null);
    followVView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    zanFlagIvView.setOnClickListener(null);
    zanFlagIvView = null;
    pinglunView.setOnClickListener(null);
    pinglunView = null;
    collectFlagIvView.setOnClickListener(null);
    collectFlagIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    searchLlView.setOnClickListener(null);
    searchLlView = null;
    backView.setOnClickListener(null);
    backView = null;
    videoViewView.setOnClickListener(null);
    videoViewView = null;
    bottomLlView.setOnClickListener(null);
    bottomLlView = null;
  }
}
