/*
 * Connects a CheckOutFragment to its views. It finds two buttons and two text views inside a given
 * root view and stores them in the fragment's fields. Clicks on both buttons go to the fragment's
 * single onViewClicked handler, which has to tell them apart by view id. The button views are also
 * kept here, so that unbind can detach their listeners; a second unbind throws.
 */
package com.evbeno.e_cart.mycart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

/**
 * Binds the checkout dialog's views and routes its two buttons to onViewClicked.
 */
public class CheckOutFragment_ViewBinding implements Unbinder {
  private CheckOutFragment target;

  private View viewBtnConfirmorder;

  private View viewBtnChangeaddress;

  @UiThread
  public CheckOutFragment_ViewBinding(final CheckOutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_confirmorder, "field 'btnConfirmorder' and method 'onViewClicked'");
    target.btnConfirmorder = Utils.castView(view, R.id.btn_confirmorder, "field 'btnConfirmorder'", Button.class);
    viewBtnConfirmorder = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changeaddress, "field 'btnChangeaddress' and method 'onViewClicked'");
    target.btnChangeaddress = Utils.castView(view, R.id.btn_changeaddress, "field 'btnChangeaddress'", Button.class);
    viewBtnChangeaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'deliveryAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutFragment target = this.target;
    // target is cleared first, so a repeated unbind fails at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirmorder = null;
    target.btnChangeaddress = null;
    target.totalPrice = null;
    target.deliveryAddress = null;

    // Removing the listeners stops the button views from reaching the fragment through the
    // anonymous listeners after unbind.
    viewBtnConfirmorder.setOnClickListener(null);
    viewBtnConfirmorder = null;
    viewBtnChangeaddress.setOnClickListener(null);
    viewBtnChangeaddress = null;
  }
}
