/*
 * ButterKnife binding for SaichengChengjiActivity: the constructor looks up every bound id in the
 * source view, stores each view into the matching activity field and attaches a
 * DebouncingOnClickListener that forwards to target.onClick on the five click targets. Most fields
 * are plain lookups; views that are both a field and a click target are found once with
 * findRequiredView and then cast, so the same instance is stored and given the listener. unbind
 * nulls every field it set, detaches the five listeners and can run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Used through the Unbinder interface; the caller is expected to call unbind at most once.
 */
public class SaichengChengjiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to refuse a second call.
   */
  private SaichengChengjiActivity target;

  /**
   * These references exist only so unbind can remove the listeners; the activity itself never sees
   * them.
   */
  private View pkSaveClick;
  private View pkSaveClick2;
  private View photoClick;
  private View backClick;
  private View saveClick;

  public SaichengChengjiActivity_ViewBinding(SaichengChengjiActivity target) {
    // Resolves views against the window's decor view, which requires the content layout to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public SaichengChengjiActivity_ViewBinding(final SaichengChengjiActivity target, View source) {
    // target is stored before any lookup so unbind can later release it.
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, failing if the id is absent or the view is not
    // the requested class.
    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
    target.recyclerView_item = Utils.findRequiredViewAsType(source, R.id.recyclerView_item, "field 'recyclerView_item'", RecyclerView.class);
    // Bound without a cast, so the activity field only has the plain View type.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.pk_ll = Utils.findRequiredView(source, R.id.pk_ll, "field 'pk_ll'");
    target.term_ll = Utils.findRequiredView(source, R.id.term_ll, "field 'term_ll'");
    target.term_name_tv = Utils.findRequiredViewAsType(source, R.id.term_name_tv, "field 'term_name_tv'", TextView.class);
    // term_input_et and the other input fields are bound as TextView, which an EditText in the
    // layout would also satisfy.
    target.term_input_et = Utils.findRequiredViewAsType(source, R.id.term_input_et, "field 'term_input_et'", TextView.class);
    target.team_pk_ll = Utils.findRequiredView(source, R.id.team_pk_ll, "field 'team_pk_ll'");
    target.team_pk_name_tv = Utils.findRequiredViewAsType(source, R.id.team_pk_name_tv, "field 'team_pk_name_tv'", TextView.class);
    target.team_pk_name_tv2 = Utils.findRequiredViewAsType(source, R.id.team_pk_name_tv2, "field 'team_pk_name_tv2'", TextView.class);
    target.team_pk_input_et = Utils.findRequiredViewAsType(source, R.id.team_pk_input_et, "field 'team_pk_input_et'", TextView.class);
    target.team_pk_input_et2 = Utils.findRequiredViewAsType(source, R.id.team_pk_input_et2, "field 'team_pk_input_et2'", TextView.class);
    // pk_save_tv is both a field and a click target, so the found view is cast into the field and
    // kept in pkSaveClick.
    view = Utils.findRequiredView(source, R.id.pk_save_tv, "field 'pk_save_tv' and method 'onClick'");
    target.pk_save_tv = Utils.castView(view, R.id.pk_save_tv, "field 'pk_save_tv'", TextView.class);
    pkSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as pk_save_tv, with its own listener forwarding to the shared onClick.
    view = Utils.findRequiredView(source, R.id.pk_save_tv2, "field 'pk_save_tv2' and method 'onClick'");
    target.pk_save_tv2 = Utils.castView(view, R.id.pk_save_tv2, "field 'pk_save_tv2'", TextView.class);
    pkSaveClick2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bazhi_ll = Utils.findRequiredView(source, R.id.bazhi_ll, "field 'bazhi_ll'");
    target.bazhi_pro_tv = Utils.findRequiredViewAsType(source, R.id.bazhi_pro_tv, "field 'bazhi_pro_tv'", TextView.class);
    // photo_iv is an ImageView stored in the field and also wired as a click target through
    // photoClick.
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photo_iv' and method 'onClick'");
    target.photo_iv = Utils.castView(view, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
    photoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups up to leitai_recyclerView are plain field bindings with no listeners.
    target.bazhi_input_et = Utils.findRequiredViewAsType(source, R.id.bazhi_input_et, "field 'bazhi_input_et'", TextView.class);
    target.jifen_ll = Utils.findRequiredView(source, R.id.jifen_ll, "field 'jifen_ll'");
    target.jifen_recyclerView = Utils.findRequiredViewAsType(source, R.id.jifen_recyclerView, "field 'jifen_recyclerView'", RecyclerView.class);
    target.jifen_totalScore_tv = Utils.findRequiredViewAsType(source, R.id.jifen_totalScore_tv, "field 'jifen_totalScore_tv'", TextView.class);
    // The ge_pk fields come as two parallel sets, the second suffixed 2, matching two sides of the
    // layout.
    target.ge_pk_ll = Utils.findRequiredView(source, R.id.ge_pk_ll, "field 'ge_pk_ll'");
    target.ge_pk_pro_tv = Utils.findRequiredViewAsType(source, R.id.ge_pk_pro_tv, "field 'ge_pk_pro_tv'", TextView.class);
    target.ge_pk_head_iv = Utils.findRequiredViewAsType(source, R.id.ge_pk_head_iv, "field 'ge_pk_head_iv'", ImageView.class);
    target.ge_pk_name_tv = Utils.findRequiredViewAsType(source, R.id.ge_pk_name_tv, "field 'ge_pk_name_tv'", TextView.class);
    target.ge_pk_bianhao_tv = Utils.findRequiredViewAsType(source, R.id.ge_pk_bianhao_tv, "field 'ge_pk_bianhao_tv'", TextView.class);
    target.ge_pk_recyclerView = Utils.findRequiredViewAsType(source, R.id.ge_pk_recyclerView, "field 'ge_pk_recyclerView'", RecyclerView.class);
    target.ge_pk_num_tv = Utils.findRequiredViewAsType(source, R.id.ge_pk_num_tv, "field 'ge_pk_num_tv'", TextView.class);
    target.ge_pk_win_tv = Utils.findRequiredViewAsType(source, R.id.ge_pk_win_tv, "field 'ge_pk_win_tv'", TextView.class);
    target.ge_pk_head_iv2 = Utils.findRequiredViewAsType(source, R.id.ge_pk_head_iv2, "field 'ge_pk_head_iv2'", ImageView.class);
    target.ge_pk_name_tv2 = Utils.findRequiredViewAsType(source, R.id.ge_pk_name_tv2, "field 'ge_pk_name_tv2'", TextView.class);
    target.ge_pk_bianhao_tv2 = Utils.findRequiredViewAsType(source, R.id.ge_pk_bianhao_tv2, "field 'ge_pk_bianhao_tv2'", TextView.class);
    target.ge_pk_recyclerView2 = Utils.findRequiredViewAsType(source, R.id.ge_pk_recyclerView2, "field 'ge_pk_recyclerView2'", RecyclerView.class);
    target.ge_pk_num_tv2 = Utils.findRequiredViewAsType(source, R.id.ge_pk_num_tv2, "field 'ge_pk_num_tv2'", TextView.class);
    target.ge_pk_win_tv2 = Utils.findRequiredViewAsType(source, R.id.ge_pk_win_tv2, "field 'ge_pk_win_tv2'", TextView.class);
    target.ju_ll = Utils.findRequiredView(source, R.id.ju_ll, "field 'ju_ll'");
    target.shu_ll = Utils.findRequiredView(source, R.id.shu_ll, "field 'shu_ll'");
    target.f_tv = Utils.findRequiredViewAsType(source, R.id.f_tv, "field 'f_tv'", TextView.class);
    target.s_tv = Utils.findRequiredViewAsType(source, R.id.s_tv, "field 's_tv'", TextView.class);
    target.ji_tv = Utils.findRequiredViewAsType(source, R.id.ji_tv, "field 'ji_tv'", TextView.class);
    target.ju_recyclerView = Utils.findRequiredViewAsType(source, R.id.ju_recyclerView, "field 'ju_recyclerView'", RecyclerView.class);
    target.leitai_recyclerView = Utils.findRequiredViewAsType(source, R.id.leitai_recyclerView, "field 'leitai_recyclerView'", RecyclerView.class);
    // back and save_tv have no activity field; they are kept only as click targets for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; any missing id earlier in the constructor fails before this listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaichengChengjiActivity target = this.target;
    // A second call fails fast here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer holds the released
    // views.
    target.recyclerView_top = null;
    target.recyclerView_item = null;
    target.ll = null;
    target.pk_ll = null;
    target.term_ll = null;
    target.term_name_tv = null;
    target.term_input_et = null;
    target.team_pk_ll = null;
    target.team_pk_name_tv = null;
    target.team_pk_name_tv2 = null;
    target.team_pk_input_et = null;
    target.team_pk_input_et2 = null;
    target.pk_save_tv = null;
    target.pk_save_tv2 = null;
    target.bazhi_ll = null;
    target.bazhi_pro_tv = null;
    target.photo_iv = null;
    target.bazhi_input_et = null;
    target.jifen_ll = null;
    target.jifen_recyclerView = null;
    target.jifen_totalScore_tv = null;
    target.ge_pk_ll = null;
    target.ge_pk_pro_tv = null;
    target.ge_pk_head_iv = null;
    target.ge_pk_name_tv = null;
    target.ge_pk_bianhao_tv = null;
    target.ge_pk_recyclerView = null;
    target.ge_pk_num_tv = null;
    target.ge_pk_win_tv = null;
    target.ge_pk_head_iv2 = null;
    target.ge_pk_name_tv2 = null;
    target.ge_pk_bianhao_tv2 = null;
    target.ge_pk_recyclerView2 = null;
    target.ge_pk_num_tv2 = null;
    target.ge_pk_win_tv2 = null;
    target.ju_ll = null;
    target.shu_ll = null;
    target.f_tv = null;
    target.s_tv = null;
    target.ji_tv = null;
    target.ju_recyclerView = null;
    target.leitai_recyclerView = null;

    // Each of the five click targets has its listener removed and its reference dropped, so no
    // view still calls into the activity.
    pkSaveClick.setOnClickListener(null);
    pkSaveClick = null;
    pkSaveClick2.setOnClickListener(null);
    pkSaveClick2 = null;
    photoClick.setOnClickListener(null);
    photoClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
  }
}
