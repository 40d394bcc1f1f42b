/*
 * Checks the cart table that GrocerryDao reads and writes. The price sum is null when the table is
 * empty and otherwise adds up totalprice over the rows. Adding a row whose id is already stored
 * replaces that row, and deleteProduct empties the table.
 */
package com.evbeno.e_cart.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.evbeno.e_cart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CartDatabaseTest {

    /**
     * Builds a cart row whose name is set to its id. Only the id, which is the key that gets
     * replaced, and the price matter to the sums.
     */
    private static OrderedProduct row(String id, double totalprice) {
        OrderedProduct product = new OrderedProduct();
        product.setId(id);
        product.setName(id);
        product.setTotalprice(totalprice);
        return product;
    }

    @Test
    public void totalIsNullWhenEmptySumsRowsAndSameProductReplacesItsRow() {
        Context context = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed so that each DAO call runs inline and its result can be
        // asserted on the next line.
        GrocerryDao dao = Room.databaseBuilder(context, AppDatabase.class, context.getString(R.string.database))
                .allowMainThreadQueries().build().grocerryDao();

        // An SQL SUM over no rows yields NULL, not 0.
        assertNull(dao.getTotalPrice());

        dao.addToCart(row("RI1", 58.0));
        dao.addToCart(row("DH1", 140.0));
        assertEquals(198.0, dao.getTotalPrice(), 1e-9);

        // Adding RI1 again at 116 replaces its 58 row, so there are still two rows and the sum is
        // 116 + 140 = 256.
        dao.addToCart(row("RI1", 116.0));
        assertEquals(2, dao.getCart().size());
        assertEquals(256.0, dao.getTotalPrice(), 1e-9);

        dao.deleteProduct();
        assertTrue(dao.getCart().isEmpty());
        assertNull(dao.getTotalPrice());
    }
}
