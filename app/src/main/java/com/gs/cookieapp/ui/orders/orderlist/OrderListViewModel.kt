package com.gs.cookieapp.ui.orders.orderlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrderListResponse
import com.gs.cookieapp.data.network.domain.usecases.OrderListDataUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class is view model for fetching Order list from Api
 *
 */
@HiltViewModel
class OrderListViewModel @Inject constructor(private val orderListDataUseCase: OrderListDataUseCase) :
    ViewModel() {

    //for checking weather other job is active or not
    private var jobOrderListData: Job? = null

    /**
     * Compose MutableState, so readers recompose on each update.
     */
    private val _orderListViewState: MutableState<OrderListViewState> = mutableStateOf(
        OrderListViewState()
    )
    /**
     * Every update copies from this snapshot, so fields not named keep their last values. For
     * example, ordersList survives a refresh, an error or no internet.
     */
    val orderListViewState: OrderListViewState get() = _orderListViewState.value


    fun onNetworkChange() {
        // Clearing only networkState drops the shown status and keeps the list and error fields.
        _orderListViewState.value = orderListViewState.copy(networkState = null)
    }

    /**
     * function for fetching order list data from network
     * using OrderListDataUseCase class.
     *
     */
    fun fetchOrderList(
        siteId: String,
        orderType: String,
        statusType: String,
        isRefreshing: Boolean = false
    ) {

        //checking weather this job is active or not
        if (jobOrderListData?.isActive == true) return

        // A call made while this job is still running returns early, and its arguments, including
        // isRefreshing, are dropped rather than queued. viewModelScope cancels the job when the
        // ViewModel is cleared.
        jobOrderListData =
            viewModelScope.launch {

                //here we are updating reducer state
                _orderListViewState.value = orderListViewState.copy(
                    isInitApiCalled = false,
                    networkState = NetworkStatus.LOADING,
                    isRefreshing = isRefreshing,
                    apiErrorMessage = ""
                )

                //here we are calling network api for data
                when (val resultApi = orderListDataUseCase.execute(orderType, siteId, statusType)) {
                    is ApiResult.Success -> {
                        // A Success with null data leaves the state untouched, so networkState
                        // stays LOADING and isRefreshing keeps the value passed in. Null orders
                        // become an empty list.
                        resultApi.data?.let { orderListResponse ->

                            //updating reducer state on success of data
                            _orderListViewState.value = orderListViewState.copy(
                                networkState = NetworkStatus.DONE,
                                ordersList = (resultApi.data as OrderListResponse?)?.orders
                                    ?: emptyList(),
                                isRefreshing = false
                            ).withOrders(orderType, resultApi.data as OrderListResponse?)
                        }
                    }
                    is ApiResult.Error -> {
                        //updating reducer state when getting error from api

                        _orderListViewState.value = orderListViewState.copy(
                            networkState = NetworkStatus.ERROR,
                            httpResponseCode = resultApi.httpResponseCode,
                            isRefreshing = false,
                            apiErrorMessage = resultApi.message ?: ""
                        )
                    }
                    is ApiResult.NoInternet -> {
                        //updating reducer state when no internet

                        _orderListViewState.value = orderListViewState.copy(
                            networkState = NetworkStatus.NO_NETWORK,
                            isRefreshing = false
                        )
                    }
                }
            }
    }

}
