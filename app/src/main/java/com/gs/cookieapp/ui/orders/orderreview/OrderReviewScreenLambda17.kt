/*
 * A shared callback without arguments whose body is empty.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda17 : Function0<Unit> {
  override fun invoke() {
  }
}
