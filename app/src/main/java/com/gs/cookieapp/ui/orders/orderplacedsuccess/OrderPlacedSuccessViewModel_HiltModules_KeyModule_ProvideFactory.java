/*
 * Supplies the key-set string from KeyModule.provide() as a Dagger Factory; get() and provide()
 * both return it, and create() hands out one shared instance.
 */
package com.gs.cookieapp.ui.orders.orderplacedsuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPlacedSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderPlacedSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; the method here
    // returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(OrderPlacedSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderPlacedSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPlacedSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
