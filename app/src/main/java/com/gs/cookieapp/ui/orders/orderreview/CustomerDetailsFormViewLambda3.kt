/*
 * A single-instance string callback whose body is empty, so it does nothing.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda3 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
