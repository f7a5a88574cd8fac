/*
 * Binds name_tv, bazhi_iv and score_tv of a SaishichengjiBaNowAdapter.ViewHolder to the views
 * under its item view, each looked up by id and cast to its widget class through ButterKnife;
 * unbind() sets all three back to null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiBaNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishichengjiBaNowAdapter.ViewHolder target;

  @UiThread
  public SaishichengjiBaNowAdapter$ViewHolder_ViewBinding(SaishichengjiBaNowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.bazhi_iv = Utils.findRequiredViewAsType(source, R.id.bazhi_iv, "field 'bazhi_iv'", ImageView.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaishichengjiBaNowAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.bazhi_iv = null;
    target.score_tv = null;
  }
}
