/*
 * Quantity callback that takes a Double and ignores it; its single instance is shared.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

internal object DetailsQuantityNoOp : (Double) -> Unit {
    override fun invoke(p1: Double) = Unit
}
