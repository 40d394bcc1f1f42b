/*
 * Fetches the rice category from the web service and hands it to the list screen. loadData shows
 * the progress dialog, stores a new Retrofit call in the call field so the screen can cancel it,
 * and enqueues it. The callback turns the returned name-to-product map into a list, gives it to
 * the view and closes the dialog. setView must run before loadData, since both the start of the
 * load and the callback use the view.
 */
package com.evbeno.e_cart.riceactivity;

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

public class RiceActivityPresenter implements RiceActivityMVP.Presenter {

    RiceActivityMVP.View view;
    // The load in flight, which the screen cancels when it pauses.
    Call<HashMap<String, ProductData>> call;
    Context context;

    public RiceActivityPresenter(Context context) {
        this.context=context;
    }

    @Override
    public void setView(RiceActivityMVP.View view) {
        this.view=view;
    }

    @Override
    public void loadData() {
        view.showProgressDialog();
        call = ApiClient.getRetrofit()
                .create(ApiInterface.class).getListOfItems("Rice");

        call.enqueue(new Callback<HashMap<String,ProductData>>() {
            @Override
            public void onResponse(Call<HashMap<String,ProductData>> call, Response<HashMap<String,ProductData>> response) {

                // A null body becomes an empty list, which then triggers the network error below.
                List<ProductData> data=hashMapToList(response.body());
                Log.d("data","hash"+data.size());
                // Debug output reads the first three items, so only log when they exist
                if(data.size()>2){
                    Log.d("data aff ","List"+data.get(0).getCategory()+data.get(2).getTamilName());

                    Log.d("data1",data.get(0).getTamilName());
                    Log.d("data1",data.get(1).getTamilName());
                    Log.d("data1",data.get(2).getTamilName());
                }

                // The adapter is set even for an empty list, so any earlier grid is cleared before
                // the error shows.
                view.setAdapter(data);
                if(data.size()==0){
                    view.showNetworkError();
                }
                view.dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<HashMap<String,ProductData>> call, Throwable t) {
                // a load cancelled when the screen paused has no screen to show
                if (call.isCanceled()) {
                    return;
                }
                // Any other failure, such as having no connection, shows the Retry snackbar and
                // closes the dialog.
                view.showNetworkError();
                view.dismissProgressDialog();

            }
        });
    }

    /**
     * Copies only the map's values, in HashMap iteration order, so the keys are dropped and the
     * item order need not match the server's.
     */
    private List<ProductData> hashMapToList(HashMap<String, ProductData> body) {
        List<ProductData> list=new ArrayList<>();

        // an error reply or an empty category has no body
        if (body == null) {
            return list;
        }
        for(ProductData productData:body.values()){
            list.add(productData);
            Log.d("ss","times");

        }
        Log.d("map",""+list.size());
        return list;
    }
}
