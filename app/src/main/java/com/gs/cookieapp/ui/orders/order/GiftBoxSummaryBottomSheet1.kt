/*
 * Singleton callback taking an Int index that ignores it and returns.
 */
package com.gs.cookieapp.ui.orders.order

internal object GiftBoxSummaryBottomSheet1 : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
