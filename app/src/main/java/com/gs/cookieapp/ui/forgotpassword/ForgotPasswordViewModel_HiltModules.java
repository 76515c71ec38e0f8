/*
 * Registers ForgotPasswordViewModel with Dagger through two modules: BindsModule adds it to a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class name
 * to a set of strings.
 */
package com.gs.cookieapp.ui.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must stay identical to the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gs.cookieapp.ui.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
