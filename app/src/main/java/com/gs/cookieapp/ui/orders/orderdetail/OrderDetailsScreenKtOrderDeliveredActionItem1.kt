/*
 * Private no-argument callback object whose invoke does nothing when called.
 */
package com.gs.cookieapp.ui.orders.orderdetail

private object OrderDetailsScreenKtOrderDeliveredActionItem1: () -> Unit {
    override fun invoke() {

    }
}
