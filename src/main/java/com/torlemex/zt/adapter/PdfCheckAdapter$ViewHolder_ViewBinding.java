/*
 * Binds the title, check icon and "top" header view of PdfCheckAdapter's row holder by id, and
 * nulls them on unbind. "top" is found as a plain View, so only its presence is checked. target is
 * nulled before the fields, so a second unbind throws IllegalStateException.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class PdfCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PdfCheckAdapter.ViewHolder target;

  @UiThread
  public PdfCheckAdapter$ViewHolder_ViewBinding(PdfCheckAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
  }

  @Override
  public void unbind() {
    PdfCheckAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.check_iv = null;
    target.top = null;
  }
}
