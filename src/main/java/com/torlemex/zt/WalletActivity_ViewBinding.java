/*
 * Binds WalletActivity's two TextViews and sends clicks on four views to its onClick, which
 * switches on the view id. Each clickable view is kept privately so unbind can detach its
 * listener. unbind also clears both text fields and throws if it is called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * The activity has no fields for the four clickable views, so these private references are the
   * only way unbind can reach them.
   */
  private View backView;

  private View mingxiTvView;

  private View tixianTvView;

  private View tixianHistroyTvView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and checks its type in one step, and fails if the
    // id is absent.
    target.zichang_tv = Utils.findRequiredViewAsType(source, R.id.zichang_tv, "field 'zichang_tv'", TextView.class);
    target.shouru_tv = Utils.findRequiredViewAsType(source, R.id.shouru_tv, "field 'shouru_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Every listener forwards to the same onClick, so the view id alone decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxi_tv, "method 'onClick'");
    mingxiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_tv, "method 'onClick'");
    tixianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_histroy_tv, "method 'onClick'");
    tixianHistroyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zichang_tv = null;
    target.shouru_tv = null;

    // Removing the listeners drops the views' references to the activity captured by each
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
    mingxiTvView.setOnClickListener(null);
    mingxiTvView = null;
    tixianTvView.setOnClickListener(null);
    tixianTvView = null;
    tixianHistroyTvView.setOnClickListener(null);
    tixianHistroyTvView = null;
  }
}
