/*
 * Binds a MusicCheckAdapter.ViewHolder to its row views. The constructor finds the title TextView,
 * the cover ImageView and the top view by id. unbind clears the holder and the three fields. A
 * missing id fails at construction, and repeat unbinds throw.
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

public class MusicCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MusicCheckAdapter.ViewHolder target;

  @UiThread
  public MusicCheckAdapter$ViewHolder_ViewBinding(MusicCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.fengmian_iv = Utils.findRequiredViewAsType(source, R.id.fengmian_iv, "field 'fengmian_iv'", ImageView.class);
    // top is bound as a plain View; the adapter only toggles its visibility.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicCheckAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.fengmian_iv = null;
    target.top = null;
  }
}
