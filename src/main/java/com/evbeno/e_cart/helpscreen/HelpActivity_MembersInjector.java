/*
 * Performs Dagger member injection for HelpActivity by calling its @Inject-annotated onCreate with
 * a Bundle taken from a provider. The instance form keeps one provider from construction, while
 * the static injectOnCreate takes a provider on each call.
 */
package com.evbeno.e_cart.helpscreen;

import android.os.Bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<Bundle> savedInstanceStateProvider;

  public HelpActivity_MembersInjector(Provider<Bundle> savedInstanceStateProvider) {
    assert savedInstanceStateProvider != null;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<Bundle> savedInstanceStateProvider) {
    return new HelpActivity_MembersInjector(savedInstanceStateProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // A null target is rejected here with NullPointerException before onCreate can be reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so onCreate gets whatever Bundle it returns
    // at that moment.
    instance.onCreate(savedInstanceStateProvider.get());
  }

  public static void injectOnCreate(HelpActivity instance, Provider<Bundle> savedInstanceStateProvider) {
    instance.onCreate(savedInstanceStateProvider.get());
  }
}
