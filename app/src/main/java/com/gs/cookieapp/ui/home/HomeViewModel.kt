/*
 * Drives the home screen by keeping one Compose state of HomeUiState and replacing it with a copy
 * of the latest value on every change, so fields set elsewhere survive each update. homeDataSetup
 * resets that state, restores the stored profile and then loads the list of girls. Choosing a
 * profile, either by hand or automatically when only one comes back, stores it in Preference. If
 * its siteId differs from the held one, it starts parallel dashboard and orders requests, whose
 * results are merged into the dashboard and order fields. A girls fetch ignores calls while one is
 * running, whereas a dashboard fetch replaces the running one; signOut ends the session.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.data.analytics.Analytics
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.GirlsData
import com.gs.cookieapp.data.network.domain.usecases.DashboardDataUseCase
import com.gs.cookieapp.data.network.domain.usecases.LogoutUseCase
import com.gs.cookieapp.data.network.domain.usecases.OrdersDataUseCase
import com.gs.cookieapp.data.network.domain.usecases.UserDataUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.extensions.getVideoId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val analytics: Analytics,
    private val preference: Preference,
    private val userDataUseCase_: UserDataUseCase,
    private val dashboardDataUseCase: DashboardDataUseCase,
    private val ordersDataUseCase: OrdersDataUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    /**
     * Every update below reads uiState and writes back a copy, so writes in a coroutine always
     * build on the newest state rather than a snapshot taken earlier.
     */
    private val _uiState = mutableStateOf(HomeUiState())
    val uiState get() = _uiState.value

    fun homeDataSetup() {
        // Starts from a fresh HomeUiState, so the siteId comparison in setCurrentGirl runs against
        // the default profile and not one left from an earlier setup.
        _uiState.value = HomeUiState()
        analytics.logEvent("home")
        viewModelScope.launch {
            preference.getGirlData()?.let {
                // false because this profile was just read from Preference, so writing it back is
                // skipped; the dashboard still loads if its siteId differs from the held one.
                setCurrentGirl(it, false)
            }
            // Runs after the stored profile is restored, so the branch in fetchGirls that checks
            // Preference sees it.
            fetchGirls()
        }
    }

    /**
     * A null profile does nothing. With shouldOverride the bakerId (empty when null) and the
     * profile are persisted. The selection dialog is closed even when the same site is chosen
     * again, for example current siteId A and new siteId A gives no fetch but a closed dialog.
     */
    fun setCurrentGirl(girlsData: GirlsData?, shouldOverride: Boolean = true) {
        girlsData?.let {
            if (shouldOverride) {
                preference.bakerId = it.bakerId ?: ""
                preference.setGirlData(it)
            }
            // Only the held side falls back to an empty string, so a new profile with a null
            // siteId compares unequal and fetches every time. isReachedGoal is reset so the goal
            // state of the previous profile is not shown.
            if ((uiState.girlData?.siteId ?: "") != it.siteId) {
                _uiState.value = uiState.copy(
                    girlData = it,
                    isReachedGoal = false
                )
                fetchHomeDashboardAndOrders()
            }
            onSwitchProfileDialogChange(false)
        }
    }

    /**
     * Held so a second fetchGirls call can see that one is still running.
     */
    private var jobGirlsData: Job? = null
    private fun fetchGirls() {
        // A call made while a fetch is active returns at once instead of starting a second
        // request.
        if (jobGirlsData?.isActive == true) return
        jobGirlsData = viewModelScope.launch {
            // The old response code is cleared so it is not read while the new request is loading.
            _uiState.value = uiState.copy(
                networkStateGirls = NetworkStatus.LOADING,
                httpResponseCode = null
            )

            when (val result = userDataUseCase_.execute()) {
                is ApiResult.Success -> {
                    result.data?.let { res ->
                        _uiState.value = uiState.copy(
                            networkStateGirls = NetworkStatus.DONE,
                            girlsData = res.girls,
                            httpResponseCode = result.httpResponseCode
                        )

                        // automatically switch to the only girl profile
                        if (res.girls?.size == 1) {
                            // Uses the default shouldOverride, so the only profile is also
                            // persisted; the flags are set afterwards to hide both the dialog and
                            // the switch option.
                            setCurrentGirl(res.girls.getOrNull(0))
                            _uiState.value = uiState.copy(
                                isShowGirlSelectDialog = false,
                                showSwitchProfile = false
                            )
                        } else {
                            // Reached for zero, several or a null list of girls. Without a stored
                            // profile the selection dialog opens; with one, only the switch option
                            // is shown.
                            if (preference.getGirlData() == null) {
                                _uiState.value = uiState.copy(
                                    showSwitchProfile = true,
                                    isShowGirlSelectDialog = true
                                )
                            } else {
                                _uiState.value = uiState.copy(showSwitchProfile = true)
                            }
                        }
                        // Dates are stored only when present, so a null in the response keeps the
                        // previously stored value.
                        res.fulfillmentDatePast?.let { preference.fulfillmentDatePast = it }
                        res.cookieFulfillmentDate?.let { preference.fulfillmentDate = it }
                    }
                }
                is ApiResult.Error -> {
                    // An error clears the list but marks the state DONE; the response code is kept
                    // for the screen.
                    _uiState.value = uiState.copy(
                        networkStateGirls = NetworkStatus.DONE,
                        girlsData = null,
                        httpResponseCode = result.httpResponseCode
                    )
                }
                is ApiResult.NoInternet -> {
                    // Without a network the previously loaded list is kept.
                    _uiState.value = uiState.copy(
                        networkStateGirls = NetworkStatus.NO_NETWORK
                    )
                }
            }
        }
    }

    fun onSwitchProfileDialogChange(isShow: Boolean) {
        _uiState.value = uiState.copy(
            isShowGirlSelectDialog = isShow
        )
    }

    /**
     * Each call raises the counter by one, so repeated calls always yield a new value for the goal
     * animation to reload on.
     */
    fun onAnimateReachGoal() {
        _uiState.value = uiState.copy(
            reachGoalGifReloadCount = uiState.reachGoalGifReloadCount + 1
        )
    }

    private var jobDashboardOrderData: Job? = null
    private fun fetchHomeDashboardAndOrders() {
        // A call made while a fetch is still running cancels it and starts a new one.
        jobDashboardOrderData?.cancel()
        jobDashboardOrderData = viewModelScope.launch {
            // Dashboard and orders are reset to empty defaults and earlier errors cleared before
            // the new results arrive.
            _uiState.value = uiState.copy(
                networkStateOrders = NetworkStatus.LOADING,
                dashboardData = DashboardData(),
                ordersData = OrdersData(),
                httpResponseCode = null,
                errorCode = null,
                apiErrorMessage = ""
            )

            // Both requests run concurrently as children of this job, so cancelling the job
            // cancels both. With no profile they receive an empty siteId.
            val dashboardDeferredResult = async {
                val siteId = uiState.girlData?.siteId ?: ""
                dashboardDataUseCase.execute(siteId)
            }

            val ordersDeferredResult = async {
                val siteId = uiState.girlData?.siteId ?: ""
                ordersDataUseCase.execute(siteId)
            }

            // Waits for both, so the update happens only after the slower of the two requests has
            // finished.
            val dashboardResult = dashboardDeferredResult.await()
            val ordersResult = ordersDeferredResult.await()

            // Data is shown only when both succeed; one failing result discards the other one's
            // data.
            if (
                dashboardResult is ApiResult.Success &&
                ordersResult is ApiResult.Success
            ) {
                val dashboardResponse = dashboardResult.data
                val girlPhoto = dashboardResponse?.girlPhoto ?: ""
                val girlVideo = dashboardResponse?.girlVideo ?: ""
                // Online and offline sales together are compared with the goal: 30 online + 20
                // offline against a goal of 50 gives true. A missing goal is never reached.
                val reachedSalesGoal = (dashboardResponse?.cookieBoxSoldOnline ?: 0) + (dashboardResponse?.cookieBoxSoldOffline ?: 0) >=
                        (dashboardResponse?.cookieBoxGoal ?: Int.MAX_VALUE)
                // A null or false sales flag disables the new-order button.
                val isAdditionalOrderDisabled = !(dashboardResponse?.mobileAppSalesEnabled ?: false)
                // With sales enabled the season never counts as closed; otherwise
                // cookieSeasonClosed decides, and null counts as open.
                val isSeasonClosed = if (dashboardResponse?.mobileAppSalesEnabled != null && dashboardResponse.mobileAppSalesEnabled) {
                    false
                } else {
                    dashboardResponse?.cookieSeasonClosed ?: false
                }
                // Counts become strings with missing values shown as 0; sold is offline plus
                // online, for example 12 and 8 give "20".
                val cookieBoxLeft = (dashboardResponse?.cookieBoxLeft ?: 0).toString()
                val cookieBoxSold = ((dashboardResponse?.cookieBoxSoldOffline ?: 0) + (dashboardResponse?.cookieBoxSoldOnline ?: 0)).toString()
                val cookieBoxGoal = (dashboardResponse?.cookieBoxGoal ?: 0).toString()
                val cookieBoxSoldOnline = (dashboardResponse?.cookieBoxSoldOnline ?: 0).toString()
                val cookieBoxSoldOffline = (dashboardResponse?.cookieBoxSoldOffline ?: 0).toString()
                val dashBoardUpdatedDate = dashboardResponse?.dashBoardUpdatedDate.orEmpty()
                val dashBoardUpdatedTime = dashboardResponse?.dashBoardUpdatedTime.orEmpty()

                // calculate progress
                val online = dashboardResponse?.cookieBoxSoldOnline ?: 0
                val offline = dashboardResponse?.cookieBoxSoldOffline ?: 0
                // A missing, zero or negative goal becomes 1 so the divisions below never divide
                // by zero.
                val boxGoal = dashboardResponse?.cookieBoxGoal ?: 1
                val newCookieBoxGoal = if (boxGoal <= 1) 1 else boxGoal
                // Integer percentages that truncate and are not capped: with 30 online, 20 offline
                // and a goal of 80 this gives 37 and 25; with 60 online and a goal of 50 it gives
                // 120.
                val cookieBoxSoldOnlineProgress = (online * 100) / newCookieBoxGoal
                val cookieBoxSoldOfflineProgress = (offline * 100) / newCookieBoxGoal

                val ordersResponse = ordersResult.data

                val cookiesInHandOrdersData = ordersResponse?.cookiesInHandOrders
                val cookiesInHandOrdersTotalCount = cookiesInHandOrdersData?.totalOrderCount ?: 0
                val cookiesInHandOrders = cookiesInHandOrdersData?.orders

                val toApproveOrdersData = ordersResponse?.approveForDeliveryOrders
                val toApproveOrdersTotalCount = toApproveOrdersData?.totalOrderCount ?: 0
                val toApproveOrders = toApproveOrdersData?.orders
                // Urgent when any order has two or fewer days left; a null order or null day count
                // counts as 3 and is not urgent. For example, days 5 and 2 give true.
                val toApproveOrdersIsUrgent = toApproveOrders?.any { (it?.daysLeftToApprove
                    ?: 3) <= 2 } ?: false

                val toDeliverOrdersData = ordersResponse?.ordersToDeliverOrders
                val toDeliverOrdersTotalCount = toDeliverOrdersData?.totalOrderCount ?: 0
                // Only this list drops null entries; the other order lists keep them.
                val toDeliverOrders = toDeliverOrdersData?.orders?.filterNotNull()

                val deliveredOrdersData = ordersResponse?.ordersDeliveredOrders
                val deliveredOrdersTotalCount = deliveredOrdersData?.totalOrderCount ?: 0
                val deliveredOrders = deliveredOrdersData?.orders

                // The response's shipped orders fill the shipped fields of the UI state.
                val unFulfilledOrdersData = ordersResponse?.shippedOrders
                val unFulfilledOrdersTotalCount = unFulfilledOrdersData?.totalOrderCount ?: 0
                val unFulfilledOrders = unFulfilledOrdersData?.orders

                val donationOrdersData = ordersResponse?.donationOrders
                val donationOrdersTotalCount = donationOrdersData?.totalOrderCount ?: 0
                val donationOrders = donationOrdersData?.orders

                // Builds on the defaults set at the start of this job and clears the reload and
                // refreshing flags, which are only cleared here on success.
                _uiState.value = uiState.copy(
                    networkStateOrders = NetworkStatus.DONE,
                    girlPhotoUrl = girlPhoto,
                    girlVideoUrl = girlVideo.getVideoId(),
                    isReachedGoal = reachedSalesGoal,
                    isNewOrderButtonDisable = isAdditionalOrderDisabled,
                    isEmailMySiteButtonDisable = isSeasonClosed,
                    dashboardData = uiState.dashboardData.copy(
                        boxLeft = cookieBoxLeft,
                        sold = cookieBoxSold,
                        goal = cookieBoxGoal,
                        progress = cookieBoxSoldOnlineProgress,
                        secondaryProgress = cookieBoxSoldOfflineProgress,
                        soldOnline = cookieBoxSoldOnline,
                        soldOffline = cookieBoxSoldOffline,
                        date = dashBoardUpdatedDate,
                        time = dashBoardUpdatedTime
                    ),
                    ordersData = uiState.ordersData.copy(
                        inHandOrderCount = cookiesInHandOrdersTotalCount,
                        inHandOrderList = cookiesInHandOrders,
                        isDueOrder = toApproveOrdersIsUrgent,
                        approveForDeliveryOrderCount = toApproveOrdersTotalCount,
                        approveForDeliveryOrderList = toApproveOrders,
                        deliverOrderCount = toDeliverOrdersTotalCount,
                        deliverOrderList = toDeliverOrders,
                        deliveredOrderCount = deliveredOrdersTotalCount,
                        deliveredOrderList = deliveredOrders,
                        shippedOrderCount = unFulfilledOrdersTotalCount,
                        shippedOrderList = unFulfilledOrders,
                        donationOrderCount = donationOrdersTotalCount,
                        donationOrderList = donationOrders
                    ),
                    httpResponseCode = null,
                    isRequiredToReloadOrdersData = false,
                    isRefreshing = false
                )
            } else if (
                dashboardResult !is ApiResult.NoInternet &&
                ordersResult !is ApiResult.NoInternet
            ) {
                // report the dashboard error first, otherwise the orders result
                val result = if (dashboardResult is ApiResult.Error) dashboardResult else ordersResult

                // Reached when neither result is NoInternet and at least one is not Success.
                _uiState.value = uiState.copy(
                    networkStateOrders = NetworkStatus.ERROR,
                    httpResponseCode = result.httpResponseCode,
                    errorCode = result.errorCode,
                    isRefreshing = false,
                    apiErrorMessage = result.message.orEmpty()
                )
            } else {
                // Any NoInternet result wins, even if the other request returned an error.
                _uiState.value = uiState.copy(
                    networkStateOrders = NetworkStatus.NO_NETWORK,
                    httpResponseCode = null,
                    isRefreshing = false
                )
            }
        }
    }

    /**
     * Only raises the flag; the success branch of fetchHomeDashboardAndOrders lowers it again.
     */
    fun reloadHomeDashboardAndOrderDataChange() {
        _uiState.value = uiState.copy(
            isRequiredToReloadOrdersData = true
        )
    }

    /**
     * The refreshing indicator is only set when a profile exists, because otherwise no dashboard
     * fetch would run to clear it. The girls are reloaded only when the list is null or empty, and
     * both fetches may start in one call.
     */
    fun reloadHomeDashboardAndOrders(isRefreshing: Boolean = false) {
        _uiState.value = uiState.copy(
            isRefreshing = isRefreshing && uiState.girlData != null
        )

        if (uiState.girlsData.isNullOrEmpty()) {
            fetchGirls()
        }

        if (uiState.girlData != null) {
            fetchHomeDashboardAndOrders()
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // Reuses the orders network state to show progress while signing out.
            _uiState.value = uiState.copy(
                networkStateOrders = NetworkStatus.LOADING
            )
            // The logout request goes out while the token is still stored, so it carries the
            // Authorization header; then the local sign-out. A failing logout request is swallowed
            // by runCatching, so isLogoutSuccess is still set.
            runCatching {
                logoutUseCase.execute()
            }
            // Local sign-out runs after the request has finished or failed.
            preference.signOut()
            _uiState.value = uiState.copy(
                networkStateOrders = NetworkStatus.DONE,
                isLogoutSuccess = true
            )
        }
    }
}
