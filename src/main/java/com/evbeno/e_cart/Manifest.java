/*
 * Holds one permission name as a string constant for other code to reference.
 */
package com.evbeno.e_cart;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.evbeno.e_cart.permission.C2D_MESSAGE";
    }
}
