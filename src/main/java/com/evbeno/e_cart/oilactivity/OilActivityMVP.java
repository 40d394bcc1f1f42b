/*
 * Contract between the oil screen and its presenter: once setView has given it a view, the
 * presenter loads data and drives the view's list, progress dialog and error methods.
 */
package com.evbeno.e_cart.oilactivity;

import com.evbeno.e_cart.root.ProductData;

import java.util.List;

public interface OilActivityMVP {
    interface View {
        void setAdapter(List<ProductData> productData);
        void showNetworkError();
        void showProgressDialog();
        void dismissProgressDialog();
    }

    interface Presenter {
        void loadData();
        void setView(OilActivityMVP.View view);

    }
}
