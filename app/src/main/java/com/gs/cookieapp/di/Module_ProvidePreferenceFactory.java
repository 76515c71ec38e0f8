/*
 * Creates the Preference object from SharedPreferences and Gson, both resolved from providers on
 * each get() call and passed to Module.INSTANCE.providePreference. Preference is the type that
 * MainActivity_MembersInjector and EmailMySiteViewModel_Factory take providers for. A null from
 * the module fails here with a NullPointerException.
 */
package com.gs.cookieapp.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.gs.cookieapp.data.local.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvidePreferenceFactory implements Factory<Preference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public Module_ProvidePreferenceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference get() {
    return providePreference(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static Module_ProvidePreferenceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new Module_ProvidePreferenceFactory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * With this static form, callers that already hold SharedPreferences and Gson can skip the
   * providers.
   */
  public static Preference providePreference(SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(Module.INSTANCE.providePreference(sharedPreferences, gson));
  }
}
