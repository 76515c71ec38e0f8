/*
 * A string callback with an empty body; invoking it changes no state.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda9 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
