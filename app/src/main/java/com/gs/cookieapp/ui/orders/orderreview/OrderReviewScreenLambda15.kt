/*
 * Invoking this shared zero-argument callback returns at once, changing nothing.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda15 : Function0<Unit> {
  override fun invoke() {
  }
}
