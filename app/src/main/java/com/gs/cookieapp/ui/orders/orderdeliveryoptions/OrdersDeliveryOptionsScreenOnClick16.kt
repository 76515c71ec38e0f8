/*
 * Singleton no-argument click callback; invoke does nothing, so any number of calls has no effect.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

object OrdersDeliveryOptionsScreenOnClick16 : Function0<Unit> {
  override fun invoke() {
  }
}
