/*
 * Runs the cart from the product screen to a placed order. cart() opens the same Room database the
 * app uses, so tests can seed rows and check totals directly. dialog() finds the latest
 * MaterialDialog among progress dialogs, and openCart waits until MycartActivity has loaded the
 * user record. The first test adds a product with a chosen quantity, checks prices, checks out and
 * reads the order back from UsersOrder and Orders/newOrders. The others check that a user without
 * an address is sent to settings and that an emptied cart cannot be checked out.
 */
package com.evbeno.e_cart.mycart;

import static com.evbeno.e_cart.TestServer.texts;
import static com.evbeno.e_cart.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evbeno.e_cart.R;
import com.evbeno.e_cart.TestServer;
import com.evbeno.e_cart.dhalactivity.DhalActivity;
import com.evbeno.e_cart.productactivity.ProductActivity;
import com.evbeno.e_cart.root.AppDatabase;
import com.evbeno.e_cart.root.GrocerryDao;
import com.evbeno.e_cart.root.Order;
import com.evbeno.e_cart.root.OrderedProduct;
import com.evbeno.e_cart.root.ProductData;
import com.evbeno.e_cart.settings.SettingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MycartTest {

    private static GrocerryDao cart() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the database name from R.string.database so it reaches the app's own cart;
        // main-thread queries are allowed because the tests call the DAO on the main thread. Each
        // call opens a new handle.
        return Room.databaseBuilder(context, AppDatabase.class, context.getString(R.string.database))
                .allowMainThreadQueries().build().grocerryDao();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs the work the click posted, such as a dialog being shown,
        // before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest MaterialDialog shown: progress dialogs come and go beside them. */
    private static MaterialDialog dialog() {
        // Keeps the last match in shown order, so it returns null when no MaterialDialog has been
        // shown.
        MaterialDialog latest = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof MaterialDialog) {
                latest = (MaterialDialog) shown;
            }
        }
        return latest;
    }

    private static MycartActivity openCart() throws Exception {
        MycartActivity cart = Robolectric.buildActivity(MycartActivity.class).setup().get();
        // Checkout reads the user record, so tests wait for userSettingDataAll before clicking
        // anything.
        waitFor(() -> cart.userSettingDataAll != null);
        return cart;
    }

    @Test
    public void productAddedToCartIsOrderedAtCheckout() throws Exception {
        String uid = TestServer.signUp("order@example.com",
                "{\"name\":\"Anu\",\"mobileno\":\"900\",\"address_text\":\"4 Temple Road\",\"area\":\"Mylapore\"}");

        Activity dhal = Robolectric.buildActivity(DhalActivity.class).setup().get();
        RecyclerView grid = dhal.findViewById(R.id.dhal_recyclerview);
        // Waits for at least one card before clicking the first one.
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.card_product_logo).performClick();
        Intent opened = shadowOf(dhal).getNextStartedActivity();
        ProductData product = opened.getParcelableExtra("ProductDetails");

        ProductActivity detail = Robolectric.buildActivity(ProductActivity.class, opened).setup().get();
        assertEquals(product.getName(), text(detail, R.id.content_title));
        assertEquals(product.getPrice() + " RS", text(detail, R.id.total_price));
        click(detail, R.id.content_increment);
        // Two increments raise the quantity from its starting value; with quantity 1 and increment
        // 0.5 this gives 2.0.
        double ordered = product.getQuantity() + 2 * product.getIncrement();
        click(detail, R.id.content_increment);
        assertEquals(String.valueOf(ordered), text(detail, R.id.btn_quantity));
        // The total is the price for the base quantity, scaled to the ordered amount: price 100
        // for quantity 1 ordered at 2.0 gives 200.0. The screen must show that exact double.
        double total = product.getPrice() / product.getQuantity() * ordered;
        assertEquals(String.valueOf(total), text(detail, R.id.total_price));

        click(detail, R.id.btn_addtocart);
        assertEquals("Are you sure to place order ?", dialog().getTitleView().getText().toString());
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        // A null total means the negative answer wrote no cart row.
        assertNull(cart().getTotalPrice());
        click(detail, R.id.btn_addtocart);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Item added to cart", ShadowToast.getTextOfLatestToast());
        // Confirming adds the row, shows the toast and closes the product screen.
        assertTrue(detail.isFinishing());

        MycartActivity cart = openCart();
        assertEquals(String.valueOf(total), text(cart, R.id.cart_price));
        waitFor(() -> cart.mycartRecyclerview.getChildCount() == 1);
        // The row's texts, in layout order, are name, Tamil name, quantity, type and total.
        assertEquals(texts(cart.mycartRecyclerview.getChildAt(0)).toString(), "[" + product.getName() + ", "
                + product.getTamilName() + ", " + ordered + ", " + product.getType() + ", " + total + "]");

        click(cart, R.id.btn_checkout);
        // Checkout shows CheckOutFragment under the tag "CheckOut" on the activity's fragment
        // manager.
        CheckOutFragment checkOut = (CheckOutFragment) cart.getFragmentManager().findFragmentByTag("CheckOut");
        assertEquals("4 Temple Road", checkOut.deliveryAddress.getText().toString());
        assertEquals(String.valueOf(total), checkOut.totalPrice.getText().toString());
        checkOut.btnConfirmorder.performClick();
        waitFor(() -> dialog().getTitleView().getText().toString().equals("Your order has been placed successfully"));

        // Orders sit under UsersOrder/<uid> as a map keyed by the server; exactly one must exist
        // after one checkout.
        Map<String, Order> orders = new Gson().fromJson(TestServer.get("UsersOrder/" + uid),
                new TypeToken<Map<String, Order>>() { }.getType());
        Order order = orders.values().iterator().next();
        assertEquals(1, orders.size());
        assertEquals(total, order.getTotalprice(), 1e-9);
        assertEquals(product.getId(), order.getList().get(0).getId());
        assertEquals("newOrder", order.getStatus());
        // A second copy under Orders/newOrders/<orderid> must carry the delivery address.
        assertTrue(TestServer.get("Orders/newOrders/" + order.getOrderid()).contains("4 Temple Road"));
        // After a successful order the cart database, the list and the price label are all empty.
        assertNull(cart().getTotalPrice());
        assertEquals(0, cart.mycartRecyclerview.getAdapter().getItemCount());
        assertEquals("Cart is empty", text(cart, R.id.cart_price));

        // The same intent reopens the product; the cancel button must only close the screen.
        ProductActivity cancelled = Robolectric.buildActivity(ProductActivity.class, opened).setup().get();
        click(cancelled, R.id.btn_cancel);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void unsetAddressSendsToSettingsAndWritesNothing() throws Exception {
        // address_text "None" marks a user with no address, which must block the order.
        String uid = TestServer.signUp("noaddress@example.com", "{\"name\":\"Bala\",\"address_text\":\"None\"}");
        OrderedProduct row = new OrderedProduct();
        row.setId("RI1");
        row.setTotalprice(58.0);
        cart().addToCart(row);

        MycartActivity cart = openCart();
        click(cart, R.id.btn_checkout);
        CheckOutFragment checkOut = (CheckOutFragment) cart.getFragmentManager().findFragmentByTag("CheckOut");
        checkOut.btnConfirmorder.performClick();
        assertEquals("Please provide address to place order", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // A second of looper time gives any late write a chance to land before the server is read;
        // the body "null" means nothing was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("null", TestServer.get("UsersOrder/" + uid));
        // The seeded row stays in the cart when the order is refused.
        assertEquals(58.0, cart().getTotalPrice(), 1e-9);
    }

    @Test
    public void clearedCartChecksOutAsEmpty() throws Exception {
        TestServer.signUp("clear@example.com", "{\"name\":\"Chitra\",\"address_text\":\"1 Beach Road\"}");
        OrderedProduct row = new OrderedProduct();
        row.setId("OI1");
        row.setTotalprice(190.0);
        cart().addToCart(row);

        MycartActivity cart = openCart();
        // One seeded row of 190.0 makes the cart price read "190.0".
        assertEquals("190.0", text(cart, R.id.cart_price));
        assertTrue(shadowOf(cart).clickMenuItem(R.id.clear_cart));
        assertEquals("Cart is empty", text(cart, R.id.cart_price));
        assertEquals(0, cart.mycartRecyclerview.getAdapter().getItemCount());
        assertNull(cart().getTotalPrice());

        click(cart, R.id.btn_checkout);
        // An empty cart shows a dialog instead of opening CheckOutFragment.
        assertEquals("Your cart is empty", dialog().getTitleView().getText().toString());
        assertNull(cart.getFragmentManager().findFragmentByTag("CheckOut"));
    }
}
