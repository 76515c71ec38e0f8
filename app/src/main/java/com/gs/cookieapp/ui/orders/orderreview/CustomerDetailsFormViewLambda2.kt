/*
 * Takes a string argument and ignores it; calling it has no effect.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda2 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
