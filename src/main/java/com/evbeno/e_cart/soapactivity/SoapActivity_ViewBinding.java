/*
 * Sets and clears the activity's recycler view field. Construction finds the view by id under a
 * root view, and unbind sets the field back to null.
 */
package com.evbeno.e_cart.soapactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class SoapActivity_ViewBinding implements Unbinder {
  private SoapActivity target;

  @UiThread
  public SoapActivity_ViewBinding(SoapActivity target) {
    // With no root given, the search starts at the window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoapActivity_ViewBinding(SoapActivity target, View source) {
    this.target = target;

    // Throws if no view with this id is found under the root.
    target.soapRecyclerview = Utils.findRequiredViewAsType(source, R.id.soap_recyclerview, "field 'soapRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoapActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soapRecyclerview = null;
  }
}
