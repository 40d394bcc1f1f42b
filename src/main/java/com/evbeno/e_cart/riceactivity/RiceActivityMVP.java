/*
 * Contract for the rice list: the presenter receives its view through setView and fills it through
 * setAdapter and the error and progress callbacks.
 */
package com.evbeno.e_cart.riceactivity;

import com.evbeno.e_cart.root.ProductData;

import java.util.List;

public interface RiceActivityMVP {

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
