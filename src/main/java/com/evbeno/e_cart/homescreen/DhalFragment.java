/*
 * Shows the products of the "Dhal" category in a two-column grid. When the view is created, the
 * fragment binds the RecyclerView and injects the ApiInterface through a module built from the
 * host activity. It then asks the web service for the category. The reply is a map keyed by
 * string, and only its values go to ProductAdapter, together with the screen's width and height.
 * Binding and injection must come before the request, because the request and its callback use
 * both fields.
 */
package com.evbeno.e_cart.homescreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.ProductAdapter;
import com.evbeno.e_cart.root.ProductData;
import com.evbeno.e_cart.webservice.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DhalFragment extends Fragment {

    @Inject
    ApiInterface apiInterface;
    @BindView(R.id.dhal_recyclerview)
    RecyclerView dhalRecyclerview;

    /*
    *
    * This fragment is used when the dhal tab is selected; it lists the "Dhal" products
    *
    * */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dhal, container, false);
        ButterKnife.bind(this, view);
        // apiInterface stays null until this members injector runs, so this line must stay above
        // the request below.
        DhalFragment_MembersInjector.create(HomeScreenModule_ProvidesApiInterfaceFactory
                .create(new HomeScreenModule(getActivity()))).injectMembers(this);
        dhalRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        // The call is asynchronous, and on Android Retrofit runs the callback later on the main
        // thread. The adapter is therefore set after this method has already returned the view.
        apiInterface.getListOfItems("Dhal").enqueue(new Callback<HashMap<String, ProductData>>() {
            @Override
            public void onResponse(Call<HashMap<String, ProductData>> call, Response<HashMap<String, ProductData>> response) {
                if (response.body() != null) {
                    // Only the map's values are kept. Their order follows HashMap iteration, not
                    // the order the server sent.
                    dhalRecyclerview.setAdapter(new ProductAdapter(new ArrayList<>(response.body().values()),
                            display.getWidth(), display.getHeight(), getActivity()));
                }
            }

            // A failed request sets no adapter, so the grid stays empty.
            @Override
            public void onFailure(Call<HashMap<String, ProductData>> call, Throwable t) {
            }
        });
        return view;
    }
}
