package com.gs.cookieapp.ui.orders.order

import com.gs.cookieapp.ui.components.QuantityType

/**
 * Singleton two-argument function taking a string and QuantityType, ignoring both.
 */
private object NewOrderScreenQtyUpdateIgnored : Function2<String, QuantityType, Unit> {
    override fun invoke(p1: String, p2: QuantityType) {
    }
}
