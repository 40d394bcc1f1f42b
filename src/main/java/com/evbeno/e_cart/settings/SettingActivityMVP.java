/*
 * Groups the settings screen's contracts: the view receives data or error text and supplies the
 * user and context, and the presenter gets a view and then loads.
 */
package com.evbeno.e_cart.settings;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;

public interface SettingActivityMVP {
    interface  View{
        void setData(UserSettingData data);
        FirebaseUser getFirebaseUser();
        Context getContext();
        void showError(String message);
    }

    interface  Presenter{
        void setView(View view);
        void loaddata();
    }
    interface  Modal{
        void getUserData();
    }
}
