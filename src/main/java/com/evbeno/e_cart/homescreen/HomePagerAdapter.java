/*
 * Drives a seven-tab product pager: getItem builds a category fragment for each position and
 * getPageTitle gives the matching tab label. Both switches share one order, Rice, Flour, Masala,
 * Oil, Soap, Tea, Dhal, so positions 0 to 6 line up with the count of 7.
 */
package com.evbeno.e_cart.homescreen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomePagerAdapter extends FragmentPagerAdapter{

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        // FragmentPagerAdapter calls this only when no fragment exists yet for a position, so
        // creating a new instance each time is expected; a position outside 0 to 6 returns null.
        switch (position){
            case 0:
                fragment = new RiceFragment();
                break;
            case 1:
                fragment = new FlourFragment();
                break;
            case 2:
                fragment = new MasalaFragment();
                break;
            case 3:
                fragment = new OilFragment();
                break;
            case 4:
                fragment = new SoapFragment();
                break;
            case 5:
                fragment = new TeaFragment();
                break;
            case 6:
                fragment = new DhalFragment();
                break;
        }
        return  fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in both switches; raising it alone would make getItem and
        // getPageTitle return null.
        return 7;
    }


    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title=null;
        // Labels must follow getItem's order, e.g. position 3 gives Oil, matching OilFragment.
        switch (position){
            case 0:
                title="Rice";
                break;
            case 1:
                title="Flour";
                break;
            case 2:
                title="Masala";
                break;
            case 3:
                title="Oil";
                break;
            case 4:
                title="Soap";
                break;
            case 5:
                title="Tea";
                break;
            case 6:
                title="Dhal";
                break;
        }
        return title;
    }
}
