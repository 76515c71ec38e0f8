package com.gs.cookieapp.ui.home

import com.gs.cookieapp.utils.enums.HomeOrderType

/**
 * No-op default for the orders-section order-type action.
 */
internal object HomeOrdersTypeNoOp : (HomeOrderType) -> Unit {
    /**
     * The order type is ignored, so taps using this default are dropped.
     */
    override fun invoke(it: HomeOrderType) { }
}
