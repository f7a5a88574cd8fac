/*
 * ButterKnife view binding for SaishiyulanActivity. The constructor fills the web view field and
 * routes the back, share and publish taps to one onClick, which tells them apart by view id.
 * unbind reverses this and may run only once.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.view.X5WebView;

public class SaishiyulanActivity_ViewBinding implements Unbinder {
  private SaishiyulanActivity target;

  private View backView;

  private View shareTvView;

  private View fabuTvView;

  public SaishiyulanActivity_ViewBinding(SaishiyulanActivity target) {
    // Using the decor view as root means the ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SaishiyulanActivity_ViewBinding(final SaishiyulanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or is not an X5WebView; the quoted text names the field in the
    // error.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Each listener calls the captured target parameter, so it forwards taps until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_tv, "method 'onClick'");
    fabuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaishiyulanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.webview = null;

    backView.setOnClickListener(null);
    backView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    fabuTvView.setOnClickListener(null);
    fabuTvView = null;
  }
}
