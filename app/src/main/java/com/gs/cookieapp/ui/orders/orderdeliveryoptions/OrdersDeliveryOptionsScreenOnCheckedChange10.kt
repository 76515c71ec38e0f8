/*
 * Singleton Boolean callback whose invoke ignores the checked flag and returns without any effect.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

object OrdersDeliveryOptionsScreenOnCheckedChange10 : Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
  }
}
