/*
 * Loads one category of products asynchronously through Retrofit's ApiInterface and reports the
 * result to the attached view. setView must come before loadData, because loadData calls the view
 * at once. The response map is flattened into a list, and an empty or missing result is shown as a
 * network error. The dialog is dismissed after either outcome unless the call was cancelled.
 */
package com.evbeno.e_cart.masalaactivity;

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

public class MasalaActivityPresenter implements MasalaActivityMVP.Presenter {
    MasalaActivityMVP.View view;
    // The load in flight, which the screen cancels when it pauses.
    Call<HashMap<String,ProductData>> call;
    Context context;

    public MasalaActivityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(MasalaActivityMVP.View view) {
        this.view=view;
    }

    @Override
    public void loadData() {
        view.showProgressDialog();
        call = ApiClient.getRetrofit().create(ApiInterface.class).getListOfItems("KitchenAndMasala");
        call.enqueue(new Callback<HashMap<String, ProductData>>() {
            @Override
            public void onResponse(Call<HashMap<String, ProductData>> call, Response<HashMap<String, ProductData>> response) {
                // Any HTTP response, including an error status, arrives here. HashMap values come
                // back in no set order, so item order is not guaranteed.
                List<ProductData> data = hashMapToList(response.body());
                view.setAdapter(data);
                // The adapter is still set with the empty list before the error snackbar appears.
                if(data.size()==0){
                    view.showNetworkError();
                }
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
    private List<ProductData> hashMapToList(HashMap<String, ProductData> body) {
        List<ProductData> list = new ArrayList<>();
        // An error response or an empty node has no body
        if (body == null) {
            return list;
        }
        for (ProductData productData : body.values()) {
            list.add(productData);

        }
        return list;
    }
}
