/*
 * Contract between the saved-orders screen and its presenter. The view shows orders, a progress
 * dialog or a network error, and supplies the user id. The presenter receives the view and then
 * loads.
 */
package com.evbeno.e_cart.savedlistactivity;

import com.evbeno.e_cart.root.Order;

import java.util.List;

public interface SavedListActivityMVP {

    public interface View{
        void setAdapter(List<Order> orderList);
        void showNetworkError();
        void showProgressDialog();
        void dismissProgressDialog();
        String getUid();
    }

    public interface Presenter{
        void setView(View view);
        /**
         * setView must be called first, because loading calls back into the view.
         */
        void loadData();
    }
}
