/*
 * Contract between the masala screen and its presenter: the presenter drives the view's list,
 * error and progress callbacks.
 */
package com.evbeno.e_cart.masalaactivity;

import com.evbeno.e_cart.root.ProductData;

import java.util.List;

public interface MasalaActivityMVP {
    interface View{
        void setAdapter(List<ProductData> productData);
        void showNetworkError();
        void showProgressDialog();
        void dismissProgressDialog();
    }
    interface Presenter{
        void setView(View view);
        void loadData();

    }
}
