/*
 * Renders a cart's order summary as items of a LazyColumn. The class is itself a function from
 * LazyListScope, so an instance can be passed straight in as the column's content. The constructor
 * holds the products, the cookie asset lookup, a ready-made subtotal string and two click
 * callbacks. Each product row handles gift and cookie codes differently, comparing each code with
 * Constants.GIFT_CODE.value. Cookie names come from cookieAssetsMap. The subtotal is shown exactly
 * as given and is not summed from the rows.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.components.LabelItemView
import com.gs.cookieapp.ui.theme.GreenRippleTheme
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.Constants
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits

/**
 * Used as the content lambda of a LazyColumn. It emits a header, one row per product, a divider,
 * then the subtotal and edit button.
 */
internal class OrderSummaryLazyColumnContent(
    private val productItems: List<ProductItem>,
    private val onCloseClick: () -> Unit,
    private val cookieAssetsMap: Map<String, CookieAssets>,
    private val subTotal: String,
    private val onEditClick: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * LazyColumn calls this with its scope. Items appear in the order these calls are made, so
     * moving a call moves that block on screen.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            OrderSummaryHeaderContent(onCloseClick)
        }

        // No key is given, so rows are told apart by position only. Indices run from 0 to size
        // minus 1, and getOrNull returns null only for an index outside that range.
        lazyColumn.items(
            count = productItems.size
        ) { index ->
            val productItem = productItems.getOrNull(index)
            // Both branches use the same quantity-and-name format. The gift row takes its name
            // from R.string.gift_box. Quantity is truncated by toInt(), so 2.9 shows as 2.
            val label =
                if (productItem?.code == Constants.GIFT_CODE.value) {
                    // The quantity is passed as an Int and the name as a String, and both go into
                    // the same format resource. For example, quantity 4.0 fills the Int slot with
                    // 4.
                    stringResource(
                        R.string.label_gift_box_cookies,
                        productItem?.quantity?.toInt() ?: 0,
                        stringResource(R.string.gift_box)
                    )
                } else {
                    // A product whose code has no entry in cookieAssetsMap, or whose asset has no
                    // nameId, gets an empty label. A null code is looked up as "".
                    cookieAssetsMap[productItem?.code ?: ""]?.nameId?.let {
                        // The asset's nameId is a string resource ID, so the cookie name is
                        // resolved in the current locale.
                        val name = stringResource(id = it)
                        stringResource(
                            R.string.label_gift_box_cookies,
                            productItem?.quantity?.toInt() ?: 0,
                            name
                        )
                    }.orEmpty()
                }

            val value =
                if (productItem?.code == Constants.GIFT_CODE.value) {
                    stringResource(
                        R.string.orders_cart_qty_label,
                        (productItem?.price ?: "0.0").toDouble().formatWithTwoDigits()
                    )
                } else {
                    // Non-gift rows show the line total, quantity times unit price; for example,
                    // quantity 3.0 and price "2.5" give 7.5 before formatting. A null price or
                    // quantity counts as 0.
                    stringResource(
                        R.string.orders_cart_qty_label,
                        ((productItem?.quantity ?: 0.0) * (productItem?.price ?: "0.0")
                            .toDouble()).formatWithTwoDigits()
                    )
                }

            // Each row gets 5.dp of bottom padding except the last. For example, with three
            // products lastIndex is 2, so rows 0 and 1 are padded and row 2 gets 0.dp.
            LabelItemView(
                modifier =
                Modifier
                    .padding(horizontal = 20.dp)
                    .padding(
                        bottom = if (index < productItems.lastIndex) {
                            5.dp
                        } else {
                            0.dp
                        }
                    ),
                label = label,
                value = value
            )
        }
        // The divider is its own item. With an empty product list it sits directly under the
        // header.
        lazyColumn.item {
            HorizontalDivider()
        }

        // subTotal is inserted unchanged into the same format resource that the rows use for their
        // prices.
        lazyColumn.item {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                LabelItemView(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    label =
                    stringResource(R.string.orders_review_order_subtotal_label)
                        .uppercase(),
                    value =
                    stringResource(
                        R.string.orders_cart_qty_label,
                        subTotal
                    ),
                    isBoldValue = true
                )
                // The green ripple applies only to the edit button.
                CompositionLocalProvider(LocalRippleTheme provides GreenRippleTheme) {
                    // align(Alignment.End) is available here because the button sits inside the
                    // Column's scope. It pins the button to the right edge, inset by 5.dp of end
                    // padding.
                    TextButton(
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .align(Alignment.End),
                        onClick = onEditClick,
                        colors = ButtonDefaults.buttonColors(containerColor = whiteColor),
                        contentPadding = PaddingValues(
                            horizontal = 15.dp,
                            vertical = 5.dp)
                    ) {
                        // The label is styled titleMedium, underlined and in the primary color.
                        Text(
                            text = stringResource(R.string.label_edit_order_button),
                            style = MaterialTheme.typography.titleMedium
                                .copy(
                                    textDecoration = TextDecoration.Underline
                                ),
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }

            }
        }
    }
}

/**
 * The cart's title with the button that closes it.
 */
@Composable
private fun OrderSummaryHeaderContent(onCloseClick: () -> Unit) {
    // The start padding is 20.dp to line up with the product rows. The end padding is only 5.dp
    // because the IconButton adds its own touch area.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.order_summary_title), style = MaterialTheme.typography.titleMedium)
        // The weighted Spacer takes all the free width, pushing the close button to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onCloseClick) {
            // The contentDescription gives screen readers a label for the icon-only button.
            Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.close_label))
        }
    }
}
