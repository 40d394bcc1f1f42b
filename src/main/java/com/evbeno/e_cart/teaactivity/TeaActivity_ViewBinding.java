/*
 * Sets and clears the activity's recycler view field. The constructor looks the view up by id
 * under a root view, and unbind resets the field to null.
 */
package com.evbeno.e_cart.teaactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class TeaActivity_ViewBinding implements Unbinder {
  private TeaActivity target;

  @UiThread
  public TeaActivity_ViewBinding(TeaActivity target) {
    // With no root passed in, the lookup starts from the window's decor view, so the whole content
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaActivity_ViewBinding(TeaActivity target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id.
    target.teaRecyclerview = Utils.findRequiredViewAsType(source, R.id.tea_recyclerview, "field 'teaRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teaRecyclerview = null;
  }
}
