/*
 * Shows the first screen by pairing a ViewPager, filled by PagerAdapter, with a TabLayout whose
 * tab titles come from that adapter. The activity keeps no state of its own; signing up and
 * logging in happen inside the pages.
 */
package com.evbeno.e_cart.loginsignup;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.evbeno.e_cart.R;

/**
 * The app's first screen: the SIGNUP and LOGIN pages of PagerAdapter under their tabs.
 */
public class LoginSignupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
