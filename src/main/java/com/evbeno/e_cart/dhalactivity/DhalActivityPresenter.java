/*
 * Fetches the "Dhal" item map from the web service and passes the result to its view. setView must
 * come before loadData, because loadData calls the view at once. Each load shows the progress
 * dialog and stores the call so the screen can cancel it. When a reply arrives, the map's values
 * become a list for the adapter, and an empty list is shown as a network error.
 */
package com.evbeno.e_cart.dhalactivity;

import android.content.Context;

import com.evbeno.e_cart.root.ProductData;
import com.evbeno.e_cart.webservice.ApiClient;
import com.evbeno.e_cart.webservice.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DhalActivityPresenter implements DhalActivityMVP.Presenter {
    DhalActivityMVP.View view;
    // The load in flight, which the screen cancels when it pauses.
    Call<HashMap<String, ProductData>> call;
    Context context;

    public DhalActivityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(DhalActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.showProgressDialog();
        // A new service proxy is created from ApiClient's Retrofit instance on every load.
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        call = apiInterface.getListOfItems("Dhal");
        call.enqueue(new Callback<HashMap<String, ProductData>>() {
            @Override
            public void onResponse(Call<HashMap<String, ProductData>> call, Response<HashMap<String, ProductData>> response) {
                List<ProductData> data = hashMapToList(response.body());
                view.setAdapter(data);
                // The adapter is set even when the list is empty, so the grid clears before the
                // retry snackbar appears; a null body gives an empty list, which counts as an
                // error here.
                if (data.size() == 0) {
                    view.showNetworkError();
                }
                // The dialog is dismissed on every non-cancelled outcome, both here and in
                // onFailure.
                view.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<HashMap<String, ProductData>> call, Throwable t) {
                // a load cancelled when the screen paused has no screen to show
                if (call.isCanceled()) {
                    return;
                }
                view.showNetworkError();
                view.dismissProgressDialog();
            }
        });
    }

    /**
     * Only the map's values are kept; their order follows HashMap iteration, not the order the
     * server sent them in.
     */
    private List<ProductData> hashMapToList(HashMap<String, ProductData> body) {
        List<ProductData> list = new ArrayList<>();
        // an empty or failed response has no body
        if (body == null) {
            return list;
        }
        for (ProductData productData : body.values()) {
            list.add(productData);
        }
        return list;
    }

}
