/*
 * Binds CaipanzhangActivity's layout views to its fields and sends taps on ten views to the
 * activity's single onClick method, following ButterKnife's generated-binding pattern. The
 * constructor resolves each id in turn from one root view, assigning fields and attaching
 * listeners as it goes. unbind then nulls those fields and detaches every listener. Each clickable
 * view is also stored in a private field here, because four of them (check_tv, suiji_tv, back and
 * end_tv) have no activity field, and unbind still needs to reach them.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanzhangActivity_ViewBinding implements Unbinder {
  private CaipanzhangActivity target;

  private View saomaIvView;

  private View saveTvView;

  private View fenzuTvView;

  private View gaoTvView;

  private View jiaoyanTvView;

  private View checkIvView;

  private View checkTvView;

  private View suijiTvView;

  private View backView;

  private View endTvView;

  /**
   * Defaults the search root to the window decor view, so the activity's content must already be
   * set when this runs.
   */
  public CaipanzhangActivity_ViewBinding(CaipanzhangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaipanzhangActivity_ViewBinding(final CaipanzhangActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw an IllegalStateException carrying the description
    // string, so a mismatch between layout and code shows up as soon as binding happens.
    view = Utils.findRequiredView(source, R.id.saoma_iv, "field 'saoma_iv' and method 'onClick'");
    target.saoma_iv = view;
    saomaIvView = view;
    // The listener captures the final target and calls its onClick with the tapped view, so
    // onClick must branch on the view id. The debouncing base class suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xt_name_tv = Utils.findRequiredViewAsType(source, R.id.xt_name_tv, "field 'xt_name_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.no_play_num_tv = Utils.findRequiredViewAsType(source, R.id.no_play_num_tv, "field 'no_play_num_tv'", TextView.class);
    target.play_tv = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'play_tv'", TextView.class);
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a typed field and a click source is looked up once as a plain View.
    // castView then checks that it is a TextView, throwing with the field description if it is
    // not, and the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields filled by findRequiredView get the plain View, so no type check applies to them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.end_ll = Utils.findRequiredView(source, R.id.end_ll, "field 'end_ll'");
    target.jingji_tips = Utils.findRequiredViewAsType(source, R.id.jingji_tips, "field 'jingji_tips'", TextView.class);
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.pai_tv = Utils.findRequiredViewAsType(source, R.id.pai_tv, "field 'pai_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fenzu_tv, "field 'fenzu_tv' and method 'onClick'");
    target.fenzu_tv = Utils.castView(view, R.id.fenzu_tv, "field 'fenzu_tv'", TextView.class);
    fenzuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gao_tv, "field 'gao_tv' and method 'onClick'");
    // gao_tv is assigned the uncast View, so no type check is made for it.
    target.gao_tv = view;
    gaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.jinji_ll = Utils.findRequiredView(source, R.id.jinji_ll, "field 'jinji_ll'");
    view = Utils.findRequiredView(source, R.id.check_iv, "field 'check_iv' and method 'onClick'");
    // Same lookup-then-cast pattern as save_tv, here checking that the view is an ImageView.
    target.check_iv = Utils.castView(view, R.id.check_iv, "field 'check_iv'", ImageView.class);
    checkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding fails here unless bi_et is an EditText in the layout.
    target.bi_et = Utils.findRequiredViewAsType(source, R.id.bi_et, "field 'bi_et'", EditText.class);
    target.dui_tv = Utils.findRequiredViewAsType(source, R.id.dui_tv, "field 'dui_tv'", TextView.class);
    target.dui_tv2 = Utils.findRequiredViewAsType(source, R.id.dui_tv2, "field 'dui_tv2'", TextView.class);
    target.sao_ll = Utils.findRequiredView(source, R.id.sao_ll, "field 'sao_ll'");
    // From here on, four views are bound for clicks only, and their private fields are the sole
    // references unbind can use.
    view = Utils.findRequiredView(source, R.id.check_tv, "method 'onClick'");
    checkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suiji_tv, "method 'onClick'");
    suijiTvView = view;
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
    view = Utils.findRequiredView(source, R.id.end_tv, "method 'onClick'");
    endTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is read and nulled first, so a second call hits the null check and throws instead of
   * touching views that were already released.
   */
  @Override
  public void unbind() {
    CaipanzhangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches every activity field assigned in the constructor, so a field added there
    // needs a matching line here.
    target.saoma_iv = null;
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
    target.ben_tv = null;
    target.num_tv = null;
    target.pai_tv = null;
    target.fenzu_tv = null;
    target.gao_tv = null;
    target.pk_ll = null;
    target.ge_ll = null;
    target.tuan_ll = null;
    target.jiaoyan_tv = null;
    target.jinji_ll = null;
    target.check_iv = null;
    target.bi_et = null;
    target.dui_tv = null;
    target.dui_tv2 = null;
    target.sao_ll = null;

    // Removing each listener releases the anonymous classes that hold the activity. Each stored
    // view is nulled only after its listener is cleared, because the reverse order would
    // dereference null.
    saomaIvView.setOnClickListener(null);
    saomaIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    fenzuTvView.setOnClickListener(null);
    fenzuTvView = null;
    gaoTvView.setOnClickListener(null);
    gaoTvView = null;
    jiaoyanTvView.setOnClickListener(null);
    jiaoyanTvView = null;
    checkIvView.setOnClickListener(null);
    checkIvView = null;
    checkTvView.setOnClickListener(null);
    checkTvView = null;
    suijiTvView.setOnClickListener(null);
    suijiTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    endTvView.setOnClickListener(null);
    endTvView = null;
  }
}
