/*
 * Pairs an empty View role with a Presenter that is handed its View.
 */
package com.evbeno.e_cart.helpscreen;

public interface HelpActivityMVP {

    public interface View{

    }

    public interface Presenter{

        public void setView(View view);
    }
}
