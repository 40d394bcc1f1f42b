/*
 * Registers a new account in two dependent steps. First Firebase Auth creates the email and
 * password user. Only after that succeeds is a UserSettingData record written under Users, keyed
 * by the new user's uid, holding the name, the mobile number and an address of "None". The home
 * activity opens only when both steps succeed; a failure at either step shows its message in a
 * toast and leaves the form open. The fields are looked up when the view is created and read at
 * the moment each step uses them.
 */
package com.evbeno.e_cart.loginsignup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.homescreen.HomeActivity;
import com.evbeno.e_cart.settings.UserSettingData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Creates an account, stores the user's details under Users/<uid> with no address yet ("None"),
 * then opens the home screen.
 */
public class SignUpFragment extends Fragment {

    EditText name, mobileno, email, password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        name = view.findViewById(R.id.signup_name);
        mobileno = view.findViewById(R.id.signup_mobileno);
        email = view.findViewById(R.id.signup_email);
        password = view.findViewById(R.id.signup_password);
        view.findViewById(R.id.btn_signup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signUp();
            }
        });
        return view;
    }

    /**
     * The nested callbacks enforce the order. The uid that keys the record exists only after
     * account creation completes.
     */
    private void signUp() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email.getText().toString(), password.getText().toString())
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Returning early keeps a failed sign-up from writing any user record.
                        if (!task.isSuccessful()) {
                            Toast.makeText(getActivity(), task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        UserSettingData userSettingData = new UserSettingData();
                        userSettingData.setName(name.getText().toString());
                        userSettingData.setMobileno(mobileno.getText().toString());
                        // "None" marks that no address has been entered yet; the update dialog
                        // later overwrites this field.
                        userSettingData.setAddress_text("None");
                        // After a successful createUserWithEmailAndPassword, Firebase signs in the
                        // new user, so getUid returns the account just created.
                        FirebaseDatabase.getInstance().getReference().child("Users").child(FirebaseAuth.getInstance().getUid())
                                .setValue(userSettingData).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                } else {
                                    Toast.makeText(getActivity(), task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }
}
