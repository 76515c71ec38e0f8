/*
 * Builds OrderReviewViewModel for Dagger from five dependencies: the Application, Preference, and
 * the Braintree-token, promotion and place-order use cases. Each arrives as a Provider, stored at
 * construction and asked for a value only inside get(). get() resolves all five and forwards them
 * to newInstance(), which calls the constructor with them in the same order; create() is a static
 * shortcut for the constructor.
 */
package com.gs.cookieapp.ui.orders.orderreview;

import android.app.Application;

import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.usecases.BraintreeTokenUseCase;
import com.gs.cookieapp.data.network.domain.usecases.PlaceOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.PromotionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReviewViewModel_Factory implements Factory<OrderReviewViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<BraintreeTokenUseCase> braintreeTokenUseCaseProvider;

  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public OrderReviewViewModel_Factory(Provider<Application> contextProvider,
      Provider<Preference> preferenceProvider,
      Provider<BraintreeTokenUseCase> braintreeTokenUseCaseProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.braintreeTokenUseCaseProvider = braintreeTokenUseCaseProvider;
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
  }

  @Override
  public OrderReviewViewModel get() {
    // Every call resolves all five providers afresh and constructs a new view model, so two calls
    // give two instances.
    return newInstance(contextProvider.get(), preferenceProvider.get(), braintreeTokenUseCaseProvider.get(), promotionUseCaseProvider.get(), placeOrderUseCaseProvider.get());
  }

  public static OrderReviewViewModel_Factory create(Provider<Application> contextProvider,
      Provider<Preference> preferenceProvider,
      Provider<BraintreeTokenUseCase> braintreeTokenUseCaseProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider) {
    return new OrderReviewViewModel_Factory(contextProvider, preferenceProvider, braintreeTokenUseCaseProvider, promotionUseCaseProvider, placeOrderUseCaseProvider);
  }

  /**
   * Usable without providers by passing the five dependencies directly; their order matches the
   * constructor call below.
   */
  public static OrderReviewViewModel newInstance(Application context, Preference preference,
      BraintreeTokenUseCase braintreeTokenUseCase, PromotionUseCase promotionUseCase,
      PlaceOrderUseCase placeOrderUseCase) {
    return new OrderReviewViewModel(context, preference, braintreeTokenUseCase, promotionUseCase, placeOrderUseCase);
  }
}
