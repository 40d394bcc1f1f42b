/*
 * Lists products of the "Oil" category in a two-column grid. OilActivityPresenter fetches the data
 * and calls back through the OilActivityMVP.View methods implemented here. Each onResume creates a
 * fresh presenter and starts a load, and onPause cancels that load and closes the progress dialog,
 * so every return to the screen reloads the list. A failed or empty load shows an indefinite
 * snackbar whose Retry starts the load again.
 */
package com.evbeno.e_cart.oilactivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.ProductAdapter;
import com.evbeno.e_cart.root.ProductData;

import java.util.List;

public class OilActivity extends AppCompatActivity implements OilActivityMVP.View {
    @BindView(R.id.oil_recyclerview)
    RecyclerView oilRecyclerview;
    OilActivityPresenter oilActivityPresenter;
    ProductAdapter productAdapter;
    ProgressDialog progressDialog;
    /**
     * Captured in onResume and read in setAdapter to size the grid items.
     */
    Display display;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Loading...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume makes a new presenter, whose call field is the one onPause cancels.
        oilActivityPresenter = new OilActivityPresenter(this);
        oilActivityPresenter.setView(this);
        oilActivityPresenter.loadData();

        oilRecyclerview.setHasFixedSize(false);
        oilRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The load is asynchronous and its callback arrives later on the main thread, so display
        // is set before setAdapter can use it.
        display = getWindowManager().getDefaultDisplay();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load still running is cancelled and its dialog closed; onResume starts a new one.
        oilActivityPresenter.call.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void setAdapter(List<ProductData> productData) {
        // The adapter receives the screen width and height in pixels, taken from the display.
        oilRecyclerview.setAdapter(new ProductAdapter(productData, display.getWidth(), display.getHeight(), this));
    }

    @Override
    public void showNetworkError() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout), "No network found", Snackbar.LENGTH_INDEFINITE)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Retry reuses the current presenter, which replaces its call field, so a
                       // later onPause cancels the newest load.
                       oilActivityPresenter.loadData();
                    }
                });
        snackbar.show();
    }

    @Override
    public void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

}
