/*
 * Wraps a (Boolean) -> Unit reload callback as a no-argument function that calls it with true.
 */
package com.gs.cookieapp.ui.orders.orderlist

private class PullRefreshLambda(
	private val onReloadData: (Boolean) -> Unit
) : Function0<Unit> {
	override fun invoke() = onReloadData(true)
}
