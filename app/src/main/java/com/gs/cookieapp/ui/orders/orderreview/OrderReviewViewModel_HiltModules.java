/*
 * Registers OrderReviewViewModel with Hilt: BindsModule puts it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.gs.cookieapp.ui.orders.orderreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderReviewViewModel_HiltModules {
  private OrderReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gs.cookieapp.ui.orders.orderreview.OrderReviewViewModel")
    public abstract ViewModel binds(OrderReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on binds() so the set entry and the map entry line up.
      return "com.gs.cookieapp.ui.orders.orderreview.OrderReviewViewModel";
    }
  }
}
