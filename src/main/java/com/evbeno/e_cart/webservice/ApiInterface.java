package com.evbeno.e_cart.webservice;

import com.evbeno.e_cart.root.Order;
import com.evbeno.e_cart.root.ProductData;
import com.evbeno.e_cart.settings.UserSettingData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Api class contains promises in the process,which specifies
 * about the requests/response retrieval from and to the user
 * or server
 *
 */
public interface ApiInterface {

    /**
     * Response from the server is an {@link UserSettingData} POJO constructor
     * which have details of User
     *
     */
    @GET("Users/{uid}.json")
    Call<UserSettingData> getUserSettingData(@Path("uid") String uid);

    /**
     * Response from the server is an {@link UserSettingData} POJO constructor
     * which have details of User
     *
     */
    @GET("Users/{uid}.json")
    Observable<UserSettingData> getResult(@Path("uid") String uid, @Query("auth") String idToken);


    /**
     * Response from the server is a map of {@link ProductData} POJOs
     * which have details of the products in the category
     *
     */
    @GET("Products/{category}.json")
    Call<HashMap<String,ProductData>> getListOfItems(@Path("category") String category);

    /**
     * Response from the server is a map of {@link Order} POJOs
     * which have details of the user's orders
     *
     */
    @GET("UsersOrder/{uid}.json")
    Call<HashMap<String,Order>> getMyOrders(@Path("uid") String uid);
}
