/*
 * Shows the signed-in user's saved phone, address, coordinates and area. onCreate binds the views,
 * sets up the toolbar and injects the presenter and user. Each onResume reattaches the view and
 * starts a load whose outcome arrives in setData or showError, and onPause clears any request
 * still pending. The edit menu item opens a dialog for changing the details.
 */
package com.evbeno.e_cart.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseUser;
import com.evbeno.e_cart.R;

import javax.inject.Inject;

public class SettingActivity extends AppCompatActivity implements SettingActivityMVP.View {

    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.phno)
    TextView phno;
    @BindView(R.id.address_latlong)
    TextView addressLatlong;
    @BindView(R.id.main_area)
    TextView mainArea;
    Context context;
    @Inject
    SettingActivityPresenter settingActivityPresenter;
    @Inject
    FirebaseUser user;

    public void initDaggerComponent() {
        SettingActivityComponent settingActivityComponent = DaggerSettingActivityComponent.builder()
                .settingActivityModule(new SettingActivityModule(this))
                .build();
        settingActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding looks the views up in the inflated layout, so it must come after setContentView.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This is kept for getContext, while the presenter holds the activity that was passed to
        // the module.
        context = getApplicationContext();
        // Injection must finish here because onResume uses the presenter right away.
        initDaggerComponent();
        // The action bar exists here only because setSupportActionBar ran above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached on every resume, so a load started here always has a target.
        settingActivityPresenter.setView(this);
        settingActivityPresenter.loaddata();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A request still running is dropped; onResume loads again.
        settingActivityPresenter.disposable.clear();
    }

    @Override
    public void setData(UserSettingData data) {

        phno.setText(data.getmobileno());
        addressText.setText(data.getAddress_text());
        // Latitude and longitude are shown on two lines, so values 12.9 and 77.6 appear as "12.9"
        // above "77.6".
        addressLatlong.setText(String.format("%s\n%s", data.getAddress_latitude(), data.address_longitude));
        mainArea.setText(data.getArea());
    }

    @Override
    public FirebaseUser getFirebaseUser() {
        return user;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showError(String message) {
        // The retry action calls loaddata again with the view already attached, which repeats the
        // same request.
        Snackbar.make(findViewById(R.id.main_layout), message, Snackbar.LENGTH_LONG)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingActivityPresenter.loaddata();
                    }
                })
                .setActionTextColor(Color.WHITE)
                .show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.menu_setting_edit) {
            // The method returns true for any item, so every item counts as handled whether or not
            // it matched.
            UpdateDetailsFragment.newInstance("UpdateDetails").show(getSupportFragmentManager(), "Tag");
        } else if (item.getItemId() == android.R.id.home) {
            // Home is the toolbar's up arrow that was enabled in onCreate, and pressing it acts
            // like back.
            super.onBackPressed();
        }

        return true;
    }
}
