/*
 * Wires FabuSecondActivity to its layout with ButterKnife. The constructor looks up each required
 * view under the source root and stores the typed ones in the activity's fields. It gives thirteen
 * clickable views a debouncing listener that forwards to target.onClick. Those clickable views are
 * also kept in this object's own fields, because unbind needs them to detach listeners after the
 * activity's fields are nulled. Construction must run after the layout exists, since each lookup
 * throws when its view is absent, and unbind may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FabuSecondActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private FabuSecondActivity target;

  /**
   * Clickable views kept only for unbind. The last eight have no matching field on the activity,
   * so this object holds the only references through which their listeners can be removed.
   */
  private View addTvView;
  private View gerenNameTvView;
  private View tClearIvView;
  private View gClearIvView;
  private View tdClearIvView;
  private View nextTvView;
  private View backTvView;
  private View tuandui_age_llView;
  private View geren_age_llView;
  private View backView;
  private View left_backView;
  private View baomingConfirmTvView;
  private View tuantui_nam_llView;

  public FabuSecondActivity_ViewBinding(FabuSecondActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window rather than within one subtree.
    this(target, target.getWindow().getDecorView());
  }

  public FabuSecondActivity_ViewBinding(final FabuSecondActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The description string names both uses, so a missing id or a wrong widget type gives an
    // error message pointing at the field and the handler.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onClick'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    addTvView = view;
    // Each listener passes the clicked view to onClick, so the activity tells the buttons apart by
    // view id. The debouncing base ignores further clicks, on any view using it, until a task it
    // posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_name_tv, "field 'geren_name_tv' and method 'onClick'");
    target.geren_name_tv = Utils.castView(view, R.id.geren_name_tv, "field 'geren_name_tv'", TextView.class);
    gerenNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display and input widgets with no click handler are looked up and cast in one step and are
    // not remembered here, since unbind only has to null the activity's field.
    target.tuantui_tv = Utils.findRequiredViewAsType(source, R.id.tuantui_tv, "field 'tuantui_tv'", TextView.class);
    target.tixian_tips_tv = Utils.findRequiredViewAsType(source, R.id.tixian_tips_tv, "field 'tixian_tips_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.man_money_et = Utils.findRequiredViewAsType(source, R.id.man_money_et, "field 'man_money_et'", EditText.class);
    target.woman_money_et = Utils.findRequiredViewAsType(source, R.id.woman_money_et, "field 'woman_money_et'", EditText.class);
    target.age_money_et = Utils.findRequiredViewAsType(source, R.id.age_money_et, "field 'age_money_et'", EditText.class);
    target.age_et = Utils.findRequiredViewAsType(source, R.id.age_et, "field 'age_et'", EditText.class);
    target.tuandui_money_ty = Utils.findRequiredViewAsType(source, R.id.tuandui_money_ty, "field 'tuandui_money_ty'", EditText.class);
    target.tuandui_num_et = Utils.findRequiredViewAsType(source, R.id.tuandui_num_et, "field 'tuandui_num_et'", EditText.class);
    target.geren_age_tv = Utils.findRequiredViewAsType(source, R.id.geren_age_tv, "field 'geren_age_tv'", TextView.class);
    target.tuandui_age_tv = Utils.findRequiredViewAsType(source, R.id.tuandui_age_tv, "field 'tuandui_age_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.t_clear_iv, "field 't_clear_iv' and method 'onClick'");
    target.t_clear_iv = Utils.castView(view, R.id.t_clear_iv, "field 't_clear_iv'", ImageView.class);
    tClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g_clear_iv, "field 'g_clear_iv' and method 'onClick'");
    target.g_clear_iv = Utils.castView(view, R.id.g_clear_iv, "field 'g_clear_iv'", ImageView.class);
    gClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_clear_iv, "field 'td_clear_iv' and method 'onClick'");
    target.td_clear_iv = Utils.castView(view, R.id.td_clear_iv, "field 'td_clear_iv'", ImageView.class);
    tdClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views serve only as click targets: the description names no field and
    // nothing is written into the activity.
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuandui_age_ll, "method 'onClick'");
    tuandui_age_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_age_ll, "method 'onClick'");
    geren_age_llView = view;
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
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
    left_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_confirm_tv, "method 'onClick'");
    baomingConfirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuantui_nam_ll, "method 'onClick'");
    tuantui_nam_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method works on
    // it while a second unbind sees null and throws.
    FabuSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every injected field so the activity holds no view references after unbind; a later
    // use of these fields throws NullPointerException.
    target.add_tv = null;
    target.geren_name_tv = null;
    target.tuantui_tv = null;
    target.tixian_tips_tv = null;
    target.recyclerView = null;
    target.drawerLayout = null;
    target.man_money_et = null;
    target.woman_money_et = null;
    target.age_money_et = null;
    target.age_et = null;
    target.tuandui_money_ty = null;
    target.tuandui_num_et = null;
    target.geren_age_tv = null;
    target.tuandui_age_tv = null;
    target.t_clear_iv = null;
    target.g_clear_iv = null;
    target.td_clear_iv = null;

    // Detaching the listeners matters because each anonymous listener keeps a reference to the
    // activity it was created for.
    addTvView.setOnClickListener(null);
    addTvView = null;
    gerenNameTvView.setOnClickListener(null);
    gerenNameTvView = null;
    tClearIvView.setOnClickListener(null);
    tClearIvView = null;
    gClearIvView.setOnClickListener(null);
    gClearIvView = null;
    tdClearIvView.setOnClickListener(null);
    tdClearIvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    tuandui_age_llView.setOnClickListener(null);
    tuandui_age_llView = null;
    geren_age_llView.setOnClickListener(null);
    geren_age_llView = null;
    backView.setOnClickListener(null);
    backView = null;
    left_backView.setOnClickListener(null);
    left_backView = null;
    baomingConfirmTvView.setOnClickListener(null);
    baomingConfirmTvView = null;
    tuantui_nam_llView.setOnClickListener(null);
    tuantui_nam_llView = null;
  }
}
