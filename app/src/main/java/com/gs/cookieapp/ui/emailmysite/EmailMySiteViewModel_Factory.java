/*
 * Constructs EmailMySiteViewModel from a Preference and an EmailMySiteUseCase. create() stores
 * both providers, and get() resolves them and calls newInstance, which invokes the constructor. A
 * change to that constructor's parameters must therefore be mirrored in newInstance and in the
 * providers held here.
 */
package com.gs.cookieapp.ui.emailmysite;

import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.usecases.EmailMySiteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailMySiteViewModel_Factory implements Factory<EmailMySiteViewModel> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<EmailMySiteUseCase> emailMySiteUseCaseProvider;

  public EmailMySiteViewModel_Factory(Provider<Preference> preferenceProvider,
      Provider<EmailMySiteUseCase> emailMySiteUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.emailMySiteUseCaseProvider = emailMySiteUseCaseProvider;
  }

  @Override
  public EmailMySiteViewModel get() {
    // There is no null check here, unlike the module factories, so a null from either provider
    // reaches the constructor.
    return newInstance(preferenceProvider.get(), emailMySiteUseCaseProvider.get());
  }

  public static EmailMySiteViewModel_Factory create(Provider<Preference> preferenceProvider,
      Provider<EmailMySiteUseCase> emailMySiteUseCaseProvider) {
    return new EmailMySiteViewModel_Factory(preferenceProvider, emailMySiteUseCaseProvider);
  }

  public static EmailMySiteViewModel newInstance(Preference preference,
      EmailMySiteUseCase emailMySiteUseCase) {
    return new EmailMySiteViewModel(preference, emailMySiteUseCase);
  }
}
