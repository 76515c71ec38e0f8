/*
 * Singleton Boolean callback; invoke discards the checked flag and changes no state, matching
 * DeliverInPersonLaterOnCheckedChange1.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

object DeliverInPersonLaterOnCheckedChange2 : Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
  }
}
