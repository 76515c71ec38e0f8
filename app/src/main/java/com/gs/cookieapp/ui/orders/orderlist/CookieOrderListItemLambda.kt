/*
 * A single shared (String) -> Unit whose invoke ignores its argument and does nothing.
 */
package com.gs.cookieapp.ui.orders.orderlist

internal object CookieOrderListItemLambda : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
