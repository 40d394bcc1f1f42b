/*
 * Contract between the product screen and its presenter: the presenter gets its view through
 * setView, and the view exposes data display, network error and progress callbacks.
 */
package com.evbeno.e_cart.productactivity;

import com.evbeno.e_cart.root.ProductData;

public interface ProductActivityMVP {

    interface Presenter {
        void setView(ProductActivityMVP.View view);

        void loadData();
        void addToCardClicked();
    }

    interface View {
       void displayData(ProductData data);
        void showNetworkError();
        void showProgressDialog();
        void dismissProgressDialog();


    }

}
