/*
 * Binds and releases the five text views of one cart row holder. The constructor looks up each
 * TextView inside the row's view by id and stores it in the matching holder field. unbind later
 * sets those fields back to null. Each binding can be unbound once; a second unbind throws because
 * target was already cleared.
 */
package com.evbeno.e_cart.root;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class MycartAdapter$mycartViewHolder_ViewBinding implements Unbinder {
  private MycartAdapter.mycartViewHolder target;

  @UiThread
  public MycartAdapter$mycartViewHolder_ViewBinding(MycartAdapter.mycartViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view is not a TextView, the lookup throws an exception that
    // names the field.
    target.mycartName = Utils.findRequiredViewAsType(source, R.id.mycart_name, "field 'mycartName'", TextView.class);
    target.mycartOrderedquantity = Utils.findRequiredViewAsType(source, R.id.mycart_orderedquantity, "field 'mycartOrderedquantity'", TextView.class);
    target.mycartType = Utils.findRequiredViewAsType(source, R.id.mycart_type, "field 'mycartType'", TextView.class);
    target.mycartTotalPrice = Utils.findRequiredViewAsType(source, R.id.mycart_total_price, "field 'mycartTotalPrice'", TextView.class);
    target.mycart_tamilname = Utils.findRequiredViewAsType(source, R.id.mycart_tamilname, "field 'mycart_tamilname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MycartAdapter.mycartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.mycartName = null;
    target.mycartOrderedquantity = null;
    target.mycartType = null;
    target.mycartTotalPrice = null;
    target.mycart_tamilname = null;
  }
}
