/*
 * Binds a ProductActivity to the product screen. The screen has five display views (image, title,
 * description, price and quantity), a quantity button, a total price text, and four clickable
 * buttons: decrement, increment, cancel and add to cart. Every clickable view forwards to the
 * activity's one onViewClicked method, which has to branch on the clicked view's id. The clickable
 * views are also held in their own fields, so that unbind can remove their listeners after nulling
 * the activity's fields. A binding is used once; calling unbind again throws
 * IllegalStateException.
 */
package com.evbeno.e_cart.productactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

/**
 * Binds the product screen's views and routes its four buttons to onViewClicked.
 */
public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  private View viewContentDecrement;

  private View viewContentIncrement;

  private View viewBtnCancel;

  private View viewBtnAddtocart;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // Binding from the decor view requires the activity's content view to be set already;
    // otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, when the id is missing or the
    // view has a different type.
    target.contentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.contentDesc = Utils.findRequiredViewAsType(source, R.id.content_desc, "field 'contentDesc'", TextView.class);
    target.contentPrice = Utils.findRequiredViewAsType(source, R.id.content_price, "field 'contentPrice'", TextView.class);
    target.contentQuantity = Utils.findRequiredViewAsType(source, R.id.content_quantity, "field 'contentQuantity'", TextView.class);
    // The same found view is used both for the field and as the click source, so the field and the
    // listener always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.content_decrement, "field 'contentDecrement' and method 'onViewClicked'");
    target.contentDecrement = Utils.castView(view, R.id.content_decrement, "field 'contentDecrement'", ImageButton.class);
    viewContentDecrement = view;
    // The debouncing listener ignores clicks until the main thread has run its posted reset. A
    // rapid double tap on decrement therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnQuantity is only bound; unlike the four buttons around it, no click is routed from it.
    target.btnQuantity = Utils.findRequiredViewAsType(source, R.id.btn_quantity, "field 'btnQuantity'", Button.class);
    view = Utils.findRequiredView(source, R.id.content_increment, "field 'contentIncrement' and method 'onViewClicked'");
    target.contentIncrement = Utils.castView(view, R.id.content_increment, "field 'contentIncrement'", ImageButton.class);
    viewContentIncrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_addtocart, "field 'btnAddtocart' and method 'onViewClicked'");
    target.btnAddtocart = Utils.castView(view, R.id.btn_addtocart, "field 'btnAddtocart'", Button.class);
    viewBtnAddtocart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // A null target means unbind has already run. The check stops the fields of a released
    // activity from being nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImage = null;
    target.contentTitle = null;
    target.contentDesc = null;
    target.contentPrice = null;
    target.contentQuantity = null;
    target.contentDecrement = null;
    target.btnQuantity = null;
    target.contentIncrement = null;
    target.btnCancel = null;
    target.totalPrice = null;
    target.btnAddtocart = null;

    // Only the four clickable views have listeners to remove; the remaining fields were already
    // nulled above.
    viewContentDecrement.setOnClickListener(null);
    viewContentDecrement = null;
    viewContentIncrement.setOnClickListener(null);
    viewContentIncrement = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnAddtocart.setOnClickListener(null);
    viewBtnAddtocart = null;
  }
}
