/*
 * Application subclass whose onCreate only runs the default platform startup.
 */
package com.evbeno.e_cart.root;

import android.app.Application;

public class ecart extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
