/*
 * Registers OrderDeliveryOptionsViewModel with Dagger multibindings, using its fully qualified
 * class name as the key. BindsModule puts the injected instance into a String-keyed map of
 * ViewModel, and KeyModule adds the same name to a String set. The two strings are kept identical
 * so that the set entry matches the map key.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDeliveryOptionsViewModel_HiltModules {
  private OrderDeliveryOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrderDeliveryOptionsViewModel")
    public abstract ViewModel binds(OrderDeliveryOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrderDeliveryOptionsViewModel";
    }
  }
}
