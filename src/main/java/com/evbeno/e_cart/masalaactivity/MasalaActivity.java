/*
 * Shows the products loaded by MasalaActivityPresenter in a two-column grid. On each resume it
 * builds a fresh presenter, attaches itself as the view and starts a load. The presenter then
 * calls back into setAdapter, showNetworkError and the progress-dialog methods. onPause cancels
 * the presenter's pending call, and the one dialog built in onCreate serves every load.
 */
package com.evbeno.e_cart.masalaactivity;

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

public class MasalaActivity extends AppCompatActivity implements MasalaActivityMVP.View {
    @BindView(R.id.masalaRecyclerView)
    RecyclerView masalaRecyclerView;
    MasalaActivityPresenter masalaActivityPresenter;
    ProductAdapter productAdapter;
    Display display;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masala);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Loading...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a new presenter per resume, onPause cancels the call most recently started here or
        // by Retry.
        masalaActivityPresenter = new MasalaActivityPresenter(this);
        masalaActivityPresenter.setView(this);
        masalaActivityPresenter.loadData();
        masalaRecyclerView.setHasFixedSize(false);
        masalaRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // setAdapter reads display to size the items, so it must be set before a response arrives.
        // The enqueued callback runs on the main thread only after onResume returns.
        display = getWindowManager().getDefaultDisplay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load still running is cancelled and its dialog closed; onResume starts a new one.
        masalaActivityPresenter.call.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void setAdapter(List<ProductData> productData) {
        // Each call replaces any earlier adapter, so a Retry load swaps in a new list rather than
        // appending to it.
        masalaRecyclerView.setAdapter(new ProductAdapter(productData,display.getWidth(),display.getHeight(),this));
    }

    @Override
    public void showNetworkError() {
        // An indefinite snackbar stays until dismissed. Retry reruns loadData on the same
        // presenter, which shows the dialog again and replaces its call.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout), "No network found", Snackbar.LENGTH_INDEFINITE)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        masalaActivityPresenter.loadData();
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
