/*
 * A single shared callback that takes no arguments and does nothing.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
