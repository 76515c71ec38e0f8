/*
 * Holds one snapshot of an order detail screen's state: the details load and its HTTP code,
 * refresh, approve, decline and deliver action flags, warning alerts, and error messages.
 */
package com.gs.cookieapp.ui.orders.orderdetail

import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse
import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * A default instance describes the first load in progress, with LOADING status, isInitApiCalled
 * true and no details, while action status and running flags stay null until set.
 */
data class OrderDetailsViewState(
    val isInitApiCalled: Boolean = true,
    val orderDetailNetworkState: NetworkStatus? = NetworkStatus.LOADING,
    val orderDetails: OrderDetailsResponse? = null,
    val httpResponseCode: Int? = null,
    val isRefreshing: Boolean = false,
    val showDeclinedWarningAlert: Boolean = false,
    val onDeclineApiCall: Boolean = false,
    val onApproveApiCall: Boolean = false,
    val orderApproveDeclinedNetworkState: NetworkStatus? = null,
    val isOrderApproveActionRunning: Boolean? = null,
    val showDeliveredWarningAlert: Boolean = false,
    val orderErrorMessage: String = "",
    val orderActionHttpResponseCode: Int? = null,
    val isOrderApprovedSuccess: Boolean = false,
    val isOrderDeclinedSuccess: Boolean = false,
    val isOrderDeliveredSuccess: Boolean = false,
    val apiErrorMessage: String = "",
    val apiOrderActionErrorMessage: String = ""
)
