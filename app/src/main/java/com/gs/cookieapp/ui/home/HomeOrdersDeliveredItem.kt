/*
 * Renders the delivered-orders section as a lazy-list item. Invoking it composes HomeOrders with
 * ORDERS_DELIVERED, a string-resource title, and the delivered count and list from OrdersData.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R
import com.gs.cookieapp.utils.enums.HomeOrderType

/**
 * Unlike the approve and in-hand items, isLoading comes before ordersData in this constructor, so
 * positional call sites must follow this order.
 */
internal class HomeOrdersDeliveredItem(
    private val isLoading: Boolean,
    private val ordersData: OrdersData,
    private val onOrderTitleClick: (HomeOrderType) -> Unit,
    private val onOrderItemClick: (orderId: String, homeOrderType: HomeOrderType) -> Unit
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        HomeOrders(
            isLoading = isLoading,
            orderType = HomeOrderType.ORDERS_DELIVERED,
            title = stringResource(id = R.string.homepage_orders_delivered_label),
            totalOrders = ordersData.deliveredOrderCount,
            orderList = ordersData.deliveredOrderList,
            onOrderTitleClick = onOrderTitleClick,
            onOrderItemClick = onOrderItemClick
        )
    }
}
