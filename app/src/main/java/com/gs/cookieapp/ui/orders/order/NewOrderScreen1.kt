/*
 * Singleton no-argument callback whose invoke body is empty, so calling it does nothing.
 */
package com.gs.cookieapp.ui.orders.order

internal object NewOrderScreen1 : () -> Unit {
    override fun invoke() {
    }
}
