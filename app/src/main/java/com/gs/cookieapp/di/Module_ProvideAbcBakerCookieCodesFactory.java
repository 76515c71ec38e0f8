/*
 * Exposes the string set from Module.INSTANCE.provideAbcBakerCookieCodes as a Dagger factory with
 * no dependencies. As a LinkedHashSet, it holds each code once and keeps insertion order.
 */
package com.gs.cookieapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.LinkedHashSet;

public final class Module_ProvideAbcBakerCookieCodesFactory implements Factory<LinkedHashSet<String>> {
  @Override
  public LinkedHashSet<String> get() {
    return provideAbcBakerCookieCodes();
  }

  public static Module_ProvideAbcBakerCookieCodesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkedHashSet<String> provideAbcBakerCookieCodes() {
    return Preconditions.checkNotNullFromProvides(Module.INSTANCE.provideAbcBakerCookieCodes());
  }

  /**
   * The holder class delays creating the shared factory until create() first runs, and JVM class
   * initialization gives exactly one instance.
   */
  private static final class InstanceHolder {
    private static final Module_ProvideAbcBakerCookieCodesFactory INSTANCE = new Module_ProvideAbcBakerCookieCodesFactory();
  }
}
