/*
 * Runs SavedListFragment, built here as an activity, against TestServer. An order stored under
 * UsersOrder/<uid>/<orderid> shows as one row, and that row's Open button starts ViewListActivity,
 * which lists each of the order's items. A user with no orders gets an adapter with no items. When
 * the server is down, the load shows a "No network found" snackbar, and its action loads the list
 * again.
 */
package com.evbeno.e_cart.savedlistactivity;

import static com.evbeno.e_cart.TestServer.snackbarShown;
import static com.evbeno.e_cart.TestServer.texts;
import static com.evbeno.e_cart.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.TestServer;
import com.evbeno.e_cart.viewsavedlist.ViewListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedListTest {

    /**
     * One stored order with two items. The total of 198.0 is 58.0 + 140.0, and the row below
     * expects 2 as its item count.
     */
    private static final String ORDER = "{\"orderid\":\"1700000000000\",\"status\":\"newOrder\",\"totalprice\":198.0,\"list\":["
            + "{\"id\":\"RI1\",\"name\":\"Ponni Rice-Boiled\",\"tamilname\":\"பொன்னி அரிசி\",\"type\":\"Kg\",\"orderedquantity\":1.0,\"totalprice\":58.0},"
            + "{\"id\":\"DH1\",\"name\":\"Toor Dhal\",\"tamilname\":\"துவரம் பருப்பு\",\"type\":\"Kg\",\"orderedquantity\":1.0,\"totalprice\":140.0}]}";

    @Test
    public void storedOrdersAreListedAndOneOpensItsItems() throws Exception {
        String uid = TestServer.signUp("orders@example.com", "{\"name\":\"Devi\",\"address_text\":\"2 Hill Street\"}");
        // The key under the user's orders equals the order's orderid.
        TestServer.put("UsersOrder/" + uid + "/1700000000000", ORDER);

        Activity orders = Robolectric.buildActivity(SavedListFragment.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.saved_recyclerview);
        // The list is filled only after the HTTP answer arrives, so the test polls the child count
        // instead of asserting at once.
        waitFor(() -> list.getChildCount() == 1);
        // Expected row texts in order: order id, total with the ₹ sign, item count, status and the
        // button label.
        assertEquals("[1700000000000, 198.0₹, 2, newOrder, Open]", texts(list.getChildAt(0)).toString());

        list.getChildAt(0).findViewById(R.id.button2).performClick();
        // The click is checked through the intent that Robolectric's shadow application recorded.
        // That intent is then used to build the activity, so its extras reach ViewListActivity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewListActivity.class.getName(), opened.getComponent().getClassName());
        Activity items = Robolectric.buildActivity(ViewListActivity.class, opened).setup().get();
        RecyclerView rows = items.findViewById(R.id.viewlist_recyclerview);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("[Ponni Rice-Boiled, பொன்னி அரிசி, 1.0, Kg, 58.0]", texts(rows.getChildAt(0)).toString());
    }

    @Test
    public void noOrdersGiveAnEmptyListAndAFailedLoadTheSnackbarWhoseRetryLoadsAgain() throws Exception {
        String uid = TestServer.signUp("noorders@example.com", "{\"name\":\"Ezhil\",\"address_text\":\"None\"}");
        Activity none = Robolectric.buildActivity(SavedListFragment.class).setup().get();
        RecyclerView empty = none.findViewById(R.id.saved_recyclerview);
        // With no orders no row ever appears, so a non-null adapter is the only sign that loading
        // finished.
        waitFor(() -> empty.getAdapter() != null);
        assertEquals(0, empty.getAdapter().getItemCount());

        // Stopping the server makes the next load fail. The finally block restarts it even if
        // waitFor times out, so the tests after this one still have a server.
        TestServer.SERVER.stop();
        Activity orders;
        try {
            orders = Robolectric.buildActivity(SavedListFragment.class).setup().get();
            waitFor(snackbarShown(orders, "No network found"));
        } finally {
            TestServer.restart();
        }
        // The order is stored only after the failure and before the retry, so the row that then
        // appears can only come from the retry's new load.
        TestServer.put("UsersOrder/" + uid + "/1700000000000", ORDER);
        orders.findViewById(android.support.design.R.id.snackbar_action).performClick();
        RecyclerView list = orders.findViewById(R.id.saved_recyclerview);
        waitFor(() -> list.getChildCount() == 1);
    }
}
