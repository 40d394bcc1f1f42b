/*
 * Lets the signed-in user edit their mobile number, address text, area and coordinates in a
 * dialog. When the view is created, it fetches the user's stored settings from the web service,
 * fills the five fields and only then enables Save. Save therefore always writes into a record the
 * reply has produced. Save copies the fields into that same object and writes it whole under
 * Users, keyed by uid, in Firebase. On success it asks the host SettingActivity's presenter to
 * reload and then closes the dialog. The dialog's title comes from the arguments set by
 * newInstance.
 */
package com.evbeno.e_cart.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.webservice.ApiClient;
import com.evbeno.e_cart.webservice.ApiInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the signed-in user's contact and address details. The stored record is loaded first, so
 * saving keeps the fields this dialog does not show; the settings screen then reloads.
 */
public class UpdateDetailsFragment extends DialogFragment {

    EditText mobileno, addressText, area, latitude, longitude;
    View btnSave;
    /**
     * Stays null until the fetch answers. save relies on Save being disabled until then.
     */
    UserSettingData userSettingData;

    /**
     * The title is kept in the arguments Bundle, so it is restored along with the fragment when
     * the system recreates it.
     */
    public static UpdateDetailsFragment newInstance(String title) {
        UpdateDetailsFragment fragment = new UpdateDetailsFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_details, container, false);
        // getArguments is non-null only when the dialog was created through newInstance; otherwise
        // this line throws.
        getDialog().setTitle(getArguments().getString("title"));
        mobileno = view.findViewById(R.id.update_mobileno);
        addressText = view.findViewById(R.id.update_address);
        area = view.findViewById(R.id.update_area);
        latitude = view.findViewById(R.id.update_latitude);
        longitude = view.findViewById(R.id.update_longitude);
        btnSave = view.findViewById(R.id.btn_save);
        // Save is disabled because save writes into userSettingData, which is null until the reply
        // arrives.
        btnSave.setEnabled(false);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // The request is keyed by the current Firebase uid, the same key that save writes under.
        apiInterface.getUserSettingData(FirebaseAuth.getInstance().getUid()).enqueue(new Callback<UserSettingData>() {
            @Override
            public void onResponse(Call<UserSettingData> call, Response<UserSettingData> response) {
                // An empty reply falls back to a new record, so saving then stores only what this
                // dialog sets. When the record exists, fields this dialog does not show, such as
                // the name, are written back unchanged.
                userSettingData = response.body() != null ? response.body() : new UserSettingData();
                mobileno.setText(userSettingData.getmobileno());
                addressText.setText(userSettingData.getAddress_text());
                area.setText(userSettingData.getArea());
                latitude.setText(userSettingData.getAddress_latitude());
                longitude.setText(userSettingData.getAddress_longitude());
                btnSave.setEnabled(true);
            }

            @Override
            public void onFailure(Call<UserSettingData> call, Throwable t) {
                // On failure Save stays disabled, so nothing can be written without a reply.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    private void save() {
        userSettingData.setMobileno(mobileno.getText().toString());
        userSettingData.setAddress_text(addressText.getText().toString());
        userSettingData.setArea(area.getText().toString());
        userSettingData.setAddress_latitude(latitude.getText().toString());
        userSettingData.setAddress_longitude(longitude.getText().toString());
        // setValue replaces the whole Users/<uid> node with this object. That is why the object
        // must be the loaded record and not one built from the edited fields alone.
        FirebaseDatabase.getInstance().getReference().child("Users").child(FirebaseAuth.getInstance().getUid())
                .setValue(userSettingData).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // The reload runs before dismiss so the settings screen shows the saved values.
                // The cast assumes the host activity is a SettingActivity.
                if (task.isSuccessful()) {
                    ((SettingActivity) getActivity()).settingActivityPresenter.loaddata();
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
