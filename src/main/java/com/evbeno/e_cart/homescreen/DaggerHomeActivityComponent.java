package com.evbeno.e_cart.homescreen;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Component for the home screen; it holds no state and no module instance.
 */
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  private DaggerHomeActivityComponent(Builder builder) {  assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), since the builder needs no module.
   */
  public static HomeActivityComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(HomeActivity target) {
    // HomeActivity has no injected members here, so injection does nothing.
    MembersInjectors.<HomeActivity>noOp().injectMembers(target);
  }

  public static final class Builder {
    private Builder() {}

    public HomeActivityComponent build() {
      return new DaggerHomeActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder homeScreenModule(HomeScreenModule homeScreenModule) {
      // A null module is still rejected, but the module is then dropped and has no effect.
      Preconditions.checkNotNull(homeScreenModule);
      return this;
    }
  }
}
