/*
 * Binds SixinDialog's message field and routes clicks on back and send_tv, through debouncing
 * listeners, to the dialog's onClick. unbind clears the field and removes both listeners, and may
 * be called only once.
 */
package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SixinDialog_ViewBinding implements Unbinder {
  private SixinDialog target;

  /**
   * These two views are kept only so unbind can detach their listeners, since the dialog has no
   * fields for them.
   */
  private View backView;

  private View sendTvView;

  public SixinDialog_ViewBinding(SixinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SixinDialog_ViewBinding(final SixinDialog target, View source) {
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
    SixinDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinglun_et = null;

    backView.setOnClickListener(null);
    backView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
