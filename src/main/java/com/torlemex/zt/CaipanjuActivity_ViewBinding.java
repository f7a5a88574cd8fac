/*
 * Binds a CaipanjuActivity to the views under a given root. The constructor looks up each required
 * view by id and stores it into the activity's fields. It also attaches debounced click listeners
 * to four views, and each listener forwards the clicked view to the activity's onClick. unbind
 * reverses this by nulling those fields, detaching the listeners and dropping the binder's own
 * view references. The binder holds its target until unbind, so unbind may run only once per
 * binding; a second call throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanjuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is what marks the
   * bindings as already cleared.
   */
  private CaipanjuActivity target;

  /**
   * Views that carry listeners are kept here as well as on the target, so unbind can remove their
   * listeners; back, save_tv and no_tv have no field on the target at all.
   */
  private View zhankaiView;

  private View backView;

  private View saveTvView;

  private View noView;

  public CaipanjuActivity_ViewBinding(CaipanjuActivity target) {
    // Searches the activity window's decor view, so it must run after the content view is set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CaipanjuActivity_ViewBinding(final CaipanjuActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, and the quoted string names the
    // field in that error; findRequiredViewAsType also casts the view to the given class.
    target.saoma_iv = Utils.findRequiredView(source, R.id.saoma_iv, "field 'saoma_iv'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.xt_name_tv = Utils.findRequiredViewAsType(source, R.id.xt_name_tv, "field 'xt_name_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.no_play_num_tv = Utils.findRequiredViewAsType(source, R.id.no_play_num_tv, "field 'no_play_num_tv'", TextView.class);
    target.play_tv = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'play_tv'", TextView.class);
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.jingji_tips = Utils.findRequiredViewAsType(source, R.id.jingji_tips, "field 'jingji_tips'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ge_ll = Utils.findRequiredView(source, R.id.ge_ll, "field 'ge_ll'");
    target.tuan_ll = Utils.findRequiredView(source, R.id.tuan_ll, "field 'tuan_ll'");
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.pai_tv = Utils.findRequiredViewAsType(source, R.id.pai_tv, "field 'pai_tv'", TextView.class);
    View view;
    // zhankai_tv is both a field and a click target, so the view is fetched once, cast into the
    // field and also kept in zhankaiView for unbind.
    view = Utils.findRequiredView(source, R.id.zhankai_tv, "field 'zhankai_tv' and method 'onClick'");
    target.zhankai_tv = Utils.castView(view, R.id.zhankai_tv, "field 'zhankai_tv'", TextView.class);
    zhankaiView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession before passing the
    // view to target.onClick, so the activity's handler must switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sex_ll = Utils.findRequiredView(source, R.id.sex_ll, "field 'sex_ll'");
    target.recyclerView_sex = Utils.findRequiredViewAsType(source, R.id.recyclerView_sex, "field 'recyclerView_sex'", RecyclerView.class);
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.saiqu_ll = Utils.findRequiredView(source, R.id.saiqu_ll, "field 'saiqu_ll'");
    target.recyclerView_saiqu = Utils.findRequiredViewAsType(source, R.id.recyclerView_saiqu, "field 'recyclerView_saiqu'", RecyclerView.class);
    // back, save_tv and no_tv are only click targets, so only their listener references are kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'onClick'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before nulling the views, so a repeated
    // call fails the null check and throws instead of touching the views again.
    CaipanjuActivity target = this.target;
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
    target.line = null;
    target.jingji_tips = null;
    target.ll = null;
    target.ge_ll = null;
    target.tuan_ll = null;
    target.ben_tv = null;
    target.num_tv = null;
    target.pai_tv = null;
    target.zhankai_tv = null;
    target.sex_ll = null;
    target.recyclerView_sex = null;
    target.line_top = null;
    target.saiqu_ll = null;
    target.recyclerView_saiqu = null;

    // The listeners capture target, so leaving them attached would keep the activity reachable
    // from its views after unbind.
    zhankaiView.setOnClickListener(null);
    zhankaiView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
