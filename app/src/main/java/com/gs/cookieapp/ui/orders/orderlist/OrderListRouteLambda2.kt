/*
 * A single shared no-argument callback whose invoke does nothing and returns Unit.
 */
package com.gs.cookieapp.ui.orders.orderlist

internal object OrderListRouteLambda2 : () -> Unit {
	override fun invoke() = Unit
}
