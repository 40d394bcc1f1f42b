/*
 * Supplies a two-page pager: position 0 is a SignUpFragment titled SIGNUP and position 1 is a
 * LogInFragement titled LOGIN. getCount fixes the range at two, and getItem and getPageTitle map
 * each position to its page by switch.
 */
package com.evbeno.e_cart.loginsignup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class PagerAdapter extends FragmentPagerAdapter {
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 leaves this null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new SignUpFragment();
                break;
            case 1:
                fragment = new LogInFragement();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "SIGNUP";
            case 1:
                return "LOGIN";
        }
        return null;
    }
}
