/*
 * Accepts one string and discards it, so calling it changes nothing.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda10 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
