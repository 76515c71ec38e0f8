/*
 * Another zero-argument callback, held as a singleton, that does nothing when invoked.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

internal object DetailsNoOp : () -> Unit {
    override fun invoke() = Unit
}
