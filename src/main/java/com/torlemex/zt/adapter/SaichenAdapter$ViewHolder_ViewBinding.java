/*
 * Fetches the title, the two action TextViews and the nested list of a SaichenAdapter item into
 * its ViewHolder, and nulls them on unbind. A second unbind throws IllegalStateException because
 * the target reference is cleared first.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaichenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaichenAdapter.ViewHolder target;

  @UiThread
  public SaichenAdapter$ViewHolder_ViewBinding(SaichenAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.fuhuo_tv = Utils.findRequiredViewAsType(source, R.id.fuhuo_tv, "field 'fuhuo_tv'", TextView.class);
    target.leitai_tv = Utils.findRequiredViewAsType(source, R.id.leitai_tv, "field 'leitai_tv'", TextView.class);
    // The nested list must be an androidx RecyclerView in the layout, or the cast check here
    // throws during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaichenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.fuhuo_tv = null;
    target.leitai_tv = null;
    target.recyclerView = null;
  }
}
