package com.gs.cookieapp.ui.orders.order

// No-op callback used by OrderScreenRoute
internal fun OrderScreenRoute9() = object : Function0<Unit> {
    // Returns Unit and touches no state, however often it is invoked.
    override fun invoke() {

    }
}
