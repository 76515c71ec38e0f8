/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda11 : Function0<Unit> {
  override fun invoke() {
  }
}
