/*
 * Lays out one order's detail card as a single item in a Compose lazy list. The constructor inputs
 * are held in read-only properties, and invoke reads them on every composition to emit a fixed
 * top-to-bottom run of rows inside one bordered Column. The order header, the items summary and
 * the ordered-on row always appear, while orderType decides whether the pickup location,
 * delivered-to address, status line, approval actions, delivered action and paid-by blocks are
 * added. One isLoading flag drives every row, giving text fixed heights and loadingPlaceholder
 * shapes so the card keeps its layout before data arrives. Button presses are not handled here:
 * the callbacks and the flags taken from uiState are handed to OrderApprovalActionItem and
 * OrderDeliveredActionItem.
 */
package com.gs.cookieapp.ui.orders.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.orderDetailsBorderColor
import com.gs.cookieapp.ui.theme.redColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.DateTimeFormats
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.enums.OrderStatus
import com.gs.cookieapp.utils.extensions.formatToCST
import com.gs.cookieapp.utils.extensions.getFormattedOrderDateTime
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

import java.util.Locale

/**
 * Renders one order's full detail card inside a lazy list. The card's sections depend on
 * orderType, which is compared against both OrderDeliveryMethod values and OrderStatus values, so
 * callers may pass either kind. Every field is read through orderDetails?, so a null response
 * still renders: labels stay and values fall back to empty strings or zero.
 */
class OrderDetailsItemContent(
    private val orderType: String,
    private val orderDetails: OrderDetailsResponse?,
    private val isLoading: Boolean,
    private val uiState: OrderDetailsViewState,
    private val onOrderApprovedClick: () -> Unit,
    private val onOrderDeclinedClick: () -> Unit,
    private val onDeliveredClick: () -> Unit,
    private val cookieAssetsMap: Map<String, CookieAssets>
) {
    /**
     * An extension on LazyItemScope, so it can only be called from inside a lazy list item's
     * content.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // Brings MaterialTheme into scope so typography below resolves without a prefix.
        with(receiver = MaterialTheme) {

            // largePadding also serves as the fixed placeholder height for single-line texts while
            // loading, so spacing and skeleton rows share one size.
            val largePadding = 20.dp
            // smallPadding is the gap between a label and its value, and the spacing between
            // closely related rows. Twice its value equals largePadding, and the status row uses
            // that to size its placeholder.
            val smallPadding = 10.dp
            // Modifier order matters here. Padding comes before border and background, so the 20dp
            // acts as an outer margin and the border and white fill sit inside it. Moving padding
            // after border would put the border at the item's edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .sizeIn(minHeight = 100.dp)
                    .padding(all = largePadding)
                    .border(
                        width = 1.dp,
                        color = orderDetailsBorderColor,
                        shape = RoundedCornerShape(
                            size = 5.dp
                        )
                    )
                    .background(
                        color = whiteColor
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Column has no inner padding, so top spacing inside the border comes from
                // this Spacer and sides come from each Row's horizontal padding.
                Spacer(
                    modifier = Modifier.height(height = largePadding)
                )
                // The header row holds the date label, the formatted order date and the order
                // number. It is emitted before any orderType check, so every order type shows it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = largePadding
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label comes from resources and needs no data, yet it still takes the
                    // placeholder while loading, so the whole row reads as one skeleton strip
                    // instead of a real label beside grey blocks.
                    Text(
                        text = stringResource(
                            R.string.order_date
                        ),
                        modifier = Modifier
                            .height(
                                height = if (isLoading) {
                                    // The 20dp height only applies while loading. It keeps the
                                    // label's skeleton the same height as the value skeletons next
                                    // to it.
                                    largePadding
                                } else {
                                    // Once loaded, the height is left to the text's own
                                    // measurement, so a larger system font scale is not clipped.
                                    Dp.Unspecified
                                }
                            )
                            .loadingPlaceholder(
                                isLoading = isLoading
                            ),
                        style = typography.labelSmall.copy(
                            color = deepPurpleColor,
                            fontSize = 12.sp
                        )
                    )
                    // weight(1F) takes the space left between the label and the order number,
                    // which pushes the number to the row's end.
                    Text(
                        text = orderDetails?.orderTimeDisplay.getFormattedOrderDateTime(),
                        modifier = Modifier
                            .weight(weight = 1F)
                            .padding(
                                horizontal = smallPadding
                            )
                            .height(
                                height = if (isLoading) {
                                    // Padding comes before height and loadingPlaceholder in this
                                    // chain, so the grey placeholder is drawn inside the 10dp side
                                    // gaps. The date skeleton therefore stays visibly separate
                                    // from the label and number skeletons on either side.
                                    largePadding
                                } else {
                                    // After loading, the date keeps its natural height. Because
                                    // weight bounds its width to the space between the label and
                                    // the number, a long formatted date wraps there rather than
                                    // pushing the order number off the row.
                                    Dp.Unspecified
                                }
                            )
                            .loadingPlaceholder(
                                isLoading = isLoading
                            ),
                        style = typography.labelSmall.copy(
                            color = blackColor,
                            fontSize = 12.sp
                        )
                    )
                    // The order number is passed as the argument of a format resource. A missing
                    // number becomes an empty argument, so the surrounding format text still
                    // appears.
                    Text(
                        text = stringResource(
                            id = R.string.label_order_detail_order_number_format,
                            orderDetails?.orderNumber.orEmpty()
                        ),
                        modifier = Modifier
                            .height(
                                height = if (isLoading) {
                                    // loadingPlaceholder sits outside sizeIn in this chain, so the
                                    // placeholder covers at least 63dp of width. This keeps the
                                    // number's skeleton visible while loading, when the argument
                                    // may be empty and the text alone would be narrow.
                                    largePadding
                                } else {
                                    Dp.Unspecified
                                }
                            )
                            .loadingPlaceholder(
                                isLoading = isLoading
                            )
                            .sizeIn(
                                minWidth = 63.dp
                            ),
                        style = typography.labelSmall.copy(
                            color = blackColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }

                // The pickup location row appears only for hand-delivered orders.
                if (orderType == OrderDeliveryMethod.HAND_ORDER_DELIVERY.value) {
                    // The 10dp spacer is inside the condition, so the gap above the location row
                    // goes away together with the row for other order types.
                    Spacer(modifier = Modifier.height(height = smallPadding))
                    // The location row holds a label, a fixed 10dp gap, and then either a
                    // full-width loading bar or the booth text.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = largePadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The location label carries the same loading treatment as the other
                        // labels, so its skeleton lines up with the bar to its right.
                        Text(
                            text = stringResource(R.string.order_location),
                            modifier = Modifier
                                .height(
                                    height = if (isLoading) {
                                        largePadding
                                    } else {
                                        Dp.Unspecified
                                    }
                                )
                                .loadingPlaceholder(
                                    isLoading = isLoading
                                ),
                            style = typography.labelSmall.copy(
                                color = deepPurpleColor, fontSize = 12.sp
                            )
                        )
                        // A fixed-width Spacer rather than padding on the value keeps the gap the
                        // same in both branches below, whether the placeholder Spacer or the Text
                        // follows.
                        Spacer(
                            modifier = Modifier.width(
                                width = smallPadding
                            )
                        )
                        // While loading, an 18dp full-width placeholder stands in for the location
                        // text, whose height depends on the booth string.
                        if (isLoading) {
                            // Inside this branch isLoading is always true, so the placeholder is
                            // always drawn. fillMaxWidth stretches it across what remains of the
                            // row after the label and the gap.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(
                                        height = 18.dp
                                    )
                                    .loadingPlaceholder(
                                        isLoading = isLoading
                                    )
                            )
                        } else {
                            // A non-empty boothName selects the booth_location format. A null or
                            // empty name, including a null orderDetails, falls through the elvis
                            // to the not_sold_at_booth text.
                            Text(
                                text = orderDetails?.boothName?.takeIf { it.isNotEmpty() }?.let {
                                    // The format gets the booth name and a time range. Each booth
                                    // timestamp is converted by formatToCST from
                                    // BoothApiDateFormat to BoothTimeFormat, and the two results
                                    // are joined with a hyphen as start-end. orderDetails is
                                    // non-null here because the let only runs after the safe call
                                    // has succeeded.
                                    stringResource(
                                        id = R.string.booth_location,
                                        it,
                                        orderDetails.startDatePhysicalBooth.formatToCST(
                                            fromFormat = DateTimeFormats.BoothApiDateFormat.value,
                                            toFormat = DateTimeFormats.BoothTimeFormat.value
                                        ) + "-" + orderDetails.endDatePhysicalBooth.formatToCST(
                                            fromFormat = DateTimeFormats.BoothApiDateFormat.value,
                                            toFormat = DateTimeFormats.BoothTimeFormat.value
                                        )

                                    )
                                } ?: stringResource(
                                    id = R.string.not_sold_at_booth
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .loadingPlaceholder(
                                        isLoading = isLoading
                                    ),
                                style = typography.labelSmall.copy(
                                    color = blackColor, fontSize = 12.sp
                                ),
                                maxLines = if (isLoading) {
                                    1
                                } else {
                                    Int.MAX_VALUE
                                }
                            )

                        }
                    }
                }

                //Delivered To
                if (
                    (orderType == OrderDeliveryMethod.SHIPPED.value)
                    || orderType == OrderStatus.PENDING_APPROVAL.value
                    || orderType == OrderStatus.PENDING_DELIVERY.value
                    || orderType == OrderStatus.DELIVERED.value
                ) {
                    // The heading gives shipped orders the ship-to text, pending-approval and
                    // pending-delivery orders the deliver-to text, and delivered orders the
                    // delivered-to text. It is uppercased before it is shown.
                    val orderAddressViewType = when {
                        orderType == OrderDeliveryMethod.SHIPPED.value -> {
                            stringResource(
                                R.string.orders_address_val_ship_to_label
                            )
                        }

                        orderType == OrderStatus.PENDING_APPROVAL.value -> {
                            stringResource(
                                R.string.orders_address_val_deliver_to_label
                            )
                        }

                        // Pending delivery shares its heading with pending approval. The two
                        // differ only in which address format is chosen below.
                        orderType == OrderStatus.PENDING_DELIVERY.value -> {
                            stringResource(
                                R.string.orders_address_val_deliver_to_label
                            )
                        }

                        orderType == OrderStatus.DELIVERED.value -> {
                            stringResource(
                                R.string.orders_address_val_delivered_to_label
                            )
                        }

                        else -> {
                            ""
                        }
                    }

                    // Each address part falls back to an empty string, so a missing
                    // deliveryAddress still formats without "null" appearing.
                    val addressLine1 =
                        orderDetails?.deliveryAddress?.addressLine1.orEmpty()
                    val addressLine2 =
                        orderDetails?.deliveryAddress?.addressLine2.orEmpty()
                    val addressLine3 =
                        orderDetails?.deliveryAddress?.addressLine3.orEmpty()
                    val townName =
                        orderDetails?.deliveryAddress?.town.orEmpty()
                    val stateName =
                        orderDetails?.deliveryAddress?.state.orEmpty()
                    val zipCode =
                        orderDetails?.deliveryAddress?.zipCode.orEmpty()
                    val addressValue =
                        if (orderType == OrderStatus.PENDING_APPROVAL.value) {
                            // For pending approval only, addressLine3 is the first format
                            // argument, with a trailing newline when it is present and an empty
                            // string otherwise. So "Building C" is passed as "Building C\n".
                            stringResource(
                                R.string.label_order_detail_extended_address_format_second,
                                if (addressLine3.isNotEmpty()) addressLine3 + "\n" else "",
                                addressLine1,
                                if (addressLine2.isNotEmpty()) ", $addressLine2" else "",
                                townName,
                                stateName,
                                zipCode
                            )
                        } else {
                            stringResource(
                                R.string.label_order_detail_extended_address_format,
                                addressLine1,
                                if (addressLine2.isNotEmpty()) ", $addressLine2" else "",
                                townName,
                                stateName,
                                zipCode
                            )
                        }
                    // A 20dp gap separates the address block from the header or location row above
                    // it.
                    Spacer(modifier = Modifier.height(height = largePadding))
                    // The heading is uppercased with Locale.ROOT, so the result does not change
                    // with the device language (for example, Turkish casing rules for i). The
                    // recipient's name reuses the paid-by name format with the delivery address's
                    // first and last name. A missing part becomes empty.
                    AddressItem(
                        isLoading,
                        addressViewType = orderAddressViewType.uppercase(locale = Locale.ROOT),
                        userDeatils = stringResource(
                            R.string.label_order_detail_paid_by_name_format,
                            orderDetails?.deliveryAddress?.firstName.orEmpty(),
                            orderDetails?.deliveryAddress?.lastName.orEmpty()
                        ),
                        address = addressValue,
                        phoneNumber = orderDetails?.deliveryAddress?.phoneNumber.orEmpty()
                    )
                }

                // The condition lists the same four types as the delivered-to block, so the status
                // row appears exactly when the delivery address does.
                if (
                    (orderType == OrderDeliveryMethod.SHIPPED.value
                            || orderType == OrderStatus.PENDING_APPROVAL.value
                            || orderType == OrderStatus.PENDING_DELIVERY.value
                            || orderType == OrderStatus.DELIVERED.value)
                ) {
                    // Pending-approval orders label this row as days left to approve. Other types
                    // label it as the order status.
                    val orderStatusValue = if (orderType == OrderStatus.PENDING_APPROVAL.value) {
                        // For pending approval, the label names the days remaining to approve, and
                        // the value below is the bare day count.
                        stringResource(
                            id = R.string.order_details_order_days_left_to_approve_label
                        )
                    } else {
                        stringResource(
                            id = R.string.order_details_order_status
                        )
                    }
                    // The value text is built in a different way for each type. It is paired with
                    // the label above and coloured by the deadline check further down.
                    val orderStatusDisplay = when {
                        // Shipped orders show the server's orderStatusDisplay exactly as received,
                        // with no date added.
                        orderType == OrderDeliveryMethod.SHIPPED.value -> {
                            orderDetails?.orderStatusDisplay.orEmpty()
                        }

                        // A null daysLeftToApprove becomes "" rather than "null". Zero is shown as
                        // "0".
                        orderType == OrderStatus.PENDING_APPROVAL.value -> {
                            (orderDetails?.daysLeftToApprove ?: "").toString()
                        }

                        orderType == OrderStatus.PENDING_DELIVERY.value -> {
                            // dateActioned is used only when longer than 10 characters, and only
                            // its first 10 are shown. A value of 10 characters or fewer, or null,
                            // leaves the whole status text empty, including orderStatusDisplay.
                            orderDetails?.dateActioned?.takeIf { it.length > 10 }
                                ?.let {
                                    // The status display and the first 10 characters of
                                    // dateActioned fill the action format. For example, a
                                    // 16-character dateActioned gives its leading 10. orderDetails
                                    // is non-null inside this let, because it follows a successful
                                    // safe call.
                                    stringResource(
                                        id = R.string.label_order_detail_action_format,
                                        orderDetails.orderStatusDisplay.orEmpty(),
                                        it.substring(0, 10)
                                    )
                                }.orEmpty()
                        }

                        // Delivered orders fill the status format with the status display and
                        // dateDelivered, and each falls back to an empty string. Unlike pending
                        // delivery, the date here is neither checked nor trimmed.
                        orderType == OrderStatus.DELIVERED.value -> {
                            stringResource(
                                id = R.string.label_order_detail_order_status_format,
                                orderDetails?.orderStatusDisplay.orEmpty(),
                                orderDetails?.dateDelivered.orEmpty()
                            )
                        }

                        else -> {
                            ""
                        }
                    }
                    // Highlights in red only for pending-approval orders with 2 or fewer days
                    // left. For example, 2 gives red and 3 gives purple. A null count defaults to
                    // 5, so missing data never turns red.
                    val evaluateDayLeft =
                        orderType == OrderStatus.PENDING_APPROVAL.value &&
                                (orderDetails?.daysLeftToApprove ?: 5) <= 2

                    // The label colour follows the deadline check: red when it is urgent, the
                    // usual purple label colour otherwise.
                    val textColor = if (evaluateDayLeft) {
                        redColor
                    } else {
                        deepPurpleColor
                    }
                    // The value uses the same check, so the label and value turn red together.
                    // Otherwise the value stays black like the other values.
                    val valueColor = if (evaluateDayLeft) {
                        redColor
                    } else {
                        blackColor
                    }
                    // A 20dp gap separates the status row from the delivered-to address block
                    // above it.
                    Spacer(
                        modifier = Modifier
                            .height(
                                height = largePadding
                            )
                    )
                    // The status row holds an uppercased label, a 10dp gap, and a value that takes
                    // the remaining width through weight.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = largePadding
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label is uppercased with Locale.ROOT, matching the address heading,
                        // so its casing does not depend on the device locale.
                        Text(
                            text = orderStatusValue.uppercase(locale = Locale.ROOT),
                            modifier = Modifier
                                .height(
                                    height = if (isLoading) {
                                        largePadding
                                    } else {
                                        Dp.Unspecified
                                    }
                                )
                                .loadingPlaceholder(
                                    isLoading = isLoading
                                ),
                            style = typography.labelSmall.copy(
                                color = textColor,
                                fontSize = 12.sp
                            )
                        )
                        // A fixed 10dp gap sits between the status label and its value, as in the
                        // other label and value rows.
                        Spacer(
                            modifier = Modifier.width(
                                width = smallPadding
                            )
                        )
                        // smallPadding * 2 gives 20dp, the same placeholder height as largePadding
                        // elsewhere.
                        Text(
                            modifier = Modifier
                                .weight(
                                    weight = 1F
                                )
                                .height(height = if (isLoading) smallPadding * 2 else Dp.Unspecified)
                                .loadingPlaceholder(
                                    isLoading = isLoading
                                ),
                            text = orderStatusDisplay,
                            style = typography.labelSmall.copy(
                                color = valueColor,
                                fontSize = 12.sp
                            )
                        )
                    }
                }

                // Only pending-approval orders show the secondary delivery mode and the approve
                // and decline actions.
                if (orderType == OrderStatus.PENDING_APPROVAL.value) {
                    // 3dp instead of the usual 20dp keeps this row close to the status row above
                    // it, so the two read as one group.
                    Spacer(
                        modifier = Modifier
                            .height(
                                height = 3.dp
                            )
                    )
                    // This row pairs the uppercased if-not label with
                    // secondaryDeliveryModeDisplay. It is shown only inside the pending-approval
                    // branch.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = largePadding
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label text is uppercased with Locale.ROOT before display, in the
                        // same way as the status label above.
                        Text(
                            text = stringResource(
                                id = R.string.order_details_order_status_if_not
                            ).uppercase(
                                locale = Locale.ROOT
                            ),
                            modifier = Modifier
                                .height(
                                    height = if (isLoading) {
                                        largePadding
                                    } else {
                                        Dp.Unspecified
                                    }
                                )
                                .loadingPlaceholder(
                                    isLoading = isLoading
                                ),
                            style = typography.labelSmall.copy(
                                color = deepPurpleColor,
                                fontSize = 12.sp
                            )
                        )
                        Spacer(
                            modifier = Modifier.width(
                                width = smallPadding
                            )
                        )
                        // A missing secondary delivery mode shows as an empty value. The row and
                        // its label stay in place, so the layout does not shift.
                        Text(
                            text = orderDetails?.secondaryDeliveryModeDisplay.orEmpty(),
                            modifier = Modifier
                                .weight(
                                    weight = 1F
                                )
                                .height(
                                    height = if (isLoading) {
                                        largePadding
                                    } else {
                                        Dp.Unspecified
                                    }
                                )
                                .loadingPlaceholder(
                                    isLoading = isLoading
                                ),
                            style = typography.labelSmall.copy(
                                color = blackColor,
                                fontSize = 12.sp
                            )
                        )
                    }
                    // isActionLoading is true while the approve and decline request state is
                    // LOADING. Comparing isOrderApproveActionRunning with == true and == false
                    // means that, if the state holds null, both running and completed flags are
                    // false. Otherwise exactly one of them is true.
                    OrderApprovalActionItem(
                        isLoading,
                        isActionLoading = uiState.orderApproveDeclinedNetworkState == NetworkStatus.LOADING,
                        isOrderApproveActionRunning = uiState.isOrderApproveActionRunning == true,
                        isOrderApproveActionCompleted = uiState.isOrderApproveActionRunning == false,
                        onOrderApprovedClick = onOrderApprovedClick,
                        onOrderDeclinedClick = onOrderDeclinedClick
                    )
                }

                // Only pending-delivery orders get the mark-as-delivered action.
                if (orderType == OrderStatus.PENDING_DELIVERY.value) {
                    // The delivered action reads the same orderApproveDeclinedNetworkState field
                    // for its loading flag as the approval actions do, so a request in progress
                    // shows as loading in both.
                    OrderDeliveredActionItem(
                        isLoading,
                        isActionLoading = uiState.orderApproveDeclinedNetworkState == NetworkStatus.LOADING,
                        onDeliveredClicked = onDeliveredClick
                    )
                }
                // A missing totalDiscounts counts as 0.0. Its value is widened to Double whatever
                // numeric type it holds.
                val totalDiscounts = (
                        orderDetails?.totalDiscounts?.value ?: 0
                        ).toDouble()
                // The summary is always emitted. Missing counts and credits become 0, and missing
                // money strings become empty. Only the first applied promotion's description is
                // passed, so an empty or null promotion list gives "". orderEntries is passed
                // through even when it is null.
                OrderItemsAndSummary(
                    isLoading,
                    orderType,
                    numberPurchased = orderDetails?.numberPurchased ?: 0,
                    subtTotal = orderDetails?.subTotal.orEmpty(),
                    shipping = if (orderDetails?.deliveryCost == "$0.00") {
                        // Only the exact string "$0.00" is replaced with the localized free label.
                        // For example, "$5.99" or "$0" is shown as received, and a null cost
                        // becomes an empty string.
                        stringResource(
                            id = R.string.label_free
                        )
                    } else {
                        orderDetails?.deliveryCost.orEmpty()
                    },
                    discount = totalDiscounts,
                    promotionDesc = orderDetails?.appliedOrderPromotions?.getOrNull(0)?.description.orEmpty(),
                    orderTotal = orderDetails?.totalPrice.orEmpty(),
                    girTreats = orderDetails?.girlPackageCredit ?: 0,
                    cookieAssetsMap = cookieAssetsMap,
                    orderList = orderDetails?.orderEntries
                )

                // The paid-by block covers a wider set of types than the delivered-to block,
                // including donation and hand delivery.
                if (
                    (orderType == OrderDeliveryMethod.HAND_ORDER_DELIVERY.value)
                    || orderType == OrderDeliveryMethod.SHIPPED.value
                    || orderType == OrderDeliveryMethod.DONATION.value
                    || orderType == OrderStatus.PENDING_APPROVAL.value
                    || orderType == OrderStatus.PENDING_DELIVERY.value
                    || orderType == OrderStatus.DELIVERED.value
                ) {
                    // A 20dp gap sits above the paid-by block, after the items summary.
                    Spacer(modifier = Modifier.height(height = largePadding))
                    // The payer block reuses AddressItem with the paid_by heading, which is not
                    // uppercased here, unlike the delivered-to heading. The payer's email is
                    // passed in the address slot, and every missing field becomes an empty string.
                    AddressItem(
                        isLoading,
                        addressViewType = stringResource(
                            R.string.paid_by
                        ),
                        userDeatils = stringResource(
                            R.string.label_order_detail_paid_by_name_format,
                            orderDetails?.paymentAddress?.firstName.orEmpty(),
                            orderDetails?.paymentAddress?.lastName.orEmpty()
                        ),
                        address = orderDetails?.paymentAddress?.email.orEmpty(),
                        phoneNumber = orderDetails?.paymentAddress?.phoneNumber.orEmpty()
                    )
                }

                // This 20dp gap together with the Row's extra 10dp top padding gives 30dp above
                // the ordered-on row.
                Spacer(
                    modifier = Modifier.height(
                        height = largePadding
                    )
                )
                // The two padding calls add up, giving 20dp on each side and a further 10dp on top
                // only.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = largePadding)
                        .padding(top = smallPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The ordered-on label is always shown, whatever the order type, together with
                    // its placeholder while loading.
                    Text(
                        text = stringResource(
                            R.string.order_details_ordered_on
                        ),
                        modifier = Modifier
                            .height(
                                height = if (isLoading) {
                                    largePadding
                                } else {
                                    Dp.Unspecified
                                }
                            )
                            .loadingPlaceholder(
                                isLoading = isLoading
                            ),
                        style = typography.labelSmall.copy(
                            color = deepPurpleColor, fontSize = 12.sp
                        )
                    )
                    Spacer(
                        modifier = Modifier.width(
                            width = smallPadding
                        )
                    )
                    // salesApplication is compared with the localized R.string.web text, so a
                    // match depends on the current locale's value for that resource. A match shows
                    // the cookie-site text. Any other value, or null, shows the mobile-app text.
                    Text(
                        text = stringResource(
                            id = if (orderDetails?.salesApplication == stringResource(
                                    id = R.string.web
                                )
                            ) {
                                R.string.my_cookie_site
                            } else {
                                R.string.order_details_mobile_app
                            }
                        ),
                        modifier = Modifier
                            .weight(
                                weight = 1F
                            )
                            .height(
                                height = if (isLoading) {
                                    largePadding
                                } else {
                                    Dp.Unspecified
                                }
                            )
                            .loadingPlaceholder(
                                isLoading = isLoading
                            ),
                        style = typography.labelSmall.copy(
                            color = blackColor,
                            fontSize = 12.sp
                        )
                    )
                }
                // Bottom spacing inside the border, mirroring the Spacer at the top.
                Spacer(
                    modifier = Modifier.height(
                        height = largePadding
                    ),
                )
            }

        }
    }
}
