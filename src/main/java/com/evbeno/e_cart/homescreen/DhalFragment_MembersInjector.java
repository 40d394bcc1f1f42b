/*
 * Performs Dagger field injection for DhalFragment, setting its apiInterface from a provider. The
 * instance form holds the provider given at construction, while the static injectApiInterface
 * takes a provider per call.
 */
package com.evbeno.e_cart.homescreen;

import com.evbeno.e_cart.webservice.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DhalFragment_MembersInjector implements MembersInjector<DhalFragment> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public DhalFragment_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
    assert apiInterfaceProvider != null;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<DhalFragment> create(Provider<ApiInterface> apiInterfaceProvider) {
    return new DhalFragment_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(DhalFragment instance) {
    // A null target fails here with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from this package, so apiInterface in DhalFragment must not be
    // private.
    instance.apiInterface = apiInterfaceProvider.get();
  }

  public static void injectApiInterface(DhalFragment instance, Provider<ApiInterface> apiInterfaceProvider) {
    instance.apiInterface = apiInterfaceProvider.get();
  }
}
