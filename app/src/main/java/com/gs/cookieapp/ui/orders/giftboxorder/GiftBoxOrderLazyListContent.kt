/*
 * Builds the gift box order screen's lazy list. An instance holds the UI state, the max-selected
 * flag, the cookie asset map and the event callbacks. When invoked on a LazyListScope, it adds
 * rows in a fixed order: two leading items, one row per cookie item, a message item, a summary
 * item and the add or update button. Callbacks are only passed through to the rows, and the class
 * keeps no state of its own, so each new uiState needs a new instance.
 */
package com.gs.cookieapp.ui.orders.giftboxorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.ui.theme.ButtonBorderGrayColor
import com.gs.cookieapp.ui.theme.ButtonBorderGreenColor
import com.gs.cookieapp.ui.theme.DisableButtonColor
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.ui.theme.WhiteColor

/**
 * Implementing the function type (LazyListScope) -> Unit lets an instance be passed directly
 * wherever a LazyColumn expects its content lambda.
 */
class GiftBoxOrderLazyListContent(
    private val uiState: GiftBoxOrderUiState,
    private val isMaxCookieSelected: Boolean,
    private val cookieAssetsMap: Map<String, CookieAssets?>,
    private val onCookieQtyUpdate: (cookieItemId: String, actionType: QuantityType) -> Unit,
    private val onMessageValueChange: (String) -> Unit,
    private val onSeeDetailClick: () -> Unit,
    private val isEditGiftBox: Boolean,
    private val onAddToOrderClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {

        item {
            GiftBoxOrderItemContent1(
                isMaxCookieSelected,
                uiState
            )
        }

        item {
            GiftBoxOrderItemContent2(isMaxCookieSelected)
        }

        // A null cookieItems list counts as zero rows, so no cookie rows appear. Otherwise the
        // single itemContent object is called once per row with that row's index, from 0 to size -
        // 1.
        items(
            count = (uiState.cookieItems ?: emptyList()).size,
            itemContent = GiftBoxOrderItemContent3(
                uiState,
                cookieAssetsMap,
                isMaxCookieSelected,
                onCookieQtyUpdate
            )
        )

        item {
            GiftBoxOrderItemContent4(
                uiState,
                onMessageValueChange
            )
        }

        item {
            GiftBoxOrderSummaryItem(
                uiState,
                cookieAssetsMap,
                onSeeDetailClick
            )
        }

        // Add to order button
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(30.dp))
                // The button centres itself, overriding the column's Start alignment for this
                // child only. sizeIn keeps it at least 200 by 50 dp but lets it grow for longer
                // labels.
                val buttonModifier = Modifier
                    .sizeIn(minWidth = 200.dp, minHeight = 50.dp)
                    .align(Alignment.CenterHorizontally)
                // The button is enabled only while isMaxCookieSelected is true; until then it
                // shows the disabled container and gray border colours. isEditGiftBox only swaps
                // the label string, and onAddToOrderClick handles both the add and update cases.
                CookieOutlineButton(
                    modifier = buttonModifier,
                    label = stringResource(
                        if (isEditGiftBox) R.string.cookie_details_update_to_order_button
                        else R.string.cookie_details_add_to_order_button
                    ),
                    containerEnableColor = WhiteColor,
                    contentColor = GreenColor,
                    containerDisableColor = DisableButtonColor,
                    borderEnableColor = ButtonBorderGreenColor,
                    borderDisableColor = ButtonBorderGrayColor,
                    enabled = isMaxCookieSelected,
                    onClick = onAddToOrderClick
                )
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
