/*
 * Two-argument selection callback that receives booth details and an index, then discards both
 * without acting on them.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import com.gs.cookieapp.data.network.domain.model.BoothDetails

object GiveCookiesToCustomerNowOnBoothSelected : Function2<BoothDetails, Int, Unit> {
  override fun invoke(boothDetails: BoothDetails, index: Int) {
  }
}
