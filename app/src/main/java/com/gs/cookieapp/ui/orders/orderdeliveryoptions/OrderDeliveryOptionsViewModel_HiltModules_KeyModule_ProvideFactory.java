/*
 * Exposes KeyModule's class-name string as a Dagger Factory of String. The factory keeps no state,
 * so one shared instance is handed out.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. The module returns a
    // constant, so this check always passes.
    return Preconditions.checkNotNullFromProvides(OrderDeliveryOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create() first reads it, and the JVM runs
   * that class initialization only once.
   */
  private static final class InstanceHolder {
    private static final OrderDeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
