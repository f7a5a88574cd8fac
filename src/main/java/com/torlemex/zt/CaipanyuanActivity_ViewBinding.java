/*
 * Connects the views of CaipanyuanActivity's layout to that activity's fields, and routes taps on
 * three of those views to the activity's single onClick method, following ButterKnife's
 * generated-binding pattern. The constructor looks up every view by id and assigns it, and unbind
 * later reverses this. The three clickable views are also kept in private fields here, because
 * unbind has to reach them to remove their listeners, and back has no field on the activity at
 * all.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanyuanActivity_ViewBinding implements Unbinder {
  private CaipanyuanActivity target;

  private View saomaIvView;

  private View jiaoyanTvView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * and every id must exist somewhere in it.
   */
  public CaipanyuanActivity_ViewBinding(CaipanyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaipanyuanActivity_ViewBinding(final CaipanyuanActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, findRequiredView throws an IllegalStateException that carries the
    // description string, so a layout that lacks any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.saoma_iv, "field 'saoma_iv' and method 'onClick'");
    target.saoma_iv = view;
    saomaIvView = view;
    // The listener captures the final target and passes the tapped view to its onClick, so onClick
    // must branch on the view id to tell the three sources apart. The debouncing base class
    // suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also casts the view, and fails with the field description if the view
    // is not a TextView.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.xt_name_tv = Utils.findRequiredViewAsType(source, R.id.xt_name_tv, "field 'xt_name_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.no_play_num_tv = Utils.findRequiredViewAsType(source, R.id.no_play_num_tv, "field 'no_play_num_tv'", TextView.class);
    target.play_tv = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'play_tv'", TextView.class);
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.save_tv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'save_tv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.end_ll = Utils.findRequiredView(source, R.id.end_ll, "field 'end_ll'");
    target.jingji_tips = Utils.findRequiredViewAsType(source, R.id.jingji_tips, "field 'jingji_tips'", TextView.class);
    target.pk_ll = Utils.findRequiredView(source, R.id.pk_ll, "field 'pk_ll'");
    target.ge_ll = Utils.findRequiredView(source, R.id.ge_ll, "field 'ge_ll'");
    target.tuan_ll = Utils.findRequiredView(source, R.id.tuan_ll, "field 'tuan_ll'");
    view = Utils.findRequiredView(source, R.id.jiaoyan_tv, "field 'jiaoyan_tv' and method 'onClick'");
    target.jiaoyan_tv = view;
    jiaoyanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.pai_tv = Utils.findRequiredViewAsType(source, R.id.pai_tv, "field 'pai_tv'", TextView.class);
    target.sao_ll = Utils.findRequiredView(source, R.id.sao_ll, "field 'sao_ll'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is read and nulled before anything else, so a second call hits the null check and
   * throws, and the clearing below runs at most once.
   */
  @Override
  public void unbind() {
    CaipanyuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saoma_iv = null;
    target.title_tv = null;
    target.xt_name_tv = null;
    target.name_tv = null;
    target.no_play_num_tv = null;
    target.play_tv = null;
    target.pro_name_tv = null;
    target.recyclerView = null;
    target.save_tv = null;
    target.line = null;
    target.end_ll = null;
    target.jingji_tips = null;
    target.pk_ll = null;
    target.ge_ll = null;
    target.tuan_ll = null;
    target.jiaoyan_tv = null;
    target.ben_tv = null;
    target.num_tv = null;
    target.pai_tv = null;
    target.sao_ll = null;

    // Removing each listener releases the anonymous classes that hold the activity, so these views
    // no longer keep it reachable after unbinding.
    saomaIvView.setOnClickListener(null);
    saomaIvView = null;
    jiaoyanTvView.setOnClickListener(null);
    jiaoyanTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
