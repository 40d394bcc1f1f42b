package com.evbeno.e_cart.settings;

import android.support.v4.app.DialogFragment;

public class UpdateDetailsFragment extends DialogFragment {

    public static UpdateDetailsFragment newInstance(String title) {
        return new UpdateDetailsFragment();
    }
}
