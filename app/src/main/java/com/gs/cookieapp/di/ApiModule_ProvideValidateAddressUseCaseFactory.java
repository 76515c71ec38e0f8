/*
 * Builds a ValidateAddressUseCase from a ValidateAddressRepository supplied by a provider. This
 * completes the chain from Retrofit to ValidateAddressApi to repository to use case that runs
 * through the neighbouring ApiModule factories. create() wires the provider once, and get()
 * resolves the repository and passes it to ApiModule.INSTANCE.provideValidateAddressUseCase.
 */
package com.gs.cookieapp.di;

import com.gs.cookieapp.data.network.domain.repositories.ValidateAddressRepository;
import com.gs.cookieapp.data.network.domain.usecases.ValidateAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideValidateAddressUseCaseFactory implements Factory<ValidateAddressUseCase> {
  private final Provider<ValidateAddressRepository> validateAddressRepositoryProvider;

  public ApiModule_ProvideValidateAddressUseCaseFactory(
      Provider<ValidateAddressRepository> validateAddressRepositoryProvider) {
    this.validateAddressRepositoryProvider = validateAddressRepositoryProvider;
  }

  @Override
  public ValidateAddressUseCase get() {
    return provideValidateAddressUseCase(validateAddressRepositoryProvider.get());
  }

  public static ApiModule_ProvideValidateAddressUseCaseFactory create(
      Provider<ValidateAddressRepository> validateAddressRepositoryProvider) {
    return new ApiModule_ProvideValidateAddressUseCaseFactory(validateAddressRepositoryProvider);
  }

  public static ValidateAddressUseCase provideValidateAddressUseCase(
      ValidateAddressRepository validateAddressRepository) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // class that receives the use case.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideValidateAddressUseCase(validateAddressRepository));
  }
}
