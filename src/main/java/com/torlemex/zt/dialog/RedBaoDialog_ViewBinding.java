/*
 * Connects RedBaoDialog to its view tree: the banner image and rule text are stored typed in the
 * dialog's fields, and the back and yaoqin_tv views send their clicks through a debouncing
 * listener to the dialog's one onClick. unbind can run only once, since a second call finds target
 * null and throws.
 */
package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds RedBaoDialog's 2 fields and sends clicks from 2 views to its onClick.
 * unbind reverses both.
 */
public class RedBaoDialog_ViewBinding implements Unbinder {
  private RedBaoDialog target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View yaoqinTvView;

  public RedBaoDialog_ViewBinding(RedBaoDialog target) {
    // The decor view covers the whole window, so the dialog's content must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RedBaoDialog_ViewBinding(final RedBaoDialog target, View source) {
    this.target = target;

    View view;
    target.banner_iv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'banner_iv'", ImageView.class);
    target.rule_tv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'rule_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for each click view; the reference kept in yaoqinTvView is what
    // unbind later detaches.
    view = Utils.findRequiredView(source, R.id.yaoqin_tv, "method 'onClick'");
    yaoqinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedBaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views of its layout.
    target.banner_iv = null;
    target.rule_tv = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    yaoqinTvView.setOnClickListener(null);
    yaoqinTvView = null;
  }
}
