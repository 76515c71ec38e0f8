/*
 * Renders the cookies-in-hand orders section as a lazy-list item. It gives HomeOrders the
 * ORDER_COOKIES_IN_HAND type, a localized title, and the in-hand count and list from OrdersData.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.utils.enums.HomeOrderType

internal class HomeOrdersCookiesInHandItem(
    private val ordersData: OrdersData,
    private val isLoading: Boolean,
    private val onOrderTitleClick: (HomeOrderType) -> Unit,
    private val onOrderItemClick: (orderId: String, homeOrderType: HomeOrderType) -> Unit
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        HomeOrders(
            isLoading = isLoading,
            orderType = HomeOrderType.ORDER_COOKIES_IN_HAND,
            title = stringResource(id = R.string.homepage_cookies_in_hand_label),
            totalOrders = ordersData.inHandOrderCount,
            orderList = ordersData.inHandOrderList,
            onOrderTitleClick = onOrderTitleClick,
            onOrderItemClick = onOrderItemClick
        )
    }
}
