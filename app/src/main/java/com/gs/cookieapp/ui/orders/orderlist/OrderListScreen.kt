/*
 * Shows one list of cookie orders, chosen by a delivery method or status value, with a pinned
 * count header, shimmer placeholder rows during the first load, pull-to-refresh and error dialogs.
 * OrderListRoute binds the view model: its view state feeds OrderListScreen, and the screen's
 * reload callback calls fetchOrderList with the site and filter values the route holds.
 * OrderListScreen uses orderType to pick one list field of the state, sizes the header from that
 * field and draws each order through CookieOrderListItem, whose layout also branches on orderType.
 * The two maps at the end give the header and row titles for each type value.
 */
package com.gs.cookieapp.ui.orders.orderlist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.OrdersItem
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.CookiePullRefreshIndicator
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.redColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.enums.OrderStatus
import com.gs.cookieapp.utils.extensions.getOrderListAddress
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * Connects the view model to the stateless screen, so the screen only reads OrderListViewState and
 * reports events through lambdas. Reloads, error retries and token expiry all go back through this
 * function's arguments.
 */
@Composable
fun OrderListRoute(
    viewModel: OrderListViewModel,
    siteId: String,
    orderType: String,
    statusType: String,
    viewOrderType: String,
    onOrderItemClick: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onTokenExpired: () -> Unit
) {

    // The screen gets viewOrderType as its orderType, which picks the state field and row layout,
    // while orderType and statusType reach only fetchOrderList; the screen's statusType parameter
    // is left at its default here.
    OrderListScreen(
        state = viewModel.orderListViewState,
        orderType = viewOrderType,
        onOrderItemClick = onOrderItemClick,
        onBackClick = onBackClick,
        onErrorClick = { viewModel.onNetworkChange() },
        onReloadData = { isRefreshing ->
            viewModel.fetchOrderList(
                siteId = siteId,
                orderType = orderType,
                statusType = statusType,
                isRefreshing = isRefreshing
            )
        },
        onTokenExpired = onTokenExpired
    )
}


// Placeholder rows shown while a list loads for the first time; each has its own key.
private val dummyOrdersData = List(5) { OrdersItem(null, null, null, "placeholder-$it", null, null, null, null) }

/**
 * Draws the list for one orderType from a single OrderListViewState. It starts loads from state
 * flags, shows dialogs for network failures and fills a LazyColumn from whichever state field
 * matches orderType. All data changes come back through onReloadData, whose Boolean argument tells
 * the caller whether the load is a pull-to-refresh.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun OrderListScreen(
    state: OrderListViewState,
    orderType: String = "",
    statusType: String = "",
    onOrderItemClick: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onErrorClick: () -> Unit = {},
    onReloadData: (Boolean) -> Unit = {},
    onTokenExpired: () -> Unit = {},
) {

    //initial load
    if (state.isInitApiCalled) {
        // With key Unit the effect runs once when it enters composition, not on every
        // recomposition. It runs again only if isInitApiCalled turns false and then true again, so
        // the first load is not requested in a loop.
        LaunchedEffect(Unit) {
            onReloadData(false)
        }
    }
    if (state.isRefreshing) {
        // Same pattern for refresh: while isRefreshing stays true, recompositions do not start
        // more loads, and the effect launches again only after the flag has gone false and back to
        // true.
        LaunchedEffect(Unit) {
            onReloadData(true)
        }
    }

    // System back calls the same callback as the app bar's back arrow, so both leave the screen
    // the same way.
    BackHandler(onBack = onBackClick)
    //handle error state
    if (state.networkState == NetworkStatus.NO_NETWORK) {
        // Retry reloads with isRefreshing = false, the same path as the first load, so the list
        // shows placeholders again instead of the pull indicator.
        CookieAlertDialog(
            title = stringResource(R.string.error_no_internet),
            positiveButtonText = stringResource(R.string.try_again_label),
            onPositiveClick = { onReloadData(false) }
        )
    }

    if (state.networkState == NetworkStatus.ERROR) {
        // A non-empty server message takes priority, except for an ended session (401, 402, 403),
        // which goes to the generic dialog that reports token expiry. A missing HTTP code is
        // passed as "".
        CookieApiErrorAlertDialog(
            errorCode = state.httpResponseCode?.toString() ?: "",
            message = state.apiErrorMessage,
            onPositiveClick = onErrorClick,
            onTokenExpired = onTokenExpired
        )
    }

    // One flag controls the shimmer placeholders, whether the header is shown, and whether rows
    // can be clicked.
    val isLoading = state.networkState == NetworkStatus.LOADING

    Scaffold(modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                title = stringResource(R.string.orders_label), onBackClick = onBackClick,
                toolbarColor = deepPurpleColor
            )
        }) { innerPadding ->

        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefreshing,
            onRefresh = { onReloadData(true) }
        )

        // pullRefresh sits on the Box around the list, so an over-scroll drag at the top of the
        // LazyColumn starts onRefresh. The indicator is drawn as a later child so it sits above
        // the list.
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {

            // The header and the row source below must both branch on the same orderType. An
            // orderType that matches no branch gives a count of 0 and no rows, so only the loading
            // header can appear.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(whiteColor)
            ) {
                //all orders data size
                val cookieOrderSize =
                    when (orderType) {
                        // Each orderType value reads one state field here, and the list branches
                        // below must read the same field.
                        OrderDeliveryMethod.HAND_ORDER_DELIVERY.value -> state.inHandData?.orders?.size
                        // A null data object or a null orders list both become 0 through the
                        // trailing elvis operator; for example, shippedData == null while not
                        // loading gives 0, and the header is hidden.
                        OrderDeliveryMethod.SHIPPED.value -> state.shippedData?.orders?.size
                        OrderDeliveryMethod.DONATION.value -> state.inDonationData?.orders?.size
                        OrderStatus.PENDING_APPROVAL.value -> state.orderApprovedData?.orders?.size
                        OrderStatus.PENDING_DELIVERY.value -> state.orderToDeliveredData?.orders?.size
                        OrderStatus.DELIVERED.value -> state.orderDeliveredData?.orders?.size
                        else -> 0
                    } ?: 0

                // stickyHeader keeps the count bar pinned at the top while the rows scroll under
                // it. The slot is always added, even when it draws nothing.
                stickyHeader {

                    // While loading the header shows as a placeholder even with a count of 0;
                    // after loading, an empty list shows neither the header nor any rows.
                    if (isLoading || cookieOrderSize > 0) {
                        HeaderSubTitle(
                            isLoading = isLoading,
                            itemCount = cookieOrderSize,
                            orderType = orderType,
                            statusType = statusType
                        )
                    }
                }
                //order all summary
                when (orderType) {
                    // Every branch follows the same rule: if the data object exists its orders are
                    // shown, even while a refresh is running, and a null orders list becomes empty
                    // through orEmpty. If the object is missing, the five placeholder rows show
                    // only during loading and nothing shows otherwise.
                    OrderDeliveryMethod.HAND_ORDER_DELIVERY.value -> {
                        val inHandOrdersData = if (state.inHandData != null) {
                            state.inHandData.orders
                        } else {
                            //show shimmer placeholders while loading
                            if (isLoading) {
                                dummyOrdersData
                            } else {
                                emptyList()
                            }
                        }

                        // LazyColumn keys must be unique within the list, and orderNumber is the
                        // key. The placeholder rows use the keys "placeholder-0" to
                        // "placeholder-4", and any real order without a number gets the key "".
                        items(inHandOrdersData.orEmpty(), key = { item ->
                            item.orderNumber ?: ""
                        }) { item ->

                            CookieOrderListItem(
                                isLoading = isLoading,
                                orderType = orderType,
                                item = item,
                                onOrderItemClick = onOrderItemClick
                            )
                        }
                    }
                    // Same rule as the in-hand branch, reading shippedData, the field the header
                    // count uses for this type.
                    OrderDeliveryMethod.SHIPPED.value -> {
                        val shippedOrdersData = if (state.shippedData != null) {
                            state.shippedData.orders
                        } else {
                            //show shimmer placeholders while loading
                            if (isLoading) {
                                dummyOrdersData
                            } else {
                                emptyList()
                            }
                        }
                        items(shippedOrdersData.orEmpty(), key = { item ->
                            item.orderNumber ?: ""
                        }) { item ->

                            CookieOrderListItem(
                                isLoading = isLoading,
                                orderType = orderType,
                                item = item,
                                onOrderItemClick = onOrderItemClick
                            )
                        }
                    }
                    // Same rule, reading inDonationData.
                    OrderDeliveryMethod.DONATION.value -> {
                        val inDonationOrdersData = if (state.inDonationData != null) {
                            state.inDonationData.orders
                        } else {
                            //show shimmer placeholders while loading
                            if (isLoading) {
                                dummyOrdersData
                            } else {
                                emptyList()
                            }
                        }
                        items(inDonationOrdersData.orEmpty(), key = { item ->
                            item.orderNumber ?: ""
                        }) { item ->

                            CookieOrderListItem(
                                isLoading = isLoading,
                                orderType = orderType,
                                item = item,
                                onOrderItemClick = onOrderItemClick
                            )
                        }
                    }
                    // Same rule, reading orderApprovedData; rows of this type also show the
                    // days-left line.
                    OrderStatus.PENDING_APPROVAL.value -> {//apr
                        val orderApprovedData = if (state.orderApprovedData != null) {
                            state.orderApprovedData.orders
                        } else {
                            //show shimmer placeholders while loading
                            if (isLoading) {
                                dummyOrdersData
                            } else {
                                emptyList()
                            }
                        }
                        items(orderApprovedData.orEmpty(), key = { item ->
                            item.orderNumber ?: ""
                        }) { item ->

                            CookieOrderListItem(
                                isLoading = isLoading,
                                orderType = orderType,
                                item = item,
                                onOrderItemClick = onOrderItemClick
                            )
                        }
                    }
                    // Same rule, reading orderDeliveredData.
                    OrderStatus.DELIVERED.value -> {//dlv
                        val orderDeliveredData = if (state.orderDeliveredData != null) {
                            state.orderDeliveredData.orders
                        } else {
                            //show shimmer placeholders while loading
                            if (isLoading) {
                                dummyOrdersData
                            } else {
                                emptyList()
                            }
                        }
                        items(orderDeliveredData.orEmpty(), key = { item ->
                            item.orderNumber ?: ""
                        }) { item ->

                            CookieOrderListItem(
                                isLoading = isLoading,
                                orderType = orderType,
                                item = item,
                                onOrderItemClick = onOrderItemClick

                            )
                        }
                    }
                    // Same rule, reading orderToDeliveredData for orders still waiting to be
                    // delivered.
                    OrderStatus.PENDING_DELIVERY.value -> {//dlv
                        val orderToDeliveredData = if (state.orderToDeliveredData != null) {
                            state.orderToDeliveredData.orders
                        } else {
                            //show shimmer placeholders while loading
                            if (isLoading) {
                                dummyOrdersData
                            } else {
                                emptyList()
                            }
                        }
                        items(orderToDeliveredData.orEmpty(), key = { item ->
                            item.orderNumber ?: ""
                        }) { item ->

                            CookieOrderListItem(
                                isLoading = isLoading,
                                orderType = orderType,
                                item = item,
                                onOrderItemClick = onOrderItemClick

                            )
                        }
                    }
                }
            }

            // It shows progress only while state.isRefreshing is true, so a first load with
            // isRefreshing = false shows placeholders and no indicator.
            CookiePullRefreshIndicator(
                refreshing = state.isRefreshing, state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }//Box
    }
}


/**
 * Draws one order row with time, package count, a title and a name line, an address line and, for
 * pending approval, the days left. During loading every text is drawn as a placeholder with a
 * fixed height or minimum width, so an empty or null item still has a visible shape.
 */
@Composable
internal fun CookieOrderListItem(
    isLoading: Boolean = true,
    orderType: String = OrderStatus.PENDING_APPROVAL.value,
    item: OrdersItem? = null,
    onOrderItemClick: (String) -> Unit = {}
) {

    // Clicks are off during loading, so placeholder rows never navigate. A null item sends
    // nothing, and an item without an order number sends "".
    Column(modifier = Modifier
        .clickable(enabled = !isLoading) {
            //Order number use to get order details
            item?.let { onOrderItemClick.invoke(it.orderNumber ?: "") }

        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {

        //orderDetailsInfo(in hand), orderItemInfo(other)
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // weight(1f) gives the text column all width left after the arrow icon and its 15dp
            // end spacer.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Spacer(modifier = Modifier.height(14.dp))
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {

                    Spacer(modifier = Modifier.width(20.dp))
                    Text(
                        //if loading then default min width of placeholder otherwise auto set the width as per data,
                        modifier = Modifier
                            .widthIn(min = if (isLoading) 60.dp else Dp.Unspecified)
                            .loadingPlaceholder(isLoading),
                        text = item?.orderTimeDisplay.orEmpty(),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = darkGrayColor, fontSize = 14.sp
                        ),
                    )

                    Spacer(modifier = Modifier.width(20.dp))
                    // A null numberPurchased is formatted as 0 in the home_packages string.
                    Text(
                        modifier = Modifier.loadingPlaceholder(isLoading),
                        text = stringResource(R.string.home_packages, item?.numberPurchased ?: 0),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = darkGrayColor, fontSize = 14.sp
                        ),
                    )
                }
                Spacer(modifier = Modifier.height(5.dp))
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {

                    Spacer(modifier = Modifier.width(20.dp))
                    //subtitle order type name based on delivery method or status
                    val subTitleText = orderSubTitleMap[orderType]?.let { stringResource(it) + " " } ?: ""
                    // orderSubTitleMap has no entry for in-hand, donation or unknown types, so for
                    // them both the title Text and its 5dp spacer are skipped and the name starts
                    // right after the 20dp inset.
                    if (subTitleText.isNotEmpty()) {
                        Text(
                            modifier = Modifier.loadingPlaceholder(isLoading),
                            text = subTitleText,
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = darkGrayColor, fontSize = 14.sp
                            )
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                    }

                    //in hand delivery name from payment address
                    //Other delivery address name from delivery address  {deliveryAddress.firstName + lastName}
                    val firstName = when (orderType) {
                        // In-hand and donation rows name the person from paymentAddress; missing
                        // parts become "" before formatting, so the text can be just the format's
                        // separators.
                        OrderDeliveryMethod.HAND_ORDER_DELIVERY.value,
                        OrderDeliveryMethod.DONATION.value -> stringResource(
                            R.string.label_first_name_last_name,
                            item?.paymentAddress?.firstName ?: "",
                            item?.paymentAddress?.lastName ?: ""
                        )
                        // Shipped and the three status types take the name from deliveryAddress;
                        // any other orderType leaves the name empty.
                        OrderStatus.PENDING_APPROVAL.value,
                        OrderStatus.PENDING_DELIVERY.value,
                        OrderStatus.DELIVERED.value,
                        OrderDeliveryMethod.SHIPPED.value -> stringResource(
                            R.string.label_first_name_last_name,
                            item?.deliveryAddress?.firstName ?: "",
                            item?.deliveryAddress?.lastName ?: ""
                        )
                        else -> ""
                    }


                    val fontSize = 14.sp

                    // weight(1f) lets the name take the rest of the row after the title and fixed
                    // spacers. A fixed 20dp height is used only while loading, so the empty
                    // placeholder still shows.
                    Text(
                        //if loading then default height of button place holder otherwise auto set content height,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .height(if (isLoading) 20.dp else Dp.Unspecified)
                            .loadingPlaceholder(isLoading),
                        text = firstName,
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = blackColor,
                            fontSize = fontSize,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                }

                //address info
                val address = getOrderListAddress(item, orderType)

                // For in-hand and donation an empty address removes the line and its spacer. Every
                // other type keeps the line even when the address is empty, so those rows keep the
                // same height.
                if (address.isNotEmpty() || (orderType != OrderDeliveryMethod.HAND_ORDER_DELIVERY.value &&
                            orderType != OrderDeliveryMethod.DONATION.value)) {
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        //height is set otherwise due to nullable address causes divider height issue
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .height(if (isLoading) 20.dp else Dp.Unspecified)
                            .loadingPlaceholder(isLoading),
                        text = address,
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = darkGrayColor, fontSize = 14.sp, lineHeight = 22.sp
                        )
                    )
                }

                //aproved status
                if (orderType == OrderStatus.PENDING_APPROVAL.value) {
                    // Only pending-approval rows get this line, so the other types end straight
                    // after the address.
                    Spacer(modifier = Modifier.height(5.dp))
                    //days left to approve in red when two or fewer days are left
                    val daysLeftColor =
                        if ((item?.daysLeftToApprove ?: 5) <= 2
                        ) {
                            // Red is used when two or fewer days are left: 2 gives red and 3 gives
                            // deep purple. A null count is taken as 5 here, so it stays purple.
                            redColor
                        } else {
                            deepPurpleColor
                        }

                    // The shown number uses 0 for a null count, separate from the default of 5
                    // used for the colour.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .height(if (isLoading) 20.dp else Dp.Unspecified)
                            .loadingPlaceholder(isLoading),
                        text = stringResource(
                            R.string.order_details_list_days_left_to_approve,
                            item?.daysLeftToApprove ?: 0
                        ),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = daysLeftColor, fontSize = 15.sp
                        ),
                    )
                }
                // The 14dp spacers above and below the text keep the same vertical padding for
                // every layout variant.
                Spacer(modifier = Modifier.height(14.dp))
            }//Column

             // header arrow view
            Icon(
                modifier = Modifier.loadingPlaceholder(isLoading),
                imageVector = Icons.Default.ArrowForwardIos,
                contentDescription = null,
                tint = greenColor
            )

            Spacer(modifier = Modifier.width(15.dp))
        }//Row


        // The divider spans the full row under both the text column and the arrow, so rows are
        // split edge to edge.
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )
    }//Column
}


/**
 * Draws the pinned header as a centred grey bar, at least 50dp tall, showing the type title and
 * the item count.
 */
@Composable
internal fun HeaderSubTitle(isLoading: Boolean, itemCount: Int, orderType: String, statusType: String) {

    // orderType is looked up first, then statusType, then "" is used. For example, orderType =
    // SHIPPED.value finds homepage_shipped_label whatever statusType is.
    val subTitle =
        headerSubTitleMap[orderType]?.let { stringResource(it) }
            ?: headerSubTitleMap[statusType]?.let { stringResource(it) } ?: ""

    //subtitle order type name based on delivery method or status
    Row(modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 50.dp)
        .background(grayDividerColor),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically ) {

        // The 200dp minimum width keeps the loading placeholder wide even before a count is known.
        // The count is passed as text, so a count of 0 prints as "0".
        Text(
            //if loading then default min width of placeholder
            modifier = Modifier
                .widthIn(min = 200.dp)
                .loadingPlaceholder(isLoading),
            text = stringResource(R.string.order_details_type, subTitle, "$itemCount"),
            style = MaterialTheme.typography.labelLarge.copy(
                color = deepPurpleColor, fontWeight = FontWeight.SemiBold
            )
        )
    }

}

/**
 * Header titles are keyed by each enum's String value, matching the values OrderListScreen
 * compares orderType against: three delivery methods and three statuses.
 */
internal val headerSubTitleMap = mapOf(
    OrderDeliveryMethod.HAND_ORDER_DELIVERY.value to R.string.homepage_cookies_in_hand_label,
    OrderDeliveryMethod.SHIPPED.value to R.string.homepage_shipped_label,
    OrderDeliveryMethod.DONATION.value to R.string.homepage_donation_label,

    OrderStatus.PENDING_APPROVAL.value to R.string.homepage_approve_for_delivery_label,
    OrderStatus.PENDING_DELIVERY.value to R.string.homepage_orders_to_deliver_label,
    OrderStatus.DELIVERED.value to R.string.homepage_orders_delivered_label
)


/**
 * Row title prefixes exist only for shipped and the three status types. In-hand and donation are
 * left out on purpose in the lookup, so their rows show the name with no prefix.
 */
private val orderSubTitleMap = mapOf(
    OrderDeliveryMethod.SHIPPED.value to R.string.home_ship_to,

    OrderStatus.PENDING_APPROVAL.value to R.string.order_details_list_deliver_to,
    OrderStatus.PENDING_DELIVERY.value to R.string.order_details_list_deliver_to,
    OrderStatus.DELIVERED.value to R.string.order_details_delivered_to
)

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun OrderListPreview() {
    CookieTheme {

    }
}
