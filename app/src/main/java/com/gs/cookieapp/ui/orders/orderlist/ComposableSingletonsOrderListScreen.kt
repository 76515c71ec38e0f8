/*
 * Defines a composable that renders OrderListScreen with a default OrderListViewState as its only
 * state.
 */
package com.gs.cookieapp.ui.orders.orderlist

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
    OrderListScreen(state = OrderListViewState())
}
