/*
 * A string-accepting callback that performs no work when it is invoked.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda5 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
