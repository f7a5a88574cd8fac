/*
 * Binds IdCardActivity's four view fields and routes taps on three views to its onClick, then
 * reverses both on unbind. Lookups use the required-view helpers, so a missing or wrongly typed
 * view fails at bind time with the quoted description. login_tv and clear_text are both fields and
 * click sources. Each is looked up once, assigned to its field and kept in a view field for
 * unbind.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IdCardActivity_ViewBinding implements Unbinder {
  private IdCardActivity target;

  private View view2131297098;

  private View view2131296617;

  private View view2131296401;

  public IdCardActivity_ViewBinding(IdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
    this.target = target;

    View view;
    // phone_et and code_et are bound as fields only and get no click listener.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onClick'");
    // castView checks that the view already found is a TextView before assigning it.
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'onClick'");
    target.clear_text = view;
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is nulled;
    // the nulled field is what makes a second unbind throw.
    IdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.code_et = null;
    target.login_tv = null;
    target.clear_text = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // activity.
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
