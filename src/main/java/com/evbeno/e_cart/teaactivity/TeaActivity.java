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
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Loading...");
    }

    @Override
    protected void onResume() {
        // A new presenter and request on every resume, so coming back to the screen reloads the
        // list.
        super.onResume();
        teaActivityPresenter = new TeaActivityPresenter(this);
        teaActivityPresenter.setView(this);
        // The reply arrives after onResume returns, so the layout manager and display below are
        // set before setAdapter runs.
        teaActivityPresenter.loadData();
        teaRecyclerview.setHasFixedSize(false);
        teaRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        display = getWindowManager().getDefaultDisplay();
    }

    @Override
    public void setAdapter(List<ProductData> productData) {


        // Replaces the adapter on every reply, including an empty list; the sizes are display
        // pixels.
        teaRecyclerview.setAdapter(new ProductAdapter(productData, display.getWidth(),display.getHeight(),this));

    }


    @Override
    public void showNetworkError() {
        // Captured by the listener below, so it must stay effectively final.
        View coordinatorLayout = findViewById(R.id.layout);
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, "Message is deleted", Snackbar.LENGTH_LONG)
                .setAction("UNDO", new View.OnClickListener() {
                    // This action only shows a second snackbar; it sends no new request.
                    @Override
                    public void onClick(View view) {
                        Snackbar snackbar1 = Snackbar.make(coordinatorLayout, "Message is restored!", Snackbar.LENGTH_SHORT);
                        snackbar1.show();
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
