/*
 * Signs a user in with Firebase email and password auth when the login button is tapped. On
 * success it starts the home activity, and on failure it shows the error message in a toast. The
 * two EditText fields are looked up once when the view is created but read only at tap time, so
 * they hold whatever the user has typed by then.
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs in with email and password, then opens the home screen.
 */
public class LogInFragement extends Fragment {

    EditText email, password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log_in, container, false);
        email = view.findViewById(R.id.login_email);
        password = view.findViewById(R.id.login_password);
        view.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are passed exactly as typed, with no trimming or checks of their
                // own.
                FirebaseAuth.getInstance().signInWithEmailAndPassword(email.getText().toString(), password.getText().toString())
                        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    // This fragment's activity is not finished, so the login
                                    // screen stays on the back stack under the home screen.
                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                } else {
                                    Toast.makeText(getActivity(), task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        return view;
    }
}
