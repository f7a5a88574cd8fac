/*
 * Binds the layout views of JubaoEndActivity to its fields and sends clicks on the back and submit
 * views to the activity's onClick through debouncing listeners. The views are looked up under a
 * root view; the one-argument constructor uses the activity window's decor view as that root. The
 * two clickable views are kept in fields so unbind can later detach their listeners. unbind clears
 * every bound field and listener and works once per instance.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JubaoEndActivity_ViewBinding implements Unbinder {
  private JubaoEndActivity target;

  private View view2131296401;

  private View view2131297518;

  /**
   * Searches the whole window, so the activity's content view must already be set before this
   * runs.
   */
  public JubaoEndActivity_ViewBinding(JubaoEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JubaoEndActivity_ViewBinding(final JubaoEndActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    target.img_recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'img_recyclerView'", RecyclerView.class);
    // Back and submit are bound only for clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JubaoEndActivity target = this.target;
    // A second unbind throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.reason_tv = null;
    target.description_et = null;
    target.img_recyclerView = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
  }
}
