/*
 * Fetches the "Oil" category asynchronously through Retrofit as a map of products, flattens the
 * map's values into a list and hands it to the view. setView must be called before loadData,
 * because loadData uses the view at once to show the progress dialog. Each loadData call replaces
 * call, and an empty result is reported to the view as a network error just as a failure is.
 */
package com.evbeno.e_cart.oilactivity;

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

public class OilActivityPresenter implements OilActivityMVP.Presenter {
    OilActivityMVP.View view;
    // The load in flight, which the screen cancels when it pauses.
    Call<HashMap<String, ProductData>> call;
    Context context;

    public OilActivityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(OilActivityMVP.View view) {
        this.view = view;
    }

    /**
     * A success and a non-cancelled failure both end by dismissing the progress dialog.
     */
    @Override
    public void loadData() {
        view.showProgressDialog();
        // Products are requested by category name, here "Oil".
        call = ApiClient.getRetrofit().create(ApiInterface.class).getListOfItems("Oil");
        call.enqueue(new Callback<HashMap<String, ProductData>>() {
            @Override
            public void onResponse(Call<HashMap<String, ProductData>> call, Response<HashMap<String, ProductData>> response) {
                List<ProductData> data = hashMapToList(response.body());
                Log.d("data", "hash" + data.size());
                // The debug logs below read the first three items
                if (data.size() > 2) {
                    Log.d("data aff ", "List" + data.get(0).getCategory() + data.get(2).getTamilName());
                    Log.d("data1", data.get(0).getTamilName());
                    Log.d("data1", data.get(1).getTamilName());
                    Log.d("data1", data.get(2).getTamilName());
                }
                view.setAdapter(data);
                // Zero items, whether from an error reply or an empty map, is reported as a
                // network error after the list has been set to empty.
                if (data.size() == 0)
                    view.showNetworkError();
                view.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<HashMap<String, ProductData>> call, Throwable t) {
                // a load cancelled when the screen paused has no screen to show
                if (call.isCanceled()) {
                    return;
                }
                // Any other failure, such as no connection, shows the retry snackbar.
                view.showNetworkError();
                view.dismissProgressDialog();
            }
        });
    }

    private List<ProductData> hashMapToList(HashMap<String, ProductData> body) {
        List<ProductData> list = new ArrayList<>();
        // an error reply or an empty category has no body
        if (body == null) {
            return list;
        }
        // The list follows the HashMap's iteration order, which does not follow the keys.
        for (ProductData productData : body.values()) {
            list.add(productData);
            Log.d("ss", "times");
        }
        Log.d("map", "" + list.size());
        return list;
    }
}
