/*
 * Declares the graph that fills SettingActivity's injected fields from SettingActivityModule.
 */
package com.evbeno.e_cart.settings;

import dagger.Component;

@Component(modules= SettingActivityModule.class)
public interface SettingActivityComponent {
    void inject(SettingActivity activity);
}
