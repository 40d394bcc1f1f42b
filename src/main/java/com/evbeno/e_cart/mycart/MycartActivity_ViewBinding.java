/*
 * Binds a MycartActivity to its cart views: the back and checkout buttons, the cart list and the
 * price text. The one-argument constructor searches from the window's decor view, so the layout
 * must be set before binding. Both buttons share the activity's onViewClicked handler. unbind
 * nulls every field and removes both click listeners, and it throws if called twice.
 */
package com.evbeno.e_cart.mycart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

/**
 * Binds the cart screen's views and routes Back and Checkout to onViewClicked.
 */
public class MycartActivity_ViewBinding implements Unbinder {
  private MycartActivity target;

  private View viewBtnBack;

  private View viewBtnCheckout;

  @UiThread
  public MycartActivity_ViewBinding(MycartActivity target) {
    // The decor view is the root of the whole window, so any view set by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MycartActivity_ViewBinding(final MycartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step. A view of the wrong type fails
    // here with an error naming the field.
    target.mycartRecyclerview = Utils.findRequiredViewAsType(source, R.id.mycart_recyclerview, "field 'mycartRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btnCheckout' and method 'onViewClicked'");
    target.btnCheckout = Utils.castView(view, R.id.btn_checkout, "field 'btnCheckout'", Button.class);
    viewBtnCheckout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartPrice = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'cartPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MycartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.mycartRecyclerview = null;
    target.btnCheckout = null;
    target.cartPrice = null;

    // Clearing the listeners cuts the link from the button views back to the activity once unbind
    // has run.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnCheckout.setOnClickListener(null);
    viewBtnCheckout = null;
  }
}
