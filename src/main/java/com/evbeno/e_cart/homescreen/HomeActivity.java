package com.evbeno.e_cart.homescreen;

import android.support.v7.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
}
