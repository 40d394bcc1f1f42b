/*
 * Declares the Room database, whose one table holds OrderedProduct rows and is reached through the
 * GrocerryDao accessor.
 */
package com.evbeno.e_cart.root;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = OrderedProduct.class,version = 1,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract GrocerryDao grocerryDao();
}
