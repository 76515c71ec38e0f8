package com.gs.cookieapp.ui.orders.orderdetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse
import com.gs.cookieapp.data.network.domain.model.OrderEntriesItem
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.CookieOrderActionButton
import com.gs.cookieapp.ui.components.CookieOrderDeclinedWarningAlertDialog
import com.gs.cookieapp.ui.components.CookieOrderDeliveredWarningAlertDialog
import com.gs.cookieapp.ui.components.CookiePullRefreshIndicator
import com.gs.cookieapp.ui.components.LabelItemView
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.orders.orderlist.headerSubTitleMap
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.redColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * One order's details, fetched by its orderType (a delivery method or a status value, as its list
 * names it); approve, decline and deliver go to the API, and [onOrderActionDone] follows a success.
 */
@Composable
fun OrderDetailsRoute(
    viewModel: OrderDetailsViewModel,
    siteId: String,
    orderNumber: String,
    orderType: String,
    cookieAssetsMap: Map<String, CookieAssets>,
    onBackClick: () -> Unit = {},
    onOrderActionDone: () -> Unit = {},
    onTokenExpired: () -> Unit = {}
) {
    OrderDetailsScreen(
        uiState = viewModel.uiState,
        orderType = orderType,
        cookieAssetsMap = cookieAssetsMap,
        onReloadOrderDetails = { isRefreshing -> viewModel.fetchOrderDetails(orderType, siteId, orderNumber, isRefreshing) },
        onBackClick = onBackClick,
        onOrderApprovedClick = { viewModel.approveOrder(siteId, orderNumber) },
        onOrderDeclinedClick = { viewModel.showDeclinedWarningAlert(true) },
        onDeclineConfirmClick = { viewModel.declineOrder(siteId, orderNumber) },
        onDeclineCancelClick = { viewModel.showDeclinedWarningAlert(false) },
        onDeliveredClick = { viewModel.showDeliveredWarningAlert(true) },
        onDeliveredConfirmClick = { viewModel.deliverOrder(siteId, orderNumber) },
        onDeliveredCancelClick = { viewModel.showDeliveredWarningAlert(false) },
        onErrorClick = { viewModel.onErrorClick() },
        onOrderActionDone = onOrderActionDone,
        onTokenExpired = onTokenExpired
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OrderDetailsScreen(
    uiState: OrderDetailsViewState,
    orderType: String,
    cookieAssetsMap: Map<String, CookieAssets>,
    onReloadOrderDetails: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
    onOrderApprovedClick: () -> Unit = {},
    onOrderDeclinedClick: () -> Unit = {},
    onDeclineConfirmClick: () -> Unit = {},
    onDeclineCancelClick: () -> Unit = {},
    onDeliveredClick: () -> Unit = {},
    onDeliveredConfirmClick: () -> Unit = {},
    onDeliveredCancelClick: () -> Unit = {},
    onErrorClick: () -> Unit = {},
    onOrderActionDone: () -> Unit = {},
    onTokenExpired: () -> Unit = {}
) {
    //initial load
    if (uiState.isInitApiCalled) {
        LaunchedEffect(Unit) { onReloadOrderDetails(false) }
    }
    BackHandler(onBack = onBackClick)

    when (uiState.orderDetailNetworkState) {
        NetworkStatus.NO_NETWORK -> CookieAlertDialog(
            title = stringResource(R.string.error_no_internet),
            positiveButtonText = stringResource(R.string.try_again_label),
            onPositiveClick = { onReloadOrderDetails(false) }
        )
        NetworkStatus.ERROR -> CookieApiErrorAlertDialog(
            uiState.httpResponseCode?.toString().orEmpty(), uiState.apiErrorMessage, onBackClick, onTokenExpired
        )
        else -> Unit
    }
    when (uiState.orderApproveDeclinedNetworkState) {
        NetworkStatus.NO_NETWORK -> CookieAlertDialog(
            title = stringResource(R.string.error_no_internet),
            positiveButtonText = stringResource(R.string.ok_label),
            onPositiveClick = onErrorClick
        )
        NetworkStatus.ERROR -> CookieApiErrorAlertDialog(
            uiState.orderActionHttpResponseCode?.toString().orEmpty(), uiState.apiOrderActionErrorMessage, onErrorClick, onTokenExpired
        )
        else -> Unit
    }
    if (uiState.orderErrorMessage.isNotEmpty()) {
        CookieAlertDialog(message = uiState.orderErrorMessage, positiveButtonText = stringResource(R.string.ok_label), onPositiveClick = onBackClick)
    }
    if (uiState.showDeclinedWarningAlert) {
        CookieOrderDeclinedWarningAlertDialog(
            title = stringResource(R.string.order_details_decline_title),
            message = stringResource(R.string.order_details_decline_message),
            onDeclineClick = onDeclineConfirmClick,
            onCancelClick = onDeclineCancelClick
        )
    }
    if (uiState.showDeliveredWarningAlert) {
        CookieOrderDeliveredWarningAlertDialog(
            title = stringResource(R.string.order_details_mark_as_delivered),
            message = stringResource(R.string.orders_placed_delivery_question_customer),
            onDeclineClick = onDeliveredConfirmClick,
            onCancelClick = onDeliveredCancelClick
        )
    }
    val actionDoneMessage = when {
        uiState.isOrderApprovedSuccess -> R.string.order_details_approved_success
        uiState.isOrderDeclinedSuccess -> R.string.order_details_declined_success
        uiState.isOrderDeliveredSuccess -> R.string.order_details_delivered_success
        else -> null
    }
    actionDoneMessage?.let {
        CookieAlertDialog(message = stringResource(it), positiveButtonText = stringResource(R.string.ok_label), onPositiveClick = onOrderActionDone)
    }

    val isLoading = uiState.orderDetailNetworkState == NetworkStatus.LOADING && !uiState.isRefreshing
    Scaffold(modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                title = stringResource(R.string.order_details_label), onBackClick = onBackClick,
                toolbarColor = deepPurpleColor
            )
        }) { innerPadding ->
        val pullRefreshState = rememberPullRefreshState(
            refreshing = uiState.isRefreshing,
            onRefresh = OrderDetailsScreenKtOrderDetailsScreen23pullRefreshState11(onReloadOrderDetails)
        )
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(whiteColor),
                content = OrderDetailsScreenKtOrderDetailsScreen2311(
                    isLoading, orderType, uiState.orderDetails ?: OrderDetailsResponse(), uiState,
                    onOrderApprovedClick, onOrderDeclinedClick, onDeliveredClick, cookieAssetsMap
                )
            )
            CookiePullRefreshIndicator(
                refreshing = uiState.isRefreshing, state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * The name of the orders' section (as home and the order list name it) above the details.
 */
@Composable
internal fun HeaderSubTitle(isLoading: Boolean, orderType: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(grayDividerColor),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .widthIn(min = 200.dp)
                .loadingPlaceholder(isLoading),
            text = headerSubTitleMap[orderType]?.let { stringResource(it) }.orEmpty(),
            style = MaterialTheme.typography.labelLarge.copy(color = deepPurpleColor, fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * Approve, then Decline, for an order waiting for approval; neither can be pressed while the
 * details load, while an action runs or once the approval step is done.
 */
@Composable
internal fun OrderApprovalActionItem(
    isLoading: Boolean,
    isActionLoading: Boolean,
    isOrderApproveActionRunning: Boolean,
    isOrderApproveActionCompleted: Boolean,
    onOrderApprovedClick: () -> Unit = {},
    onOrderDeclinedClick: () -> Unit = {}
) {
    val enabled = !isLoading && !isActionLoading && !isOrderApproveActionCompleted
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CookieOrderActionButton(
            isLoading = isActionLoading && isOrderApproveActionRunning,
            label = stringResource(R.string.order_details_approve),
            enabled = enabled,
            onClick = onOrderApprovedClick
        )
        CookieOrderActionButton(
            isLoading = isActionLoading && !isOrderApproveActionRunning,
            containerColor = whiteColor,
            borderColor = redColor,
            label = stringResource(R.string.order_details_decline),
            labelColor = redColor,
            enabled = enabled,
            onClick = onOrderDeclinedClick
        )
    }
}

/**
 * Mark as delivered, for an order that is approved and waiting for its delivery.
 */
@Composable
internal fun OrderDeliveredActionItem(isLoading: Boolean, isActionLoading: Boolean, onDeliveredClicked: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        CookieOrderActionButton(
            isLoading = isActionLoading,
            label = stringResource(R.string.order_details_mark_as_delivered),
            enabled = !isLoading,
            onClick = onDeliveredClicked
        )
    }
}

/**
 * The packages, one row per ordered item, then subtotal, shipping (not for donations), the
 * promotion when there is a discount, the total and the packages credited to the seller.
 */
@Composable
internal fun OrderItemsAndSummary(
    isLoading: Boolean,
    orderType: String,
    numberPurchased: Int,
    subtTotal: String,
    shipping: String,
    discount: Double,
    promotionDesc: String,
    orderTotal: String,
    girTreats: Int,
    cookieAssetsMap: Map<String, CookieAssets>,
    orderList: List<OrderEntriesItem>?
) {
    val rowModifier = Modifier.padding(start = 20.dp, top = 5.dp, end = 20.dp)
    LabelItemView(
        Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp), isLoading,
        label = stringResource(R.string.home_packages, numberPurchased.toString()), labelColor = deepPurpleColor
    )
    orderList.orEmpty().forEach { entry ->
        val name = cookieAssetsMap[entry.code.orEmpty()]?.let { stringResource(it.nameId) } ?: entry.name.orEmpty()
        LabelItemView(rowModifier, isLoading, label = name, value = (entry.quantity ?: 0).toString())
    }
    LabelItemView(
        Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp), isLoading,
        label = stringResource(R.string.orders_review_order_subtotal_label), value = subtTotal
    )
    if (orderType != OrderDeliveryMethod.DONATION.value) {
        LabelItemView(rowModifier, isLoading, label = stringResource(R.string.orders_shipping_and_handling_label), value = shipping)
    }
    if (discount > 0) {
        LabelItemView(
            rowModifier, isLoading,
            label = promotionDesc.ifEmpty { stringResource(R.string.orders_review_order_promotion) },
            value = "-" + stringResource(R.string.orders_cart_qty_label, discount.formatWithTwoDigits())
        )
    }
    LabelItemView(
        rowModifier, isLoading, label = stringResource(R.string.total_label), value = orderTotal,
        isBoldLabel = true, isBoldValue = true
    )
    LabelItemView(
        rowModifier, isLoading, label = stringResource(R.string.order_details_packages_credited), value = girTreats.toString()
    )
}

/**
 * A titled address block: the kind of address, the name, the address and the phone number.
 */
@Composable
internal fun AddressItem(isLoading: Boolean, addressViewType: String, userDeatils: String, address: String, phoneNumber: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        LabelItemView(isLoading = isLoading, label = addressViewType, labelColor = deepPurpleColor)
        LabelItemView(isLoading = isLoading, label = userDeatils, isBoldLabel = true)
        LabelItemView(isLoading = isLoading, label = address)
        if (phoneNumber.isNotEmpty()) {
            LabelItemView(isLoading = isLoading, label = phoneNumber)
        }
    }
}
