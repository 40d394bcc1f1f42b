/*
 * Room data-access interface over the OrderedProduct table: it reads the whole cart, inserts or
 * overwrites a row, sums the totalprice column, and empties the table.
 */
package com.evbeno.e_cart.root;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface GrocerryDao {

    @Query("SELECT * FROM OrderedProduct")
    List<OrderedProduct> getCart();

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addToCart(OrderedProduct product);

    /**
     * Returns a boxed Double because SQL SUM over an empty table yields NULL, which comes back as
     * null.
     */
    @Query("SELECT SUM(totalprice) FROM ORDEREDPRODUCT")
    Double getTotalPrice();

    /**
     * There is no WHERE clause, so every row is deleted and the cart is cleared.
     */
    @Query("DELETE FROM orderedproduct")
    void deleteProduct();

}
