/*
 * Singleton no-argument click callback whose invoke returns immediately and changes nothing.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

object OrdersDeliveryOptionsScreenOnClick1 : Function0<Unit> {
  override fun invoke() {
  }
}
