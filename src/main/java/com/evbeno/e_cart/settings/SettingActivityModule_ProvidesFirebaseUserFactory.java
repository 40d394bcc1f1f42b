/*
 * Supplies the current user by asking the auth provider for an instance on each get and passing it
 * to the module. As a result, the user is read fresh on every call rather than held.
 */
package com.evbeno.e_cart.settings;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityModule_ProvidesFirebaseUserFactory
    implements Factory<FirebaseUser> {
  private final SettingActivityModule module;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public SettingActivityModule_ProvidesFirebaseUserFactory(
      SettingActivityModule module, Provider<FirebaseAuth> firebaseAuthProvider) {
    assert module != null;
    this.module = module;
    assert firebaseAuthProvider != null;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FirebaseUser get() {
    // With nobody signed in the module returns null and this throws NullPointerException, which,
    // raised during injection, stops the settings screen's onCreate.
    return Preconditions.checkNotNull(
        module.providesFirebaseUser(firebaseAuthProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseUser> create(
      SettingActivityModule module, Provider<FirebaseAuth> firebaseAuthProvider) {
    return new SettingActivityModule_ProvidesFirebaseUserFactory(module, firebaseAuthProvider);
  }
}
