/*
 * Wires LeitaiCaipanjuActivity to its layout. The constructor looks up every @BindView field under
 * a source view and assigns it directly to the activity's package-visible fields. It also routes
 * clicks on save_tv, back and no_tv to target.onClick through DebouncingOnClickListener. The
 * single-argument constructor uses the window's decor view as the source, which is what
 * ButterKnife.bind(this) in initView reaches. unbind reverses all of this and may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeitaiCaipanjuActivity_ViewBinding implements Unbinder {
  private LeitaiCaipanjuActivity target;

  /**
   * Holds the save_tv view so unbind can remove its click listener.
   */
  private View view2131297403;

  /**
   * Holds the back view, which has a click handler but no field, so unbind can detach it.
   */
  private View view2131296401;

  /**
   * Holds the no_tv view so unbind can detach its listener.
   */
  private View view2131297185;

  public LeitaiCaipanjuActivity_ViewBinding(LeitaiCaipanjuActivity target) {
    // Binding against the decor view searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public LeitaiCaipanjuActivity_ViewBinding(final LeitaiCaipanjuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // has the wrong type, so the layout must contain every bound id.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.xt_name_tv = Utils.findRequiredViewAsType(source, R.id.xt_name_tv, "field 'xt_name_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.no_play_num_tv = Utils.findRequiredViewAsType(source, R.id.no_play_num_tv, "field 'no_play_num_tv'", TextView.class);
    target.play_tv = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'play_tv'", TextView.class);
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.lei_recyclerView = Utils.findRequiredViewAsType(source, R.id.lei_recyclerView, "field 'lei_recyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.jingji_tips = Utils.findRequiredViewAsType(source, R.id.jingji_tips, "field 'jingji_tips'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    // save_tv is both a field and a click target, so it is looked up once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lei_name_tv = Utils.findRequiredViewAsType(source, R.id.lei_name_tv, "field 'lei_name_tv'", TextView.class);
    target.single_lei_ll = Utils.findRequiredView(source, R.id.single_lei_ll, "field 'single_lei_ll'");
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.add_tv = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv'");
    target.tiaozhan_tv = Utils.findRequiredViewAsType(source, R.id.tiaozhan_tv, "field 'tiaozhan_tv'", TextView.class);
    target.tips_ll = Utils.findRequiredView(source, R.id.tips_ll, "field 'tips_ll'");
    // back and no_tv are only click targets, so they are found as plain Views and kept only in
    // this binder's fields.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'onClick'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeitaiCaipanjuActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.xt_name_tv = null;
    target.name_tv = null;
    target.no_play_num_tv = null;
    target.play_tv = null;
    target.pro_name_tv = null;
    target.lei_recyclerView = null;
    target.recyclerView = null;
    target.total_tv = null;
    target.jingji_tips = null;
    target.ll = null;
    target.save_tv = null;
    target.lei_name_tv = null;
    target.single_lei_ll = null;
    target.head_iv = null;
    target.add_tv = null;
    target.tiaozhan_tv = null;
    target.tips_ll = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling into the old activity.
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
