/*
 * Receives one string and returns without reading or storing it.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda4 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
