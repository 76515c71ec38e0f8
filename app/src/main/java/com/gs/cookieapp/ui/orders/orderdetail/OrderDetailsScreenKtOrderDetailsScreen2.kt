/*
 * Private callback object that takes a Boolean, ignores it, and returns nothing.
 */
package com.gs.cookieapp.ui.orders.orderdetail

private object OrderDetailsScreenKtOrderDetailsScreen2: (Boolean) -> Unit {
    override fun invoke(it: Boolean): Unit {

    }
}
