/*
 * Builds an OrderDeliveryOptionsViewModel from five dependencies that arrive through javax.inject
 * Providers. The constructor and the static create method both store the five providers unchanged.
 * Each get() call asks every provider for a value and passes the results, in constructor order, to
 * the static newInstance, which calls the view model's constructor. newInstance can also be called
 * directly by code that already holds the dependencies and has no providers.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions;

import android.app.Application;

import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.usecases.BoothsUseCase;
import com.gs.cookieapp.data.network.domain.usecases.DeliveryOptionsUseCase;
import com.gs.cookieapp.data.network.domain.usecases.PromotionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDeliveryOptionsViewModel_Factory implements Factory<OrderDeliveryOptionsViewModel> {
  /**
   * Providers are stored rather than resolved here, so no dependency is fetched until get() runs.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<DeliveryOptionsUseCase> deliveryOptionsUseCaseProvider;

  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  private final Provider<BoothsUseCase> boothsUseCaseProvider;

  public OrderDeliveryOptionsViewModel_Factory(Provider<Application> contextProvider,
      Provider<Preference> preferenceProvider,
      Provider<DeliveryOptionsUseCase> deliveryOptionsUseCaseProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<BoothsUseCase> boothsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.deliveryOptionsUseCaseProvider = deliveryOptionsUseCaseProvider;
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.boothsUseCaseProvider = boothsUseCaseProvider;
  }

  @Override
  public OrderDeliveryOptionsViewModel get() {
    // Each call creates a new view model. Whether the five dependencies are shared between calls
    // depends on how each provider is scoped, not on this class.
    return newInstance(contextProvider.get(), preferenceProvider.get(), deliveryOptionsUseCaseProvider.get(), promotionUseCaseProvider.get(), boothsUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, through a static entry point; the argument order is
   * identical.
   */
  public static OrderDeliveryOptionsViewModel_Factory create(
      Provider<Application> contextProvider, Provider<Preference> preferenceProvider,
      Provider<DeliveryOptionsUseCase> deliveryOptionsUseCaseProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<BoothsUseCase> boothsUseCaseProvider) {
    return new OrderDeliveryOptionsViewModel_Factory(contextProvider, preferenceProvider, deliveryOptionsUseCaseProvider, promotionUseCaseProvider, boothsUseCaseProvider);
  }

  /**
   * Arguments pass straight through in the view model constructor's order without any null check,
   * so whatever the providers returned reaches the view model unchanged.
   */
  public static OrderDeliveryOptionsViewModel newInstance(Application context,
      Preference preference, DeliveryOptionsUseCase douc, PromotionUseCase puc, BoothsUseCase buc) {
    return new OrderDeliveryOptionsViewModel(context, preference, douc, puc, buc);
  }
}
