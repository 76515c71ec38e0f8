/*
 * Accepts three strings and discards all of them; calling does nothing.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda16 : Function3<String, String, String, Unit> {
  override fun invoke(first: String, second: String, third: String) {
  }
}
