/*
 * Defines a private no-op action that takes no arguments and returns Unit.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

private object CookieDetailsScreenRouteAction1 : Function0<Unit> {
    override fun invoke() {}
}
