/*
 * Builds LoginViewModel instances for Dagger from four providers: analytics, preferences, a login
 * use case and a user-data use case. Providers are only stored at construction; get resolves each
 * one and hands the values to newInstance, which calls the LoginViewModel constructor.
 */
package com.gs.cookieapp.ui.login;

import com.gs.cookieapp.data.analytics.Analytics;
import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.usecases.LoginUseCase;
import com.gs.cookieapp.data.network.domain.usecases.UserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public LoginViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Preference> preferenceProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves all four providers on every call, so each call yields a separate LoginViewModel;
    // the argument order must match the constructor.
    return newInstance(analyticsProvider.get(), preferenceProvider.get(), loginUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  /**
   * Returns a new factory over the given providers on every call.
   */
  public static LoginViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Preference> preferenceProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new LoginViewModel_Factory(analyticsProvider, preferenceProvider, loginUseCaseProvider, userDataUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies.
   */
  public static LoginViewModel newInstance(Analytics analytics, Preference preference,
      LoginUseCase luc, UserDataUseCase uduc) {
    return new LoginViewModel(analytics, preference, luc, uduc);
  }
}
