/*
 * Holds a shared string constant that names the database.
 */
package com.evbeno.e_cart.root;

public class Constants {
    public static final String DATABASE_NAME = "GROCERY_DATABASE";
}
