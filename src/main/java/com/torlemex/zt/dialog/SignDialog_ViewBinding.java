/*
 * Binds SignDialog's views: the signature pad and the image become fields, and clear_tv, save_tv,
 * ll, back and back2 all route clicks to the dialog's onClick. unbind reverses this once, nulling
 * the dialog's fields and detaching each listener.
 */
package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;
import com.torlemex.zt.view.SignatureView;

public class SignDialog_ViewBinding implements Unbinder {
  private SignDialog target;

  /**
   * These views are held so unbind can remove their listeners. This includes ll, back and back2,
   * which the dialog has no field for.
   */
  private View clearTvView;

  private View saveTvView;

  private View llView;

  private View backView;

  private View back2View;

  public SignDialog_ViewBinding(SignDialog target) {
    // Searching from the window decor view covers the whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  public SignDialog_ViewBinding(final SignDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or, for the typed form, of the wrong class. A layout
    // mismatch therefore fails at bind time rather than on first use.
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'signatureView'", SignatureView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clear_tv' and method 'onClick'");
    target.clear_tv = view;
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = view;
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on ll reach onClick, which has no case for that id and so takes no action on them.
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
  }

  @Override
  public void unbind() {
    SignDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureView = null;
    target.img = null;
    target.clear_tv = null;
    target.save_tv = null;

    // Detaching listeners ends the anonymous classes' hold on the dialog, not just this binder's
    // own view references.
    clearTvView.setOnClickListener(null);
    clearTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    llView.setOnClickListener(null);
    llView = null;
    backView.setOnClickListener(null);
    backView = null;
    back2View.setOnClickListener(null);
    back2View = null;
  }
}
