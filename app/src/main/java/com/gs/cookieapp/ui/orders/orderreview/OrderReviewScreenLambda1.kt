/*
 * A shared zero-argument callback; calling it performs no action whatsoever.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
