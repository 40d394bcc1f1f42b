/*
 * Shows the "Flour" products in a two-column grid and acts as the view for a presenter that does
 * the loading. Each resume builds a fresh presenter, hands it this activity and starts a load, and
 * each pause cancels that presenter's latest call. The presenter calls back to set a new adapter
 * or to show a retry snackbar when the list is empty or the request fails; the dialog methods are
 * part of the view contract.
 */
package com.evbeno.e_cart.flouractivity;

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

public class FlourActivity extends AppCompatActivity implements FlourActivityMVP.View {

    /**
     * Read in onCreate and used by setAdapter to size the adapter, so callbacks depend on onCreate
     * having run.
     */
    Display display;
    FlourActivityPresenter presenter;
    @BindView(R.id.flour_recyclerview)
    RecyclerView flourRecyclerview;
    ProductAdapter productAdapter;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flour);
        // Binding must come before the recycler view setup that follows.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        flourRecyclerview.setHasFixedSize(false);
        flourRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Loading...");

        display = getWindowManager().getDefaultDisplay();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new presenter per resume means onPause cancels a call started during the current
        // resume.
        presenter = new FlourActivityPresenter(this);
        presenter.setView(this);
        presenter.loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load still running is cancelled; onResume starts a new one.
        presenter.call.cancel();
    }

    @Override
    public void setAdapter(List<ProductData> productData) {
        // Every load replaces the adapter with one built from the new list and the display's size.
        flourRecyclerview.setAdapter(new ProductAdapter(productData, display.getWidth(), display.getHeight(), this));
    }

    @Override
    public void showNetworkError() {
        // The snackbar stays until Retry is pressed, which reruns loadData on the current
        // presenter.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout), "No network found", Snackbar.LENGTH_INDEFINITE)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.loadData();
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
