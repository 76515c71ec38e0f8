/*
 * Contributes OrderAddressValidationViewModel to Dagger multibindings: BindsModule puts it into a
 * String-keyed map of ViewModel bindings, and KeyModule puts the same fully qualified name into a
 * set of strings.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderAddressValidationViewModel_HiltModules {
  private OrderAddressValidationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must stay character-for-character identical to the string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationViewModel")
    public abstract ViewModel binds(OrderAddressValidationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationViewModel";
    }
  }
}
