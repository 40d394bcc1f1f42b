/*
 * Shows the products its presenter fetches for "SoapAndShampoo" as a two-column grid, with a
 * loading dialog during the fetch and a snackbar offering retry on error. Each resume builds a
 * fresh presenter, gives it this activity as its view and starts a load. The presenter then calls
 * back into setAdapter, showNetworkError and the dialog methods. Pausing cancels that load.
 */
package com.evbeno.e_cart.soapactivity;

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

public class SoapActivity extends AppCompatActivity implements SoapActivityMVP.View {

    Display display;
    ProgressDialog progressDialog;
    SoapActivityPresenter soapActivityPresenter;
    @BindView(R.id.soap_recyclerview)
    RecyclerView soapRecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soap);
        // Binding must follow setContentView, because the recycler view is looked up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Loading...");

    }

    @Override
    protected void onResume() {
        super.onResume();
        soapActivityPresenter = new SoapActivityPresenter(this);
        // setView must come before loadData, because loadData calls showProgressDialog on the view
        // straight away.
        soapActivityPresenter.setView(this);
        soapActivityPresenter.loadData();
        soapRecyclerview.setHasFixedSize(false);
        soapRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // setAdapter reads display, so the load's callback must not arrive before this line has
        // run.
        display = getWindowManager().getDefaultDisplay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load still running is cancelled and its dialog closed; onResume starts a new one.
        soapActivityPresenter.listCall.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void setAdapter(List<ProductData> productData) {
        // An empty list still gets a new adapter, so earlier items are replaced by an empty grid.
        soapRecyclerview.setAdapter(new ProductAdapter(productData, display.getWidth(),display.getHeight(),this));
    }

    @Override
    public void showNetworkError() {
        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.layout), "No network found", Snackbar.LENGTH_LONG)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry starts a fresh load, which replaces the call the presenter holds
                        // for cancelling.
                        soapActivityPresenter.loadData();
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
