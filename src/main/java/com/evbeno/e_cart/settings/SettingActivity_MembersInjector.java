/*
 * Fills SettingActivity's presenter and user fields from two providers. The instance method sets
 * both fields and rejects a null activity, while the static helpers each set one field. Every call
 * takes new values from the providers, so injecting twice replaces both fields.
 */
package com.evbeno.e_cart.settings;

import com.google.firebase.auth.FirebaseUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingActivityPresenter> settingActivityPresenterProvider;

  private final Provider<FirebaseUser> userProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingActivityPresenter> settingActivityPresenterProvider,
      Provider<FirebaseUser> userProvider) {
    assert settingActivityPresenterProvider != null;
    this.settingActivityPresenterProvider = settingActivityPresenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingActivityPresenter> settingActivityPresenterProvider,
      Provider<FirebaseUser> userProvider) {
    return new SettingActivity_MembersInjector(settingActivityPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so in SettingActivity they must stay non-private and in
    // this package.
    instance.settingActivityPresenter = settingActivityPresenterProvider.get();
    instance.user = userProvider.get();
  }

  public static void injectSettingActivityPresenter(
      SettingActivity instance,
      Provider<SettingActivityPresenter> settingActivityPresenterProvider) {
    instance.settingActivityPresenter = settingActivityPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null.
   */
  public static void injectUser(SettingActivity instance, Provider<FirebaseUser> userProvider) {
    instance.user = userProvider.get();
  }
}
