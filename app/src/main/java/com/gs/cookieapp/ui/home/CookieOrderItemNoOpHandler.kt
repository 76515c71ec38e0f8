package com.gs.cookieapp.ui.home

import com.gs.cookieapp.utils.enums.HomeOrderType

/**
 * No-op click handler for a cookie order item.
 */
internal object CookieOrderItemNoOpHandler : (String, HomeOrderType) -> Unit {
    /**
     * The key and order type are ignored, so item clicks using this default do nothing.
     */
    override fun invoke(p1: String, p2: HomeOrderType) { }
}
