/*
 * Fills MainActivity's preference and cookiesData fields after the activity exists, because
 * Android constructs activities rather than Dagger. create() captures the two providers.
 * injectMembers resolves each one and writes it through the static setters.
 */
package com.gs.cookieapp.ui;

import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.model.CookiesData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<CookiesData> cookiesDataProvider;

  public MainActivity_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<CookiesData> cookiesDataProvider) {
    this.preferenceProvider = preferenceProvider;
    this.cookiesDataProvider = cookiesDataProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Preference> preferenceProvider,
      Provider<CookiesData> cookiesDataProvider) {
    return new MainActivity_MembersInjector(preferenceProvider, cookiesDataProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Preference is set before cookiesData, and each is resolved from its provider at injection
    // time.
    injectPreference(instance, preferenceProvider.get());
    injectCookiesData(instance, cookiesDataProvider.get());
  }

  public static void injectPreference(MainActivity instance, Preference preference) {
    // These direct field writes need the fields to be non-private and visible from this package.
    instance.preference = preference;
  }

  public static void injectCookiesData(MainActivity instance, CookiesData cookiesData) {
    instance.cookiesData = cookiesData;
  }
}
