package com.gs.cookieapp.ui.home

import com.gs.cookieapp.utils.enums.HomeOrderType

/**
 * No-op default for the home-screen order-key action.
 */
internal object HomeScreenKeyTypeNoOp : (String, HomeOrderType) -> Unit {
    /**
     * The key and order type are both ignored, so this action does nothing.
     */
    override fun invoke(p1: String, p2: HomeOrderType) { }
}
