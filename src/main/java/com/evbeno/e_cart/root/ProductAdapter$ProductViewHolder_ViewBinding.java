/*
 * Binds and releases the views of one product card holder. The constructor looks up the logo
 * ImageView and three TextViews by id inside the card's view and stores them in the holder. unbind
 * sets the same fields back to null. A second unbind throws because target is already null.
 */
package com.evbeno.e_cart.root;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ProductViewHolder target;

  @UiThread
  public ProductAdapter$ProductViewHolder_ViewBinding(ProductAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the card layout or the view has a
    // different type.
    target.cardProductLogo = Utils.findRequiredViewAsType(source, R.id.card_product_logo, "field 'cardProductLogo'", ImageView.class);
    target.cardProductPrice = Utils.findRequiredViewAsType(source, R.id.card_product_price, "field 'cardProductPrice'", TextView.class);
    target.cardProductName = Utils.findRequiredViewAsType(source, R.id.card_product_name, "field 'cardProductName'", TextView.class);
    target.cardProductQuantity = Utils.findRequiredViewAsType(source, R.id.card_product_quantity, "field 'cardProductQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind on this binding fail the check above.
    this.target = null;

    target.cardProductLogo = null;
    target.cardProductPrice = null;
    target.cardProductName = null;
    target.cardProductQuantity = null;
  }
}
