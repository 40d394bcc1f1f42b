/*
 * Dagger module that supplies ApiInterface from ApiClient's Retrofit instance and keeps the
 * Context it is built with.
 */
package com.evbeno.e_cart.homescreen;

import android.content.Context;

import com.evbeno.e_cart.webservice.ApiClient;
import com.evbeno.e_cart.webservice.ApiInterface;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeScreenModule {

    Context context;
    public HomeScreenModule(Context context) {
        this.context=context;
    }
    @Provides
    public ApiInterface providesApiInterface(){
        // Retrofit.create returns a new proxy on each call, and with no scope annotation nothing
        // is cached.
        return ApiClient.getRetrofit().create(ApiInterface.class);
    }
}
