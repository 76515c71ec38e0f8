/*
 * Compose helpers that show a loading placeholder over content and turn product and order data
 * into display text from string resources. The two `loadingPlaceholder` overloads differ only in
 * colour and highlight: one uses the theme's `loadingColor` with a fade highlight, the other takes
 * a caller colour and draws no highlight. The text helpers call `stringResource`, so they can run
 * only inside composition.
 */
package com.gs.cookieapp.utils.extensions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.OrdersItem
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.theme.loadingColor
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.enums.OrderStatus

/**
 * Wrapped in `composed` so the placeholder and its fade highlight are built inside composition at
 * each use site. `isLoading` toggles visibility, and the shape is rounded by `cornersRadius`,
 * which defaults to 15.dp.
 */
fun Modifier.loadingPlaceholder(
    isLoading: Boolean = true,
    cornersRadius: Dp = 15.dp
): Modifier = composed {
    placeholder(
        visible = isLoading,
        highlight = PlaceholderHighlight.fade(),
        color = loadingColor,
        shape = RoundedCornerShape(cornersRadius)
    )
}

/**
 * `placeholderColor` has no default, so a call that passes it resolves to this overload, while a
 * call without a colour resolves to the overload above.
 */
fun Modifier.loadingPlaceholder(
    isLoading: Boolean = true,
    cornersRadius: Dp = 15.dp,
    placeholderColor: Color
): Modifier = composed {
    placeholder(
        visible = isLoading,
        highlight = null,
        color = placeholderColor,
        shape = RoundedCornerShape(cornersRadius)
    )
}


@Composable
fun ProductItem.getMessageTag(): String {
    // The flags are nullable and compared explicitly, so a null on either side gives the empty
    // tag. For example, shipping true with girl delivery null returns "", not the shipping-only
    // label.
    return if (allowForShipping == true && allowForGirlDelivery == false) {
        stringResource(id = R.string.orders_only_shipping_delivery_label)
    } else if (allowForGirlDelivery == true && allowForShipping == false) {
        stringResource(id = R.string.orders_only_girl_delivery_label)
    } else ""
}

/**
 * Returns "" when `orderType` matches none of the four branches. When `item` or its address is
 * null, every slot is filled with "".
 */
@Composable
fun getOrderListAddress(item: OrdersItem?, orderType: String): String {
    var address = ""

    when (orderType) {
        OrderStatus.PENDING_DELIVERY.value -> {
            val addressLine2Text =
                if (item?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else
                    ", " + item?.deliveryAddress?.addressLine2
            address = stringResource(
                id = R.string.label_address_line_format_3,
                item?.deliveryAddress?.addressLine1 ?: "",
                addressLine2Text,
                item?.deliveryAddress?.town ?: "",
                item?.deliveryAddress?.state ?: "",
                item?.deliveryAddress?.zipCode ?: ""
            )
        }
        OrderStatus.DELIVERED.value -> {
            val addressLine2Text =if (item?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else
                ", " + item?.deliveryAddress?.addressLine2

            address = stringResource(
                id = R.string.label_address_line_format_3,
                item?.deliveryAddress?.addressLine1 ?: "",
                addressLine2Text,
                item?.deliveryAddress?.town ?: "",
                item?.deliveryAddress?.state ?: "",
                item?.deliveryAddress?.zipCode ?: ""
            )
        }
        OrderDeliveryMethod.SHIPPED.value -> {
            val addressLine2Text =
                if (item?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else
                    ", " + item?.deliveryAddress?.addressLine2
            address = stringResource(
                id = R.string.label_address_line_format_3,
                item?.deliveryAddress?.addressLine1 ?: "",
                addressLine2Text,
                item?.deliveryAddress?.town ?: "",
                item?.deliveryAddress?.state ?: "",
                item?.deliveryAddress?.zipCode ?: ""
            )
        }
        OrderStatus.PENDING_APPROVAL.value -> {
            val addressLine4Text = if (item?.deliveryAddress?.addressLine3.isNullOrEmpty()) "" else
                item?.deliveryAddress?.addressLine3 + "\n"
            val addressLine2Text =
                if (item?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else
                    ", " + item?.deliveryAddress?.addressLine2
            address = stringResource(
                id = R.string.label_address_line_format_4,
                addressLine4Text,
                item?.deliveryAddress?.addressLine1 ?: "",
                addressLine2Text,
                item?.deliveryAddress?.town ?: "",
                item?.deliveryAddress?.state ?: "",
                item?.deliveryAddress?.zipCode ?: ""
            )
        }
    }
    return address
}
