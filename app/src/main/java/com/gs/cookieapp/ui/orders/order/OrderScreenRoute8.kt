package com.gs.cookieapp.ui.orders.order

// No-op callback used by OrderScreenRoute
internal fun OrderScreenRoute8() = object : Function0<Unit> {
    // Each call builds a new object, so two results never compare equal.
    override fun invoke() {

    }
}
