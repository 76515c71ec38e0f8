/*
 * Builds OrderViewModel instances for Dagger from five providers, two of which supply
 * insertion-ordered sets of cookie code strings. The constructor and create only keep the
 * providers; get resolves each one and passes the values to newInstance, which calls the
 * OrderViewModel constructor.
 */
package com.gs.cookieapp.ui.orders.order;

import com.gs.cookieapp.data.analytics.Analytics;
import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.usecases.OrderFormUseCase;

import dagger.internal.Factory;

import java.util.LinkedHashSet;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This field and the next share the type Provider<LinkedHashSet<String>>, so type checking
   * cannot tell them apart; their position in every constructor and call here alone decides which
   * set reaches which constructor parameter.
   */
  private final Provider<LinkedHashSet<String>> abcBakerCookieCodesProvider;

  private final Provider<LinkedHashSet<String>> lbbBakerCookieCodesProvider;

  private final Provider<OrderFormUseCase> orderFormUseCaseProvider;

  public OrderViewModel_Factory(Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LinkedHashSet<String>> abcBakerCookieCodesProvider,
      Provider<LinkedHashSet<String>> lbbBakerCookieCodesProvider,
      Provider<OrderFormUseCase> orderFormUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.abcBakerCookieCodesProvider = abcBakerCookieCodesProvider;
    this.lbbBakerCookieCodesProvider = lbbBakerCookieCodesProvider;
    this.orderFormUseCaseProvider = orderFormUseCaseProvider;
  }

  @Override
  public OrderViewModel get() {
    // Each call resolves all five providers and builds a separate OrderViewModel, passing the
    // arguments in constructor order.
    return newInstance(preferenceProvider.get(), analyticsProvider.get(), abcBakerCookieCodesProvider.get(), lbbBakerCookieCodesProvider.get(), orderFormUseCaseProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LinkedHashSet<String>> abcBakerCookieCodesProvider,
      Provider<LinkedHashSet<String>> lbbBakerCookieCodesProvider,
      Provider<OrderFormUseCase> orderFormUseCaseProvider) {
    return new OrderViewModel_Factory(preferenceProvider, analyticsProvider, abcBakerCookieCodesProvider, lbbBakerCookieCodesProvider, orderFormUseCaseProvider);
  }

  /**
   * Passes both code sets through as the same references it receives, so an empty set reaches the
   * view model unchanged.
   */
  public static OrderViewModel newInstance(Preference preference, Analytics analytics,
      LinkedHashSet<String> abcBakerCookieCodes, LinkedHashSet<String> lbbBakerCookieCodes,
      OrderFormUseCase ofuc) {
    return new OrderViewModel(preference, analytics, abcBakerCookieCodes, lbbBakerCookieCodes, ofuc);
  }
}
