/*
 * Binds DhalFragment's recycler view from an inflated view tree and releases it on unbind. The
 * constructor finds dhal_recyclerview as a RecyclerView and fails if it is absent or of another
 * type.
 */
package com.evbeno.e_cart.homescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class DhalFragment_ViewBinding implements Unbinder {
  private DhalFragment target;

  @UiThread
  public DhalFragment_ViewBinding(DhalFragment target, View source) {
    this.target = target;

    target.dhalRecyclerview = Utils.findRequiredViewAsType(source, R.id.dhal_recyclerview, "field 'dhalRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DhalFragment target = this.target;
    // unbind may run only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field leaves the fragment holding no view from a destroyed layout.
    target.dhalRecyclerview = null;
  }
}
