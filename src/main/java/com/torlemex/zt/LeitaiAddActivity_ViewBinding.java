/*
 * Connects LeitaiAddActivity's layout to its fields and click handler. Six text views are both
 * assigned to activity fields and given debouncing click listeners that call the activity's
 * onClick, name_et is bound as a field only, and back and save_tv get click listeners only. Each
 * clickable view is also kept in a field of this binder so that unbind can detach its listener.
 * The one-argument constructor searches the activity window's decor view. unbind sets every bound
 * field and listener to null and throws if it is called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeitaiAddActivity_ViewBinding implements Unbinder {
  private LeitaiAddActivity target;

  private View view2131297847;

  private View view2131297391;

  private View view2131297386;

  private View view2131296571;

  private View view2131296345;

  private View view2131297818;

  private View view2131296401;

  private View view2131297403;

  public LeitaiAddActivity_ViewBinding(LeitaiAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter, but every id must exist under source, or construction
   * fails with an exception naming the field.
   */
  public LeitaiAddActivity_ViewBinding(final LeitaiAddActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The view is found once and then cast, so a single lookup serves both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.xiangmu_tv, "field 'xiangmu_tv' and method 'onClick'");
    target.xiangmu_tv = Utils.castView(view, R.id.xiangmu_tv, "field 'xiangmu_tv'", TextView.class);
    view2131297847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saiqu_tv, "field 'saiqu_tv' and method 'onClick'");
    target.saiqu_tv = Utils.castView(view, R.id.saiqu_tv, "field 'saiqu_tv'", TextView.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saichen_tv, "field 'saichen_tv' and method 'onClick'");
    target.saichen_tv = Utils.castView(view, R.id.saichen_tv, "field 'saichen_tv'", TextView.class);
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.canshu_tv, "field 'canshu_tv' and method 'onClick'");
    target.canshu_tv = Utils.castView(view, R.id.canshu_tv, "field 'canshu_tv'", TextView.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onClick'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wei_tv, "field 'wei_tv' and method 'onClick'");
    target.wei_tv = Utils.castView(view, R.id.wei_tv, "field 'wei_tv'", TextView.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // name_et has no listener, so unbind only clears the field.
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    // Back and save are not activity fields; they are held here only for their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeitaiAddActivity target = this.target;
    // Reading and nulling target first means a repeat call fails before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.xiangmu_tv = null;
    target.saiqu_tv = null;
    target.saichen_tv = null;
    target.canshu_tv = null;
    target.add_tv = null;
    target.wei_tv = null;
    target.name_et = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131297847.setOnClickListener(null);
    view2131297847 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
  }
}
