package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.LabelItemView
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.pinkColor
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

// Order summary: totals, booth info, promotion and the delivery and billing addresses.
@Composable
fun OrderReviewsView(isLoading: Boolean = false, uiState: OrderReviewUiState = OrderReviewUiState()) {
    val verticalSpacing20 = remember { 20.dp }
    // Hand order delivery, girl delivery and donation always show a shipping charge of 0.0,
    // whatever uiState.shippingAmount holds. Only other methods, such as SHIPPED, pass the stored
    // amount through.
    val shippingAmount = if(uiState.deliveryMethod == OrderDeliveryMethod.HAND_ORDER_DELIVERY.value ||
        uiState.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value ||
        uiState.deliveryMethod == OrderDeliveryMethod.DONATION.value) 0.0 else uiState.shippingAmount
    // The else branch covers SHIPPED and any deliveryMethod string that matches none of the listed
    // values.
    val deliveryMethodHeader = when (uiState.deliveryMethod) {
        OrderDeliveryMethod.HAND_ORDER_DELIVERY.value ->
            stringResource(id = R.string.orders_give_now_label)
        OrderDeliveryMethod.GIRL_DELIVERY.value ->
            stringResource(id = R.string.orders_give_later_label)
        OrderDeliveryMethod.DONATION.value ->
            stringResource(id = R.string.homepage_donation_label)
        else ->
            stringResource(id = R.string.orders_shipping_and_handling_label)
    }
    // This value is computed only on first composition because remember has no keys. Later changes
    // to deliveryMethod or hasSurcharge in uiState do not update it while this call stays in the
    // composition.
    val hasSurcharge = remember {
        (uiState.deliveryMethod == OrderDeliveryMethod.SHIPPED.value &&
                uiState.hasSurcharge)
    }
    val billingAddress = uiState.billingAddress
    val deliveryAddress = uiState.deliveryAddress
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Divider(
            modifier = Modifier
                .height(.5.dp)
                .background(grayDividerColor)
        )
        Spacer(modifier = Modifier.height(10.dp))
        LabelItemView(
            labelString = stringResource(id = R.string.orders_review_order_subtotal_label).uppercase(),
            labelValue = stringResource(
                R.string.orders_cart_qty_label,
                uiState.subTotalAmount.formatWithTwoDigits()
            ),
            isHeader = true,
            bottomSpacing = true,
            labelWidth = Dp.Unspecified,
            valueWidth = Dp.Unspecified,
            isLoading = isLoading
        )
        Spacer(modifier = Modifier.height(15.dp))
        // Any amount that is not above zero, including a negative one, shows the uppercased "free"
        // label instead of a price.
        LabelItemView(
            labelValue = if (shippingAmount > 0)
                stringResource(
                    R.string.orders_cart_qty_label,
                    shippingAmount.formatWithTwoDigits()
                )
            else stringResource(id = R.string.orders_free_label).uppercase(),
            labelString = deliveryMethodHeader,
            isHeader = true,
            fontSize = 16.sp,
            labelWidth = Dp.Unspecified,
            valueWidth = Dp.Unspecified,
            isLoading = isLoading
        )
        Spacer(modifier = Modifier.height(4.dp))
        // While loading, the fixed 20 dp height gives the placeholder a visible box before any
        // text exists. Otherwise the height follows the text.
        Text(
            text = if (uiState.isSoldOutFromBooth) {
                // Colons are stripped from this resource string before display.
                stringResource(R.string.label_sold_from_booth)
                    .replace(":", "")
            } else {
                stringResource(R.string.label_not_sold_at_a_booth)
            },
            style = MaterialTheme.typography.labelMedium
                .copy(
                    color = blackColor,
                    fontWeight = FontWeight.SemiBold
                ),
            modifier = Modifier
                .height(if(isLoading) verticalSpacing20 else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
        )

        // Sections guarded by "|| isLoading" are always drawn while loading, so placeholder bars
        // fill the space before the real data decides which rows stay.
        if(uiState.boothName.isNotBlank() || isLoading) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = uiState.boothDetailsForDisplay,
                style = MaterialTheme.typography.labelMedium
                    .copy(
                        color = blackColor,
                    ),
                modifier = Modifier
                    .height(if(isLoading) verticalSpacing20 else Dp.Unspecified)
                    .fillMaxWidth()
                    .loadingPlaceholder(isLoading),
            )
        }
        // The surcharge row appears only for SHIPPED orders that report a surcharge, or while
        // loading.
        if(hasSurcharge || isLoading) {
            Spacer(modifier = Modifier.height(4.dp))
            LabelItemView(
                labelString = stringResource(id = R.string.orders_shipping_surcharge_label),
                labelValue = stringResource(
                    R.string.orders_cart_qty_label,
                    uiState.surchargeAmount.formatWithTwoDigits()
                ),
                isHeader = true,
                fontSize = 16.sp,
                labelWidth = 120.dp,
                isLoading = isLoading
            )
        }
        if(uiState.hasDiscount || isLoading) {
            Spacer(modifier = Modifier.height(4.dp))
            LabelItemView(
                labelString = stringResource(id = R.string.orders_review_order_promotion),
                labelValue = stringResource(
                    R.string.orders_cart_qty_label,
                    uiState.discountAmount.formatWithTwoDigits()
                ),
                textColor = pinkColor,
                fontSize = 16.sp,
                labelWidth = 120.dp,
                isLoading = isLoading
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = uiState.discountDescription,
                style = MaterialTheme.typography.labelMedium
                    .copy(
                        color = pinkColor,
                    ),
                modifier = Modifier
                    .height(if(isLoading) verticalSpacing20 else Dp.Unspecified)
                    .fillMaxWidth()
                    .loadingPlaceholder(isLoading),
            )
        }
        // The address block is shown for girl delivery and shipped orders only. Hand order
        // delivery and donation have no address section.
        if((uiState.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value) ||
            (uiState.deliveryMethod == OrderDeliveryMethod.SHIPPED.value) || isLoading ) {
            Spacer(modifier = Modifier.height(24.dp))
            // SHIPPED uses the "ship to" header. Every other case that reaches here, meaning girl
            // delivery or loading, uses "deliver to".
            Text(
                text = if(uiState.deliveryMethod == OrderDeliveryMethod.SHIPPED.value)
                    stringResource(id = R.string.orders_address_val_ship_to_label).uppercase()
                else stringResource(id = R.string.orders_address_val_deliver_to_label).
                    uppercase(),
                style = MaterialTheme.typography.labelSmall
                    .copy(
                        color = blackColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                modifier = Modifier
                    .height(if(isLoading) verticalSpacing20 else Dp.Unspecified)
                    .fillMaxWidth(if (isLoading) 0.5f else 1F)
                    .loadingPlaceholder(isLoading),
            )
            // This gap exists only while loading, so the header and address placeholder bars do
            // not touch. With real text it is zero.
            Spacer(modifier = Modifier.height(if (isLoading) 4.dp else 0.dp))
            Text(
                text = stringResource(
                    R.string.label_review_delivery_info_address,
                    // Delivery Address
                    deliveryAddress.firstName,
                    deliveryAddress.lastName,
                    if(deliveryAddress.addressLine3.isBlank()) ""
                        else deliveryAddress.addressLine3+"\n",
                    deliveryAddress.addressLine1,
                    if(deliveryAddress.addressLine2.isBlank()) " "
                        else  ", "+deliveryAddress.addressLine2+", ",
                    deliveryAddress.town,
                    deliveryAddress.state,
                    deliveryAddress.zipCode,
                    deliveryAddress.phoneNumber
                ),
                style = MaterialTheme.typography.labelSmall
                    .copy(
                        color = blackColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                modifier = Modifier
                    .height(if(isLoading) verticalSpacing20 else Dp.Unspecified)
                    .fillMaxWidth()
                    .loadingPlaceholder(isLoading),
            )
        }

        // The billing block needs a subtotal of at least 100.0 and a non-empty billing address. A
        // subtotal of 99.99 hides it even when an address is present.
        if((uiState.subTotalAmount >= 100.0 && !billingAddress.isBillingAddressEmpty()) ||
            isLoading) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.orders_address_val_bill_to_label).uppercase(),
                style = MaterialTheme.typography.labelSmall
                    .copy(
                        color = blackColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                modifier = Modifier
                    .height(if(isLoading) verticalSpacing20 else Dp.Unspecified)
                    .fillMaxWidth(if (isLoading) 0.5f else 1F)
                    .loadingPlaceholder(isLoading),
            )
            // This gap is four dp only while loading, which keeps the two placeholder bars apart.
            Spacer(modifier = Modifier.height(if (isLoading) 4.dp else 0.dp))
            // A present addressLine2 is passed with a leading space, for example " Apt 4". A blank
            // one adds nothing.
            Text(
                text = stringResource(
                    R.string.label_review_billing_info_address,
                    // Billing Address
                    billingAddress.addressLine1,
                    if(billingAddress.addressLine2.isNotBlank()) " ${billingAddress.addressLine2}" else "",
                    billingAddress.town,
                    billingAddress.state,
                    billingAddress.zipCode
                ),
                style = MaterialTheme.typography.labelSmall
                    .copy(
                        color = blackColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                modifier = Modifier
                    .height(if(isLoading) verticalSpacing20 else Dp.Unspecified)
                    .fillMaxWidth()
                    .loadingPlaceholder(isLoading),
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
    }
}
