/*
 * Dagger factory that yields an ApiInterface by calling the module's providesApiInterface on every
 * get.
 */
package com.evbeno.e_cart.homescreen;

import com.evbeno.e_cart.webservice.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenModule_ProvidesApiInterfaceFactory implements Factory<ApiInterface> {
  private final HomeScreenModule module;

  public HomeScreenModule_ProvidesApiInterfaceFactory(HomeScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    // A null from the module fails here with NullPointerException, since the provider method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providesApiInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiInterface> create(HomeScreenModule module) {
    return new HomeScreenModule_ProvidesApiInterfaceFactory(module);
  }
}
