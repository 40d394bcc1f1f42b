/*
 * Wraps the module's auth method as a provider. Each get calls the module again and rejects a null
 * result with a NullPointerException carrying the message below.
 */
package com.evbeno.e_cart.settings;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingActivityModule_ProvidesFirebaseAuthFactory
    implements Factory<FirebaseAuth> {
  private final SettingActivityModule module;

  public SettingActivityModule_ProvidesFirebaseAuthFactory(SettingActivityModule module) {
    // This is checked only when assertions are enabled, so a null module can otherwise slip
    // through until get is called.
    assert module != null;
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return Preconditions.checkNotNull(
        module.providesFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAuth> create(SettingActivityModule module) {
    return new SettingActivityModule_ProvidesFirebaseAuthFactory(module);
  }
}
