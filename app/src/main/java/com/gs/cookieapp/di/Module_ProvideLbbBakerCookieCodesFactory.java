/*
 * Has the same shape as the Abc codes factory but reads
 * Module.INSTANCE.provideLbbBakerCookieCodes, supplying an insertion-ordered set of code strings
 * with no duplicates.
 */
package com.gs.cookieapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.LinkedHashSet;

public final class Module_ProvideLbbBakerCookieCodesFactory implements Factory<LinkedHashSet<String>> {
  @Override
  public LinkedHashSet<String> get() {
    return provideLbbBakerCookieCodes();
  }

  public static Module_ProvideLbbBakerCookieCodesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkedHashSet<String> provideLbbBakerCookieCodes() {
    // get() and this static method share one path, so both go through the same null check.
    return Preconditions.checkNotNullFromProvides(Module.INSTANCE.provideLbbBakerCookieCodes());
  }

  private static final class InstanceHolder {
    private static final Module_ProvideLbbBakerCookieCodesFactory INSTANCE = new Module_ProvideLbbBakerCookieCodesFactory();
  }
}
