/*
 * Supplies the Analytics object from Module.INSTANCE.provideFirebaseAnalyticManager. It has no
 * dependencies, so create() returns one shared factory instance to every caller.
 */
package com.gs.cookieapp.di;

import com.gs.cookieapp.data.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideFirebaseAnalyticManagerFactory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return provideFirebaseAnalyticManager();
  }

  public static Module_ProvideFirebaseAnalyticManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Analytics provideFirebaseAnalyticManager() {
    // Each call reaches the module again, and whether a new Analytics comes back is decided by
    // Module.
    return Preconditions.checkNotNullFromProvides(Module.INSTANCE.provideFirebaseAnalyticManager());
  }

  private static final class InstanceHolder {
    private static final Module_ProvideFirebaseAnalyticManagerFactory INSTANCE = new Module_ProvideFirebaseAnalyticManagerFactory();
  }
}
