/*
 * Provides the VisitMySiteViewModel key string through a Dagger Factory; get() and provide()
 * return the same value, and create() always returns one shared instance.
 */
package com.gs.cookieapp.ui.visitmysite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitMySiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitMySiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisitMySiteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by a create() call.
     */
    private static final VisitMySiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitMySiteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
