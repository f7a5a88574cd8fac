/*
 * Connects a scoring console's widgets to CaipanJiashiActivity's fields and sends taps from four
 * views into the activity's single onClick, which tells them apart by view id. Every lookup is
 * required, so the constructor must run after the activity's layout is inflated, and it throws on
 * a missing id or a wrong view type. The four View fields exist only so unbind() can detach their
 * listeners. unbind() may run once: it nulls the activity's fields and the listeners, and a second
 * call throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CaipanJiashiActivity's views and sends clicks on back, sign_tv, zhong_tv and tuo_tv to its
 * onClick. unbind() undoes both.
 */
public class CaipanJiashiActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); that null is how a repeated unbind() is detected.
   */
  private CaipanJiashiActivity target;

  /**
   * Kept only so unbind() can detach its listener; back has no field on the activity.
   */
  private View backView;

  private View signTvView;

  private View zhongTvView;

  private View tuoTvView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  public CaipanJiashiActivity_ViewBinding(CaipanJiashiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaipanJiashiActivity_ViewBinding(final CaipanJiashiActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: a view that is both a field and a click target is looked up
    // once, cast, remembered and given its listener.
    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    target.bianhao_tv = Utils.findRequiredViewAsType(source, R.id.bianhao_tv, "field 'bianhao_tv'", TextView.class);
    target.caipan_tv = Utils.findRequiredViewAsType(source, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'sign_tv' and method 'onClick'");
    // castView checks the found view against TextView and throws on a mismatch rather than storing
    // a wrong type.
    target.sign_tv = Utils.castView(view, R.id.sign_tv, "field 'sign_tv'", TextView.class);
    signTvView = view;
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    // Back is looked up only for its click, so a missing back view still fails the whole bind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhong_tv, "method 'onClick'");
    zhongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuo_tv, "method 'onClick'");
    tuoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled after the guard.
    CaipanJiashiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tips_tv = null;
    target.head_iv = null;
    target.name_tv = null;
    target.idcard_tv = null;
    target.bianhao_tv = null;
    target.caipan_tv = null;
    target.recyclerView = null;
    target.sign_tv = null;
    target.ll = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures target.
    backView.setOnClickListener(null);
    backView = null;
    signTvView.setOnClickListener(null);
    signTvView = null;
    zhongTvView.setOnClickListener(null);
    zhongTvView = null;
    tuoTvView.setOnClickListener(null);
    tuoTvView = null;
  }
}
