/*
 * Connects ZhuanpanActivity to its layout. The constructor looks up four views by id into the
 * activity's fields and gives nine clickable views a listener that forwards to target.onClick,
 * which then switches on the view id. unbind reverses this: it clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.view.zhuanpan.LuckPanLayout;
import com.torlemex.zt.view.zhuanpan.RotatePan;

public class ZhuanpanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ZhuanpanActivity target;

  /**
   * Each view field keeps a clickable view only so unbind can detach its listener later.
   */
  private View viewGuizeTv;

  private View viewMingxiTv;

  private View viewBack;

  private View viewYaoIv;

  private View viewZhuliRl;

  private View viewYaoqinTv;

  private View viewFashipTv;

  private View viewFadtTv;

  private View viewFaztTv;

  @UiThread
  public ZhuanpanActivity_ViewBinding(ZhuanpanActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanpanActivity_ViewBinding(final ZhuanpanActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the view is missing or has another type;
    // the description string names the field in that error.
    target.rotatePan = Utils.findRequiredViewAsType(source, R.id.rotatePan, "field 'rotatePan'", RotatePan.class);
    target.luckPanLayout = Utils.findRequiredViewAsType(source, R.id.luckpan_layout, "field 'luckPanLayout'", LuckPanLayout.class);
    target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager2.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guize_tv, "method 'onClick'");
    viewGuizeTv = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the first has been
    // handled on the main thread; onClick adds its own UIHelper.Single(500) check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxi_tv, "method 'onClick'");
    viewMingxiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yao_iv, "method 'onClick'");
    viewYaoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuli_rl, "method 'onClick'");
    viewZhuliRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqin_tv, "method 'onClick'");
    viewYaoqinTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faship_tv, "method 'onClick'");
    viewFashipTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fadt_tv, "method 'onClick'");
    viewFadtTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fazt_tv, "method 'onClick'");
    viewFaztTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanpanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the activity no longer holds its layout's views.
    target.rotatePan = null;
    target.luckPanLayout = null;
    target.vp1 = null;
    target.num_tv = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    viewGuizeTv.setOnClickListener(null);
    viewGuizeTv = null;
    viewMingxiTv.setOnClickListener(null);
    viewMingxiTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewYaoIv.setOnClickListener(null);
    viewYaoIv = null;
    viewZhuliRl.setOnClickListener(null);
    viewZhuliRl = null;
    viewYaoqinTv.setOnClickListener(null);
    viewYaoqinTv = null;
    viewFashipTv.setOnClickListener(null);
    viewFashipTv = null;
    viewFadtTv.setOnClickListener(null);
    viewFadtTv = null;
    viewFaztTv.setOnClickListener(null);
    viewFaztTv = null;
  }
}
