/*
 * Keeps whichever View setView last received and does nothing else.
 */
package com.evbeno.e_cart.helpscreen;

public class HelpActivityPresenter implements HelpActivityMVP.Presenter{
    
    HelpActivityMVP.View view;

    @Override
    public void setView(HelpActivityMVP.View view) {
        this.view = view;
    }
}
