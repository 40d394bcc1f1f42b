/*
 * Binds the activity's RecyclerView field to the view with id saved_recyclerview, and clears it
 * again on unbind.
 */
package com.evbeno.e_cart.savedlistactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class SavedListFragment_ViewBinding implements Unbinder {
  private SavedListFragment target;

  @UiThread
  public SavedListFragment_ViewBinding(SavedListFragment target) {
    // This form searches the window's decor view, so it must run after setContentView has set the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedListFragment_ViewBinding(SavedListFragment target, View source) {
    this.target = target;

    target.savedRecyclerview = Utils.findRequiredViewAsType(source, R.id.saved_recyclerview, "field 'savedRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes a second unbind throw instead of clearing the field again.
    this.target = null;

    target.savedRecyclerview = null;
  }
}
