/*
 * One shared string callback whose call leaves everything unchanged.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewScreenLambda13 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
