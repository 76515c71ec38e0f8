/*
 * A no-argument object callback that does nothing when invoked.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda14 : Function0<Unit> {
  override fun invoke() {
  }
}
