/*
 * Takes one string and drops it; invocation has no effect.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda10 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
