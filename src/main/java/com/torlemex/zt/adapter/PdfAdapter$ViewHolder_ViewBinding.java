/*
 * Binds the title text and clear icon of PdfAdapter's row holder by id, and sets both back to null
 * on unbind. A missing id or wrong view type fails at lookup.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class PdfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PdfAdapter.ViewHolder target;

  @UiThread
  public PdfAdapter$ViewHolder_ViewBinding(PdfAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.clear_iv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'clear_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdfAdapter.ViewHolder target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.clear_iv = null;
  }
}
