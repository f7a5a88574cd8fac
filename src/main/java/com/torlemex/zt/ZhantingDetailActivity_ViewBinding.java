/*
 * Links ZhantingDetailActivity's annotated fields to views found under a source view and sends
 * clicks on seven of them to its onClick. ButterKnife.bind(activity) uses the one-argument
 * constructor, whose source is the window's decor view, so setContentView must already have run.
 * The constructor fills the fields and saves each clickable view; unbind nulls the fields,
 * detaches the listeners and can succeed only once per instance.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class ZhantingDetailActivity_ViewBinding implements Unbinder {
  private ZhantingDetailActivity target;

  /**
   * Clickable views kept so unbind can still reach and detach their listeners after the target's
   * own fields have been nulled.
   */
  private View nameTvClick;
  private View headIvClick;
  private View followVClick;
  private View pinglunLlClick;
  private View shareIvClick;
  private View sendTvClick;
  private View backClick;

  public ZhantingDetailActivity_ViewBinding(ZhantingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes Utils throw, naming the quoted field or method in
   * the message. TextView and ImageView fields are cast to type; plain View fields are assigned as
   * found.
   */
  public ZhantingDetailActivity_ViewBinding(final ZhantingDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'onClick'");
    target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
    nameTvClick = view;
    // Each debounced listener forwards the clicked view itself, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    headIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_v, "field 'follow_v' and method 'onClick'");
    target.follow_v = view;
    followVClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned and need no saved reference for unbind.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.ping_tv = Utils.findRequiredViewAsType(source, R.id.ping_tv, "field 'ping_tv'", TextView.class);
    target.pinglun_tv = Utils.findRequiredViewAsType(source, R.id.pinglun_tv, "field 'pinglun_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinglun_ll, "field 'pinglun_ll' and method 'onClick'");
    target.pinglun_ll = view;
    pinglunLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onClick'");
    target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
    shareIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.zhidi_tv = Utils.findRequiredViewAsType(source, R.id.zhidi_tv, "field 'zhidi_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // send_tv and back have no field in the activity; only their views are kept, so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'onClick'");
    sendTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhantingDetailActivity target = this.target;
    // target doubles as the bound flag: once it is null, any later unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
    target.follow_v = null;
    target.banner = null;
    target.recyclerView2 = null;
    target.ping_tv = null;
    target.pinglun_tv = null;
    target.pinglun_ll = null;
    target.share_iv = null;
    target.line = null;
    target.line2 = null;
    target.pro_name_tv = null;
    target.zhidi_tv = null;
    target.recyclerView = null;
    target.content_tv = null;

    // Clearing each listener drops the anonymous DebouncingOnClickListener that holds the
    // activity, after which the saved view is nulled too.
    nameTvClick.setOnClickListener(null);
    nameTvClick = null;
    headIvClick.setOnClickListener(null);
    headIvClick = null;
    followVClick.setOnClickListener(null);
    followVClick = null;
    pinglunLlClick.setOnClickListener(null);
    pinglunLlClick = null;
    shareIvClick.setOnClickListener(null);
    shareIvClick = null;
    sendTvClick.setOnClickListener(null);
    sendTvClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
