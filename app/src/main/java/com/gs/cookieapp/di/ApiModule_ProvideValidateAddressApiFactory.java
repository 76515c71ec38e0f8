/*
 * Supplies a ValidateAddressApi to Dagger. It pulls a Retrofit from the injected provider and
 * hands it to ApiModule.INSTANCE.provideValidateAddressApi; the static provideValidateAddressApi
 * does the same step for callers that already hold a Retrofit.
 */
package com.gs.cookieapp.di;

import com.gs.cookieapp.data.network.api.ValidateAddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideValidateAddressApiFactory implements Factory<ValidateAddressApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideValidateAddressApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValidateAddressApi get() {
    // Retrofit is resolved again on each call and this factory caches nothing, so any reuse
    // depends on the provider passed in.
    return provideValidateAddressApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideValidateAddressApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideValidateAddressApiFactory(retrofitProvider);
  }

  public static ValidateAddressApi provideValidateAddressApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideValidateAddressApi(retrofit));
  }
}
