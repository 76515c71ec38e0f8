/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's name string, with one lazily
 * created factory instance shared through the holder class.
 */
package com.gs.cookieapp.ui.emailmysite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailMySiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailMySiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a constant, so this null check cannot fail as written.
    return Preconditions.checkNotNullFromProvides(EmailMySiteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmailMySiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailMySiteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
