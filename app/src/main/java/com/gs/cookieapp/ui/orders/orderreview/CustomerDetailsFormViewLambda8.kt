/*
 * Accepts a string value and discards it without any side effect.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda8 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
