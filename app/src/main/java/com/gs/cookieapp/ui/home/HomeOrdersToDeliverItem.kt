/*
 * Renders the orders-to-deliver section as a lazy-list item. It composes HomeOrders with
 * ORDER_TO_DELIVER, a localized title, and the deliverOrderCount and deliverOrderList values from
 * OrdersData.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R
import com.gs.cookieapp.utils.enums.HomeOrderType

internal class HomeOrdersToDeliverItem(
    private val isLoading: Boolean,
    private val ordersData: OrdersData,
    private val onOrderTitleClick: (HomeOrderType) -> Unit,
    private val onOrderItemClick: (orderId: String, homeOrderType: HomeOrderType) -> Unit
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        HomeOrders(
            isLoading = isLoading,
            orderType = HomeOrderType.ORDER_TO_DELIVER,
            title = stringResource(id = R.string.homepage_orders_to_deliver_label),
            totalOrders = ordersData.deliverOrderCount,
            orderList = ordersData.deliverOrderList,
            onOrderTitleClick = onOrderTitleClick,
            onOrderItemClick = onOrderItemClick
        )
    }
}
