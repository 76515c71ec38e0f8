package com.gs.cookieapp.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.GirlsData
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.CookiePullRefreshIndicator
import com.gs.cookieapp.ui.components.GirlsListDialog
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.enums.HomeOrderType

// Home screen content. It handles the dialogs (logout confirmation, sign-out
// success and reload effects, API error and no-network alerts, girl selection)
// and the pull-to-refresh home content.
@Composable
private fun HomeScreen(
    state: HomeUiState,
    onSignOutClick: () -> Unit = {},
    onSignOutSuccess: () -> Unit = {},
    onSwitchProfileClick: () -> Unit = {},
    onGirlItemClick: (GirlsData) -> Unit = {},
    onReachGoalItemClick: () -> Unit = {},
    onProfileVideoClick: () -> Unit = {},
    onNewCookieOrderClick: () -> Unit = {},
    onVisitMySiteClick: () -> Unit = {},
    onEmailMySiteClick: () -> Unit = {},
    onOrderTitleClick: (HomeOrderType) -> Unit = {},
    onOrderItemClick: (String, HomeOrderType) -> Unit = { _, _ -> },
    onPrivacyClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onErrorClick: () -> Unit = {},
    onReloadData: (Boolean) -> Unit = {}
) {

    if (state.isLogoutSuccess) {
        // The key is Unit, so the callback runs once while the flag stays true. It runs again only
        // after the flag turns false and then true.
        LaunchedEffect(Unit) {
            onSignOutSuccess()
        }
    }
    if (state.isRequiredToReloadOrdersData) {
        // Also runs once per true period of the flag. It passes false, so it is not treated as a
        // user pull-to-refresh.
        LaunchedEffect(Unit) {
            onReloadData(false)
        }
    }
    if (state.networkStateOrders == NetworkStatus.ERROR) {
        // A non-empty API message takes priority over the code dialog. Both dialogs close through
        // onErrorClick.
        if (state.apiErrorMessage.isNotEmpty()) {
            CookieAlertDialog(title = state.apiErrorMessage, positiveButtonLabel = stringResource(id = R.string.ok_label), onPositiveClick = onErrorClick)
        } else {
            // Shows the server error code, or the HTTP status when that code is null or empty. For
            // example, a null code with status 503 shows "503", and with neither it shows an empty
            // string.
            CookieApiErrorAlertDialog(errorCode = state.errorCode.orEmpty().ifEmpty { state.httpResponseCode?.toString().orEmpty() }, onPositiveClick = onErrorClick, onNegativeClick = onErrorClick)
        }
    }
    if (state.isShowGirlSelectDialog) {
        GirlsListDialog(
            isLoadingGirls = state.networkStateGirls == NetworkStatus.LOADING,
            girlsListData = state.girlsData,
            onGirlItemClick = onGirlItemClick
        )
    }
    // Only one retry dialog shows, even if both girls and orders are offline.
    if (state.networkStateGirls == NetworkStatus.NO_NETWORK || state.networkStateOrders == NetworkStatus.NO_NETWORK) {
        CookieAlertDialog(
            message = stringResource(id = R.string.error_no_internet),
            positiveButtonLabel = stringResource(id = R.string.try_again_label),
            onPositiveClick = { onReloadData(false) }
        )
    }
    // remember keeps this flag across recompositions but not across configuration changes.
    var signOutConfirmAlert by remember { mutableStateOf(false) }
    if (signOutConfirmAlert) {
        CookieAlertDialog(title = stringResource(id = R.string.app_name), message = stringResource(id = R.string.homepage_logout_message_label),
            positiveButtonLabel = stringResource(id = R.string.yes_label), negativeButtonLabel = stringResource(id = R.string.cancel_label),
            onPositiveClick = {
                signOutConfirmAlert = false
                onSignOutClick()
            },
            onNegativeClick = { signOutConfirmAlert = false }
        )
    }
    // NO_NETWORK counts as loading, so the sections keep their loading look behind the retry
    // dialog.
    val isLoadingData = state.networkStateOrders == NetworkStatus.LOADING || state.networkStateOrders == NetworkStatus.NO_NETWORK
    val girlDashboardData = state.dashboardData
    val ordersData = state.ordersData
    // Only the pull gesture passes true. state.isRefreshing, not the gesture, controls the
    // spinner.
    val pullRefreshState = rememberPullRefreshState(refreshing = state.isRefreshing, onRefresh = { onReloadData(true) })
    Box(Modifier.pullRefresh(pullRefreshState)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            item {
                // The profile item's sign-out only opens the confirmation. onSignOutClick runs
                // only after Yes.
                HomeProfileItem(
                    state, isLoadingData, girlDashboardData, onSignOutClick = { signOutConfirmAlert = true }, onSwitchProfileClick, onReachGoalItemClick,
                    onProfileVideoClick, onNewCookieOrderClick, onVisitMySiteClick, onEmailMySiteClick
                )
            }
            item {
                HomeOrdersHeader(ordersData, isLoadingData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                HomeOrdersList(ordersData, isLoadingData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                HomeOrdersDetails(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                HomeOrdersStatus(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                HomeOrdersActions(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                HomeOrdersNotice(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                HomeLegalLinks(isLoadingData, onPrivacyClick, onTermsClick, onHelpClick)
            }
        }
        // Drawn after the list inside the Box, so it sits above the list.
        CookiePullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .padding(top = 55.dp)
                .align(Alignment.TopCenter),
        )
    }
}
