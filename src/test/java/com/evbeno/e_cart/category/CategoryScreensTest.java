/*
 * Checks the seven category screens against the data the stub server holds. grid finds a screen's
 * RecyclerView, catalogue reads the same category path the screen loads, and cardsShown waits
 * until the adapter and the laid-out cards both match that count. One test compares card texts and
 * the product sent on a click. Another empties a path or stops the server to force the "No network
 * found" snackbar, then checks that its retry action loads again. A third holds the server's lock
 * so replies arrive only after the screen is gone.
 */
package com.evbeno.e_cart.category;

import static com.evbeno.e_cart.TestServer.snackbarShown;
import static com.evbeno.e_cart.TestServer.texts;
import static com.evbeno.e_cart.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.TestServer;
import com.evbeno.e_cart.dhalactivity.DhalActivity;
import com.evbeno.e_cart.flouractivity.FlourActivity;
import com.evbeno.e_cart.masalaactivity.MasalaActivity;
import com.evbeno.e_cart.oilactivity.OilActivity;
import com.evbeno.e_cart.productactivity.ProductActivity;
import com.evbeno.e_cart.riceactivity.RiceActivity;
import com.evbeno.e_cart.root.ProductData;
import com.evbeno.e_cart.savedlistactivity.SavedListFragment;
import com.evbeno.e_cart.soapactivity.SoapActivity;
import com.evbeno.e_cart.teaactivity.TeaActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Assumes each screen has one RecyclerView, or that the list comes first in the view tree,
     * since the first one found wins.
     */
    static RecyclerView grid(Activity activity) {
        return findGrid(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search: returns the first RecyclerView met in child order, or null if the tree
     * has none.
     */
    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Callable<Boolean> cardsShown(RecyclerView grid, int count) {
        // Both counts are checked: the adapter can hold every item before layout has attached the
        // cards, and texts() only sees attached cards.
        return () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count && grid.getChildCount() == count;
    }

    /**
     * Map keys are the product keys under Products/<category>; only the values are compared with
     * the screen.
     */
    private static Map<String, ProductData> catalogue(String category) throws Exception {
        return new Gson().fromJson(TestServer.get("Products/" + category),
                new TypeToken<Map<String, ProductData>>() { }.getType());
    }

    @Test
    public void eachScreenShowsItsCategoryAsCardsAndACardOpensItsProduct() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(DhalActivity.class, FlourActivity.class, OilActivity.class, MasalaActivity.class,
                RiceActivity.class, TeaActivity.class, SoapActivity.class);
        // Parallel to screens: index i pairs a screen class with its path, e.g. MasalaActivity
        // with Products/KitchenAndMasala.
        String[] categories = {"Dhal", "Flour", "Oil", "KitchenAndMasala", "Rice", "TeaAndSnacks", "SoapAndShampoo"};
        for (int i = 0; i < screens.size(); i++) {
            Map<String, ProductData> products = catalogue(categories[i]);
            Activity activity = Robolectric.buildActivity(screens.get(i)).setup().get();
            RecyclerView grid = grid(activity);
            waitFor(cardsShown(grid, products.size()));

            String allTexts = texts(grid).toString();
            for (ProductData product : products.values()) {
                // Card titles use the name up to its first "-", then " / " and the Tamil name, so
                // a name "A-B" shows as "A / " plus the Tamil name.
                assertTrue(allTexts, allTexts.contains(product.getName().split("-")[0] + " / " + product.getTamilName()));
                // Quantity is followed by the lowercased type, so a type stored as "KG" must
                // appear as "kg".
                assertTrue(allTexts, allTexts.contains(product.getQuantity() + " " + product.getType().toLowerCase()));
                assertTrue(allTexts, allTexts.contains(product.getPrice() + " Rupees"));
            }

            // Only the first card is clicked; its own title is rebuilt from the product sent to
            // ProductActivity, which proves the card and the extra belong together.
            View card = grid.getChildAt(0);
            card.findViewById(R.id.card_product_logo).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProductActivity.class.getName(), started.getComponent().getClassName());
            ProductData sent = started.getParcelableExtra("ProductDetails");
            assertEquals(((TextView) card.findViewById(R.id.card_product_name)).getText().toString(),
                    sent.getName().split("-")[0] + " / " + sent.getTamilName());
        }
    }

    @Test
    public void emptyCategoryAndUnreachableServerShowTheSnackbarAndRetryLoadsAgain() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(DhalActivity.class, RiceActivity.class, OilActivity.class, TeaActivity.class);
        String[] categories = {"Dhal", "Rice", "Oil", "TeaAndSnacks"};
        for (int i = 0; i < screens.size(); i++) {
            // The raw JSON is kept so the category can be written back unchanged for the retry.
            String products = TestServer.get("Products/" + categories[i]);
            // Writing the JSON literal null leaves the path empty, and an empty category must show
            // the same snackbar as a failed request.
            TestServer.put("Products/" + categories[i], "null");
            Activity empty = Robolectric.buildActivity(screens.get(i)).setup().get();
            waitFor(snackbarShown(empty, "No network found"));
            // Data goes back before the retry is clicked, so the retry's request finds the
            // products.
            TestServer.put("Products/" + categories[i], products);
            empty.findViewById(android.support.design.R.id.snackbar_action).performClick();
            waitFor(cardsShown(grid(empty), catalogue(categories[i]).size()));
        }

        // With the server stopped, FlourActivity's request fails outright rather than coming back
        // empty.
        TestServer.SERVER.stop();
        Activity failed;
        try {
            failed = Robolectric.buildActivity(FlourActivity.class).setup().get();
            waitFor(snackbarShown(failed, "No network found"));
        } finally {
            // Restart runs even if the wait times out, so later tests sharing the static server
            // can still reach it.
            TestServer.restart();
        }
        // The retry after the restart has to load the full Flour catalogue into the same activity.
        failed.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(cardsShown(grid(failed), catalogue("Flour").size()));
    }

    @Test
    public void leavingAScreenWhileItLoadsClosesItsDialogAndDropsTheLateReply() throws Exception {
        // Leaves a user signed in for all the screens below, SavedListFragment among them.
        TestServer.signUp("leaving@example.com", "{}");
        List<Class<? extends Activity>> screens = Arrays.asList(DhalActivity.class, FlourActivity.class, OilActivity.class, MasalaActivity.class,
                RiceActivity.class, TeaActivity.class, SoapActivity.class, SavedListFragment.class);
        for (Class<? extends Activity> screen : screens) {
            ActivityController<? extends Activity> controller;
            // the server answers no request while its lock is held
            synchronized (TestServer.SERVER) {
                controller = Robolectric.buildActivity(screen).setup();
                // The screen is paused, stopped and destroyed while its request is still
                // unanswered; no loading dialog may stay showing afterwards.
                controller.pause().stop().destroy();
                assertFalse(screen.getName(), ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            }
            // Once the lock is released, the looper runs for half a second so the late reply
            // reaches the destroyed screen; it must neither set an adapter nor show the snackbar.
            long end = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > end);
            assertNull(screen.getName(), grid(controller.get()).getAdapter());
            assertFalse(screen.getName(), snackbarShown(controller.get(), "No network found").call());
        }
    }
}
