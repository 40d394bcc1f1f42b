/*
 * Supplies a presenter by passing the context provider's value to the module on each get. Because
 * the module constructs a new presenter every time, each call yields a separate instance.
 */
package com.evbeno.e_cart.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityModule_ProvidesPresenterFactory
    implements Factory<SettingActivityPresenter> {
  private final SettingActivityModule module;

  private final Provider<Context> contextProvider;

  public SettingActivityModule_ProvidesPresenterFactory(
      SettingActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingActivityPresenter get() {
    // The context provider returns the module's own context, so every presenter built here shares
    // the context that was given to the module.
    return Preconditions.checkNotNull(
        module.providesPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingActivityPresenter> create(
      SettingActivityModule module, Provider<Context> contextProvider) {
    return new SettingActivityModule_ProvidesPresenterFactory(module, contextProvider);
  }
}
