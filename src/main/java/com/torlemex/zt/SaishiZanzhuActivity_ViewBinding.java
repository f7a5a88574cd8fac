/*
 * Wires SaishiZanzhuActivity's views and clicks for ButterKnife. The constructor looks each id up
 * in the given root, stores the two views in the activity's fields and routes taps on back and
 * submit to its onClick; unbind undoes all of it, once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiZanzhuActivity_ViewBinding implements Unbinder {
  private SaishiZanzhuActivity target;

  private View backView;

  private View submitTvView;

  public SaishiZanzhuActivity_ViewBinding(SaishiZanzhuActivity target) {
    // The one-argument form searches the whole window, so every id must be somewhere under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaishiZanzhuActivity_ViewBinding(final SaishiZanzhuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before onClick, which adds its
    // own Single(500) check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaishiZanzhuActivity target = this.target;
    // A second unbind is refused here; clearing the fields and listeners drops the references
    // between binding, activity and views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.name_et = null;

    backView.setOnClickListener(null);
    backView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
