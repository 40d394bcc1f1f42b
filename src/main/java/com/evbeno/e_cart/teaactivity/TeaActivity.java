/*
 * Shows the products its presenter fetches for "TeaAndSnacks" in a two-column grid, with a loading
 * dialog during the fetch and a retry snackbar on error. Every resume creates a new presenter,
 * sets this activity as its view and starts a load. The presenter answers through setAdapter,
 * showNetworkError and the dialog methods, and pausing cancels the pending load.
 */
package com.evbeno.e_cart.teaactivity;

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

public class TeaActivity extends AppCompatActivity implements TeaActivityMVP.View {

    TeaActivityPresenter teaActivityPresenter;
    Display display;
    ProgressDialog progressDialog;

    @BindView(R.id.tea_recyclerview)
    RecyclerView teaRecyclerview;
    ProductAdapter productAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tea);
        // Must run after setContentView, since the recycler view is found in the inflated layout.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Loading...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        teaActivityPresenter = new TeaActivityPresenter(this);
        // The view must be set first, because loadData immediately asks it to show the progress
        // dialog.
        teaActivityPresenter.setView(this);
        teaActivityPresenter.loadData();
        teaRecyclerview.setHasFixedSize(false);
        teaRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // setAdapter uses display, so the callback must not arrive before this assignment.
        display = getWindowManager().getDefaultDisplay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load still running is cancelled and its dialog closed; onResume starts a new one.
        teaActivityPresenter.listCall.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void setAdapter(List<ProductData> productData) {


        // An empty result still installs an adapter, which leaves the grid empty instead of
        // keeping old items.
        teaRecyclerview.setAdapter(new ProductAdapter(productData, display.getWidth(),display.getHeight(),this));

    }


    @Override
    public void showNetworkError() {
        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.layout), "No network found", Snackbar.LENGTH_LONG)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry issues a new request, which becomes the call the presenter keeps
                        // for cancelling.
                        teaActivityPresenter.loadData();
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
