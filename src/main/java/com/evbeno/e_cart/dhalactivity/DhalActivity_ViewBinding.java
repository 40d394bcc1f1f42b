/*
 * Sets the activity's recycler view field to the view with id dhal_recyclerview and clears that
 * field again on unbind.
 */
package com.evbeno.e_cart.dhalactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class DhalActivity_ViewBinding implements Unbinder {
  private DhalActivity target;

  @UiThread
  public DhalActivity_ViewBinding(DhalActivity target) {
    // With no root given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhalActivity_ViewBinding(DhalActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or has another type, instead of leaving the field null.
    target.dhalRecyclerview = Utils.findRequiredViewAsType(source, R.id.dhal_recyclerview, "field 'dhalRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DhalActivity target = this.target;
    // Target is set to null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dhalRecyclerview = null;
  }
}
