/*
 * Binds and clears MasalaActivity's RecyclerView field for ButterKnife. The one-argument
 * constructor looks the view up in the window's decor view. A missing or wrongly typed view makes
 * findRequiredViewAsType throw.
 */
package com.evbeno.e_cart.masalaactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class MasalaActivity_ViewBinding implements Unbinder {
  private MasalaActivity target;

  @UiThread
  public MasalaActivity_ViewBinding(MasalaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasalaActivity_ViewBinding(MasalaActivity target, View source) {
    this.target = target;

    target.masalaRecyclerView = Utils.findRequiredViewAsType(source, R.id.masalaRecyclerView, "field 'masalaRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasalaActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.masalaRecyclerView = null;
  }
}
