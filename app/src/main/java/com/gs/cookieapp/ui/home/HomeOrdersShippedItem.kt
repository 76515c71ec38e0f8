/*
 * Renders the shipped-orders section as a lazy-list item. It composes HomeOrders with
 * ORDER_SHIPPED, a localized title, and the shipped count and list from OrdersData.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R
import com.gs.cookieapp.utils.enums.HomeOrderType

internal class HomeOrdersShippedItem(
    private val isLoading: Boolean,
    private val ordersData: OrdersData,
    private val onOrderTitleClick: (HomeOrderType) -> Unit,
    private val onOrderItemClick: (orderId: String, homeOrderType: HomeOrderType) -> Unit
): @Composable (LazyItemScope) -> Unit {
    /**
     * ordersData is read at composition time, but the instance keeps the reference given at
     * construction, so new OrdersData needs a new instance.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        HomeOrders(
            isLoading = isLoading,
            orderType = HomeOrderType.ORDER_SHIPPED,
            title = stringResource(id = R.string.homepage_shipped_label),
            totalOrders = ordersData.shippedOrderCount,
            orderList = ordersData.shippedOrderList,
            onOrderTitleClick = onOrderTitleClick,
            onOrderItemClick = onOrderItemClick
        )
    }
}
