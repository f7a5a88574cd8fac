/*
 * Binds layout views into CaipanPkActivity's fields and wires nine clickable views to its single
 * onClick method, then releases all of it in unbind. The constructor looks up each view by
 * resource id under the given source view, and casts it where the field has a view type. It keeps
 * a private reference to each clickable view so unbind can later detach that view's listener. One
 * binding object serves one bind and unbind cycle: unbind clears the target and throws if it is
 * called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanPkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been cleared.
   */
  private CaipanPkActivity target;

  /**
   * Each of the nine private View fields holds a clicked view only so unbind can remove its
   * listener; back, tuo_tv and zhong_tv have no activity field, so these references are the only
   * handle on them.
   */
  private View saveTvView;

  private View saveTv2View;

  private View chexiaoTvView;

  private View finishTvView;

  private View endTvView;

  private View qieIvView;

  private View backView;

  private View tuoTvView;

  private View zhongTvView;

  public CaipanPkActivity_ViewBinding(CaipanPkActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // whole hierarchy; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CaipanPkActivity_ViewBinding(final CaipanPkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // ll, cao_ll, ju_ll, end_ll and shu_ll are bound as plain View, so no type check is made for
    // them.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.bianhao_tv = Utils.findRequiredViewAsType(source, R.id.bianhao_tv, "field 'bianhao_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ju_recyclerView = Utils.findRequiredViewAsType(source, R.id.ju_recyclerView, "field 'ju_recyclerView'", RecyclerView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.win_tv = Utils.findRequiredViewAsType(source, R.id.win_tv, "field 'win_tv'", TextView.class);
    target.head_iv2 = Utils.findRequiredViewAsType(source, R.id.head_iv2, "field 'head_iv2'", ImageView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.bianhao_tv2 = Utils.findRequiredViewAsType(source, R.id.bianhao_tv2, "field 'bianhao_tv2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.num_tv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'num_tv2'", TextView.class);
    target.win_tv2 = Utils.findRequiredViewAsType(source, R.id.win_tv2, "field 'win_tv2'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, kept
    // for unbind and given a listener; the description names both uses so an error message covers
    // either.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id;
    // the anonymous class captures the final target, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv2, "field 'save_tv2' and method 'onClick'");
    target.save_tv2 = Utils.castView(view, R.id.save_tv2, "field 'save_tv2'", TextView.class);
    saveTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chexiao_tv, "field 'chexiao_tv' and method 'onClick'");
    target.chexiao_tv = Utils.castView(view, R.id.chexiao_tv, "field 'chexiao_tv'", TextView.class);
    chexiaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caipan_tv = Utils.findRequiredViewAsType(source, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finish_tv' and method 'onClick'");
    target.finish_tv = Utils.castView(view, R.id.finish_tv, "field 'finish_tv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cao_ll = Utils.findRequiredView(source, R.id.cao_ll, "field 'cao_ll'");
    target.ju_ll = Utils.findRequiredView(source, R.id.ju_ll, "field 'ju_ll'");
    target.end_ll = Utils.findRequiredView(source, R.id.end_ll, "field 'end_ll'");
    target.shu_ll = Utils.findRequiredView(source, R.id.shu_ll, "field 'shu_ll'");
    target.f_tv = Utils.findRequiredViewAsType(source, R.id.f_tv, "field 'f_tv'", TextView.class);
    target.s_tv = Utils.findRequiredViewAsType(source, R.id.s_tv, "field 's_tv'", TextView.class);
    target.ji_tv = Utils.findRequiredViewAsType(source, R.id.ji_tv, "field 'ji_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'onClick'");
    target.end_tv = Utils.castView(view, R.id.end_tv, "field 'end_tv'", TextView.class);
    endTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qie_iv, "field 'qie_iv' and method 'onClick'");
    target.qie_iv = Utils.castView(view, R.id.qie_iv, "field 'qie_iv'", ImageView.class);
    qieIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, tuo_tv and zhong_tv only trigger onClick and are not stored in the activity, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuo_tv, "method 'onClick'");
    tuoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhong_tv, "method 'onClick'");
    zhongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released; a second call finds null and throws.
    CaipanPkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds views after
    // unbinding; this list must stay in step with the constructor.
    target.title_tv = null;
    target.ll = null;
    target.tips_tv = null;
    target.pro_tv = null;
    target.head_iv = null;
    target.name_tv = null;
    target.bianhao_tv = null;
    target.recyclerView = null;
    target.ju_recyclerView = null;
    target.num_tv = null;
    target.win_tv = null;
    target.head_iv2 = null;
    target.name_tv2 = null;
    target.bianhao_tv2 = null;
    target.recyclerView2 = null;
    target.num_tv2 = null;
    target.win_tv2 = null;
    target.save_tv = null;
    target.save_tv2 = null;
    target.chexiao_tv = null;
    target.caipan_tv = null;
    target.finish_tv = null;
    target.cao_ll = null;
    target.ju_ll = null;
    target.end_ll = null;
    target.shu_ll = null;
    target.f_tv = null;
    target.s_tv = null;
    target.ji_tv = null;
    target.end_tv = null;
    target.qie_iv = null;

    // Removing each listener breaks the reference from the view to the activity that the anonymous
    // listener holds; the stored view is then dropped as well.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    saveTv2View.setOnClickListener(null);
    saveTv2View = null;
    chexiaoTvView.setOnClickListener(null);
    chexiaoTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
    endTvView.setOnClickListener(null);
    endTvView = null;
    qieIvView.setOnClickListener(null);
    qieIvView = null;
    backView.setOnClickListener(null);
    backView = null;
    tuoTvView.setOnClickListener(null);
    tuoTvView = null;
    zhongTvView.setOnClickListener(null);
    zhongTvView = null;
  }
}
