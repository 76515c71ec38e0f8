/*
 * Zero-argument callback object; each invocation has no effect on state.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda2 : Function0<Unit> {
  override fun invoke() {
  }
}
