/*
 * Loads the user's settings from the web service and hands them to its view. setView must be
 * called before loaddata. loaddata builds a service from the Retrofit client, requests data for
 * the signed-in user's id with the app's key, and delivers the result or the error message to the
 * view on the main thread. Pending requests are kept in disposable so that the screen can clear
 * them.
 */
package com.evbeno.e_cart.settings;

import android.content.Context;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.webservice.ApiClient;
import com.evbeno.e_cart.webservice.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SettingActivityPresenter implements SettingActivityMVP.Presenter {
    SettingActivityMVP.View view;
    Context context;
    // The requests in flight, which the screen clears when it pauses.
    CompositeDisposable disposable = new CompositeDisposable();

    public SettingActivityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(SettingActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void loaddata() {
        // Nothing is requested until setView has attached a view.
        if (view != null) {
            // A new service proxy is created from the client on every load.
            ApiInterface service = ApiClient.getRetrofit().create(ApiInterface.class);
            service.getResult(view.getFirebaseUser().getUid(), context.getString(R.string.api_key));
            // Adding the subscription here lets onPause cancel it with clear, which, unlike
            // dispose, leaves the container usable for the next load.
            disposable.add(service.getResult(view.getFirebaseUser().getUid(), context.getString(R.string.api_key))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<UserSettingData>() {
                                   @Override
                                   public void accept(UserSettingData userSettingData) throws Exception {
                                       view.setData(userSettingData);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // getMessage can return null for some throwables, and that
                                    // null is passed on as the message text.
                                    view.showError(throwable.getMessage());
                                }
                            }));
        }
    }
}
