package com.evbeno.e_cart.homescreen;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.evbeno.e_cart.webservice.ApiInterface;

import javax.inject.Inject;

public class DhalFragment extends Fragment {

    @Inject
    ApiInterface apiInterface;

    RecyclerView dhalRecyclerview;
}
