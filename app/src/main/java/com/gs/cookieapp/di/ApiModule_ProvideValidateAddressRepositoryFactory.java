/*
 * Turns a ValidateAddressApi from its provider into a ValidateAddressRepository through
 * ApiModule.INSTANCE, the middle step between the API factory and the use-case factory in this
 * package. get() resolves the dependency and then delegates to the static method. There, Dagger's
 * Preconditions check throws a NullPointerException if the module returns null.
 */
package com.gs.cookieapp.di;

import com.gs.cookieapp.data.network.api.ValidateAddressApi;
import com.gs.cookieapp.data.network.domain.repositories.ValidateAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideValidateAddressRepositoryFactory implements Factory<ValidateAddressRepository> {
  private final Provider<ValidateAddressApi> validateAddressApiProvider;

  public ApiModule_ProvideValidateAddressRepositoryFactory(
      Provider<ValidateAddressApi> validateAddressApiProvider) {
    // Holds the provider rather than the API itself, so the API is only resolved when get() runs.
    this.validateAddressApiProvider = validateAddressApiProvider;
  }

  @Override
  public ValidateAddressRepository get() {
    return provideValidateAddressRepository(validateAddressApiProvider.get());
  }

  public static ApiModule_ProvideValidateAddressRepositoryFactory create(
      Provider<ValidateAddressApi> validateAddressApiProvider) {
    return new ApiModule_ProvideValidateAddressRepositoryFactory(validateAddressApiProvider);
  }

  public static ValidateAddressRepository provideValidateAddressRepository(
      ValidateAddressApi validateAddressApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideValidateAddressRepository(validateAddressApi));
  }
}
