/*
 * Produces Cookies from an Android Context and a Gson instance, both fetched from providers when
 * get() runs and handed to Module.INSTANCE.provideCookies. The Cookies type it returns is the
 * input that the CookiesData factory in this package expects.
 */
package com.gs.cookieapp.di;

import android.content.Context;

import com.google.gson.Gson;
import com.gs.cookieapp.data.network.domain.model.Cookies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideCookiesFactory implements Factory<Cookies> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public Module_ProvideCookiesFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Cookies get() {
    // Context is resolved before Gson, matching the parameter order of the module method.
    return provideCookies(contextProvider.get(), gsonProvider.get());
  }

  public static Module_ProvideCookiesFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new Module_ProvideCookiesFactory(contextProvider, gsonProvider);
  }

  public static Cookies provideCookies(Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(Module.INSTANCE.provideCookies(context, gson));
  }
}
