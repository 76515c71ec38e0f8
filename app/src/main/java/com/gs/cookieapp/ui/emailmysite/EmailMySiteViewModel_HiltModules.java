/*
 * Registers EmailMySiteViewModel with Hilt under its fully qualified class name. BindsModule adds
 * the view model to a String-keyed map of ViewModel bindings, and KeyModule adds the same name to
 * a String set.
 */
package com.gs.cookieapp.ui.emailmysite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailMySiteViewModel_HiltModules {
  private EmailMySiteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.emailmysite.EmailMySiteViewModel")
    public abstract ViewModel binds(EmailMySiteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so the set entry names the map key.
      return "com.gs.cookieapp.ui.emailmysite.EmailMySiteViewModel";
    }
  }
}
