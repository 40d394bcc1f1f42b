/*
 * Dagger component built with HomeScreenModule; its only entry point injects a HomeActivity.
 */
package com.evbeno.e_cart.homescreen;

import dagger.Component;

@Component(modules = {
    HomeScreenModule.class})
public interface HomeActivityComponent {

  void inject(HomeActivity target);
}
