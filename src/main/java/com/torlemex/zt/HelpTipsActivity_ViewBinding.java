/*
 * Wires the three clickable views of HelpTipsActivity to its onClick method, and undoes that
 * wiring on unbind. The one-argument constructor searches from the window's decor view. Each view
 * is found with findRequiredView and kept in a field so unbind can detach it later. Each view gets
 * a DebouncingOnClickListener that forwards the tapped view to target.onClick.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpTipsActivity_ViewBinding implements Unbinder {
  private HelpTipsActivity target;

  private View view2131296767;

  private View view2131296882;

  private View view2131296401;

  public HelpTipsActivity_ViewBinding(HelpTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpTipsActivity_ViewBinding(final HelpTipsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fankui_tv, "method 'onClick'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_tv, "method 'onClick'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
