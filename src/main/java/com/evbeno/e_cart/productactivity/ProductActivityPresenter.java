/*
 * Stores the product screen's view through setView, while the load and add-to-cart methods have
 * empty bodies.
 */
package com.evbeno.e_cart.productactivity;

public class ProductActivityPresenter implements ProductActivityMVP.Presenter {
    ProductActivityMVP.View view;

    @Override
    public void setView(ProductActivityMVP.View view) {
        this.view=view;
    }

    @Override
    public void loadData() {






    }

    @Override
    public void addToCardClicked() {

    }
}
