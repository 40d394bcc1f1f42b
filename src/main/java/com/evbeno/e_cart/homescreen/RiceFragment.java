/*
 * Supplies the pager's position 0 page by inflating the fragment_rice layout, with no arguments or
 * saved state.
 */
package com.evbeno.e_cart.homescreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbeno.e_cart.R;

public class RiceFragment extends Fragment {
    
    
    /*
    *
    * This fragment is used when the rice tab is selected
    *
    * */
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_rice,container,false);
    }
}
