/*
 * Connects SaishiMangerActivity to its layout: seven views are looked up by id, and each gets a
 * click listener that forwards to target.onClick. Four of them (upload_tv, bimu_tv, caipan_tv,
 * date_tv) are also stored as TextView fields on the activity. Three line views are stored as
 * plain View fields with no listener. The constructor must run before the activity touches those
 * fields. unbind undoes every assignment and listener and may be called only once per binding.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiMangerActivity_ViewBinding implements Unbinder {
  private SaishiMangerActivity target;

  private View upload_tvView;

  private View bimu_tvView;

  private View caipan_tvView;

  private View date_tvView;

  private View zanzhuView;

  private View baoming_num_tvView;

  private View backView;

  public SaishiMangerActivity_ViewBinding(SaishiMangerActivity target) {
    // Using the window's decor view as the search root lets every id in the activity's content be
    // found, so this form suits a binding made after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SaishiMangerActivity_ViewBinding(final SaishiMangerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this description when the id is
    // absent, so a layout missing any of these ids fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.upload_tv, "field 'upload_tv' and method 'onClick'");
    target.upload_tv = Utils.castView(view, R.id.upload_tv, "field 'upload_tv'", TextView.class);
    // Each clickable view is kept in its own field so unbind can detach the listener without
    // looking the view up again.
    upload_tvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap reaches
    // onClick only once even if it is repeated rapidly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The line views are only assigned to fields and get no click handler; caipan has no matching
    // line view here.
    target.upload_line = Utils.findRequiredView(source, R.id.upload_line, "field 'upload_line'");
    view = Utils.findRequiredView(source, R.id.bimu_tv, "field 'bimu_tv' and method 'onClick'");
    target.bimu_tv = Utils.castView(view, R.id.bimu_tv, "field 'bimu_tv'", TextView.class);
    bimu_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bimu_line = Utils.findRequiredView(source, R.id.bimu_line, "field 'bimu_line'");
    view = Utils.findRequiredView(source, R.id.caipan_tv, "field 'caipan_tv' and method 'onClick'");
    target.caipan_tv = Utils.castView(view, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    caipan_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'onClick'");
    target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
    date_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.date_line = Utils.findRequiredView(source, R.id.date_line, "field 'date_line'");
    // zanzhu, baoming_num_tv and back only need the click handler, so no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.zanzhu, "method 'onClick'");
    zanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_num_tv, "method 'onClick'");
    baoming_num_tvView = view;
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
  }

  @Override
  public void unbind() {
    SaishiMangerActivity target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws
    // instead of failing on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and removing the listeners drops the references between the
    // views and the activity in both directions.
    target.upload_tv = null;
    target.upload_line = null;
    target.bimu_tv = null;
    target.bimu_line = null;
    target.caipan_tv = null;
    target.date_tv = null;
    target.date_line = null;

    upload_tvView.setOnClickListener(null);
    upload_tvView = null;
    bimu_tvView.setOnClickListener(null);
    bimu_tvView = null;
    caipan_tvView.setOnClickListener(null);
    caipan_tvView = null;
    date_tvView.setOnClickListener(null);
    date_tvView = null;
    zanzhuView.setOnClickListener(null);
    zanzhuView = null;
    baoming_num_tvView.setOnClickListener(null);
    baoming_num_tvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
