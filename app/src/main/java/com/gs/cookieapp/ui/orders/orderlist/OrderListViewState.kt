package com.gs.cookieapp.ui.orders.orderlist

import com.gs.cookieapp.data.network.domain.model.OrdersItem
import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * Data class for Order List view state
 *
 */
data class OrderListViewState(

    val isInitApiCalled : Boolean = true,

    val networkState: NetworkStatus? = NetworkStatus.LOADING,

    val ordersList: List<OrdersItem>? = null,

    val httpResponseCode: Int? = null,

    val isRefreshing: Boolean = false,

    val apiErrorMessage: String = ""

)
