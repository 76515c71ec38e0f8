/*
 * Holds the home screen's state in one immutable value: network status for orders and girls, the
 * selected girl and her media, dashboard and order data, button flags and error details.
 */
package com.gs.cookieapp.ui.home

import com.gs.cookieapp.data.network.domain.model.GirlsData
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.extensions.getCurrentDate

/**
 * Without arguments, orders start as LOADING while girls start as null. todayDate is computed from
 * getCurrentDate() when an instance is built with the default, and copy() carries the existing
 * value forward.
 */
data class HomeUiState(
    val networkStateOrders: NetworkStatus? = NetworkStatus.LOADING,
    val networkStateGirls: NetworkStatus? = null,
    val isShowGirlSelectDialog: Boolean = false,
    val todayDate: String = getCurrentDate(),
    val showSwitchProfile: Boolean = false,
    val girlData: GirlsData? = null,
    val girlPhotoUrl: String = "",
    val girlVideoUrl: String = "",
    val isReachedGoal: Boolean = false,
    val isNewOrderButtonDisable: Boolean = false,
    val isEmailMySiteButtonDisable: Boolean = false,
    val reachGoalGifReloadCount: Int = 0,
    val dashboardData: DashboardData = DashboardData(),
    val ordersData: OrdersData = OrdersData(),
    val girlsData: List<GirlsData>? = null,
    val httpResponseCode: Int? = null,
    val errorCode: String? = null,
    val isLogoutSuccess: Boolean = false,
    val isRequiredToReloadOrdersData: Boolean = false,
    val isRefreshing: Boolean = false,
    val apiErrorMessage: String = ""
)
