/*
 * Holds the gift box screen's immutable state: the quantity limit, the cookie lists, the running
 * subtotal and the gift message.
 */
package com.gs.cookieapp.ui.orders.giftboxorder

import com.gs.cookieapp.data.network.domain.model.ProductItem

data class GiftBoxOrderUiState(
    val maxAllowedQty: Int = 6,
    val giftBoxExtraCharge: Double = 5.0,
    val totalSelectedQty: Int = 0,
    val cookieItems: List<ProductItem?>? = null,
    val selectedCookieItems: List<ProductItem?>? = null,
    val giftBoxSubtotal: Double = 0.0,
    val message: String = ""
)
