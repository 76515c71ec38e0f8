/*
 * Builds OrderPlacedSuccessViewModel instances for Dagger from an Application and a Preference,
 * each fetched from its Provider only when get() runs. create() wraps the two providers in a
 * factory, and newInstance() is the direct constructor call that get() delegates to.
 */
package com.gs.cookieapp.ui.orders.orderplacedsuccess;

import android.app.Application;

import com.gs.cookieapp.data.local.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPlacedSuccessViewModel_Factory implements Factory<OrderPlacedSuccessViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<Preference> preferenceProvider;

  public OrderPlacedSuccessViewModel_Factory(Provider<Application> contextProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OrderPlacedSuccessViewModel get() {
    // Both providers are queried on every call and a new view model is constructed each time, so
    // repeated calls yield distinct instances.
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  public static OrderPlacedSuccessViewModel_Factory create(Provider<Application> contextProvider,
      Provider<Preference> preferenceProvider) {
    return new OrderPlacedSuccessViewModel_Factory(contextProvider, preferenceProvider);
  }

  public static OrderPlacedSuccessViewModel newInstance(Application context, Preference preference) {
    return new OrderPlacedSuccessViewModel(context, preference);
  }
}
