/*
 * Declares the hook that injects dependencies into a MainActivity.
 */
package com.gs.cookieapp.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
