/*
 * Ignores its single string argument; each call returns immediately with Unit.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda6 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
