/*
 * Shows an about screen whose whole content is a view assembled by an about-page builder rather
 * than inflated from a layout file.
 */
package com.evbeno.e_cart.bamdevelopers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evbeno.e_cart.R;

import mehdi.sakout.aboutpage.AboutPage;

public class AboutusActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The builder chain sets a description, the launcher icon and a group of contact links,
        // and create() returns the finished view; isRTL(false) lays it out left to right.
        View aboutPage = new AboutPage(this)
                .isRTL(false)
                .setDescription("Acme Apps")
                .setImage(R.mipmap.ic_launcher)
                .addGroup("Connect with us")
                .addWebsite("www.acmeapps.example")
                .addFacebook("acmeapps")
                .addPlayStore("com.evbeno.e_cart.bamdevelopers")
                .addGitHub("acmeapps")
                .addInstagram("acmeapps")
                .create();

        // The built view replaces any layout, so there are no view ids on this screen.
        setContentView(aboutPage);
    }
}
