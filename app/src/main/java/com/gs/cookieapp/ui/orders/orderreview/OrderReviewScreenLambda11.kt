/*
 * A single-instance callback that ignores the string it is given.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda11 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
