/*
 * A screen–presenter contract: the presenter receives its view and loads data, then drives the
 * list, error display and dialog.
 */
package com.evbeno.e_cart.teaactivity;

import com.evbeno.e_cart.root.ProductData;

import java.util.List;

public interface TeaActivityMVP {
    interface Presenter {
        void setView(View view);

        void loadData();

    }

    interface View {

        void setAdapter(List<ProductData> productData);

        void showNetworkError();

        void showProgressDialog();
        void dismissProgressDialog();
    }
}
