/*
 * Creates VisitMySiteViewModel for Dagger from a single Preference, taken from its Provider on
 * each get() call and passed through newInstance() to the constructor; create() only wraps the
 * provider.
 */
package com.gs.cookieapp.ui.visitmysite;

import com.gs.cookieapp.data.local.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitMySiteViewModel_Factory implements Factory<VisitMySiteViewModel> {
  private final Provider<Preference> preferenceProvider;

  public VisitMySiteViewModel_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public VisitMySiteViewModel get() {
    // A new view model is built on every call.
    return newInstance(preferenceProvider.get());
  }

  public static VisitMySiteViewModel_Factory create(Provider<Preference> preferenceProvider) {
    return new VisitMySiteViewModel_Factory(preferenceProvider);
  }

  public static VisitMySiteViewModel newInstance(Preference preference) {
    return new VisitMySiteViewModel(preference);
  }
}
