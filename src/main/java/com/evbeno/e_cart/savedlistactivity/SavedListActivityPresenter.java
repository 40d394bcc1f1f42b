/*
 * Loads the signed-in user's orders from the web API and passes them to the view. loadData shows
 * the progress dialog and requests orders for view.getUid() asynchronously, keeping the Call. On a
 * response it turns the returned map's values into a list for the adapter. On failure it shows a
 * network error, unless the call was cancelled.
 */
package com.evbeno.e_cart.savedlistactivity;

import com.evbeno.e_cart.root.Order;
import com.evbeno.e_cart.webservice.ApiClient;
import com.evbeno.e_cart.webservice.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedListActivityPresenter implements SavedListActivityMVP.Presenter {

    SavedListActivityMVP.View view;
    // The load in flight, which the screen cancels when it pauses.
    Call<HashMap<String, Order>> listCall;

    @Override
    public void setView(SavedListActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.showProgressDialog();
        // A new call is built on every load, because a Retrofit Call can be enqueued only once.
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        listCall = apiInterface.getMyOrders(view.getUid());
        listCall.enqueue(new Callback<HashMap<String, Order>>() {
            @Override
            public void onResponse(Call<HashMap<String, Order>> call, Response<HashMap<String, Order>> response) {
                view.dismissProgressDialog();
                // A null body, as on an error status, throws here and falls back to an empty list;
                // list order follows HashMap iteration, not the server.
                try {
                    view.setAdapter(new ArrayList<Order>(response.body().values()));
                } catch (Exception e) {
                    view.setAdapter(new ArrayList<Order>());
                }
            }

            @Override
            public void onFailure(Call<HashMap<String, Order>> call, Throwable t) {
                // a load cancelled when the screen paused has no screen to show
                if (call.isCanceled()) {
                    return;
                }
                view.dismissProgressDialog();
                view.showNetworkError();
            }
        });
    }
}
