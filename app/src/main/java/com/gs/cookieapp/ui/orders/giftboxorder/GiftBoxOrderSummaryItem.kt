/*
 * Renders the gift box part of an order summary as a lazy list item, reading everything from
 * GiftBoxOrderUiState and a map of cookie codes to CookieAssets. Each selected cookie gets a label
 * line with its quantity, name and line total. The gift box charge and subtotal are then shown as
 * stored in the state. Two notes follow; the second contains a highlighted phrase, and only a
 * click on that phrase calls onSeeDetailClick.
 */
package com.gs.cookieapp.ui.orders.giftboxorder

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.LabelItemView
import com.gs.cookieapp.ui.components.TextWithStyle
import com.gs.cookieapp.ui.components.textMultiStyle
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits

/**
 * Gift box summary shown as a list item: one line per selected cookie, the gift box charge,
 * the subtotal and two notes, the second of which opens the details.
 */
@Composable
internal fun LazyItemScope.GiftBoxOrderSummaryItem(
    uiState: GiftBoxOrderUiState,
    cookieAssetsMap: Map<String, CookieAssets?>,
    onSeeDetailClick: () -> Unit
) {
    // animateContentSize animates the column's height when the number of cookie lines changes
    // between recompositions.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .animateContentSize()
    Column(modifier = modifier) {
        Spacer(
            Modifier
                .height(15.dp)
        )
        val selectedCookieItems = uiState.selectedCookieItems
        // A null list shows no cookie lines, but the gift box charge, subtotal and notes are still
        // drawn.
        if (selectedCookieItems != null) {
            for (orderGiftBoxItemRequest in selectedCookieItems) {
                // A null item, or a code missing from the map or mapped to null, leaves
                // cookieAssets null, so the name falls back to an empty string.
                val cookieAssets = cookieAssetsMap[orderGiftBoxItemRequest?.code]
                val nameId = cookieAssets?.nameId
                // stringResource is called only when nameId is present, so a missing asset never
                // resolves a resource id.
                val stringResource = if (nameId == null) null else stringResource(nameId)
                var string = stringResource
                if (stringResource == null) {
                    string = ""
                }
                val doubleValue = orderGiftBoxItemRequest?.quantity ?: 0.0
                LabelItemView(
                    label = stringResource(
                        R.string.label_gift_box_cookies,
                        doubleValue.toInt(),
                        string ?: ""
                    ),
                    value = stringResource(
                        R.string.orders_cart_qty_label,
                        (doubleValue * (orderGiftBoxItemRequest?.price ?: "0.0").toDouble()).formatWithTwoDigits()
                    )
                )
                Spacer(Modifier.height(5.dp))
            }
        }
        // The charge comes straight from uiState.giftBoxExtraCharge rather than from the cookie
        // lines.
        LabelItemView(
            label = stringResource(R.string.gift_box),
            value = stringResource(R.string.orders_cart_qty_label, uiState.giftBoxExtraCharge.formatWithTwoDigits())
        )
        Spacer(Modifier.height(10.dp))
        Divider(Modifier.height(0.5.dp).background(grayDividerColor))
        Spacer(Modifier.height(10.dp))
        // The subtotal is read from uiState and is not summed from the lines drawn above, so the
        // two can differ if the state differs.
        LabelItemView(
            label = stringResource(R.string.orders_gift_box_subtotal).uppercase(),
            value = stringResource(R.string.orders_cart_qty_label, uiState.giftBoxSubtotal.formatWithTwoDigits())
        )
        Spacer(Modifier.height(24.dp))
        val modifier2 = Modifier.fillMaxWidth()
        Row(modifier = modifier2) {
            // The icon is decorative, so it has no content description. Its 5 dp top padding
            // shifts it down next to the text.
            Image(
                painter = painterResource(R.drawable.ic_emergency),
                contentDescription = null,
                modifier = Modifier.padding(top = 5.dp)
            )
            Spacer(
                Modifier
                    .width(5.dp)
            )
            Text(
                text = stringResource(R.string.orders_gift_box_first_message),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = blackColor,
                    fontSize = 14.sp
                )
            )
        }
        Spacer(
            Modifier
                .height(5.dp)
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.ic_emergency),
                contentDescription = null,
                modifier = Modifier.padding(top = 5.dp)
            )
            Spacer(
                Modifier
                    .width(5.dp)
            )
            // This text is used both as the highlighted phrase and as the annotation tag searched
            // in the click handler, so clicks work only where the built string carries an
            // annotation with this exact tag.
            val pair = stringResource(R.string.orders_gift_box_second_message_see_details)
            val string2 = textMultiStyle(
                stringResource(R.string.orders_gift_box_second_message),
                listOf(
                    TextWithStyle(
                        pair,
                        MaterialTheme.typography.labelSmall.copy(
                            color = greenColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                )
            )
            val composable3 = Modifier.fillMaxWidth()
            val bodySmall = MaterialTheme.typography.bodySmall
            val style = bodySmall.copy(
                color = blackColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Justify
            )
            // Keying remember on the string, tag and callback rebuilds the lambda when any of them
            // changes, so it never invokes an outdated onSeeDetailClick.
            val onClick = remember(string2, pair, onSeeDetailClick) {
                { offset: Int ->
                    // Only a click on the "see details" part opens the details
                    if (string2.getStringAnnotations(
                            tag = pair,
                            start = offset,
                            end = offset
                        ).isNotEmpty()
                    ) {
                        onSeeDetailClick.invoke()
                    }
                }
            }
            // ClickableText reports the clicked character offset. The handler queries annotations
            // spanning just that offset (start equals end), so clicks on the plain part of the
            // sentence do nothing.
            ClickableText(
                text = string2,
                modifier = composable3,
                style = style,
                onClick = onClick
            )
        }
    }
}
