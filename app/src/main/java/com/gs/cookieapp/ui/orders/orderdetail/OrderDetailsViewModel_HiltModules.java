/*
 * Registers OrderDetailsViewModel under its fully qualified class name in two Dagger
 * multibindings: a String-keyed map of ViewModel through BindsModule, and a String set through
 * KeyModule. Both strings must stay identical so that the set entry names the map key.
 */
package com.gs.cookieapp.ui.orders.orderdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding produces no code of its own. Dagger reads it to add the injected view
     * model to the map under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsViewModel")
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsViewModel";
    }
  }
}
