/*
 * Builds OrderAddressValidationViewModel instances for Dagger from providers of the Application,
 * the preference store and an address validation use case. The providers are stored untouched
 * until get, which resolves each one and passes the values to newInstance, which calls the view
 * model constructor.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation;

import android.app.Application;

import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.usecases.ValidateAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAddressValidationViewModel_Factory implements Factory<OrderAddressValidationViewModel> {
  /**
   * Supplies the Application object that the view model receives as its context parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ValidateAddressUseCase> validateAddressUseCaseProvider;

  public OrderAddressValidationViewModel_Factory(Provider<Application> contextProvider,
      Provider<Preference> preferenceProvider,
      Provider<ValidateAddressUseCase> validateAddressUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.validateAddressUseCaseProvider = validateAddressUseCaseProvider;
  }

  @Override
  public OrderAddressValidationViewModel get() {
    // Each call resolves all three providers and builds a new view model, with arguments in the
    // order context, preference, use case.
    return newInstance(contextProvider.get(), preferenceProvider.get(), validateAddressUseCaseProvider.get());
  }

  public static OrderAddressValidationViewModel_Factory create(
      Provider<Application> contextProvider, Provider<Preference> preferenceProvider,
      Provider<ValidateAddressUseCase> validateAddressUseCaseProvider) {
    return new OrderAddressValidationViewModel_Factory(contextProvider, preferenceProvider, validateAddressUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved values.
   */
  public static OrderAddressValidationViewModel newInstance(Application context,
      Preference preference, ValidateAddressUseCase vauc) {
    return new OrderAddressValidationViewModel(context, preference, vauc);
  }
}
