/*
 * Finds EditTextActivity's views under a root view, assigns them to its fields, and forwards taps
 * on save_tv and back to its onClick(View). back is never stored on the activity, so this class
 * keeps both clickable views to detach their listeners in unbind(), which works once and throws if
 * called again.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditTextActivity_ViewBinding implements Unbinder {
  private EditTextActivity target;

  private View saveTvView;

  private View backView;

  public EditTextActivity_ViewBinding(EditTextActivity target) {
    // Searches the whole window decor, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // save_tv is both a TextView field and a click source, so a missing id or a type mismatch
    // throws here.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_et = Utils.findRequiredViewAsType(source, R.id.text_et, "field 'text_et'", EditText.class);
    // ll and ll2 are untyped Views; the activity only toggles their visibility.
    target.ll = Utils.findRequiredView(source, R.id.ll1, "field 'll'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.yijian_et = Utils.findRequiredViewAsType(source, R.id.yijian_et, "field 'yijian_et'", EditText.class);
    target.jieshao_tv = Utils.findRequiredViewAsType(source, R.id.jieshao_tv, "field 'jieshao_tv'", TextView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    // back is click-only and is kept solely in backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditTextActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind() fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.save_tv = null;
    target.text_et = null;
    target.ll = null;
    target.ll2 = null;
    target.yijian_et = null;
    target.jieshao_tv = null;
    target.tips_tv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
