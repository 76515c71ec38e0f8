/*
 * Registers VisitMySiteViewModel with Hilt via two modules: a binding into a ViewModel map under
 * its class-name key, and a contribution of that same name to a string set.
 */
package com.gs.cookieapp.ui.visitmysite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitMySiteViewModel_HiltModules {
  private VisitMySiteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.visitmysite.VisitMySiteViewModel")
    public abstract ViewModel binds(VisitMySiteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds() character for character.
      return "com.gs.cookieapp.ui.visitmysite.VisitMySiteViewModel";
    }
  }
}
