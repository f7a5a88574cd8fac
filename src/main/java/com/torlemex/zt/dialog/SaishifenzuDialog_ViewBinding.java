/*
 * Looks up the views of a SaishifenzuDialog layout, stores the ones the dialog keeps as fields,
 * and routes clicks on five views to the dialog's single onClick. The constructor must run before
 * the dialog touches its view fields. unbind later nulls those fields and detaches every listener
 * it set, and it may run only once.
 */
package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishifenzuDialog_ViewBinding implements Unbinder {
  private SaishifenzuDialog target;

  /**
   * Each view that gets a listener is kept here so unbind can reach it. This includes ll, back and
   * shunxu_ll, which have no field on the dialog.
   */
  private View saveTvView;

  private View suijiLlView;

  private View llView;

  private View backView;

  private View shunxuLlView;

  public SaishifenzuDialog_ViewBinding(SaishifenzuDialog target) {
    // Searching from the window's decor view means ids anywhere in the dialog's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public SaishifenzuDialog_ViewBinding(final SaishifenzuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw when the id is missing from source, quoting the
    // description string in the message. castView likewise throws if save_tv is not a TextView.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    // DebouncingOnClickListener drops clicks that follow an earlier one too closely. Every bound
    // view funnels into the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.suiji_iv = Utils.findRequiredViewAsType(source, R.id.suiji_iv, "field 'suiji_iv'", ImageView.class);
    target.shunxu_iv = Utils.findRequiredViewAsType(source, R.id.shunxu_iv, "field 'shunxu_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.suiji_ll, "field 'suiji_ll' and method 'onClick'");
    target.suiji_ll = view;
    suijiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pk_tv = Utils.findRequiredViewAsType(source, R.id.pk_tv, "field 'pk_tv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.shunxu_ll, "method 'onClick'");
    shunxuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaishifenzuDialog target = this.target;
    // A null target marks a binder that was already unbound, so a second unbind fails at once
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.save_tv = null;
    target.suiji_iv = null;
    target.shunxu_iv = null;
    target.suiji_ll = null;
    target.pk_tv = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the dialog as target and would otherwise keep it reachable through the views.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    suijiLlView.setOnClickListener(null);
    suijiLlView = null;
    llView.setOnClickListener(null);
    llView = null;
    backView.setOnClickListener(null);
    backView = null;
    shunxuLlView.setOnClickListener(null);
    shunxuLlView = null;
  }
}
