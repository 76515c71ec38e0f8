/*
 * Two composables draw one row of an order list from an OrdersItem. The item may be null, so the
 * same row can also be drawn as a loading skeleton. Both take isLoading, which turns off the click
 * and applies loadingPlaceholder to every child. On a tap, both pass the item's eventNumber and
 * the row's HomeOrderType to onClick. CookieOrderItem shows name, package count and date on a
 * background chosen by type, while CookieOrderApprovalProcessItem shows only name and date.
 * Neither holds any state.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.OrdersItem
import com.gs.cookieapp.ui.theme.*
import com.gs.cookieapp.utils.DateConverter
import com.gs.cookieapp.utils.enums.HomeOrderType
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

@Composable
fun CookieOrderItem(isLoading: Boolean, type: HomeOrderType, item: OrdersItem?, onClick: (String, HomeOrderType) -> Unit, ) {
    // The row fills the width and is at least 45dp tall. Its background depends on type:
    // ORDER_DONATION gives lightPinkColor, ORDER_COOKIES_IN_HAND gives cremColor, and any other
    // type gives whiteColor.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 45.dp)
            .background(
                if (type == HomeOrderType.ORDER_DONATION) {
                    lightPinkColor
                } else if (type == HomeOrderType.ORDER_COOKIES_IN_HAND) {
                    cremColor
                } else {
                    whiteColor
                }
            )
            .clickable(enabled = !isLoading) {
                // If item or its eventNumber is null, the callback still fires with an empty
                // string, so the handler can receive an empty id. Clicks are turned off while
                // loading, so skeleton rows never call onClick.
                onClick(item?.eventNumber ?: "", type)
            },

        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null item gives an empty name. While loading, the placeholder modifier covers the
        // text. The name has one weight share plus 20dp of horizontal padding.
        Text(
            text = item?.customerName ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(isLoading = isLoading),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = blackColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        // The count is the size of packagesOrder, or 0 if the item or the list is null. For
        // ORDER_COOKIES_IN_HAND and ORDER_DONATION the label is always R.string.cies, whatever the
        // count. For other types, R.string.cookies is used above 1 and R.string.cookie for 0 or 1.
        // For example, 3 packages on another type gives "3 " plus cookies, and a null item gives
        // "0 " plus cookie.
        Text(
            text = "${item?.packagesOrder?.size ?: 0} " + stringResource(
                id = if (type == HomeOrderType.ORDER_COOKIES_IN_HAND) R.string.cies
                else if (type == HomeOrderType.ORDER_DONATION) R.string.cies
                else if ((item?.packagesOrder?.size ?: 0) > 1) R.string.cookies
                else R.string.cookie
            ),
            modifier = Modifier
                .weight(1f)
                .loadingPlaceholder(isLoading = isLoading),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = greenColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(Modifier.width(10.dp))
        // DateConverter formats the date only when orderDate is non-null; otherwise the text is
        // empty. The three texts each take weight 1f, so they split equally the width left after
        // the spacers and the icon.
        Text(
            text = item?.orderDate?.let { DateConverter.convertDateToDisplayDateFormat(it) } ?: "",
            modifier = Modifier
                .weight(1f)
                .loadingPlaceholder(isLoading = isLoading),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(Modifier.width(10.dp))
        // The icon has a null content description, so it carries no accessibility label. The
        // trailing 10dp spacer keeps it off the row's end edge.
        Icon(ImageVector.vectorResource(R.drawable.ic_chevron_right),  null,
            modifier = Modifier.loadingPlaceholder(isLoading = isLoading)
        )
        Spacer(Modifier.width(10.dp))
    }
}

/**
 * This row matches CookieOrderItem but has no count column and no background. It therefore draws
 * on whatever lies behind it, and the name and date share the width in two equal weights.
 */
@Composable
fun CookieOrderApprovalProcessItem(isLoading: Boolean, type: HomeOrderType, item: OrdersItem?, onClick: (String, HomeOrderType) -> Unit, ) {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 45.dp)
            .clickable(enabled = !isLoading) {
                // The same empty-string fallback applies here as in CookieOrderItem when the item
                // or its eventNumber is null.
                onClick(item?.eventNumber ?: "", type)
            },

        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item?.customerName ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(isLoading = isLoading),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = blackColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = item?.orderDate?.let { DateConverter.convertDateToDisplayDateFormat(it) } ?: "",
            modifier = Modifier
                .weight(1f)
                .loadingPlaceholder(isLoading = isLoading),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(Modifier.width(10.dp))
        Icon(ImageVector.vectorResource(R.drawable.ic_chevron_right),  null,
            modifier = Modifier.loadingPlaceholder(isLoading = isLoading)
        )
        Spacer(Modifier.width(10.dp))
    }
}
