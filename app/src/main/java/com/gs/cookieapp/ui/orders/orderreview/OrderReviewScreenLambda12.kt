/*
 * Receives a string, does nothing with it, and returns Unit.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda12 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
