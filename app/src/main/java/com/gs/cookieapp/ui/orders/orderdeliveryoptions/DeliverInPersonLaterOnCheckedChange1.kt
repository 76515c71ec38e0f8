/*
 * Singleton Boolean callback; invoke discards the checked flag and changes no state.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

object DeliverInPersonLaterOnCheckedChange1 : Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
  }
}
