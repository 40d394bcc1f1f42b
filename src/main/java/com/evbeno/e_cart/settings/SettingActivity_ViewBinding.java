/*
 * Connects a SettingActivity to the four text views that show its address text, phone number,
 * coordinates and main area. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. None of these views has a click handler, so unbind only nulls
 * the fields; it throws if the binding has already been cleared.
 */
package com.evbeno.e_cart.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

/**
 * Binds the settings screen's four text views and clears them on unbind.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws at once with a message naming the
    // field.
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.phno = Utils.findRequiredViewAsType(source, R.id.phno, "field 'phno'", TextView.class);
    target.addressLatlong = Utils.findRequiredViewAsType(source, R.id.address_latlong, "field 'addressLatlong'", TextView.class);
    target.mainArea = Utils.findRequiredViewAsType(source, R.id.main_area, "field 'mainArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressText = null;
    target.phno = null;
    target.addressLatlong = null;
    target.mainArea = null;
  }
}
