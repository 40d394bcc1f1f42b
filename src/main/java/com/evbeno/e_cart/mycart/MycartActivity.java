/*
 * Shows the cart held in the local Room database with its total. In the background it fetches the
 * user's settings from the web API and later hands them to CheckOutFragment. The text "Cart is
 * empty" in the price label doubles as the empty-cart state. This screen sets it when the cart is
 * empty or cleared, CheckOutFragment sets it after a successful order, and checkout reads it
 * before opening the dialog. The settings arrive asynchronously into userSettingDataAll, so
 * checkout passes whatever is there when tapped, which can still be null.
 */
package com.evbeno.e_cart.mycart;

import android.arch.persistence.room.Room;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.AppDatabase;
import com.evbeno.e_cart.root.MycartAdapter;
import com.evbeno.e_cart.root.OrderedProduct;
import com.evbeno.e_cart.settings.UserSettingData;
import com.evbeno.e_cart.webservice.ApiClient;
import com.evbeno.e_cart.webservice.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MycartActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.mycart_recyclerview)
    RecyclerView mycartRecyclerview;
    @BindView(R.id.btn_checkout)
    Button btnCheckout;
    @BindView(R.id.cart_price)
    TextView cartPrice;
    /**
     * Filled by the settings request started in onCreate. It stays null until that request
     * succeeds, and stays null for good if it fails.
     */
    UserSettingData userSettingDataAll;
    CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycart);
        ButterKnife.bind(this);


        final ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);


        apiInterface.getResult(FirebaseAuth.getInstance().getUid(), getString(R.string.api_key));
        compositeDisposable = new CompositeDisposable();
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // stored disposable lets onDestroy stop it.
        compositeDisposable.add(apiInterface.getResult(FirebaseAuth.getInstance().getUid(), getString(R.string.api_key))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<UserSettingData>() {
                            @Override
                            public void accept(UserSettingData userSettingData) throws Exception {
                                userSettingDataAll = userSettingData;
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request is only printed, so checkout would then pass
                                // null settings.
                                throwable.printStackTrace();
                            }
                        }
                ));

        mycartRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mycartRecyclerview.setHasFixedSize(true);

        // This database instance is used only for the reads below and is closed right after them.
        AppDatabase appDatabase = Room.databaseBuilder(this, AppDatabase.class, getString(R.string.database))
                .allowMainThreadQueries().build();

        List<OrderedProduct> orderedProducts = appDatabase.grocerryDao().getCart();
        mycartRecyclerview.setAdapter(new MycartAdapter(orderedProducts));
        // A null total means there is nothing to price and is shown as the empty-cart text, which
        // then blocks checkout.
        Double totalprice = appDatabase.grocerryDao().getTotalPrice();
        if (totalprice != null)
            cartPrice.setText("" + totalprice);
        else
            cartPrice.setText("Cart is empty");
        appDatabase.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the settings request ends with the screen
        compositeDisposable.dispose();
    }

    @OnClick({R.id.btn_back, R.id.btn_checkout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                super.onBackPressed();
                break;
            case R.id.btn_checkout:
                // The empty-cart check compares the label text, so it relies on every path that
                // empties the cart writing exactly this string.
                if (cartPrice.getText().toString().equals("Cart is empty"))
                    new MaterialDialog.Builder(this)
                            .title("Your cart is empty")
                            .positiveText("Okay")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                else {
                    Log.d("Error", view.getId() + "");
                    // The fragment receives the settings as they are at this moment, including
                    // null if the request has not finished.
                    CheckOutFragment checkOutFragment = CheckOutFragment.newInstance(userSettingDataAll);
                    checkOutFragment.show(getFragmentManager(), "CheckOut");
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cart, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.clear_cart) {
            // Clearing uses its own short-lived database instance and the same deleteProduct call
            // that checkout makes after an order. The list and label are then reset to the empty
            // state.
            AppDatabase appDatabase = Room.databaseBuilder(this, AppDatabase.class, getString(R.string.database))
                    .allowMainThreadQueries().build();
            appDatabase.grocerryDao().deleteProduct();
            appDatabase.close();
            mycartRecyclerview.setAdapter(new MycartAdapter(new ArrayList<OrderedProduct>()));
            cartPrice.setText("Cart is empty");
        } else if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        // Returning true for every item marks each as handled, including ones matched by neither
        // branch.
        return true;
    }
}
