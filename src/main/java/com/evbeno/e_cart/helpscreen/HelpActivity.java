/*
 * Shows the help screen by inflating activity_help; the View contract it implements declares no
 * methods.
 */
package com.evbeno.e_cart.helpscreen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evbeno.e_cart.R;

import javax.inject.Inject;

public class HelpActivity extends AppCompatActivity implements HelpActivityMVP.View{

    @Override
    @Inject
    protected void onCreate(Bundle savedInstanceState) {
        
        // The platform requires the base onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
