/*
 * Derives a CookiesData from a Cookies value. get() resolves the Cookies provider and passes the
 * result to Module.INSTANCE.provideCookiesData, while the static provideCookiesData does the same
 * step for callers that already hold a Cookies.
 */
package com.gs.cookieapp.di;

import com.gs.cookieapp.data.network.domain.model.Cookies;
import com.gs.cookieapp.data.network.domain.model.CookiesData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideCookiesDataFactory implements Factory<CookiesData> {
  private final Provider<Cookies> cookiesProvider;

  public Module_ProvideCookiesDataFactory(Provider<Cookies> cookiesProvider) {
    this.cookiesProvider = cookiesProvider;
  }

  @Override
  public CookiesData get() {
    return provideCookiesData(cookiesProvider.get());
  }

  public static Module_ProvideCookiesDataFactory create(Provider<Cookies> cookiesProvider) {
    return new Module_ProvideCookiesDataFactory(cookiesProvider);
  }

  public static CookiesData provideCookiesData(Cookies cookies) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(Module.INSTANCE.provideCookiesData(cookies));
  }
}
