/*
 * Binds and releases the views of one saved-order row. The constructor looks up four TextViews and
 * the open button by id and stores them in the holder. unbind sets each field back to null.
 * Unbinding twice throws, because the first call clears target.
 */
package com.evbeno.e_cart.savedlistactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class SavedListAdapter$SavedListViewHolder_ViewBinding implements Unbinder {
  private SavedListAdapter.SavedListViewHolder target;

  @UiThread
  public SavedListAdapter$SavedListViewHolder_ViewBinding(
      SavedListAdapter.SavedListViewHolder target, View source) {
    this.target = target;

    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.totalItem = Utils.findRequiredViewAsType(source, R.id.total_item, "field 'totalItem'", TextView.class);
    // The open-order button is found under the layout id button2, not an id matching the field
    // name.
    target.open_order = Utils.findRequiredViewAsType(source, R.id.button2, "field 'open_order'", Button.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedListAdapter.SavedListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind fails the check above instead of clearing the fields
    // again.
    this.target = null;

    target.orderId = null;
    target.totalPrice = null;
    target.totalItem = null;
    target.open_order = null;
    target.orderStatus = null;
  }
}
