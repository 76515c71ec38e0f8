/*
 * A no-argument callback that returns immediately and changes no state.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderEditAndWarningViewLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
