package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds PinglunInputDialog's one field and sends clicks from 2 views to its onClick.
 * unbind reverses both.
 */
public class PinglunInputDialog_ViewBinding implements Unbinder {
  private PinglunInputDialog target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View sendTvView;

  public PinglunInputDialog_ViewBinding(PinglunInputDialog target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PinglunInputDialog_ViewBinding(final PinglunInputDialog target, View source) {
    this.target = target;

    View view;
    target.pinglun_et = Utils.findRequiredViewAsType(source, R.id.pinglun_et, "field 'pinglun_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'onClick'");
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinglunInputDialog target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinglun_et = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
