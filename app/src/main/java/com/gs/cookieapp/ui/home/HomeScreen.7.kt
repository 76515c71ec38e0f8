package com.gs.cookieapp.ui.home

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.OrdersItem
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.utils.enums.HomeOrderType
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * One row of the home order list. While isLoading, every field shows a placeholder. A null
 * ordersItem renders empty strings and a package count of 0.
 */
@Composable
fun CookieOrderApprovalProcessItem(
    isLoading: Boolean = false,
    orderType: HomeOrderType = HomeOrderType.ORDER_APPROVE_FOR_DELIVERY,
    ordersItem: OrdersItem? = null,
    onOrderItemClick: (orderNumber: String, orderType: HomeOrderType) -> Unit = { _, _ -> },
) {
    // Taps are ignored while loading and when ordersItem is null. A null orderNumber is passed on
    // as an empty string.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isLoading) { ordersItem?.let { onOrderItemClick(it.orderNumber.orEmpty(), orderType) } }
    ) {

        Spacer(Modifier.height(14.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {

            Spacer(Modifier.width(20.dp))

            // Time and package count sit on one line, each followed by a 20dp gap.
            Text(
                ordersItem?.getOrderTimeDisplay() ?: "",
                modifier = Modifier
                    .widthIn(min = if (isLoading) 60.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(Modifier.width(20.dp))

            Text(
                stringResource(
                    R.string.home_packages,
                    ordersItem?.numberPurchased ?: 0
                ),
                modifier = Modifier
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(Modifier.width(20.dp))

            // The mobile icon is chosen only when salesApplication equals the localized
            // home_web_mobile text, so changing that string's translation changes which icon
            // appears. A null salesApplication gets the web icon.
            val icon = if (ordersItem?.salesApplication == stringResource(R.string.home_web_mobile)) {
                R.drawable.small_mobile_icon
            } else {
                R.drawable.small_web_icon
            }

            Image(
                painter = painterResource(icon),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(18.dp)
                    .loadingPlaceholder(isLoading)
            )
        }

        Spacer(Modifier.height(5.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {

            Spacer(Modifier.width(20.dp))

            // Shipped orders use the "ship to" label. Every other type uses "deliver to".
            Text(
                stringResource(
                    if (orderType == HomeOrderType.ORDER_SHIPPED) R.string.home_ship_to else R.string.order_details_list_deliver_to
                ),
                modifier = Modifier
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(Modifier.width(5.dp))

            // weight(1f) gives the name the remaining row width, so the trailing 20dp spacer stays
            // in place.
            Text(
                stringResource(
                    R.string.label_first_name_last_name,
                    ordersItem?.deliveryAddress?.firstName ?: "",
                    ordersItem?.deliveryAddress?.lastName ?: ""
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            Spacer(Modifier.width(20.dp))
        }

        Spacer(Modifier.height(5.dp))

        // Any order type not listed falls through to an empty line.
        Text(
            when (orderType) {
                HomeOrderType.ORDER_APPROVE_FOR_DELIVERY -> {
                    // addressLine3 becomes "" when blank. Otherwise it gets "\n" appended, and
                    // then trim() strips that newline again and adds one space. Example: "Suite 2"
                    // becomes "Suite 2\n" and then "Suite 2 ", which is placed before the trimmed
                    // addressLine1.
                    stringResource(
                        R.string.label_address_line_format_1,
                        (ordersItem?.deliveryAddress?.addressLine3 ?: "").let {
                            if (it.isBlank()) "" else (ordersItem?.deliveryAddress?.addressLine3 ?: "") + "\n"
                        }.let {
                            if (it.isNotBlank()) "${it.trim()} " else it
                        },
                        (ordersItem?.deliveryAddress?.addressLine1 ?: "").trim()
                    )
                }
                // Only addressLine1 is shown here, untrimmed. Town, state and zip follow on the
                // separate line below.
                HomeOrderType.ORDER_TO_DELIVER -> {
                    ordersItem?.deliveryAddress?.addressLine1 ?: ""
                }
                // addressLine2 gets a ", " prefix only when it is non-empty. Example: "1 Main"
                // with "Apt 2" gives "1 Main, Apt 2". A blank but non-empty value still gets the
                // comma.
                HomeOrderType.ORDERS_DELIVERED -> {
                    stringResource(
                    R.string.label_address_line_format_3,
                    ordersItem?.deliveryAddress?.addressLine1 ?: "",
                    if (ordersItem?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else ", ${ordersItem?.deliveryAddress?.addressLine2 ?: ""}",
                    ordersItem?.deliveryAddress?.town ?: "",
                    ordersItem?.deliveryAddress?.state ?: "",
                    ordersItem?.deliveryAddress?.zipCode ?: ""
                )
                }
                // Uses the same format and arguments as the delivered case, so both show the full
                // address on one line.
                HomeOrderType.ORDER_SHIPPED -> {
                    stringResource(
                        R.string.label_address_line_format_3,
                        ordersItem?.deliveryAddress?.addressLine1 ?: "",
                        if (ordersItem?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else ", ${ordersItem?.deliveryAddress?.addressLine2 ?: ""}",
                        ordersItem?.deliveryAddress?.town ?: "",
                        ordersItem?.deliveryAddress?.state ?: "",
                        ordersItem?.deliveryAddress?.zipCode ?: ""
                    )
                }
                else -> ""
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            style = MaterialTheme.typography.titleSmall.copy(
                color = darkGrayColor,
                fontSize = 14.sp,
            )
        )

        // Delivered and shipped orders already include town, state and zip through format_3, so
        // this second address line is shown only for the other types.
        if (orderType != HomeOrderType.ORDERS_DELIVERED && orderType != HomeOrderType.ORDER_SHIPPED) {

            Spacer(Modifier.height(5.dp))

            Text(
                stringResource(
                    R.string.label_address_line_format_2,
                    ordersItem?.deliveryAddress?.town ?: "",
                    ordersItem?.deliveryAddress?.state ?: "",
                    ordersItem?.deliveryAddress?.zipCode ?: ""
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )
        }

        // The 14dp bottom spacer matches the 14dp top spacer, and the divider separates this row
        // from the next.
        Spacer(Modifier.height(14.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )
    }
}

@Preview(
    name = "Light",
    showBackground = true
)
@Preview(
    name = "Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun HomeScreenPreview(){
    CookieTheme {
    }
}
