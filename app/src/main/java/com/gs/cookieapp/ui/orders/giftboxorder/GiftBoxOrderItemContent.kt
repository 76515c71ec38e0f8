/*
 * Builds the rows of a gift box order from GiftBoxOrderUiState and one flag, isMaxCookieSelected,
 * which every row reads the same way: once it is set, the heading turns green, the full-box note
 * appears and each cookie row's + is disabled. Content3 is not itself a row: it returns the
 * composable that an indexed lazy items block calls for each position. An index past the list, or
 * a cookie with no entry in cookieAssetsMap, gives a row with no image, an empty name and quantity
 * 0. Quantity steps, message edits and Cancel only go out through callbacks, and no state is
 * changed here.
 */
package com.gs.cookieapp.ui.orders.giftboxorder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.CookieItemView
import com.gs.cookieapp.ui.components.CookieOutlinedTextField
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.ui.theme.WhiteColor
import com.gs.cookieapp.ui.theme.greenColor

// The rows of the gift box list that GiftBoxOrderLazyListContent adds, in its order.

/** How many cookies the box takes, and how many are chosen. */
@Composable
internal fun GiftBoxOrderItemContent1(isMaxCookieSelected: Boolean, uiState: GiftBoxOrderUiState) {
    // The format gets maxAllowedQty as its first argument and totalSelectedQty as its second. When
    // the box is full, only the colour of titleMedium changes, to green instead of the theme's
    // own.
    Text(
        text = stringResource(R.string.orders_gift_box_choose_label, uiState.maxAllowedQty, uiState.totalSelectedQty),
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
        style = MaterialTheme.typography.titleMedium.copy(color = if (isMaxCookieSelected) greenColor else MaterialTheme.typography.titleMedium.color)
    )
}

/** Says when the box is full. */
@Composable
internal fun GiftBoxOrderItemContent2(isMaxCookieSelected: Boolean) {
    // When the box is not full, nothing is emitted, so this row takes no space rather than leaving
    // a blank gap.
    if (isMaxCookieSelected) {
        Text(
            text = stringResource(R.string.orders_gift_box_full_label),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** One cookie of the box with its stepper; + stops once the box is full. */
internal fun GiftBoxOrderItemContent3(
    uiState: GiftBoxOrderUiState,
    cookieAssetsMap: Map<String, CookieAssets?>,
    isMaxCookieSelected: Boolean,
    onCookieQtyUpdate: (String, QuantityType) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val cookieItem = uiState.cookieItems?.getOrNull(index)
    val cookieAssets = cookieAssetsMap[cookieItem?.code]
    CookieItemView(
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 10.dp),
        imageId = cookieAssets?.imageId,
        name = cookieAssets?.nameId?.let { stringResource(it) } ?: "",
        price = "",
        message = "",
        code = cookieItem?.code ?: "",
        qty = cookieItem?.quantity ?: 0.0,
        isEnabledAddIcon = !isMaxCookieSelected,
        onCookieQtyUpdate = onCookieQtyUpdate,
        onCookieImageClick = {}
    )
}

/** The gift message. */
@Composable
internal fun GiftBoxOrderItemContent4(uiState: GiftBoxOrderUiState, onMessageValueChange: (String) -> Unit) {
    // The text shown is always uiState.message, and each edit is passed to onMessageValueChange.
    // At most four lines show, with a counter.
    CookieOutlinedTextField(
        hintText = stringResource(R.string.orders_gift_box_message_hint),
        value = uiState.message,
        onValueChange = onMessageValueChange,
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 30.dp, end = 20.dp),
        maxLines = 4,
        showCounter = true
    )
}

/** The header's Cancel, shown while cookies are chosen; it leaves like back does. */
@Composable
internal fun AnimatedBackContent(onBackClick: () -> Unit) {
    // White text for the header; a tap only calls onBackClick.
    TextButton(onClick = onBackClick, modifier = Modifier.padding(top = 10.dp)) {
        Text(text = stringResource(R.string.cancel_label), color = WhiteColor)
    }
}
