/*
 * Fetches the "Flour" item map from the web service and passes the result to its view. setView
 * must be called before loadData, because the callbacks use the view. Each load stores its call so
 * the screen can cancel it on pause. A reply's map values become a list for the adapter, and an
 * empty list is shown as a network error, as is a failure that was not a cancellation.
 */
package com.evbeno.e_cart.flouractivity;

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

public class FlourActivityPresenter implements FlourActivityMVP.Presenter {
    FlourActivityMVP.View view;
    // The load in flight, which the screen cancels when it pauses.
    Call<HashMap<String, ProductData>> call;
    Context context;
    public FlourActivityPresenter(Context context){
        this.context=context;
    }
    @Override
    public void setView(FlourActivityMVP.View view) {
        this.view=view;
    }

    @Override
    public void loadData(){
        // A new service proxy is created from ApiClient's Retrofit instance on every load.
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        call = apiInterface.getListOfItems("Flour");
        call.enqueue(new Callback<HashMap<String, ProductData>>() {
            @Override
            public void onResponse(Call<HashMap<String, ProductData>> call, Response<HashMap<String, ProductData>> response) {
                List<ProductData> data = hashMapToList(response.body());
                // debug output reads the first three items
                if (data.size() >= 3) {
                    Log.d("data", "hash" + response.body().values().size());
                    Log.d("data aff ", "List" + data.get(0).getCategory() + data.get(2).getTamilName());
                    Log.d("data1", data.get(0).getTamilName());
                    Log.d("data1", data.get(1).getTamilName());
                    Log.d("data1", data.get(2).getTamilName());
                }
                // The adapter is set even for an empty list, so the grid clears before the retry
                // snackbar shows.
                view.setAdapter(data);

                if(data.size()==0){
                    view.showNetworkError();
                }
            }

            @Override
            public void onFailure(Call<HashMap<String, ProductData>> call, Throwable t) {
                // a load cancelled when the screen paused has no screen to show
                if (call.isCanceled()) {
                    return;
                }
                view.showNetworkError();
            }
        });
    }

    /**
     * Only the map's values are kept, in HashMap iteration order rather than the order the server
     * sent them in.
     */
    private List<ProductData> hashMapToList(HashMap<String, ProductData> body) {
        List<ProductData> list = new ArrayList<>();
        // an empty or failed response has no body
        if (body == null) {
            return list;
        }
        for (ProductData productData : body.values()) {
            list.add(productData);
            // Logs once per item, so three items give three log lines before the size is logged.
            Log.d("ss", "times");
        }
        Log.d("map", "" + list.size());
        return list;
    }
}
