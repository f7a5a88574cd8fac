/*
 * Connects SaichengAddActivity to its layout with Butter Knife helpers. It binds the ViewPager2
 * and two TextViews and sends clicks on bisai_tv and back to the activity's onClick. unbind clears
 * these fields and both listeners, and a second call throws.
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

public class SaichengAddActivity_ViewBinding implements Unbinder {
  private SaichengAddActivity target;

  private View view7f0900e1;

  private View view7f090091;

  @UiThread
  public SaichengAddActivity_ViewBinding(SaichengAddActivity target) {
    // Uses the decor view so that ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaichengAddActivity_ViewBinding(final SaichengAddActivity target, View source) {
    this.target = target;

    View view;
    target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager2.class);
    // One lookup serves bisai_tv as both a field and a click target. The view is cast to TextView
    // for the field and kept as a View for the listener.
    view = Utils.findRequiredView(source, R.id.bisai_tv, "field 'bisai_tv' and method 'onClick'");
    target.bisai_tv = Utils.castView(view, R.id.bisai_tv, "field 'bisai_tv'", TextView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaichengAddActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp1 = null;
    target.bisai_tv = null;
    target.title_tv = null;

    // Removing both listeners releases the anonymous listeners' hold on the activity.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
