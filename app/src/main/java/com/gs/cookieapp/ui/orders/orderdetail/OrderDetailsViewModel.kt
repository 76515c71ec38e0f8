package com.gs.cookieapp.ui.orders.orderdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import com.gs.cookieapp.data.network.domain.usecases.ApproveOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.DeclineOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.DeliverOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.OrderDetailsUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class is view model for one order's details and its approve, decline and deliver actions.
 */
@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val orderDetailsUseCase: OrderDetailsUseCase,
    private val approveOrderUseCase: ApproveOrderUseCase,
    private val declineOrderUseCase: DeclineOrderUseCase,
    private val deliverOrderUseCase: DeliverOrderUseCase
) : ViewModel() {

    //for checking weather other job is active or not
    private var jobOrderDetails: Job? = null
    private var jobOrderAction: Job? = null

    private val _uiState: MutableState<OrderDetailsViewState> = mutableStateOf(OrderDetailsViewState())
    val uiState: OrderDetailsViewState get() = _uiState.value

    /**
     * function for fetching the order's details from network using OrderDetailsUseCase class.
     */
    fun fetchOrderDetails(orderType: String, siteId: String, orderNumber: String, isRefreshing: Boolean = false) {
        if (jobOrderDetails?.isActive == true) return
        jobOrderDetails = viewModelScope.launch {
            _uiState.value = uiState.copy(
                isInitApiCalled = false,
                orderDetailNetworkState = NetworkStatus.LOADING,
                isRefreshing = isRefreshing,
                apiErrorMessage = ""
            )
            _uiState.value = when (val resultApi = orderDetailsUseCase.execute(orderType, siteId, orderNumber)) {
                is ApiResult.Success -> uiState.copy(
                    orderDetailNetworkState = NetworkStatus.DONE,
                    orderDetails = resultApi.data,
                    orderErrorMessage = resultApi.data?.errorMessage.orEmpty(),
                    isRefreshing = false
                )
                is ApiResult.Error -> uiState.copy(
                    orderDetailNetworkState = NetworkStatus.ERROR,
                    httpResponseCode = resultApi.httpResponseCode,
                    apiErrorMessage = resultApi.message.orEmpty(),
                    isRefreshing = false
                )
                is ApiResult.NoInternet -> uiState.copy(orderDetailNetworkState = NetworkStatus.NO_NETWORK, isRefreshing = false)
            }
        }
    }

    fun showDeclinedWarningAlert(show: Boolean) {
        _uiState.value = uiState.copy(showDeclinedWarningAlert = show)
    }

    fun showDeliveredWarningAlert(show: Boolean) {
        _uiState.value = uiState.copy(showDeliveredWarningAlert = show)
    }

    fun approveOrder(siteId: String, orderNumber: String) = orderAction({ it.copy(onApproveApiCall = true, isOrderApproveActionRunning = true) }) {
        approveOrderUseCase.execute(siteId, ProcessOrder(orderNumber))
    }

    fun declineOrder(siteId: String, orderNumber: String) = orderAction({ it.copy(onDeclineApiCall = true, showDeclinedWarningAlert = false) }) {
        declineOrderUseCase.execute(siteId, ProcessOrder(orderNumber))
    }

    fun deliverOrder(siteId: String, orderNumber: String) = orderAction({ it.copy(showDeliveredWarningAlert = false) }) {
        deliverOrderUseCase.execute(siteId, ProcessOrder(orderNumber))
    }

    /**
     * Runs one approve, decline or deliver call; its success flag follows the call that was asked.
     */
    private fun orderAction(
        started: (OrderDetailsViewState) -> OrderDetailsViewState,
        call: suspend () -> ApiResult<ProcessOrderResponse>
    ) {
        if (jobOrderAction?.isActive == true) return
        jobOrderAction = viewModelScope.launch {
            _uiState.value = started(uiState).copy(
                orderApproveDeclinedNetworkState = NetworkStatus.LOADING,
                apiOrderActionErrorMessage = ""
            )
            val resultApi = call()
            val response = resultApi.data
            _uiState.value = when {
                resultApi is ApiResult.NoInternet -> uiState.copy(
                    orderApproveDeclinedNetworkState = NetworkStatus.NO_NETWORK,
                    isOrderApproveActionRunning = null,
                    onApproveApiCall = false,
                    onDeclineApiCall = false
                )
                resultApi is ApiResult.Error || !response?.errorMessage.isNullOrEmpty() -> uiState.copy(
                    orderApproveDeclinedNetworkState = NetworkStatus.ERROR,
                    orderActionHttpResponseCode = resultApi.httpResponseCode,
                    apiOrderActionErrorMessage = response?.errorMessage?.takeIf { it.isNotEmpty() } ?: resultApi.message.orEmpty(),
                    isOrderApproveActionRunning = null,
                    onApproveApiCall = false,
                    onDeclineApiCall = false
                )
                else -> uiState.copy(
                    orderApproveDeclinedNetworkState = NetworkStatus.DONE,
                    isOrderApproveActionRunning = if (uiState.onApproveApiCall || uiState.onDeclineApiCall) false else null,
                    isOrderApprovedSuccess = uiState.onApproveApiCall,
                    isOrderDeclinedSuccess = uiState.onDeclineApiCall,
                    isOrderDeliveredSuccess = !uiState.onApproveApiCall && !uiState.onDeclineApiCall
                )
            }
        }
    }

    /**
     * Clears a shown action error, so its dialog closes and the order's actions can be tried again.
     */
    fun onErrorClick() {
        _uiState.value = uiState.copy(orderApproveDeclinedNetworkState = null)
    }
}
