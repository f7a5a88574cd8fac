/*
 * Connects an XianxiaDialog to its layout. The constructors assign seven view fields on the dialog
 * and attach debouncing click listeners to five views (ll, back, back2, clear_tv and save_tv),
 * each of which forwards to the dialog's onClick. The click views are also kept here so that
 * unbind can detach their listeners. unbind clears the dialog's fields as well, and it may be
 * called once.
 */
package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class XianxiaDialog_ViewBinding implements Unbinder {
  private XianxiaDialog target;

  private View llView;

  private View backView;

  private View back2View;

  private View clearTvView;

  private View saveTvView;

  public XianxiaDialog_ViewBinding(XianxiaDialog target) {
    // Defaults the search root to the window's decor view, which works only after the layout has
    // been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public XianxiaDialog_ViewBinding(final XianxiaDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing, and the typed ones also throw if the view
    // is not a TextView, so a layout change shows up here at bind time.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    target.lead_tv = Utils.findRequiredViewAsType(source, R.id.lead_tv, "field 'lead_tv'", TextView.class);
    target.trem_name_tv = Utils.findRequiredViewAsType(source, R.id.trem_name_tv, "field 'trem_name_tv'", TextView.class);
    target.tream_ll = Utils.findRequiredView(source, R.id.tream_ll, "field 'tream_ll'");
    View view;
    // ll is bound for clicks only and gets no field on the dialog. The debouncing listener drops
    // further taps on debounced views until the main thread has handled the previous one.
    view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
    llView = view;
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
    view = Utils.findRequiredView(source, R.id.back2, "method 'onClick'");
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_tv, "method 'onClick'");
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XianxiaDialog target = this.target;
    // Nulling target right after the check makes a second unbind throw rather than clear the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.card_tv = null;
    target.pro_tv = null;
    target.value_tv = null;
    target.lead_tv = null;
    target.trem_name_tv = null;
    target.tream_ll = null;

    llView.setOnClickListener(null);
    llView = null;
    backView.setOnClickListener(null);
    backView = null;
    back2View.setOnClickListener(null);
    back2View = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
