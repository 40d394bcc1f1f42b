/*
 * Activity that lists the signed-in user's orders. onCreate binds the RecyclerView, gives it a
 * linear layout and prepares a progress dialog. Each onResume creates a new presenter and starts a
 * load. onPause cancels that load and hides the dialog. The presenter calls back into the view
 * methods to show or hide the dialog, install the adapter, or offer a retry Snackbar on failure.
 */
package com.evbeno.e_cart.savedlistactivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.Order;

import java.util.List;

public class SavedListFragment extends AppCompatActivity implements SavedListActivityMVP.View {

    @BindView(R.id.saved_recyclerview)
    RecyclerView savedRecyclerview;
    SavedListActivityPresenter presenter;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_list_fragment);
        ButterKnife.bind(this);
        savedRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets RecyclerView skip measuring itself again when its contents change.
        savedRecyclerview.setHasFixedSize(true);
        progressDialog= new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading.....");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume gets a new presenter and call, so a call cancelled in onPause is never
        // reused.
        presenter = new SavedListActivityPresenter();
        presenter.setView(this);
        presenter.loadData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load still running is cancelled and its dialog closed; onResume starts a new one.
        presenter.listCall.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void setAdapter(List<Order> orderList) {
        // A new adapter is installed on every load; it is given the application context to start
        // ViewListActivity from.
        savedRecyclerview.setAdapter(new SavedListAdapter(orderList,getApplicationContext()));
    }

    @Override
    public void showNetworkError() {
        // LENGTH_INDEFINITE keeps the message until it is dismissed or Retry is tapped; Retry
        // reloads through the current presenter and needs a view with id layout.
        Snackbar snackbar= Snackbar.make(findViewById(R.id.layout),"No network found",Snackbar.LENGTH_INDEFINITE).setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    @Override
    public String getUid() {
       // Firebase returns null here when no user is signed in; the value goes straight into the
       // orders request.
       return FirebaseAuth.getInstance().getUid();
    }
}
