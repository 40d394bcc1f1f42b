/*
 * Lists the rice category in a two-column grid and reloads it each time the screen comes to the
 * front. onCreate binds the views and prepares the progress dialog. onResume builds a new
 * presenter, wires this activity in as its view and starts the load; the presenter later calls
 * setAdapter, showNetworkError and the dialog methods from its callback. onPause cancels the
 * presenter's pending call, so onResume must have run first to create it.
 */
package com.evbeno.e_cart.riceactivity;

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

public class RiceActivity extends AppCompatActivity implements RiceActivityMVP.View {

    @BindView(R.id.rice_recyclerview)
    RecyclerView riceRecyclerview;

    ProductAdapter productAdapter;

    ProgressDialog progressDialog;
    Display display;
    RiceActivityPresenter riceActivityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice);
        ButterKnife.bind(this);
        // The dialog is created once here, before onResume starts any load that shows it.
        progressDialog=new ProgressDialog(this);

        progressDialog.setMessage("Please wait");

        progressDialog.setTitle("Loading...");
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Replacing the presenter on every resume makes onPause and Retry act on the newest call.
        riceActivityPresenter=new RiceActivityPresenter(this);
        riceActivityPresenter.setView(this);
        riceActivityPresenter.loadData();
        riceRecyclerview.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(this,2);
        riceRecyclerview.setLayoutManager(layoutManager);
        // display is set right after loadData starts; Retrofit runs its callback later on the main
        // thread, so setAdapter finds it ready.
        display=getWindowManager().getDefaultDisplay();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load still running is cancelled and its dialog closed; onResume starts a new one.
        riceActivityPresenter.call.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void setAdapter(List<ProductData> productData) {
        // Each result replaces the adapter with a new one built from the list and the display's
        // width and height.
        riceRecyclerview.setAdapter(new ProductAdapter
                (productData,display.getWidth(),display.getHeight(),this));
    }

    @Override
    public void showNetworkError() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout),
                "No network found", Snackbar.LENGTH_INDEFINITE).setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads through the current presenter, which shows the progress dialog
                // again.
                riceActivityPresenter.loadData();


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
