/*
 * Registers OrderPlacedSuccessViewModel with Hilt through two Dagger modules: one adds the view
 * model to a string-keyed ViewModel map, the other adds the same class-name string to a set of
 * keys.
 */
package com.gs.cookieapp.ui.orders.orderplacedsuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderPlacedSuccessViewModel_HiltModules {
  private OrderPlacedSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.orders.orderplacedsuccess.OrderPlacedSuccessViewModel")
    public abstract ViewModel binds(OrderPlacedSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds(), so the set entry and the map entry share one key.
      return "com.gs.cookieapp.ui.orders.orderplacedsuccess.OrderPlacedSuccessViewModel";
    }
  }
}
