package com.gs.cookieapp.ui.orders.orderlist

import com.gs.cookieapp.data.network.domain.model.OrderListResponse
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.enums.OrderStatus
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

    val apiErrorMessage: String = "",

    // the orders of each kind of list, as the screen's sections read them
    val inHandData: OrderListResponse? = null,
    val shippedData: OrderListResponse? = null,
    val inDonationData: OrderListResponse? = null,
    val orderApprovedData: OrderListResponse? = null,
    val orderDeliveredData: OrderListResponse? = null,
    val orderToDeliveredData: OrderListResponse? = null

) {
    /** This state with [data] as the orders of the list kind [orderType]. */
    fun withOrders(orderType: String, data: OrderListResponse?) = when (orderType) {
        OrderDeliveryMethod.HAND_ORDER_DELIVERY.value -> copy(inHandData = data)
        OrderDeliveryMethod.SHIPPED.value -> copy(shippedData = data)
        OrderDeliveryMethod.DONATION.value -> copy(inDonationData = data)
        OrderStatus.PENDING_APPROVAL.value -> copy(orderApprovedData = data)
        OrderStatus.PENDING_DELIVERY.value -> copy(orderToDeliveredData = data)
        OrderStatus.DELIVERED.value -> copy(orderDeliveredData = data)
        else -> this
    }
}
