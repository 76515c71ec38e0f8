/*
 * Builds a lazy list in three parts, in this order: one row per cookie item, a single gift-box
 * item, and a trailing checkout item. It holds every constructor argument unchanged and passes
 * each one on to NewOrderScreenItem, NewOrderScreenGiftBoxes or the checkout button, so one
 * uiState and one isLoading drive all three parts. Because it implements (LazyListScope) -> Unit,
 * an instance can be used as lazy list content.
 */
package com.gs.cookieapp.ui.orders.order

import android.content.Context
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
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.ui.theme.buttonBorderGrayColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * None of the callbacks run here; they are only handed on. isCartNotEmpty only sets whether
 * checkout is enabled.
 */
internal class NewOrderScreenLazyContent(private val uiState: OrderUiState,
                                        private val cookieAssetsMap: Map<String, CookieAssets>,
                                        private val context: Context,
                                        private val isLoading: Boolean,
                                        private val onCookieQtyUpdate: (String, QuantityType) -> Unit,
                                        private val onCookieImageClick: (String) -> Unit,
                                        private val onAddGiftBoxClick: () -> Unit,
                                        private val onEditGiftBox: () -> Unit,
                                        private val isCartNotEmpty: Boolean,
                                        private val onCheckOutClick: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * The order of the calls below sets the on-screen order, so moving them reorders the list.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // When cookieItems is null the count falls back to 9. For example, null gives 9 rows,
            // a 4-item list gives 4, and an empty list gives 0. A single NewOrderScreenItem serves
            // every row and receives each row's index.
            items(
                count = uiState.cookieItems?.size ?: 9,
                itemContent = NewOrderScreenItem(
                    uiState,
                    cookieAssetsMap,
                    context,
                    isLoading,
                    onCookieQtyUpdate,
                    onCookieImageClick
                )
            )

            // Exactly one gift-box item follows the cookie rows, however many rows there are.
            item(
                content = NewOrderScreenGiftBoxes(
                    isLoading,
                    uiState,
                    onAddGiftBoxClick,
                    onEditGiftBox
                )
            )

            // A full-width column holds the button, so it can be centred, with a 40 dp gap above
            // it and 20 dp below.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(40.dp))

                    // The minimum size is 200 by 50 dp, and the placeholder's 25 dp radius is half
                    // that minimum height. The button is enabled only when isCartNotEmpty is true.
                    // Its label is whatever string resource uiState.checkOutButtonTextId names.
                    CookieOutlineButton(
                        modifier = Modifier
                            .sizeIn(minWidth = 200.dp, minHeight = 50.dp)
                            .align(Alignment.CenterHorizontally)
                            .loadingPlaceholder(isLoading = isLoading, cornersRadius = 25.dp),
                        containerEnableColor = whiteColor,
                        contentColor = greenColor,
                        containerDisableColor = disableButtonColor,
                        borderEnableColor = buttonBorderGreenColor,
                        borderDisableColor = buttonBorderGrayColor,
                        label = stringResource(id = uiState.checkOutButtonTextId),
                        onClick = onCheckOutClick,
                        enabled = isCartNotEmpty,
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}
