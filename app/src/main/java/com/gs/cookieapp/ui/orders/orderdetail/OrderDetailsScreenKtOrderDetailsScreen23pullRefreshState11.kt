/*
 * Wraps a Boolean reload callback as a no-argument function whose every call passes true.
 */
package com.gs.cookieapp.ui.orders.orderdetail

internal class OrderDetailsScreenKtOrderDetailsScreen23pullRefreshState11(
  private val onReloadOrderDetails: (Boolean) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    onReloadOrderDetails(true)
  }
}
