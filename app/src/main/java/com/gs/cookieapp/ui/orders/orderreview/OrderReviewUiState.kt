/*
 * Holds every value the order review screen shows or collects, as one immutable snapshot that
 * starts from defaults of empty strings, zero amounts, false flags, null statuses and empty lists.
 * Loading and order placement are tracked apart, through networkStatus and
 * placeOrderNetworkStatus. Payment and contact inputs each sit beside a nullable Int error field,
 * and monetary fields keep their boolean flags, such as hasDiscount with discountAmount, as
 * separate values that nothing here keeps in step.
 */
package com.gs.cookieapp.ui.orders.orderreview

import com.gs.cookieapp.data.network.domain.model.BillingAddress
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.DeliveryAddress
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * As a data class, equality and copy() compare and carry each property as it is. The MutableList
 * fields (years, months, items, giftItems) are shallow-copied by copy(), so a new state shares the
 * same list objects, and changing one list in place changes it in every state that holds it.
 */
data class OrderReviewUiState(
    val networkStatus: NetworkStatus? = null,
    val siteId: String = "",
    val deliveryMethod: String = "",

    val orderItems: List<ProductItem>? = null,
    val isSoldOutFromBooth: Boolean = false,
    val boothName: String = "",
    val boothId: String = "",
    val boothStartPhysicalDate: String = "",
    val boothEndPhysicalDate: String = "",
    val subTotalAmount: Double = 0.0,
    val totalOrderAmount: Double = 0.0,
    val shippingAmount: Double = 0.0,
    val hasSurcharge: Boolean = false,
    val surchargeAmount: Double = 0.00,
    val hasDiscount: Boolean = false,
    val discountAmount: Double = 0.00,
    val discountDescription: String = "",

    val years: MutableList<String> = mutableListOf(),
    val months: MutableList<String> = mutableListOf(),

    val billingAddress: BillingAddress = BillingAddress(),
    val deliveryAddress: DeliveryAddress = DeliveryAddress(),
    val address: DeliveryAddress = DeliveryAddress(),
    val cardNumber: String = "",
    val cvvNumber: String = "",
    val selectedMonth: String = "",
    val selectedYear: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val zipCode: String = "",

    val cardNumberErrorId: Int? = null,
    val cvvNumberErrorId: Int? = null,
    val monthErrorId: Int? = null,
    val yearErrorId: Int? = null,
    val firstNameErrorId: Int? = null,
    val lastNameErrorId: Int? = null,
    val phoneErrorId: Int? = null,
    val emailErrorId: Int? = null,
    val zipErrorId: Int? = null,
    val isFulfillmentDatePast: Boolean = false,
    val fulfillmentDate: String = "",
    val secondaryDeliveryOption: String = "",
    val httpResponseCode: Int? = null,

    val items: MutableList<ProductItem> = mutableListOf(),
    val giftItems: MutableList<BundleTemplate> = mutableListOf(),

    val placeOrderNetworkStatus: NetworkStatus? = null,
    val orderPlacedSuccess: Boolean = false,
    val orderEmail: String = "",
    val orderNumber: String = "",
    val orderDeliveryTime: String = "",
    val errorMessage: String = "",
    val boothDetailsForDisplay: String = ""
)
