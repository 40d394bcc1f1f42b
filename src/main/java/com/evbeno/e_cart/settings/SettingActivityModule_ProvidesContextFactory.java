/*
 * Supplies a Context to Dagger by calling the module's providesContext on every get. A null result
 * is rejected with a NullPointerException, because the provider method is not marked @Nullable.
 * create is the static entry point that wraps a module in a new factory.
 */
package com.evbeno.e_cart.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that gets the Context held by SettingActivityModule.
 */
public final class SettingActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final SettingActivityModule module;

  public SettingActivityModule_ProvidesContextFactory(SettingActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(SettingActivityModule module) {
    return new SettingActivityModule_ProvidesContextFactory(module);
  }
}
