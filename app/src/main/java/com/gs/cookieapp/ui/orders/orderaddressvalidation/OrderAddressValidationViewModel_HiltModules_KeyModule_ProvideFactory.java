/*
 * Exposes the name string from KeyModule as a Dagger Factory, shared as one stateless instance.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAddressValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderAddressValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, so the set never receives a
    // null entry.
    return Preconditions.checkNotNullFromProvides(OrderAddressValidationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating INSTANCE until create first runs, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final OrderAddressValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderAddressValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
