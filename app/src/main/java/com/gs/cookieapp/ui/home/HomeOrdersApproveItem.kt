/*
 * Renders the approve-for-delivery orders section as a lazy-list item by passing OrdersData fields
 * and callbacks to HomeOrders under ORDER_APPROVE_FOR_DELIVERY.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R
import com.gs.cookieapp.utils.enums.HomeOrderType

internal class HomeOrdersApproveItem(
    private val ordersData: OrdersData,
    private val isLoading: Boolean,
    private val onOrderTitleClick: (HomeOrderType) -> Unit,
    private val onOrderItemClick: (orderId: String, homeOrderType: HomeOrderType) -> Unit
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        HomeOrders(
            isLoading = isLoading,
            orderType = HomeOrderType.ORDER_APPROVE_FOR_DELIVERY,
            title = stringResource(id = R.string.homepage_approve_for_delivery_label),
            isDueOrder = ordersData.isDueOrder,
            totalOrders = ordersData.approveForDeliveryOrderCount,
            orderList = ordersData.approveForDeliveryOrderList,
            onOrderTitleClick = onOrderTitleClick,
            onOrderItemClick = onOrderItemClick
        )
    }
}
