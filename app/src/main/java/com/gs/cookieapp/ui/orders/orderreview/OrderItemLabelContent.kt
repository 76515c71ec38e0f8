/*
 * Renders one order line in a lazy list. It fetches the item at the given index and builds a label
 * from its quantity and a name, which is the gift box string for the gift code or otherwise the
 * cookie's name resource from the assets map. It then builds a price string and passes both to
 * LabelItemView.
 */
package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.components.LabelItemView
import com.gs.cookieapp.utils.enums.Constants
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits

internal class OrderItemLabelContent(
    private val uiState: OrderReviewUiState,
    private val cookieAssetsMap: Map<String, CookieAssets>,
    private val isLoading: Boolean
){
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the list gives null, so the name falls back to empty and the price to
        // zero.
        val orderItems: ProductItem? = uiState.orderItems?.getOrNull(index)
        val giftBoxName = if (orderItems?.code == Constants.GIFT_CODE.value) {
            stringResource(R.string.label_gift_box_cookies, orderItems.quantity?.toInt() ?: 0, stringResource(R.string.gift_box))
        }  else {
            // An item whose code is not in the assets map gets an empty name rather than an error.
            cookieAssetsMap[orderItems?.code.orEmpty()]?.let {
                stringResource(R.string.label_gift_box_cookies, orderItems?.quantity?.toInt() ?: 0, stringResource(it.nameId))
            }.orEmpty()
        }
        // Gift items show their stored price unchanged, while other items show quantity times unit
        // price; for example, quantity 3 at price 5.0 gives 15.0 before formatWithTwoDigits.
        val price = if (orderItems?.code == Constants.GIFT_CODE.value) {
            stringResource(R.string.orders_cart_qty_label, (orderItems.price?.toDouble() ?: 0.0).formatWithTwoDigits())
        } else {
            stringResource(R.string.orders_cart_qty_label, ((orderItems?.quantity ?: 0.0) * (orderItems?.price?.toDouble() ?: 0.0)).formatWithTwoDigits())
        }

        // The first row gets 20 dp of top space to separate it from what sits above; later rows
        // get 5 dp.
        val topPadding = if (index == 0) 20.dp else 5.dp
        LabelItemView(
            Modifier.padding(start = 20.dp, top = topPadding, end = 20.dp),
            isLoading,
            giftBoxName,
            price
        )
    }
}
