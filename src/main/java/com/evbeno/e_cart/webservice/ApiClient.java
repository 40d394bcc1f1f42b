package com.evbeno.e_cart.webservice;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client class for retrieving the base url and Get Builder
 *
 */
public class ApiClient {

    /**
     * The system property ecart.base_url points the app at another database, such as the local
     * one in stubs/.
     */
    public static final String BASE_URL = System.getProperty("ecart.base_url", "https://shop-db.example/");
    /**
     * This client is built once at class load and shared. Relative paths such as
     * "Users/{uid}.json" resolve against BASE_URL, which needs its trailing slash.
     */
    private static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static Retrofit getRetrofit() {
        return retrofit;
    }

}
