/*
 * Contributes LoginViewModel to Dagger multibindings: BindsModule puts it into a String-keyed map
 * of ViewModel bindings, and KeyModule puts the same fully qualified name into a set of strings.
 */
package com.gs.cookieapp.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must match the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gs.cookieapp.ui.login.LoginViewModel";
    }
  }
}
