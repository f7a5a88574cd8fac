/*
 * Wires the back, caipan_iv and saicheng_iv views of CaipanRukouActivity to its onClick method and
 * detaches them in unbind. None of the three is stored in an activity field. The binding keeps its
 * own reference to each view so unbind can clear the listener, and unbind throws if the bindings
 * were already cleared.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanRukouActivity_ViewBinding implements Unbinder {
  private CaipanRukouActivity target;

  private View backView;

  private View caipanIvView;

  private View saichengIvView;

  public CaipanRukouActivity_ViewBinding(CaipanRukouActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CaipanRukouActivity_ViewBinding(final CaipanRukouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // All three listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.caipan_iv, "method 'onClick'");
    caipanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saicheng_iv, "method 'onClick'");
    saichengIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field first; a second unbind finds null and throws
    // IllegalStateException.
    CaipanRukouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    caipanIvView.setOnClickListener(null);
    caipanIvView = null;
    saichengIvView.setOnClickListener(null);
    saichengIvView = null;
  }
}
