package com.gs.cookieapp.ui.home

import com.gs.cookieapp.utils.enums.HomeOrderType

/**
 * Action invoked when an orders-section title is tapped.
 *
 * Forwards [orderType] to [onOrderTitleClick].
 *
 * @property orderType The [HomeOrderType] backing the tapped title.
 * @property onOrderTitleClick Caller-provided handler receiving the [HomeOrderType].
 */
internal class HomeOrderTitleClickAction(
    private val orderType: HomeOrderType,
    private val onOrderTitleClick: (HomeOrderType) -> Unit
) : () -> Unit {
    /**
     * The order type is fixed at construction, so the handler always receives the type this
     * instance was built with.
     */
    override fun invoke() {
        onOrderTitleClick(orderType)
    }
}
