/*
 * Supplies the settings screen's dependencies from the context given at construction. The
 * presenter is built on that context, and the user comes from the shared auth instance.
 */
package com.evbeno.e_cart.settings;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingActivityModule {

    Context context;

    public SettingActivityModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context providesContext() {
        return context;
    }


    @Provides
    public SettingActivityPresenter providesPresenter(Context context){
        return new SettingActivityPresenter(context);
    }

    @Provides
    public FirebaseAuth providesFirebaseAuth(){return FirebaseAuth.getInstance();}

    @Provides
    public FirebaseUser providesFirebaseUser(FirebaseAuth auth){return auth.getCurrentUser();}
}
