/*
 * Connects LinkActivity's view fields to its layout and clears them again. The one-argument
 * constructor binds against the window's decor view. The two-argument one finds each id under the
 * given root and casts it, failing if a view is missing or of another type. unbind nulls every
 * field and the stored target, so a second call throws.
 */
package com.melvania.rody.ui.link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvania.rody.R;

public class LinkActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private LinkActivity target;

  @UiThread
  public LinkActivity_ViewBinding(LinkActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkActivity_ViewBinding(LinkActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or of the wrong
    // type.
    target.ed_link = Utils.findRequiredViewAsType(source, R.id.ed_link, "field 'ed_link'", EditText.class);
    target.txt_points = Utils.findRequiredViewAsType(source, R.id.txt_points, "field 'txt_points'", TextView.class);
    target.txt_link_view = Utils.findRequiredViewAsType(source, R.id.txt_link_view, "field 'txt_link_view'", TextView.class);
    target.txt_last_update_date = Utils.findRequiredViewAsType(source, R.id.txt_last_update_date, "field 'txt_last_update_date'", TextView.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", Button.class);
    target.btn_test_link = Utils.findRequiredViewAsType(source, R.id.btn_test_link, "field 'btn_test_link'", Button.class);
    target.re_link_details = Utils.findRequiredViewAsType(source, R.id.re_link_details, "field 're_link_details'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.ed_link = null;
    target.txt_points = null;
    target.txt_link_view = null;
    target.txt_last_update_date = null;
    target.btn_update = null;
    target.btn_test_link = null;
    target.re_link_details = null;
  }
}
