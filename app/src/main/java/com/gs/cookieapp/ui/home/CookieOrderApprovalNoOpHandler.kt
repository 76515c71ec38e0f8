package com.gs.cookieapp.ui.home

import com.gs.cookieapp.utils.enums.HomeOrderType

/**
 * No-op approval handler for a cookie order item.
 */
internal object CookieOrderApprovalNoOpHandler : (String, HomeOrderType) -> Unit {
    /**
     * Both arguments are discarded, so approval taps wired to this default have no effect.
     */
    override fun invoke(p1: String, p2: HomeOrderType) { }
}
