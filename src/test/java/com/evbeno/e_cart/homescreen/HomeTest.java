/*
 * Covers the home screen's ways out. One test scrolls to each of the seven category tiles, checks
 * its label and checks the screen its image opens. Another checks that tab index 6 lists the three
 * catalogue dhals. A third clicks each options-menu item, and two more open the help and about
 * screens and bind a one-row RecyclerViewAdapter. started reads the class of the next activity the
 * home screen launched; a click that launched nothing makes it throw, so the test fails there.
 */
package com.evbeno.e_cart.homescreen;

import static com.evbeno.e_cart.TestServer.texts;
import static com.evbeno.e_cart.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.bamdevelopers.AboutusActivity;
import com.evbeno.e_cart.dhalactivity.DhalActivity;
import com.evbeno.e_cart.flouractivity.FlourActivity;
import com.evbeno.e_cart.helpscreen.HelpActivity;
import com.evbeno.e_cart.masalaactivity.MasalaActivity;
import com.evbeno.e_cart.mycart.MycartActivity;
import com.evbeno.e_cart.oilactivity.OilActivity;
import com.evbeno.e_cart.riceactivity.RiceActivity;
import com.evbeno.e_cart.root.ProductData;
import com.evbeno.e_cart.savedlistactivity.SavedListFragment;
import com.evbeno.e_cart.settings.SettingActivity;
import com.evbeno.e_cart.soapactivity.SoapActivity;
import com.evbeno.e_cart.teaactivity.TeaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static String started(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so each call after a click sees
        // only that click's launch.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsOwnCategoryScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.home_menu);
        // screens and names are parallel to the adapter positions, so tile i must be labelled
        // names[i] and open screens[i].
        Class<?>[] screens = {DhalActivity.class, FlourActivity.class, OilActivity.class, MasalaActivity.class,
                RiceActivity.class, TeaActivity.class, SoapActivity.class};
        String[] names = {"Dhal", "Flour", "Oil", "Masala", "Rice", "Tea", "Soap"};
        // The menu must hold exactly these seven tiles, no more and no fewer.
        assertEquals(screens.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            final int position = i;
            // a tile's height changes when Glide's picture arrives, so scroll until it stays in view
            waitFor(() -> {
                menu.scrollToPosition(position);
                // scrollToPosition is repeated in every round, because the layout can move the
                // tile out of view again between rounds.
                return menu.findViewHolderForAdapterPosition(position) != null;
            });
            RecyclerView.ViewHolder tile = menu.findViewHolderForAdapterPosition(i);
            // The first text in the tile, in layout order, is its label.
            assertEquals(names[i], texts(tile.itemView).get(0));
            tile.itemView.findViewById(R.id.imgview_type).performClick();
            assertEquals(screens[i].getName(), started(home));
        }
    }

    @Test
    public void dhalTabListsTheCatalogueDhal() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Dhal tab sits at index 6; the assertion on its text catches any change in tab order.
        TabLayout.Tab dhal = ((TabLayout) home.findViewById(R.id.home_tabs)).getTabAt(6);
        assertEquals("Dhal", dhal.getText());
        dhal.select();
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.dhal_recyclerview);
            // Waits for the three Dhal products held on the stub server and for at least one
            // attached row, since texts() reads only rows on screen.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                    && list.getChildCount() > 0;
        });
        String cards = texts(home.findViewById(R.id.dhal_recyclerview)).toString();
        // Passes if any one of the three titles is visible, because the rows on screen depend on
        // the list's height.
        assertTrue(cards, cards.matches(".*(Toor Dhal / துவரம் பருப்பு|Moong Dhal / பாசிப் பருப்பு|Urad Dhal / உளுத்தம் பருப்பு).*"));
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // items and screens are parallel: each menu id must open the activity at the same index.
        int[] items = {R.id.menu_mycart, R.id.menu_myorders, R.id.menu_settings, R.id.menu_help, R.id.menu_about};
        Class<?>[] screens = {MycartActivity.class, SavedListFragment.class, SettingActivity.class, HelpActivity.class,
                AboutusActivity.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns false when the menu has no such item or it does not handle it,
            // so a removed entry fails here.
            assertTrue(shadowOf(home).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), started(home));
        }
    }

    @Test
    public void helpAndAboutShowTheirContent() {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertTrue(texts(help.getWindow().getDecorView()).toString().contains(help.getString(R.string.help_text)));
        Activity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        assertTrue(texts(about.getWindow().getDecorView()).toString().contains("Acme Apps"));
    }

    @Test
    public void recyclerViewAdapterBindsARowOfAOneItemList() {
        // The ProductData holds only default values, so the test passes as long as creating and
        // binding a row for it throws nothing.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(Collections.singletonList(new ProductData()), 480, 800);
        adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0), 0);
    }
}
