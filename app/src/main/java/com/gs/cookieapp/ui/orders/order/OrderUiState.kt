/*
 * Bundles the order screen's state into one immutable value: network status, string resource ids
 * for the title and checkout button, the product and bundle item lists, delivery and billing
 * addresses, cart total, and the last HTTP code and API error message.
 */
package com.gs.cookieapp.ui.orders.order

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.BillingAddress
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.DeliveryAddress
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * Defaults give a fresh new order: new-order title, first fetch pending, a total of 0.0 and null
 * lists. copy() is shallow, so giftBoxItems stays the same MutableList across copies.
 */
data class OrderUiState(
    val networkStatus: NetworkStatus? = null,
    val titleId: Int = R.string.orders_new_order_label,
    val checkOutButtonTextId: Int= R.string.checkout_button,
    val giftBoxItem: BundleTemplate? = null,
    val cookieItems: List<ProductItem>? = null,
    val giftBoxItems: MutableList<BundleTemplate>? = null,
    val deliveryAddress: DeliveryAddress = DeliveryAddress(),
    val billingAddress: BillingAddress = BillingAddress(),
    val whereIsCalled: String = "",
    val isFetchFirstTime: Boolean = true,
    val totalCartAmount: Double = 0.0,
    val httpResponseCode: Int? = null,
    val apiErrorMessage: String = ""
)
