/*
 * Requests one product category through Retrofit and delivers it to a view as a list. loadData
 * shows the dialog, enqueues the request and stores the call in listCall. On a response, the map
 * becomes a list, the view gets it, an empty list also shows the network error, and the dialog is
 * dismissed. A failure that was not cancelled shows the error and dismisses the dialog as well.
 */
package com.evbeno.e_cart.teaactivity;

import android.content.Context;
import android.util.Log;

import com.evbeno.e_cart.root.ProductData;
import com.evbeno.e_cart.webservice.ApiClient;
import com.evbeno.e_cart.webservice.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeaActivityPresenter implements TeaActivityMVP.Presenter {

    Context context;
    TeaActivityMVP.View view;
    // The load in flight, which the screen cancels when it pauses.
    Call<HashMap<String, ProductData>> listCall;

    public TeaActivityPresenter(Context context) {
        this.context = context;
    }
    @Override
    public void setView(TeaActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.showProgressDialog();
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // listCall is overwritten on every load, so pausing can cancel only the most recent
        // request.
        listCall = apiInterface.getListOfItems("TeaAndSnacks");
        listCall.enqueue(new Callback<HashMap<String, ProductData>>() {
            @Override
            public void onResponse(Call<HashMap<String, ProductData>> call, Response<HashMap<String, ProductData>> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status, and that null turns
                // into an empty list, which triggers the error below.
                List<ProductData> productData = hashMapToList(response.body());
                // debug output reads the first three items
                if (productData.size() > 2) {
                    Log.d("data","hash"+response.body().values().size());
                    Log.d("data aff ","List"+ productData.get(0).getCategory()+productData.get(2).getTamilName());
                    Log.d("data1",productData.get(0).getTamilName());
                    Log.d("data1",productData.get(1).getTamilName());
                    Log.d("data1",productData.get(2).getTamilName());
                }
                view.setAdapter(productData);
                // An empty map from the server gets the same message as a lost connection.
                if (productData.size() == 0) {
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
                // Other failures, such as no connection or a reply that cannot be parsed, show the
                // retry snackbar.
                view.showNetworkError();
                view.dismissProgressDialog();
            }
        });

    }
    /**
     * Collects the map's values in unspecified HashMap order and ignores the keys. For example,
     * two entries give a two-item list and log "times" twice, then "2".
     */
    private List<ProductData> hashMapToList(HashMap<String, ProductData> body) {
        List<ProductData> list = new ArrayList<>();
        if (body == null) {
            return list;
        }
        for(ProductData p : body.values()){
            list.add(p);
            Log.d("ss","times");
        }
        Log.d("map",list.size()+"");
        return list;
    }
}
