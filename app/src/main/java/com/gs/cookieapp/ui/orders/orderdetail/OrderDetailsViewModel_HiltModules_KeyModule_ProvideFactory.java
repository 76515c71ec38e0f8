/*
 * Wraps KeyModule.provide for OrderDetailsViewModel as a stateless Factory of String, and shares a
 * single instance of that factory.
 */
package com.gs.cookieapp.ui.orders.orderdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check on a @Provides result always succeeds here, because the module returns a
    // string constant.
    return Preconditions.checkNotNullFromProvides(OrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization of the nested class creates the instance lazily on the first create() call, and
   * the JVM does this once.
   */
  private static final class InstanceHolder {
    private static final OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
