/*
 * Defines the contract between the flour screen and its presenter: the presenter takes a view and
 * loads data, and the view receives list, error and dialog calls.
 */
package com.evbeno.e_cart.flouractivity;

import com.evbeno.e_cart.root.ProductData;

import java.util.List;

public interface FlourActivityMVP {
    interface Presenter {
        void setView(View view);
        void loadData();
    }
    interface View{
           void setAdapter(List<ProductData> productData);
           void showNetworkError();
           void showProgressDialog();
           void dismissProgressDialog();
    }
}
