/*
 * Builds the home screen from three parts: a tab pager of category fragments, a three-column grid
 * of category tiles, and an options menu that opens the other screens. onCreate injects the
 * activity's dependencies through a Dagger component before any view setup. It then pairs the
 * pager with the tabs and builds one tile per entry of the English names array. The menu handler
 * maps each of five menu ids to an activity and passes any other id to the superclass.
 */
package com.evbeno.e_cart.homescreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Menu;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.bamdevelopers.AboutusActivity;
import com.evbeno.e_cart.helpscreen.HelpActivity;
import com.evbeno.e_cart.menuscreen.MenuAdapter;
import com.evbeno.e_cart.menuscreen.MenuItem;
import com.evbeno.e_cart.mycart.MycartActivity;
import com.evbeno.e_cart.savedlistactivity.SavedListFragment;
import com.evbeno.e_cart.settings.SettingActivity;
import com.evbeno.e_cart.utils.FormatString;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the category tabs, the grid of category tiles and the menu to the other screens.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The component's module gets this activity as its argument, and injection runs right
        // after setContentView.
        DaggerHomeActivityComponent.builder()
                .homeScreenModule(new HomeScreenModule(this))
                .build()
                .inject(this);

        ViewPager viewPager = findViewById(R.id.home_pager);
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.home_tabs);
        // setupWithViewPager takes each tab's title from the pager adapter, so the tabs mirror
        // HomePagerAdapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // The tiles keep the order of MenuAdapter's switch; each image name is its drawable's id.
        String[] englishNames = getResources().getStringArray(R.array.menu_english);
        // Both arrays are read by the same index. menu_tamil must have at least as many entries as
        // menu_english, or the loop throws ArrayIndexOutOfBoundsException.
        String[] tamilNames = getResources().getStringArray(R.array.menu_tamil);
        List<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < englishNames.length; i++) {
            // The int from FormatString is stored as its decimal text, so an id of 42 becomes
            // "42". Readers must parse it back to an int.
            menuItems.add(new MenuItem(englishNames[i], tamilNames[i],
                    String.valueOf(FormatString.getImageToInt(englishNames[i]))));
        }
        Display display = getWindowManager().getDefaultDisplay();
        RecyclerView menuRecyclerview = findViewById(R.id.home_menu);
        menuRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // The width and height in pixels are read once here. A later rotation does not change what
        // the adapter holds until the activity is recreated.
        menuRecyclerview.setAdapter(new MenuAdapter(menuItems, display.getWidth(), display.getHeight(), this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Each matched item starts its screen and returns true to mark the event as consumed.
        // Unmatched ids fall through to super.
        switch (item.getItemId()) {
            case R.id.menu_mycart:
                startActivity(new Intent(this, MycartActivity.class));
                return true;
            case R.id.menu_myorders:
                startActivity(new Intent(this, SavedListFragment.class));
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingActivity.class));
                return true;
            case R.id.menu_help:
                startActivity(new Intent(this, HelpActivity.class));
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, AboutusActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
