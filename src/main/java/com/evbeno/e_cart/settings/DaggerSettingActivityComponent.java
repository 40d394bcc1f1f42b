/*
 * Builds the object graph for the settings screen. The builder takes a required
 * SettingActivityModule, and initialize wires one factory per provides method so that each
 * provider pulls its inputs from the ones created before it. inject then hands the presenter and
 * the signed-in user to the activity. No instance is cached, so every inject call asks the module
 * for a new presenter and reads the current user again.
 */
package com.evbeno.e_cart.settings;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingActivityComponent implements SettingActivityComponent {
  private Provider<Context> providesContextProvider;

  private Provider<SettingActivityPresenter> providesPresenterProvider;

  private Provider<FirebaseAuth> providesFirebaseAuthProvider;

  private Provider<FirebaseUser> providesFirebaseUserProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is created first because the presenter factory below reads from it, just as the auth
    // provider must exist before the user factory.
    this.providesContextProvider =
        SettingActivityModule_ProvidesContextFactory.create(builder.settingActivityModule);

    this.providesPresenterProvider =
        SettingActivityModule_ProvidesPresenterFactory.create(
            builder.settingActivityModule, providesContextProvider);

    this.providesFirebaseAuthProvider =
        SettingActivityModule_ProvidesFirebaseAuthFactory.create(builder.settingActivityModule);

    // The user is read through the auth provider, so a null current user makes injection throw.
    this.providesFirebaseUserProvider =
        SettingActivityModule_ProvidesFirebaseUserFactory.create(
            builder.settingActivityModule, providesFirebaseAuthProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            providesPresenterProvider, providesFirebaseUserProvider);
  }

  @Override
  public void inject(SettingActivity target) {
    settingActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private SettingActivityModule settingActivityModule;

    private Builder() {}

    public SettingActivityComponent build() {
      // The module carries the activity context and has no default, so building without one fails
      // here rather than during injection.
      if (settingActivityModule == null) {
        throw new IllegalStateException(
            SettingActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingActivityComponent(this);
    }

    public Builder settingActivityModule(SettingActivityModule settingActivityModule) {
      // A null module throws at once, so the check in build only catches a module that was never
      // set.
      this.settingActivityModule = Preconditions.checkNotNull(settingActivityModule);
      return this;
    }
  }
}
