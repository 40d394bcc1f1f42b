package com.evbeno.e_cart.loginsignup;

import android.support.v4.app.Fragment;

public class SignUpFragment extends Fragment {
}
