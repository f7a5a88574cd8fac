/*
 * Connects PublishActivity to its layout. The constructor looks up each required view under a
 * source view and stores eight of them in the activity's fields. It attaches a click listener to
 * eight views, and each listener forwards to the activity's single onClick. The binding keeps its
 * own reference to every clickable view. unbind reverses this: it clears the activity's fields and
 * detaches and drops each listener. It may run only once after construction.
 */
package com.torlemex.zt.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;
import com.torlemex.zt.view.FlowLayout;

/**
 * Implements ButterKnife's Unbinder. target stays set until unbind, which uses its null value to
 * detect a repeated call.
 */
public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Each view field below holds one click target so that unbind can remove its listener. They are
   * set in the constructor and are null after unbind.
   */
  private View view2131296372;

  private View view2131296385;

  private View view2131296401;

  private View view2131296450;

  private View view2131296484;

  private View view2131296511;

  private View view2131296567;

  private View view2131296627;

  /**
   * Searches from the activity window's decor view, so the content view must already be set or the
   * required lookups throw.
   */
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", FlowLayout.class);
    target.fengmian_iv = Utils.findRequiredViewAsType(source, R.id.fengmian_iv, "field 'fengmian_iv'", ImageView.class);
    target.videoDesc_et = Utils.findRequiredViewAsType(source, R.id.videoDesc_et, "field 'videoDesc_et'", EditText.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener, so both share one instance.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'onClick'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", TextView.class);
    view2131296385 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one. The
    // clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.caogao_tv, "field 'caogao_tv' and method 'onClick'");
    target.caogao_tv = Utils.castView(view, R.id.caogao_tv, "field 'caogao_tv'", TextView.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_tv, "field 'pro_tv' and method 'onClick'");
    target.pro_tv = Utils.castView(view, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clear_iv' and method 'onClick'");
    target.clear_iv = Utils.castView(view, R.id.clear_iv, "field 'clear_iv'", ImageView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pro_ll, fengmian_rl, back and fabu_tv have no activity field, so only the reference kept
    // here exists for unbind.
    view = Utils.findRequiredView(source, R.id.pro_ll, "method 'onClick'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fengmian_rl, "method 'onClick'");
    view2131296567 = view;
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
    view = Utils.findRequiredView(source, R.id.fabu_tv, "method 'onClick'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
    target.flowlayout2 = null;
    target.fengmian_iv = null;
    target.videoDesc_et = null;
    target.address_tv = null;
    target.caogao_tv = null;
    target.pro_tv = null;
    target.clear_iv = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity. The references here are dropped after that.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
