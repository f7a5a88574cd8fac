/*
 * Connects SaiShimingdanActivity to its layout with Butter Knife helpers. It fills three
 * RecyclerViews, a header container and five TextViews from required lookups under the source
 * view. Clicks on the back view are sent to the activity's onClick. unbind nulls every field it
 * set and removes the single listener, and a second call throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaiShimingdanActivity_ViewBinding implements Unbinder {
  private SaiShimingdanActivity target;

  private View view7f090091;

  @UiThread
  public SaiShimingdanActivity_ViewBinding(SaiShimingdanActivity target) {
    // Searches the whole window content by passing the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaiShimingdanActivity_ViewBinding(final SaiShimingdanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
    target.recyclerView_item = Utils.findRequiredViewAsType(source, R.id.recyclerView_item, "field 'recyclerView_item'", RecyclerView.class);
    // ge_rl is only shown and hidden, so it is fetched as a plain View with no type cast.
    target.ge_rl = Utils.findRequiredView(source, R.id.ge_rl, "field 'ge_rl'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.zu_tv = Utils.findRequiredViewAsType(source, R.id.zu_tv, "field 'zu_tv'", TextView.class);
    target.saidao_tv = Utils.findRequiredViewAsType(source, R.id.saidao_tv, "field 'saidao_tv'", TextView.class);
    target.name_tips_tv = Utils.findRequiredViewAsType(source, R.id.name_tips_tv, "field 'name_tips_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClick.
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
    SaiShimingdanActivity target = this.target;
    // target is cleared before anything else, which makes a repeated unbind fail at once instead
    // of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_top = null;
    target.recyclerView_item = null;
    target.ge_rl = null;
    target.name_tv = null;
    target.num_tv = null;
    target.zu_tv = null;
    target.saidao_tv = null;
    target.name_tips_tv = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
